/*
 * Receives permission outcomes for the guide fragment. A denial shows a toast and calls reset(),
 * and a result either hides the second button or shows the same toast.
 */
package app.setup;

import ui.binding.ButtonBarBinding;

import android.widget.Toast;

import androidx.lifecycle.N_2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestCallbacks implements permission.PermissionDeniedCallback, permission.PermissionResultListener {
    public final GuideFragment fragment;

    public PermissionRequestCallbacks(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public final void onDenied(N_2 scope, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(scope, "<unused var>");
        GuideFragment guideFragment = this.fragment;
        // Shows a toast, then opens the app settings through reset().
        Toast.makeText(guideFragment.requireContext(), 2131820812, 0).show();
        guideFragment.reset();
    }

    @Override
    public final void onResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        GuideFragment guideFragment = this.fragment;
        if (z) {
            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) guideFragment.binding;
            if (buttonBarBinding != null) {
                // 8 is View.GONE, so the second button drops out of the layout once the permission
                // is granted.
                buttonBarBinding.secondButton.setVisibility(8);
                return;
            }
            return;
        }
        // A result that is not granted reuses the message resource the guide shows when setup is
        // incomplete.
        Toast.makeText(guideFragment.requireContext(), 2131820812, 0).show();
    }
}
