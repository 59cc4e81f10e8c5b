/*
 * Shows the upgrade screen's dialogs, toasts and price display, with task selecting which one.
 * Tasks 0, 1, 4 and 5 show a non-cancelable dialog whose only button gets an UpgradeClickListener
 * that finishes the activity. Task 2 dismisses loading and posts task 3, which fills the plan rows
 * from BillingManager prices. Tasks 6 and higher only show a toast, and most tasks check
 * isFinishing first.
 */
package billing.upgrade;

import kotlin.jvm.internal.Intrinsics;

import manager.BillingManager;

import ui.binding.ProfileBinding;

import app.AppGlobals;

import billing.ProductPrice;

import app.ui.AlertDialogBuilder;

import com.rendanex.base.ui.pro.UpgradeActivity;

import android.util.Log;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Currency;

import store.ProductInfo;

public final class UpgradeUiTask implements Runnable {

    /**
     * Selects the branch in run; values 7 and above fall to the default toast, which restore
     * errors reach through ProductResultListener.
     */
    public final int task;

    public final UpgradeActivity activity;

    public UpgradeUiTask(UpgradeActivity upgradeActivity, int task) {
        this.task = task;
        this.activity = upgradeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int task = this.task;
        UpgradeActivity upgradeActivity = this.activity;
        switch (task) {
            case 0:
                int defaultTab = UpgradeActivity.defaultTab;
                AlertDialogBuilder completedDialog = new AlertDialogBuilder(upgradeActivity);
                completedDialog.setMessage(2131820768);
                completedDialog.cancelable = false;
                // Action 3 finishes the activity when the button is tapped.
                completedDialog.addButton(upgradeActivity.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity, 3));
                completedDialog.create().show();
                break;
            case 1:
                // Reached through ProductErrorHandler when subscription details cannot be loaded;
                // loading is dismissed before the titled dialog, whose button action 4 finishes
                // the activity.
                if (!upgradeActivity.isFinishing()) {
                    upgradeActivity.dismissLoading();
                    AlertDialogBuilder errorDialog = new AlertDialogBuilder(upgradeActivity);
                    errorDialog.cancelable = false;
                    errorDialog.setTitle(2131820765);
                    errorDialog.setMessage(2131820768);
                    errorDialog.addButton(upgradeActivity.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity, 4));
                    errorDialog.create().show();
                    break;
                }
                break;
            case 2:
                if (!upgradeActivity.isFinishing()) {
                    upgradeActivity.dismissLoading();
                    // Task 3 acts only when product details are present; with null details, this
                    // task just dismisses loading.
                    upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 3));
                    break;
                }
                break;
            case 3:
                // Shows the monthly and yearly prices and preselects the yearly plan when it is available.
                if (upgradeActivity.viewBinding != null) {
                    ((ProfileBinding) upgradeActivity.getBinding()).footerRow.setVisibility(0);
                    // Both plans are priced from the same ProductInfo, by the names "monthly" and
                    // "yearly" that the purchase click also uses.
                    BillingManager billingManager = AppGlobals.billingManager;
                    Intrinsics.checkNotNull(billingManager);
                    ProductInfo productInfo = upgradeActivity.viewBinding;
                    Intrinsics.checkNotNull(productInfo);
                    ProductPrice priceInfo = billingManager.getPriceInfo(productInfo, "monthly");
                    BillingManager billingManager2 = AppGlobals.billingManager;
                    Intrinsics.checkNotNull(billingManager2);
                    ProductInfo productInfo2 = upgradeActivity.viewBinding;
                    Intrinsics.checkNotNull(productInfo2);
                    ProductPrice priceInfo2 = billingManager2.getPriceInfo(productInfo2, "yearly");
                    // A plan without an available price is hidden with GONE (8); primaryButton is
                    // enabled only by an available plan and is left unchanged otherwise.
                    if (priceInfo.isAvailable()) {
                        ((ProfileBinding) upgradeActivity.getBinding()).middleRow.setVisibility(0);
                        ((ProfileBinding) upgradeActivity.getBinding()).nameText.setText(priceInfo.formattedPrice);
                        ((ProfileBinding) upgradeActivity.getBinding()).primaryButton.setEnabled(true);
                    } else {
                        ((ProfileBinding) upgradeActivity.getBinding()).middleRow.setVisibility(8);
                    }
                    if (priceInfo2.isAvailable()) {
                        ((ProfileBinding) upgradeActivity.getBinding()).bottomRow.setVisibility(0);
                        ((ProfileBinding) upgradeActivity.getBinding()).phoneText.setText(priceInfo2.formattedPrice);
                        ((ProfileBinding) upgradeActivity.getBinding()).primaryButton.setEnabled(true);
                        ProfileBinding profileBinding = (ProfileBinding) upgradeActivity.getBinding();
                        Log.d("UpgradeActivity", "saveOffMsg: " + priceInfo2.price + "/" + priceInfo.price);
                        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
                        // With zero fraction digits the monthly figure is rounded to a whole unit:
                        // a yearly price of 119.99 gives 119.99 / 12 ≈ 9.999, shown as 10 in the
                        // price's currency.
                        numberFormat.setMaximumFractionDigits(0);
                        // Currency.getInstance throws IllegalArgumentException if the currency is
                        // not a valid ISO 4217 code.
                        numberFormat.setCurrency(Currency.getInstance(priceInfo2.currency));
                        // The per-month amount fills the string resource, and the result goes into
                        // emailText in the yearly row.
                        String string = upgradeActivity.getString(2131820937, numberFormat.format(Float.valueOf(priceInfo2.price / 12.0f)));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        profileBinding.emailText.setText(string);
                    } else {
                        ((ProfileBinding) upgradeActivity.getBinding()).bottomRow.setVisibility(8);
                    }
                    // Preselection runs through the rows' click listeners; the purchase click
                    // later reads bottomRow's selected state to choose yearly or monthly.
                    if (priceInfo2.isAvailable()) {
                        ((ProfileBinding) upgradeActivity.getBinding()).bottomRow.performClick();
                    } else {
                        ((ProfileBinding) upgradeActivity.getBinding()).middleRow.performClick();
                    }
                    break;
                }
                break;
            case 4:
                // Reached from ProductResultListener mode 0 on an error; button action 5 finishes
                // the activity.
                if (!upgradeActivity.isFinishing()) {
                    upgradeActivity.dismissLoading();
                    AlertDialogBuilder purchaseErrorDialog = new AlertDialogBuilder(upgradeActivity);
                    purchaseErrorDialog.setTitle(2131820765);
                    purchaseErrorDialog.setMessage(2131820768);
                    purchaseErrorDialog.cancelable = false;
                    purchaseErrorDialog.addButton(upgradeActivity.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity, 5));
                    purchaseErrorDialog.create().show();
                    break;
                }
                break;
            case 5:
                // Shows the same message as task 4 but without a title; button action 6 finishes
                // the activity.
                AlertDialogBuilder finishedDialog = new AlertDialogBuilder(upgradeActivity);
                finishedDialog.setMessage(2131820768);
                finishedDialog.cancelable = false;
                finishedDialog.addButton(upgradeActivity.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity, 6));
                finishedDialog.create().show();
                break;
            case 6:
                // Reached from UpgradeBillingCallback.onError; only a short toast is shown, and
                // the screen stays open.
                if (!upgradeActivity.isFinishing()) {
                    Toast.makeText(upgradeActivity, 2131820765, 0).show();
                    break;
                }
                break;
            // Task 7, posted by ProductResultListener on a restore error, lands here and shows the
            // same toast as a false restore result in UpgradeUiAction mode 2.
            default:
                if (!upgradeActivity.isFinishing()) {
                    Toast.makeText(upgradeActivity, 2131820818, 0).show();
                    break;
                }
                break;
        }
    }
}
