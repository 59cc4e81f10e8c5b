/*
 * Button action that applies a prepared payload to a screen, with the host chosen by mode. Mode 0
 * replaces the app list, mode 1 replaces the crash list, and any other value stores the first PIN
 * and advances password creation. The host and payload are only cast on click, so the mode, host
 * type and payload type must already match when the listener is constructed.
 */
package app.list;

import android.view.View;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;
import com.rendanex.base.ui.pass.CreatePasswordActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import ui.binding.ChatInputBinding;
import ui.binding.StepUnlockBinding;
import ui.binding.TextInputListBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListUpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseActivity host;
    public final Object payload;

    public ListUpdateClickListener(BaseActivity baseActivity, Object list, int mode) {
        this.mode = mode;
        this.host = baseActivity;
        this.payload = list;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.host;
        Object obj = this.payload;

        switch (mode) {
            case 0: {
                AppListActivity appListActivity = (AppListActivity) baseActivity;
                ArrayList arrayList = appListActivity.appList;
                // The list is cleared and refilled in place, keeping the same ArrayList instance,
                // and the adapter is then told to refresh everything.
                arrayList.clear();
                List list = (List) obj;
                arrayList.addAll(list);
                RecyclerView.Adapter listAdapter = appListActivity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                ((ChatInputBinding) appListActivity.getBinding()).messageList.startLayoutAnimation();
                break;
            }

            case 1: {
                CrashListActivity crashListActivity = (CrashListActivity) baseActivity;

                crashListActivity.crashList.clear();
                List list2 = (List) obj;
                // This does the same in-place replacement as mode 0, but on the crash list and its
                // result view.
                crashListActivity.crashList.addAll(list2);
                RecyclerView.Adapter listAdapter2 = crashListActivity.adapter;
                if (listAdapter2 != null) {
                    listAdapter2.notifyDataSetChanged();
                }
                ((TextInputListBinding) crashListActivity.getBinding()).resultList.startLayoutAnimation();
                break;
            }

            default: {
                CreatePasswordActivity createPasswordActivity = (CreatePasswordActivity) baseActivity;
                // The first PIN is stored and the step is advanced before updateStepText runs, so
                // the text reflects the new step; hideWithDelay is called with a 200 ms delay.
                createPasswordActivity.firstPin = (String) obj;
                createPasswordActivity.step++;
                ((StepUnlockBinding) createPasswordActivity.getBinding()).unlockView.hideWithDelay(null, 200L, false);
                createPasswordActivity.updateStepText();
                break;
            }
        }
    }
}
