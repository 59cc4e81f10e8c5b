/*
 * Creates a lock code in two steps. Step 0 takes a first entry, rejects it if shorter than 3, and
 * shows a confirm dialog whose listener gets the entry. Step 1 compares a second entry with
 * firstPin. A match stores lock type and code in preferences and returns RESULT_OK with both as
 * extras; a mismatch counts a failure and resets the view. The lock type comes from the launching
 * intent; if missing or not positive, an option dialog is shown instead of the lock view.
 */
package com.rendanex.base.ui.pass;

import app.ui.input.DispatchRunnable;

import app.view.ViewUtils;

import ui.binding.StepUnlockBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.g_2;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.UnlockView;
import com.shuhart.stepview.StepView;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.OptionDialog;

import app.lock.PinInputListener;

import app.list.ListUpdateClickListener;

import app.util.AppUtils;

import app.theme.ThemeLoader;

import keypad.KeypadConfig;

import kotlin.jvm.internal.Intrinsics;

import ui.passcode.CreatePasswordClickListener;

public final class CreatePasswordActivity extends BaseActivity implements PinInputListener {
    public static final int defaultValue = 0;

    /**
     * 1 makes UnlockView inflate the pattern grid; other positive values give the PIN pad.
     */
    public int lockType;

    /**
     * Holds the first entry for comparison at step 1; resetPin clears it back to empty.
     */
    public String firstPin = "";

    /**
     * 0 is the first entry and 1 the confirmation; any other value makes onPinComplete ignore
     * input.
     */
    public int step;

