/*
 * Filters a list again whenever the search text changes. After each edit it reads the whole input
 * field, lowercases it with Locale.ROOT and passes it to a new AppListFilter over the screen's
 * adapter. Mode 0 serves the app list activity and its message input, and any other mode serves
 * the crash list activity and its search input. The before-change and on-change callbacks and the
 * private handlers do nothing.
 */
package app.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;

import java.util.Locale;

import app.ui.BaseActivity;
import ui.binding.ChatInputBinding;
import ui.binding.TextInputListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    public final BaseActivity host;

    public SearchTextWatcher(BaseActivity baseActivity, int i) {
        mode = i;
        this.host = baseActivity;
    }

    private final void handleInsert(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                AppListActivity appListActivity = (AppListActivity) host;
                AppListAdapter adapter = appListActivity.adapter;
                // If the adapter is still null, this edit triggers no filtering.
                if (adapter != null) {
                    // A new filter is made on every edit; Filter.filter does its work off the
                    // calling thread and delivers the results back later.
                    Filter filter = new AppListFilter(adapter, 0);
                    String obj = String.valueOf(((ChatInputBinding) appListActivity.getBinding()).messageInput.getText());
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT makes lowercasing independent of the device language, e.g.
                    // "Apps" becomes "apps" on every locale.
                    String lowerCase = obj.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    filter.filter(lowerCase);
                    break;
                }
                break;
            default:
                CrashListActivity crashListActivity = (CrashListActivity) host;
                AppListAdapter adapter2 = crashListActivity.adapter;
                if (adapter2 != null) {
                    // Mode 1 matches the crash-list layout that AppListAdapter uses for non-zero
                    // modes.
                    Filter filter = new AppListFilter(adapter2, 1);
                    String obj = String.valueOf(((TextInputListBinding) crashListActivity.getBinding()).searchInput.getText());
                    Locale locale = Locale.ROOT;
                    String lowerCase = obj.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    filter.filter(lowerCase);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (mode) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (mode) {
            default:
        }
    }
}
