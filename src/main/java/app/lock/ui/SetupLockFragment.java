/*
 * Drives lock setup through a step view, which LockResultCallback advances after each launched
 * screen returns, then flips a view switcher while the lock service starts. onAttach creates
 * LockLaunchers and observes it so the launchers register in onCreate. initViews makes the
 * main-thread handler and registers a local receiver for the package's ".lockstarted" action, and
 * onDestroy undoes both. startLockService flips the switcher and, 800 ms later, runs LockTask
 * action 1. That task starts the service and posts startLockTask 2000 ms after.
 */
package app.lock.ui;

import receiver.PauseStateReceiver;
import ui.binding.SwitcherStepBinding;
import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.input.ActionClickListener;
import app.ui.BaseFragment;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.base.locker.LockService;
import com.shuhart.stepview.StepView;

public final class SetupLockFragment extends BaseFragment<SwitcherStepBinding, SetupLockBinding> {
    /**
     * Registered in initViews and unregistered in onDestroy.
     */
    public final PauseStateReceiver lockStatusReceiver = new PauseStateReceiver(10, this, false);
    /**
     * Created in initViews. Code that posts to it checks for null first.
     */
    public Handler handler;
    public LockLaunchers lockLaunchers;
    /**
     * A single instance, so onDestroy can remove exactly the runnable that LockTask action 1
     * posts.
     */
    public final LockTask startLockTask = new LockTask(this, 0);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Uses the activity's registry, so result keys are scoped to the activity. Adding the
        // observer here, before this fragment's onCreate, lets LockLaunchers.onCreate do the
        // registration.
        LockLaunchers launchers = new LockLaunchers(this, this.requireActivity().getActivityResultRegistry());
        this.lockLaunchers = launchers;
        getLifecycle().addObserver(launchers);
    }

    @Override
    public final void onDestroy() {
        // requireContext throws when the fragment is detached. A failure here is only logged, and
        // super.onDestroy still runs.
        try {
            LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.lockStatusReceiver);
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(startLockTask);
            }
        } catch (Exception e) {
            Log.d("SetupLockFragment", "onDestroy: " + e);
        }
        super.onDestroy();
    }

    @Override
    public final void inflateBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(2131492966, null, false);
        // Tracks the view id that is checked, so a missing one can be reported.
        int missingId = 2131296402;
        // Each view is looked up in order, and missingId tracks the one being checked.
        AppCompatButton nextButton = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296402);
        if (nextButton != null) {
            missingId = 2131296470;
            // The two LinearLayouts are only checked for presence and are not kept in the binding.
            if ((LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296470) != null) {
                missingId = 2131296471;
                if ((LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296471) != null) {
                    missingId = 2131296863;
                    StepView stepView = (StepView) android.support.v4.media.session.a_2.e(view, 2131296863);
                    if (stepView != null) {
                        // The root view is the switcher and is passed to the binding twice.
                        ViewSwitcher switcher = (ViewSwitcher) view;
                        missingId = 2131296980;
                        AppCompatTextView titleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                2131296980);
                        if (titleView != null) {
                            binding = new SwitcherStepBinding(switcher, nextButton, stepView, switcher, titleView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        handler = new Handler(Looper.getMainLooper());
        SwitcherStepBinding binding = (SwitcherStepBinding) this.binding;
        // Next-button taps go to an ActionClickListener with code 7.
        binding.nextButton.setOnClickListener(new ActionClickListener(7, this));

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        // The action string is built from the package name, so package x.y listens for
        // "x.y.lockstarted".
        IntentFilter filter = new IntentFilter(requireContext().getPackageName() + ".lockstarted");
        manager.registerReceiver(lockStatusReceiver, filter);
    }

    /**
     * Called by LockResultCallback at step 3 once usage access is confirmed. It needs the binding
     * to be set, and it sets LockService.isPaused before flipping the switcher.
     */
    public final void startLockService() {
        Log.d("SetupLockFragment", "startLockService: ");
        LockService.isPaused = true;

        SwitcherStepBinding binding = (SwitcherStepBinding) this.binding;

        binding.contentSwitcher.showNext();

        binding = (SwitcherStepBinding) this.binding;

        CharSequence text = getResources().getText(2131820813);
        binding.titleView.setText(text);

        Handler handler = this.handler;
        if (handler != null) {
            // Runs LockTask action 1 after 800 ms. If there is no handler, the service is not
            // started from here.
            handler.postDelayed(new LockTask(this, 1), 800L);
        }
    }
}
