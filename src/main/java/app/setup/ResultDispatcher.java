/*
 * Success listener that forwards a task's result to a target whose type depends on kind. Kinds 0
 * and 1 pass it to a RemoteConfigTask, 2 and 5 to a ResultHandler, 3 and 4 to a ResultCallback,
 * and any other kind to i_2.b. The target is cast on each success, so a target of the wrong type
 * fails with ClassCastException only when a result arrives.
 */
package app.setup;

import Y2.i_2;

import app.handlers.ResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import app.handlers.ResultHandler;

import com.rendanex.base.MyApp;

public final class ResultDispatcher implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                RemoteConfigTask remoteConfigTask = (RemoteConfigTask) obj2;
                // When the task's own kind is 0 or 1 the result is ignored; for other kinds it
                // must be a Map.Entry with a numeric value.
                remoteConfigTask.invoke(obj);
                return;
            case 1:
                RemoteConfigTask remoteConfigTask2 = (RemoteConfigTask) obj2;
                remoteConfigTask2.invoke(obj);
                return;
            case 2:
                ((ResultHandler) obj2).g(obj);
                return;
            case 3:
                ((ResultCallback) obj2).g(obj);
                return;
            case 4:
                ((ResultCallback) obj2).g(obj);
                return;
            case 5:
                ((ResultHandler) obj2).g(obj);
                return;
            default:
                ((i_2) obj2).b(obj);
                return;
        }
    }
}