    /**
     * Raised on each step 1 mismatch and set back to 0 by resetPin.
     */
    public int failCount;

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492894, null, false);
        int i = 2131296352;
        if ((NativeBanner) a_2.e(view, 2131296352) != null) {
            i = 2131296408;
            AppCompatTextView view1 = (AppCompatTextView) a_2.e(view, 2131296408);
            if (view1 != null) {
                i = 2131296863;
                StepView view2 = (StepView) a_2.e(view, 2131296863);
                if (view2 != null) {
                    i = 2131296981;
                    AppCompatTextView view3 = (AppCompatTextView) a_2.e(view, 2131296981);
                    if (view3 != null) {
                        i = 2131296993;
                        UnlockView view4 = (UnlockView) a_2.e(view, 2131296993);
                        if (view4 != null) {
                            binding = new StepUnlockBinding((RelativeLayout) view, view1, view2, view3, view4);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        this.lockType = getIntent().getIntExtra("arg_lock_type", 0);
        // A missing extra defaults to 0 and takes this path, where setupLockView is not called and
        // the lock view stays empty.
        if (this.lockType <= 0) {
            g_2 dialogTask = new g_2(19, this);
            OptionDialog optionDialog = new OptionDialog(this, 2131886107, 1);
            optionDialog.data = dialogTask;
            optionDialog.create();
            optionDialog.show();
        } else {
            setupLockView();
        }
        ((StepUnlockBinding) getBinding()).titleText.setOnClickListener(new CreatePasswordClickListener(this, 3));
    }

    /**
     * Returns to step 0: clears the view with a 200 ms reset without animation and drops the first
     * entry.
     */
    public final void resetPin() {
        ((StepUnlockBinding) getBinding()).unlockView.hideWithDelay(null, 200L, false);
        this.failCount = 0;
        this.step = 0;
        this.firstPin = "";
        updateStepText();
    }

    /**
     * setupView must come before applyKeyCap, since applyKeyCap only touches views that setupView
     * created.
     */
    public final void setupLockView() {
        updateStepText();
        ((StepUnlockBinding) getBinding()).unlockView.setupView(this.lockType);
        ((StepUnlockBinding) getBinding()).unlockView.setListener(this);
        KeypadConfig keyCap = new ThemeLoader(this, 2).loadKeypadConfig("", this.lockType);
        ((StepUnlockBinding) getBinding()).unlockView.applyKeyCap(keyCap);
    }

    /**
     * The subtitle colour is restored first, because a mismatch paints it another colour.
     * titleText is shown (0) only from step 1 on and hidden (8) at step 0.
     */
    public final void updateStepText() {
        ViewUtils.applyTextColor(((StepUnlockBinding) getBinding()).subtitleText, getColor(2131100474));
        ((StepUnlockBinding) getBinding()).stepView.go(this.step, false);
        ((StepUnlockBinding) getBinding()).titleText.setVisibility(this.step >= 1 ? 0 : 8);
        int type = this.lockType;
        if (type == 2) {
            if (this.step > 0) {
                ((StepUnlockBinding) getBinding()).subtitleText.setText(2131820967);
                return;
            } else {
                ((StepUnlockBinding) getBinding()).subtitleText.setText(2131820972);
                return;
            }
        }
        // Lock types other than 1 and 2 leave the subtitle text unchanged.
        if (type == 1) {
            if (this.step > 0) {
                ((StepUnlockBinding) getBinding()).subtitleText.setText(2131820968);
            } else {
                ((StepUnlockBinding) getBinding()).subtitleText.setText(2131820973);
            }
        }
    }

    @Override
    public final void onPinComplete(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Log.d("CreatePasswordActivity", "onPinDone");
        int currentStep = this.step;
        if (currentStep == 0) {
            // Example: "12" resets the view and shows a toast; "123" goes on to the confirm
            // dialog.
            if (pin.length() < 3) {
                ((StepUnlockBinding) getBinding()).unlockView.hideWithDelay(null, 200L, false);
                Toast.makeText(this, 2131820811, 0).show();
                return;
            } else {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                alertDialogBuilder.setTitle(2131820799);
                // The dialog message follows the lock type, pattern or PIN.
                alertDialogBuilder.setMessage(this.lockType == 1 ? 2131820968 : 2131820967);
                alertDialogBuilder.cancelable = true;
                String string = getString(2131820604);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                alertDialogBuilder.addButton(string, getColor(2131100445), new CreatePasswordClickListener(this, 0));
                String string2 = getString(2131820598);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Only this button's listener receives the entry; the first button gets only the
                // activity.
                alertDialogBuilder.addButton(string2, 0, new ListUpdateClickListener(this, pin, 2));
                alertDialogBuilder.build().show();
                return;
            }
        }
        if (currentStep != 1) {
            return;
        }
        // On a mismatch the error text and colour are shown, then mask 2 keeps the
        // DispatchRunnable, which follows the 600 ms animated reset.
        if (!pin.equals(this.firstPin)) {
            this.failCount++;
            ((StepUnlockBinding) getBinding()).subtitleText.setText(2131821003);
            ViewUtils.applyTextColor(((StepUnlockBinding) getBinding()).subtitleText, getColor(2131100445));
            UnlockView.hideWithDefaults$default(((StepUnlockBinding) getBinding()).unlockView, new DispatchRunnable(20, this), 2);
            return;
        }
        // Type and code go in two separate edits, each applied asynchronously.
        SharedPreferences.Editor editor = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).edit();
        int type = this.lockType;
        editor.putInt("lock_type", type).apply();
        SharedPreferences.Editor editor2 = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).edit();
        editor2.putString("lock_code", pin).apply();
        Intent intent = new Intent();
        intent.putExtra("arg_lock_type", this.lockType);
        intent.putExtra("arg_lock_code", pin);
        // -1 is RESULT_OK; the caller reads arg_lock_type and arg_lock_code from the returned
        // intent.
        setResult(-1, intent);
        // While the lock is active, LockService's registry is cleared; isPaused ends as true,
        // since the second write wins.
        if (AppUtils.isLockActive(this)) {
            LockService.serviceRegistry.clear();
            LockService.isPaused = false;
            LockService.isPaused = true;
        }
        finish();
    }

    @Override
    public final void onPinProgress(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Log.d("CreatePasswordActivity", "onPinTypping");
    }
}
