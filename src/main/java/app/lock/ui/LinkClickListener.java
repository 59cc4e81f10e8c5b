/*
 * Deletes one app entry from a ProtectedAppsFragment on click, passing the AppInfo and list
 * position captured at construction; every kind value does the same.
 */
package app.lock.ui;

import android.view.View;

import model.AppInfo;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final ProtectedAppsFragment fragment;
    public final AppInfo appInfo;
    public final int position;

    /**
     * Parameter order differs from field order: the third argument is the position and the fourth
     * is the kind.
     */
    public LinkClickListener(ProtectedAppsFragment protectedAppsFragment, AppInfo appInfo, int i, int i4) {
        this.kind = i4;
        this.fragment = protectedAppsFragment;
        this.appInfo = appInfo;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            default:
                this.fragment.deleteItem(this.appInfo, this.position);
        }
    }
}
