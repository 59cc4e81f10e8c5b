package app.theme.creator;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rendanex.base.ui.theme.bg.BackgroundListActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.keypad.KeypadListActivity;

/**
 * The theme creator's buttons: 0 background catalogue, 1 keypad catalogue, 2 a photo from the
 * gallery, 3 save, 4 open or close the options sheet.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final ThemeCreatorFragment fragment;
    public final int kind;

    public FragmentClickListener(ThemeCreatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ThemeCreatorActivity activity = (ThemeCreatorActivity) this.fragment.host;
        if (activity == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                this.fragment.backgroundPicker.launch(new Intent(activity, BackgroundListActivity.class));
                return;
            case 1:
                this.fragment.keypadPicker.launch(new Intent(activity, KeypadListActivity.class));
                return;
            case 2:
                activity.imagePickerLauncher.launch("image/*");
                return;
            case 3:
                activity.saveCroppedBackground();
                return;
            default:
                BottomSheetBehavior sheet = activity.bottomSheet;
                if (sheet != null) {
                    sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                            ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                }
        }
    }
}
