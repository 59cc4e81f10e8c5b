/*
 * Continuation that stores a coroutine context, taken from its completion unless one is passed in
 * explicitly. The intercepted field holds an intercepted continuation. releaseIntercepted waits on
 * that object's state field, calls p on the state when it is an L6.f_2, and then marks the field
 * with ReleasedContinuation.INSTANCE.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.i_2;

public abstract class ResumableContinuation extends RippleBorderDrawable {
    public final i_2 context;
    public transient t6.d_2 intercepted;

    public ResumableContinuation(t6.d_2 continuation) {
        // A null completion yields a null context, so a later getContext call fails at its
        // checkNotNull.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ResumableContinuation(t6.d_2 continuation, i_2 context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public i_2 getContext() {
        i_2 _context = this.context;
        Intrinsics.checkNotNull(_context);
        return _context;
    }

    @Override
    public void releaseIntercepted() {
        t6.d_2 _intercepted = this.intercepted;
        // Nothing to release when no interception happened or the intercepted object is this one.
        if (_intercepted != null && _intercepted != this) {
            t6.g_2 _interceptor = getContext().f(t6.e_2.x);
            Intrinsics.checkNotNull(_interceptor);
            Q6.h_2 dispatched = (Q6.h_2) _intercepted;
            AtomicReferenceFieldUpdater updater;
            // spin while the state field still holds the marker value
            do {
                updater = Q6.h_2.E;
            } while (updater.get(dispatched) == Q6.a_2.d);
            Object state = updater.get(dispatched);
            L6.f_2 cancellable;
            if (state instanceof L6.f_2) {
                cancellable = (L6.f_2) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.p();
            }
        }
        // Set on every call, including when nothing was intercepted.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
