/*
 * On each tab change the listener sets five view visibilities from the current tab index, applies
 * and stores tab host state, rebinds the menu button, refreshes views and switches the config
 * adapter mode. Every field is read through a static accessor gated by a different check() or
 * getState(), returning null when its gate fails. The views come from the service
 * AssemblerGuard.getService() returns, while the adapter comes from the service this listener was
 * built with.
 */
package android.ext;

import JaldeRel.GuardFlags;

import android.bridge.GuardedCalls;
import android.bridge2.GuardState;
import android.bridge2.ResourceUtils;
import android.codec.CompatUtil;
import android.lang.UiIoHelpers;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannefen.codec.CompatUtils;
import com.lannefen.codec.ServiceBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.lib.LogCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

/**
 * Shows or hides the service's views according to the selected tab index,
 * stores the tab host state and updates the config list adapter.
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {
    final MainService mainService;

    MainTabChangeListener(MainService service) {
        super();
        this.mainService = service;
    }

    public static MainService mainServiceOf(Object holder) {
        return (DataAppender.check() <= 0) ? ((MainTabChangeListener) holder).mainService : null;
    }

    public static ImageButton menuButtonOf(Object service) {
        return (FileFlags.check() <= 0) ? ((MainService) service).menuButton : null;
    }

    public static TabHost tabHostOf(Object service) {
        return (Helpers.check() > 0) ? ((MainService) service).tabHost : null;
    }

    public static View filterPageOf(Object service) {
        return (GuardFlags.check() >= 0) ? ((MainService) service).filterPage : null;
    }

    public static TextView tabTitleOf(Object service) {
        // Unlike most accessors here, this one returns the title only when ResourceUtils.check()
        // is negative.
        return (ResourceUtils.check() < 0) ? ((MainService) service).tabTitle : null;
    }

    public static View searchBarOf(Object service) {
        return (ValueHelper.check() <= 0) ? ((MainService) service).searchBar : null;
    }

    public static void refreshTabs(Object service) {
        // updateViews runs only when ScriptBridge.check() is negative; otherwise refreshTabs does
        // nothing.
        if (ScriptBridge.check() < 0) {
            ((MainService) service).updateViews();
        }
    }

    public static View settingsPageOf(Object service) {
        return (CompatUtils.check() >= 0) ? ((MainService) service).settingsPage : null;
    }

    public static TextView tabHintOf(Object service) {
        return (GuardState.check() > 0) ? ((MainService) service).tabHint : null;
    }

    public static ConfigListAdapter configAdapterOf(Object service) {
        return (LogCalls.getState() >= 0) ? ((MainService) service).configAdapter : null;
    }

    @Override
    public void onTabChanged(String tabId) {
        boolean isConfig;

        // This service may differ from the mainService field; only the adapter lookup near the end
        // uses the field.
        MainService service = AssemblerGuard.getService();

        // The index drives all five visibility rules: 0 shows only the hint; 1 shows search bar,
        // hint and filter page; 2 shows search bar, hint and title; 3 shows search bar and
        // settings page.
        int idx = FileFlags.tabIndex(service);

        CompatUtil.setVisible(searchBarOf(service), (idx >= 1) ? View.VISIBLE : View.GONE);
        CompatUtils.setVisible(tabHintOf(service), (idx != 3) ? View.VISIBLE : View.GONE);
        CompatUtil.setVisible(filterPageOf(service), (idx == 1) ? View.VISIBLE : View.GONE);
        CompatUtil.setVisible(settingsPageOf(service), (idx == 3) ? View.VISIBLE : View.GONE);
        CompatUtils.setVisible(tabTitleOf(service), (idx == 2) ? View.VISIBLE : View.GONE);

        ServiceBridge.applyTabState(service);

        // tabState is read from the tab host after applyTabState has run.
        service.tabState = GuardedCalls.tabIndex(tabHostOf(service));

        UiIoHelpers.bindMenuButton(menuButtonOf(service));
        refreshTabs(service);

        ConfigListAdapter adapter = configAdapterOf(mainServiceOf(this));
        // The adapter is null when its gate fails or the field is unset; config mode is then left
        // unchanged.
        if (adapter != null) {
            // Config mode is on only for the first tab, index 0.
            isConfig = (idx == 0);
            SettingsCalls.setConfigMode(adapter, isConfig);
        }
    }
}
