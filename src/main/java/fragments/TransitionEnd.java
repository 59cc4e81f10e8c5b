package fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

public final class TransitionEnd {
    public ViewGroup container;
    public View view;
    public Signal signal;

    public static final class Signal {
        public final CancellationSignal cancellation = new CancellationSignal();

        public void complete() {
            this.cancellation.cancel();
        }
    }
}
