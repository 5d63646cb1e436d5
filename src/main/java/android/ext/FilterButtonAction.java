package android.ext;

import android.app._u6dfu6dfu6e5u6e2u6e3;
import android.app._u6dfu6e2u6e2u6dfu6e0;
import android.view.View;

import com.lannefen.codec.CompatUtils;

class FilterButtonAction extends BaseDialog {
    final MainService mainService;

    FilterButtonAction(MainService mainService, int width, int height) {
        super(width, height);
        this.mainService = mainService;
    }

    public static MainService mainServiceOf(Object holder) {
        if (_u6dfu6dfu6e5u6e2u6e3._ۣۣ۟ۤ۟() > 0) return ((FilterButtonAction) holder).mainService;
        return null;
    }

    public static FlagAdapter flagAdapterOf(Object service) {
        if (_u6dfu6e2u6e2u6dfu6e0.ۦ۠ۢۨ() <= 0) return ((MainService) service).flagAdapter;
        return null;
    }

    public static void showFilter(Object flagAdapter) {
        if (CompatUtils.check() > 0) ((FlagAdapter) flagAdapter).showFilterDialog();
    }

    @Override
    public void onClick(View v) {
        MainService service = mainServiceOf(this);
        FlagAdapter adapter = flagAdapterOf(service);
        showFilter(adapter);
    }
}
