/*
 * Handles the setup guide's buttons, with action choosing which one. Action 0 opens the MIUI app
 * permission editor, 1 opens the overlay permission screen, 2 requests the notification
 * permission, and any other value finishes setup if it is complete. Actions 0 and 1 each post an
 * IntArgTask to the main thread 600 ms after launching the settings screen.
 */
package app.setup;

import app.tasks.IntArgTask;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.rendanex.base.ui.guide.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment fragment;

    public GuideClickListener(GuideFragment guideFragment, int i) {
        this.action = i;
        this.fragment = guideFragment;
    }

    @Override
    public final void onClick(View view) {
        GuideFragment guideFragment = this.fragment;
        switch (this.action) {
            case 0: {
                Context context = guideFragment.requireContext();
                // The extras carry this app's uid and its package name, which is set under two
                // different keys.
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.putExtra("extra_package_uid", android.os.Process.myUid());
                intent.putExtra("extra_pkgname", context.getPackageName());
                intent.putExtra("extra_package_name", context.getPackageName());
                guideFragment.startActivity(intent);
                int guideType = GuideActivity.GUIDE_TYPE_NONE;
                // The delay starts after startActivity returns; the task gets 2 here and 1 for the
                // overlay action.
                new Handler(Looper.getMainLooper()).postDelayed(new IntArgTask(2, 1, guideFragment), 600L);
                return;
            }
            case 1: {
                guideFragment.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                int guideType = GuideActivity.GUIDE_TYPE_NONE;
                new Handler(Looper.getMainLooper()).postDelayed(new IntArgTask(1, 1, guideFragment), 600L);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(guideFragment, "fragment");
                // Two PermissionRequestCallbacks for this fragment are attached, one on the n
                // field and one passed through e.
                j2.a_2 permissionRequest = new j2.a_2(2, false);
                permissionRequest.z_3 = guideFragment;
                m6.f_2 request = permissionRequest.C("android.permission.POST_NOTIFICATIONS");
                request.n = new PermissionRequestCallbacks(guideFragment);
                request.e(new PermissionRequestCallbacks(guideFragment));
                return;
            }
            default:
                // An incomplete setup shows a toast; a complete one notifies the host, and the
                // call is skipped if the host is null.
                if (guideFragment.isSetupComplete()) {
                    GuideCallback guideCallback = (GuideCallback) guideFragment.host;
                    if (guideCallback != null) {
                        guideCallback.onSetupFinished();
                        return;
                    }
                    return;
                }
                Toast.makeText(guideFragment.requireContext(), 2131820812, 0).show();
                return;
        }
    }
}
