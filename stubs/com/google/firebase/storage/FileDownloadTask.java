// Stand-in for Firebase Storage's FileDownloadTask: copies the reference's local file (see FirebaseStorage) to the
// destination file. x(2) queues the task (true once), A() runs it; b, f and c hold the success, progress and
// failure listeners (a(listener, executor)), each called on the main thread, also when added after the end.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FileDownloadTask {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public final StorageReference reference;
    public final Uri destination;
    public final Listeners b = new Listeners(0);
    public final Listeners f = new Listeners(1);
    public final Listeners c = new Listeners(2);
    private boolean queued;
    private TaskSnapshot snapshot;
    private Exception error;

    public FileDownloadTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    /** Moves the task to state 2 (queued); only a new task can be queued. */
    public synchronized boolean x(int state) {
        if (state != 2 || queued) {
            return false;
        }
        queued = true;
        return true;
    }

    /** Copies through a temporary file, so a failed download leaves the destination as it was. */
    public void A() {
        File target = new File(destination.getPath());
        File part = new File(target.getPath() + ".part");
        long copied = 0;
        try (InputStream in = reference.openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; copied += n) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            finish(null, e);
            return;
        }
        if (part.renameTo(target)) {
            finish(new TaskSnapshot(copied, copied), null);
        } else {
            part.delete();
            finish(null, new IOException("Could not write " + target));
        }
    }

    private void finish(TaskSnapshot result, Exception e) {
        ArrayList<Object[]> pending;
        synchronized (this) {
            snapshot = result;
            error = e;
            pending = new ArrayList<>();
            for (Listeners queue : new Listeners[]{b, f, c}) {
                for (Object listener : queue.listeners) {
                    pending.add(new Object[]{queue, listener});
                }
            }
        }
        for (Object[] entry : pending) {
            ((Listeners) entry[0]).dispatch(entry[1]);
        }
    }

    public final class Listeners {
        private final int kind;
        private final ArrayList<Object> listeners = new ArrayList<>();

        Listeners(int kind) {
            this.kind = kind;
        }

        public void a(Object listener, Executor executor) {
            synchronized (FileDownloadTask.this) {
                listeners.add(listener);
                if (snapshot == null && error == null) {
                    return;
                }
            }
            dispatch(listener);
        }

        private void dispatch(Object listener) {
            TaskSnapshot result = snapshot;
            Exception e = error;
            if (kind == 0 && result != null) {
                main.post(() -> ((OnSuccessListener) listener).onSuccess(result));
            } else if (kind == 1 && result != null) {
                main.post(() -> ((OnProgressListener) listener).onProgress(result));
            } else if (kind == 2 && e != null) {
                main.post(() -> ((OnFailureListener) listener).onFailure(e));
            }
        }
    }

    public static final class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
