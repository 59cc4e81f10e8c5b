/*
 * Walks the user through the permission steps of setup, using each step's button visibility as its
 * state: VISIBLE (0) means the step is pending and GONE (8) means it is done. inflateBinding
 * builds the ButtonBarBinding. initViews sets the notification button and the MIUI layout once and
 * attaches the click listeners. onResume refreshes the overlay and MIUI buttons from the live
 * permission state, and isSetupComplete reads the visibilities back so onResume can light the
 * finish button. The binding must be set before initViews or onResume runs, since both assert it
 * is non-null.
 */
package app.setup;

import ui.binding.ButtonBarBinding;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import app.ui.BaseFragment;

import device.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class GuideFragment extends BaseFragment<ButtonBarBinding, GuideCallback> {
    @Override
    public final void onResume() {
        super.onResume();
        ViewBinding overlayBinding = this.binding;
        Intrinsics.checkNotNull(overlayBinding);
        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) overlayBinding;
        // Re-checked on each resume, so returning from settings updates the overlay button.
        boolean canDrawOverlays = Settings.canDrawOverlays(requireContext());
        // Defaults to GONE, so the MIUI button is hidden unless the permission check below fails.
        // For example, with the permission held this stays 8, and isSetupComplete counts that step
        // as done.
        int visibility = 8;
        // GONE (8) when overlays are already allowed and VISIBLE (0) when they are not, so this
        // button's visibility is the overlay step's state.
        buttonBarBinding.firstButton.setVisibility(canDrawOverlays ? 8 : 0);
        ViewBinding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        ButtonBarBinding buttonBarBinding2 = (ButtonBarBinding) layoutBinding;
        // The MIUI button is updated only while its layout is shown, which initViews does only on
        // MIUI.
        if (buttonBarBinding2.buttonLayout.getVisibility() == 0) {
            ViewBinding miuiBinding = this.binding;
            Intrinsics.checkNotNull(miuiBinding);
            ButtonBarBinding buttonBarBinding3 = (ButtonBarBinding) miuiBinding;
            if (!DeviceUtils.hasMiuiPermission(requireContext())) {
                visibility = 0;
            }
            buttonBarBinding3.thirdButton.setVisibility(visibility);
        }
        // The finish button gets full alpha only once every step is done.
        if (isSetupComplete()) {
            ButtonBarBinding buttonBarBinding4 = (ButtonBarBinding) this.binding;
            if (buttonBarBinding4 != null) {
                // The alpha is only raised here. An incomplete setup leaves whatever alpha the
                // layout gave the button.
                buttonBarBinding4.iconButton.setAlpha(1.0f);
            }
        }
    }

    @Override
    public final void inflateBinding(ViewGroup container) {
        // The container argument is unused. The layout is inflated with no parent and is not
        // attached to one.
        View view = getLayoutInflater().inflate(2131492964, null, false);
        // i tracks the id being checked, so the exception names the first missing view.
        int i = 2131296391;
        // Each lookup result is null-checked before the next one runs, and any null falls through
        // to the exception at the end.
        AppCompatButton appCompatButton = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296391);
        if (appCompatButton != null) {
            i = 2131296392;
            AppCompatButton appCompatButton2 = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296392);
            if (appCompatButton2 != null) {
                i = 2131296402;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) android.support.v4.media.session.a_2.e(view, 2131296402);
                if (appCompatImageButton != null) {
                    i = 2131296403;
                    AppCompatButton appCompatButton3 = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296403);
                    if (appCompatButton3 != null) {
                        i = 2131296465;
                        RelativeLayout relativeLayout = (RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296465);
                        if (relativeLayout != null) {
                            i = 2131296854;
                            if (((AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296854)) != null) {
                                i = 2131296855;
                                if (((AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296855)) != null) {
                                    i = 2131296856;
                                    if (((AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296856)) != null) {
                                        i = 2131296983;
                                        if (((AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296983)) != null) {
                                            // The image views and title text are checked for
                                            // presence but not kept in the binding.
                                            this.binding = new ButtonBarBinding((RelativeLayout) view, appCompatButton, appCompatButton2, appCompatImageButton, appCompatButton3, relativeLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The notification button is shown only when POST_NOTIFICATIONS is not granted, since
        // checkSelfPermission returns 0 for granted. Unlike the overlay button, it is not
        // re-checked in onResume. PermissionRequestCallbacks.onResult hides it on grant.
        ViewBinding notificationBinding = this.binding;
        Intrinsics.checkNotNull(notificationBinding);
        ((ButtonBarBinding) notificationBinding).secondButton.setVisibility(ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0 ? 0 : 8);
        // Off MIUI the whole button layout is GONE, which also keeps onResume from touching the
        // third button. Only on MIUI does that button get a listener.
        if (DeviceUtils.isMiui()) {
            ViewBinding layoutBinding = this.binding;
            Intrinsics.checkNotNull(layoutBinding);
            ((ButtonBarBinding) layoutBinding).buttonLayout.setVisibility(0);
            ViewBinding miuiBinding = this.binding;
            Intrinsics.checkNotNull(miuiBinding);
            ((ButtonBarBinding) miuiBinding).thirdButton.setOnClickListener(new GuideClickListener(this, 0));
        } else {
            ViewBinding layoutBinding = this.binding;
            Intrinsics.checkNotNull(layoutBinding);
            ((ButtonBarBinding) layoutBinding).buttonLayout.setVisibility(8);
        }
        // Each button gets its own GuideClickListener kind: 0 for the MIUI button, 1 for overlay,
        // 2 for notification and 3 for finish.
        ViewBinding overlayBinding = this.binding;
        Intrinsics.checkNotNull(overlayBinding);
        ((ButtonBarBinding) overlayBinding).firstButton.setOnClickListener(new GuideClickListener(this, 1));
        ViewBinding permissionBinding = this.binding;
        Intrinsics.checkNotNull(permissionBinding);
        ((ButtonBarBinding) permissionBinding).secondButton.setOnClickListener(new GuideClickListener(this, 2));
        ViewBinding finishBinding = this.binding;
        Intrinsics.checkNotNull(finishBinding);
        ((ButtonBarBinding) finishBinding).iconButton.setOnClickListener(new GuideClickListener(this, 3));
    }

    /**
     * Completion is read from button visibility. A step counts as done when its button is GONE
     * (8).
     */
    public final boolean isSetupComplete() {
        ViewBinding notificationBinding = this.binding;
        Intrinsics.checkNotNull(notificationBinding);
        // z starts true only if the notification button is GONE, and drops to false if the overlay
        // button is not GONE. Example: notification GONE and overlay VISIBLE gives false.
        boolean z = ((ButtonBarBinding) notificationBinding).secondButton.getVisibility() == 8;
        if (z) {
            ViewBinding overlayBinding = this.binding;
            Intrinsics.checkNotNull(overlayBinding);
            if (((ButtonBarBinding) overlayBinding).firstButton.getVisibility() != 8) {
                z = false;
            }
        }
        // Off MIUI the third button is ignored.
        if (!DeviceUtils.isMiui()) {
            return z;
        }
        // On MIUI an unfinished earlier step ends the check here. Otherwise the MIUI button's own
        // visibility decides the result.
        if (!z) {
            return false;
        }
        ViewBinding miuiBinding = this.binding;
        Intrinsics.checkNotNull(miuiBinding);
        return ((ButtonBarBinding) miuiBinding).thirdButton.getVisibility() == 8;
    }
}
