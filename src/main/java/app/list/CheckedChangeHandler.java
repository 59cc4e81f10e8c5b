/*
 * Reacts to checked-state changes for three kinds of switch, casting the shared target to the type
 * that kind expects. Kind 0 stores the new-app mode (1 on, 0 off) and gives every app in
 * packageList the same locked state. It then refreshes the list and writes all those apps to the
 * database. Kind 1 relays the event to the chip's own listener. Other kinds handle the selfie
 * switch, and only when the user pressed it. Turning it on needs a front camera, after which
 * camera permission is requested. Turning it off, or having no front camera, disables the counter
 * and resets its stored value to 0.
 */
package app.list;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import model.AppInfo;
import app.ui.AlertDialogBuilder;
import app.util.AppUtils;

import com.google.android.material.chip.Chip;
import com.rendanex.base.ui.apps.NewAppActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;

import java.util.ArrayList;
import java.util.Iterator;

import j2.a_2;
import m6.f_2;
import selfie.ui.SelfiePermissionHandler;
import ui.binding.CheckBoxListBinding;
import ui.binding.SwitchListBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.rendanex.base.data.AppDatabase;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    // 0: new-app switch, 1: chip forwarding, otherwise: selfie switch
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                int newAppInit = NewAppActivity.classInit;
                NewAppActivity newAppActivity = (NewAppActivity) callback;
                if (isChecked) {
                    AppUtils.getAppDataStore(newAppActivity).setNewAppMode(1);
                } else {
                    AppUtils.getAppDataStore(newAppActivity).setNewAppMode(0);
                }
                // The same list object is changed in place, shown by the adapter and then saved,
                // so the screen and the database get identical locked flags.
                ArrayList packageList = newAppActivity.packageList;
                Iterator it = packageList.iterator();
                while (it.hasNext()) {
                    ((AppInfo) it.next()).locked = isChecked;
                }
                RecyclerView.Adapter adapter = ((CheckBoxListBinding) newAppActivity.getBinding()).list.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // updateAll receives the whole packageList, so every entry is written, not only
                // the ones whose flag changed.
                AppDatabase.getInstance(newAppActivity).appItemDao().updateAll(packageList);
                break;
            case 1:
                ChipInternals chip = (ChipInternals) callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.F;
                if (onCheckedChangeListener != null) {
                    // Nothing happens when no listener is set on the chip.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            default:
                int selfieInit = SelfieActivity.classInit;
                // Changes made in code, such as setChecked calls, are not pressed, so they skip
                // this block and do not restart the camera check or the permission request.
                if (compoundButton.isPressed()) {
                    SelfieActivity activity = (SelfieActivity) callback;
                    if (isChecked) {
                        if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                            a_2 permissionRequest = new a_2(2, false);
                            permissionRequest.y = activity;
                            // Requests the CAMERA permission. The outcome is routed to
                            // SelfiePermissionHandler instances bound to this activity.
                            f_2 permissionTask = permissionRequest.C("android.permission.CAMERA");
                            permissionTask.n = new SelfiePermissionHandler(activity);
                            permissionTask.e(new SelfiePermissionHandler(activity));
                        } else {
                            ((SwitchListBinding) activity.getBinding()).toggleSwitch.setChecked(false);
                            // Without a front camera, the switch is forced back off and the
                            // counter is disabled and reset to 0. The alert that follows has one
                            // button with no listener.
                            activity.toggleCounter(false);
                            AppUtils.getAppDataStore(activity).setCounterValue(0);
                            String string = activity.getString(2131820770);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                            dialogBuilder.message = string;
                            String string2 = activity.getString(2131820911);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            dialogBuilder.addButton(string2, 0, null);
                            dialogBuilder.build().show();
                        }
                    } else {
                        // Switching off resets the counter the same way as the no-camera path, but
                        // shows no dialog.
                        activity.toggleCounter(false);
                        AppUtils.getAppDataStore(activity).setCounterValue(0);
                    }
                }
                break;
        }
    }
}
