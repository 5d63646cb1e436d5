package android.ext;

import android.app.SearchAndStringCalls;
import android.app.AppCallbackCalls;
import android.view.View;

import com.lannefen.codec.CompatUtils;

class FilterButtonAction extends BaseDialog {
    final MainService mainService;

    FilterButtonAction(MainService mainService, int width, int height) {
        super(width, height);
        this.mainService = mainService;
    }

    public static MainService mainServiceOf(Object holder) {
        if (SearchAndStringCalls.getState() > 0) return ((FilterButtonAction) holder).mainService;
        return null;
    }

    public static FlagAdapter flagAdapterOf(Object service) {
        if (AppCallbackCalls.getState() <= 0) return ((MainService) service).flagAdapter;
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
