/*
 * Builds the upgrade screen: inflates its layout, checks that every required view exists, and
 * wraps them in a ProfileBinding. Once views are bound, three selectable rows route clicks to this
 * activity's onClick, and three other views get UpgradeClickListener instances with indices 0, 1
 * and 2. The activity registers itself as the shared AppGlobals.billingManager's activity and
 * starts a purchase query either right away, when the manager is ready, or from
 * onBillingSetupDone. onDestroy clears that shared reference only while it still points at this
 * instance.
 */
package com.rendanex.base.ui.pro;

import passcode.PasscodeHelper;

import manager.BillingManager;

import ui.binding.ProfileBinding;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.g_2;
import com.google.firebase.storage.FirebaseStorage;

import app.AppGlobals;
import app.ui.BaseActivity;

import billing.upgrade.ProductResultListener;
import billing.upgrade.UpgradeBillingCallback;
import billing.upgrade.UpgradeClickListener;


public final class UpgradeActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultTab = 0;
    public k1.h_2 viewBinding;

    @Override
    public final void initBinding() {
        // Inflated without a parent and not attached; the root is later cast to RelativeLayout as
        // the binding's root view.
        View view = getLayoutInflater().inflate(2131492914, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id = 2131296385;
        AppCompatImageView iconImage =
                (AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296385);
        if (iconImage != null) {
            id = 2131296386;
            Button primaryButton = (Button) android.support.v4.media.session.a_2.e(view, 2131296386);
            if (primaryButton != null) {
                id = 2131296409;
                AppCompatButton secondaryButton =
                        (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296409);
                if (secondaryButton != null) {
                    id = 2131296453;
                    LinearLayout topRow =
                            (LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296453);
                    if (topRow != null) {
                        id = 2131296454;
                        LinearLayout middleRow =
                                (LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296454);
                        if (middleRow != null) {
                            id = 2131296456;
                            RelativeLayout bottomRow =
                                    (RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296456);
                            if (bottomRow != null) {
                                id = 2131296458;
                                LinearLayout planLayout =
                                        (LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296458);
                                if (planLayout != null) {
                                    id = 2131296464;
                                    // This view, and the ones looked up with ids 2131296467 and
                                    // 2131296937, are only checked for presence and are not passed
                                    // to the binding.
                                    if ((RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296464)
                                            != null) {
                                        id = 2131296467;
                                        if ((LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296467)
                                                != null) {
                                            id = 2131296600;
                                            AppCompatImageView logoImage =
                                                    (AppCompatImageView) android.support.v4.media.session.a_2.e(view,
                                                            2131296600);
                                            if (logoImage != null) {
                                                id = 2131296684;
                                                TextView firstText =
                                                        (TextView) android.support.v4.media.session.a_2.e(view,
                                                                2131296684);
                                                if (firstText != null) {
                                                    id = 2131296937;
                                                    if ((AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                                            2131296937) != null) {
                                                        id = 2131296975;
                                                        TextView secondText =
                                                                (TextView) android.support.v4.media.session.a_2.e(view,
                                                                        2131296975);
                                                        if (secondText != null) {
                                                            id = 2131297016;
                                                            TextView thirdText =
                                                                    (TextView) android.support.v4.media.session.a_2.e(view,
                                                                            2131297016);
                                                            if (thirdText != null) {
                                                                // Sets the inherited binding field that getBinding()
                                                                // returns in initViews and onClick, so initViews
                                                                // depends on this having run first.
                                                                binding = new ProfileBinding((RelativeLayout) view,
                                                                        iconImage, primaryButton, secondaryButton,
                                                                        topRow, middleRow, bottomRow, planLayout,
                                                                        logoImage, firstText, secondText, thirdText);
                                                                // Returning here skips the throw; any null lookup
                                                                // falls through all nested ifs instead.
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
                    }
                }
            }
        }
        // id still holds the last id tried, which is the missing one; for example, a missing
        // primaryButton leaves id at 2131296386, and that resource's name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires click handling, loads the header image and starts billing. The order matters because
     * the billing steps assume views and binding already exist.
     */
    @Override
    public final void initViews() {
        ((ProfileBinding) getBinding()).middleRow.setOnClickListener(this);
        ((ProfileBinding) getBinding()).bottomRow.setOnClickListener(this);
        ((ProfileBinding) getBinding()).topRow.setOnClickListener(this);
        ((ProfileBinding) getBinding()).iconImage
                .setOnClickListener(new UpgradeClickListener(this, 0));
        ((ProfileBinding) getBinding()).secondaryButton
                .setOnClickListener(new UpgradeClickListener(this, 1));
        ((ProfileBinding) getBinding()).primaryButton
                .setOnClickListener(new UpgradeClickListener(this, 2));

        Glide.with(this)
                .load(
                        FirebaseStorage.getInstance()
                                .getReferenceFromUrl(
                                        "gs://storage.example/applock_v2/other/intro_premium.png"))
                .into(((ProfileBinding) getBinding()).logoImage);
        showLoading();
        BillingManager billingHelper = AppGlobals.billingManager;
        // Registers this activity on the shared manager; onDestroy undoes this so the manager does
        // not keep a destroyed screen.
        billingHelper.activity = this;
        // When the manager is already connected, purchases are queried now; otherwise the query
        // waits for onBillingSetupDone.
        if (billingHelper.isReady()) {
            Log.d("UpgradeActivity", "onBillConnected: ");
            BillingManager billingHelper2 = AppGlobals.billingManager;
            billingHelper2.queryPurchases(new ProductResultListener(this, 0));
        }
        BillingManager billingHelper3 = AppGlobals.billingManager;
        k1.a_2 client = (k1.a_2) billingHelper3.client;
        client.g(new g_2(22, this));
    }

    /**
     * Once billing is set up, checks the purchase, unless a product query started by an earlier
     * check is under way.
     */
    public final void onBillingSetupDone() {
        BillingManager billingManager = AppGlobals.billingManager;
        // productCallbacks is keyed by product id, so any entry already under PRODUCT_ID makes
        // this call do nothing.
        if (!billingManager.productCallbacks.containsKey(BillingManager.PRODUCT_ID)) {
            billingManager.queryPurchases(new ProductResultListener(this, 0));
        }
    }

    /**
     * Returns false whatever the outcome of the show call, which is handed an
     * UpgradeBillingCallback bound to this activity.
     */
    @Override
    public final boolean isAdFree() {
        PasscodeHelper passcodeHelper = this.adProvider;
        passcodeHelper.show(this, new UpgradeBillingCallback(this));
        return false;
    }

    @Override
    public final boolean shouldShowAds() {
        return false;
    }

    /**
     * Overrides the base hook with a log call only, so nothing is applied on this screen.
     */
    @Override
    public final void applyPremium() {
        Log.d("UpgradeActivity", "premiumBehavior ignore");
    }

    @Override
    public void onClick(View it) {
        // A null view is ignored before any selection state changes.
        if (it == null) {
            return;
        }
        ((ProfileBinding) getBinding()).topRow.setSelected(false);
        ((ProfileBinding) getBinding()).middleRow.setSelected(false);
        ((ProfileBinding) getBinding()).bottomRow.setSelected(false);
        // The ids compared below are the same ids initBinding used to find middleRow, topRow and
        // bottomRow, the only views that use this listener. Clearing all three rows first leaves
        // at most one selected. Each branch currently sets the same button text.
        int id = it.getId();
        if (id == 2131296454) {
            it.setSelected(true);
            ((ProfileBinding) getBinding())
                    .primaryButton.setText(getText(2131820613));
        } else if (id == 2131296453) {
            it.setSelected(true);
            ((ProfileBinding) getBinding())
                    .primaryButton.setText(getText(2131820613));
        } else if (id == 2131296456) {
            it.setSelected(true);
            ((ProfileBinding) getBinding())
                    .primaryButton.setText(getText(2131820613));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingManager billingHelper = AppGlobals.billingManager;
        if (billingHelper != null) {
            UpgradeActivity activity = (UpgradeActivity) billingHelper.activity;
            // Clears the reference only if it still points here, so a newer instance that
            // registered itself afterwards keeps its registration.
            if (activity == this) {
                billingHelper.activity = null;
            }
        }
    }
}
