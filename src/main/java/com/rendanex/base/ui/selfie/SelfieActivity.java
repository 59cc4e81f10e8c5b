/*
 * Shows a switch-controlled capture counter above a two-column grid of items. Views are found and
 * bound into a SwitchListBinding. initViews then sets the switch from three checks (camera
 * hardware, CAMERA permission, a positive stored capture-attempt count), shows or hides the
 * counter section, and fills the title and footer texts. The grid adapter receives this activity's
 * own items list, so anything added to that list is what the grid shows. A background task
 * submitted under "load_list" runs after the loading indicator is shown.
 */
package com.rendanex.base.ui.selfie;

import passcode.PasscodeHelper;

import ui.binding.SwitchListBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.rendanex.ad.view.NativeBanner;

import app.ui.BaseActivity;
import app.ui.GridSpacingDecoration;

import app.setup.ScreenTask;

import app.list.CheckedChangeHandler;

import selfie.ui.CounterClickListener;
import selfie.ui.SelfieAdapter;
import selfie.ui.SelfiePermissionHandler;

import click.RecyclerClickSupport;

import java.util.ArrayList;

import app.util.AppUtils;

import display.ScreenUtils;

public final class SelfieActivity extends BaseActivity {

    public static final int classInit = 0;
    /**
     * Raw list whose reference is handed directly to the adapter in initViews rather than a copy.
     */
    public final ArrayList items;
    /**
     * Starts at -1, a value outside any list position.
     */
    public int selectedIndex;

    public SelfieActivity() {
        this.items = new ArrayList();
        this.selectedIndex = -1;
    }

    @Override
    public final void initBinding() {
        // Inflated without a parent; the root becomes the binding's RelativeLayout.
        View view = getLayoutInflater().inflate(2131492909, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id = 2131296352;
        // The NativeBanner, and the text view with id 2131296983, are only checked for presence
        // and are not passed to the binding.
        if ((NativeBanner) android.support.v4.media.session.a_2.e(view, 2131296352) != null) {
            id = 2131296381;
            AppCompatImageButton backButton =
                    (AppCompatImageButton) android.support.v4.media.session.a_2.e(view, 2131296381);
            if (backButton != null) {
                id = 2131296414;
                AppCompatImageButton menuButton =
                        (AppCompatImageButton) android.support.v4.media.session.a_2.e(view, 2131296414);
                if (menuButton != null) {
                    id = 2131296463;
                    RelativeLayout contentLayout =
                            (RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296463);
                    if (contentLayout != null) {
                        id = 2131296790;
                        RecyclerView list = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296790);
                        if (list != null) {
                            id = 2131296873;
                            SwitchCompat toggleSwitch =
                                    (SwitchCompat) android.support.v4.media.session.a_2.e(view, 2131296873);
                            if (toggleSwitch != null) {
                                id = 2131296939;
                                AppCompatTextView titleText =
                                        (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296939);
                                if (titleText != null) {
                                    id = 2131296942;
                                    AppCompatTextView subtitleText =
                                            (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                                    2131296942);
                                    if (subtitleText != null) {
                                        id = 2131296954;
                                        AppCompatTextView footerText =
                                                (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                                        2131296954);
                                        if (footerText != null) {
                                            id = 2131296983;
                                            if ((AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                                    2131296983) != null) {
                                                binding = new SwitchListBinding((RelativeLayout) view, backButton,
                                                        menuButton, contentLayout, list, toggleSwitch, titleText,
                                                        subtitleText, footerText);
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
        }
        // id holds the id of the view that was not found; its resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The && chain short-circuits, so the permission check and the data-store read happen only
        // when the earlier checks pass; a permission result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        boolean isEnabled =
                getPackageManager().hasSystemFeature("android.hardware.camera.any")
                        && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
                        && AppUtils.getAppDataStore(this).getCaptureAttempts() > 0;
        ((SwitchListBinding) getBinding()).toggleSwitch.setChecked(isEnabled);
        toggleCounter(((SwitchListBinding) getBinding()).toggleSwitch.isChecked());
        // Reads titleText as it stands here, set by toggleCounter only when the switch is on. The
        // count written just below reaches the footer only when updateLabel runs again.
        updateLabel();
        ((SwitchListBinding) getBinding())
                .titleText
                .setText(String.valueOf(AppUtils.getAppDataStore(this).getCaptureAttempts()));

        SelfieAdapter adapter = new SelfieAdapter(this);
        // Same list object as the activity's field, so filling items later changes what the
        // adapter sees.
        adapter.items = this.items;
        float w = ScreenUtils.getScreenSize(this).width;
        float rightPadding = getResources().getDimension(2131165276);
        // Two columns with padding on both sides: for a width of 1080 and a dimension of 16, (1080
        // - 32) / 2 gives 524, and the int cast truncates any fraction.
        int thumbnailWidth = (int) ((w - rightPadding * 2) / 2);
        adapter.thumbnailSize = thumbnailWidth;
        RecyclerView.Adapter adapter1 = adapter;
        ((SwitchListBinding) getBinding()).list.setAdapter(adapter1);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        ((SwitchListBinding) getBinding()).list.setLayoutManager(layoutManager);
        // Spacing uses the same dimension resource as the thumbnail math, and the span of 2
        // matches the GridLayoutManager's two columns.
        int size = AppUtils.dimenToPx(this, 2131165276);
        GridSpacingDecoration gridSpacingDecoration =
                new GridSpacingDecoration(size, 2);
        ((SwitchListBinding) getBinding()).list.addItemDecoration(gridSpacingDecoration);

        RecyclerClickSupport.attach(((SwitchListBinding) getBinding()).list)
                .setOnItemClick(new SelfiePermissionHandler(this));

        ((SwitchListBinding) getBinding())
                .toggleSwitch
                .setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));

        ((SwitchListBinding) getBinding())
                .backButton
                .setOnClickListener(new CounterClickListener(this, 0));
        ((SwitchListBinding) getBinding())
                .menuButton
                .setOnClickListener(new CounterClickListener(this, 1));
        showLoading();
        // The loading indicator is shown first, then the list-loading task is submitted under the
        // key "load_list".
        submit2("load_list", new ScreenTask(6, this));
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. When enabled, a stored count of 0 or less
     * shows "3" and any positive count shows itself; for example, 5 shows "5".
     */
    public final void toggleCounter(boolean enabled) {
        if (enabled) {
            ((SwitchListBinding) getBinding()).contentLayout.setVisibility(0);
            int count = AppUtils.getAppDataStore(this).getCaptureAttempts();
            if (count <= 0) {
                ((SwitchListBinding) getBinding()).titleText.setText("3");
            } else {
                String label = String.valueOf(count);
                ((SwitchListBinding) getBinding()).titleText.setText(label);
            }
        } else {
            ((SwitchListBinding) getBinding()).contentLayout.setVisibility(8);
        }
    }

    /**
     * Formats string resource 2131820758 with whatever text titleText holds at the moment of the
     * call.
     */
    public final void updateLabel() {
        ((SwitchListBinding) getBinding())
                .footerText
                .setText(
                        getString(2131820758, ((SwitchListBinding) getBinding()).titleText.getText()));
    }

    /**
     * Unlike the upgrade screen, this override returns true after handing this activity to the
     * show call.
     */
    @Override
    public final boolean isAdFree() {
        PasscodeHelper passcodeHelper = this.adProvider;
        passcodeHelper.show(this, new Z_2(23, this));
        return true;
    }
}
