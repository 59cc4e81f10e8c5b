package app.ui.input;

import android.widget.AutoCompleteTextView;

public final class DropdownEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean focused;
    public boolean hideDeferred;
    public boolean dropdownPopupDirty;
    public long popupActivatedAt = Long.MAX_VALUE;

    public DropdownEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
    }

    public void setEndIconChecked(boolean checked) {
        this.endIconView.setChecked(checked);
    }

    public void animateEndIcon(boolean checked) {
        setEndIconChecked(checked);
    }

    public void dismissDropdown() {
        if (this.autoCompleteTextView != null) {
            this.autoCompleteTextView.dismissDropDown();
        }
    }

    public void toggleDropdown() {
        AutoCompleteTextView view = this.autoCompleteTextView;
        if (view == null || this.dropdownPopupDirty) {
            this.dropdownPopupDirty = false;
            return;
        }
        boolean show = !this.endIconView.isChecked();
        animateEndIcon(show);
        if (show) {
            view.requestFocus();
            view.showDropDown();
        } else {
            view.dismissDropDown();
        }
    }
}
