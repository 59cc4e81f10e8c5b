/*
 * Saves the option picked in a radio group as the app mode in the app data store. The listener
 * holds a dialog and uses it only for its context. Each check change writes one mode value
 * straight away.
 */
package app.list;

import android.content.Context;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final FingerprintDialog dialog;

    public RadioCheckListener(FingerprintDialog fingerprintsDialog) {
        this.dialog = fingerprintsDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The data store is fetched again from the dialog's context on every change instead of
        // being cached. The write happens as soon as the selection changes.
        FingerprintDialog fingerprintsDialog = this.dialog;
        // Two known radio buttons store 0 and 1; any other selection stores -1
        if (i == 2131296426) {
            Context context = fingerprintsDialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppUtils.getAppDataStore(context).setNewAppMode(0);
        } else if (i == 2131296485) {
            Context context = fingerprintsDialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppUtils.getAppDataStore(context).setNewAppMode(1);
        } else {
            Context context = fingerprintsDialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppUtils.getAppDataStore(context).setNewAppMode(-1);
        }
    }
}
