/*
 * Runs one of two deferred actions that take an int argument, picked by opcode: reporting a
 * failure code to a typeface callback, or opening the guide screen with that int; any other opcode
 * does nothing.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;

import app.setup.GuideFragment;

import com.rendanex.base.ui.guide.GuideActivity;

public final class IntArgTask implements Runnable {

    public final Object target;
    public final int value;
    public final int opcode;
    /**
     * The int argument comes first and the opcode second, the reverse of the order the fields are
     * read in run.
     */
    public IntArgTask(final int n , final int opcode , final Object target){
        this.opcode = opcode;
        this.target = target;
        this.value = n;
    }
    @Override
    public void run() {
        int arg = this.value;
        Object target = this.target;
        switch (opcode){
            case 0:
                ((TypefaceCallback)target).onFailed(arg);
                return;
            case 1:
                GuideFragment fragment = (GuideFragment) target;
                Context activity = fragment.getContext();
                // A detached fragment has no context, so the launch is skipped rather than letting
                // requireContext throw.
                if(activity != null){
                    Intent intents = GuideActivity.newIntent(fragment.requireContext() , arg);
                    activity.startActivity(intents);
                }
                return;
        }

    }
}
