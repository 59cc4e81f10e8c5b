/*
 * One class implements several unrelated callback and factory interfaces, and the int kind given
 * at construction picks the behaviour in the methods that switch on it. It forwards storage task
 * snapshots to download handlers and builds components from a ComponentContainer. It also reads,
 * from SQLite, the distinct transport contexts that have events, decodes a build-id JSON object,
 * applies one step to a LineWriter and answers config continuations. apply and decode ignore kind,
 * and onSubscribe and onError do nothing.
 */
package app.billing;

import billingapi.BillingResponse;

import callbacks.BinaryCallback;

import components.ComponentFactory;
import components.LazyValue;
import components.Qualified;

import config.ConfigSnapshot;
import config.ConfigUpdate;

import container.ComponentContainer;

import context.TransportContextBuilder;

import crash.BuildIdInfo;

import download.DownloadProgressListener;
import download.FileDownloadHandler;
import download.ListDownloadHandler;

import errors.ErrorListener;

import executors.DefaultExecutor;

import json.ObjectDecoder;

import lines.Line;
import lines.LineWriter;
import lines.WriteStep;

import priority.PriorityMapping;

import reactive.Subscriber;
import reactive.Subscription;

import kotlin.jvm.internal.Intrinsics;

import store.StoreFunction;

import tasks.PendingResult;
import tasks.ResultContinuation;

import transport.TransportContextFactory;

import versions.UserAgentPublisher;
import versions.VersionComponent;
import versions.VersionRegistrar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.internal.measurement.E1;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.storage.n_2;
import com.google.firebase.storage.u_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ClassIdentityAdapter implements BinaryCallback, ComponentFactory, ResultContinuation, WriteStep, StoreFunction, Subscriber, ObjectDecoder, u_2, ErrorListener {

    /**
     * Selects the variant in a, create, applyTo and then; the same number means different things
     * in each, e.g. 2 builds a UserAgentPublisher in create but calls writer.reset() in applyTo.
     */
    public final int kind;

    public ClassIdentityAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Only checks that the response is non-null; it is otherwise discarded.
     */
    public static void ignoreResult(BillingResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public void a(Object listener, Object snapshot) {
        switch (this.kind) {
            case 27: {
                DownloadProgressListener progressListener = (DownloadProgressListener) listener;
                n_2 taskSnapshot = (n_2) snapshot;
                switch (progressListener.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(taskSnapshot, "p0");
                        ((FileDownloadHandler) progressListener.target).onSnapshot(taskSnapshot);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(taskSnapshot, "p0");
                        ((ListDownloadHandler) progressListener.target).onSnapshot(taskSnapshot);
                        break;
                }
                return;
            }
            default:
                // Other variants have no listener type to call back into
                if (listener == null) {
                    n_2 taskSnapshot = (n_2) snapshot;
                    throw null;
                }
                throw new ClassCastException();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 2: {
                Set set = container.setOf(Qualified.unqualified(VersionComponent.class));
                VersionRegistrar registrar = VersionRegistrar.instance;
                // The unlocked read skips the class lock once the instance exists; the second read
                // inside the lock stops two threads that both saw null from each creating a
                // registrar.
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(set, registrar);
            }
            case 6:
                return FirebaseSessionsRegistrar.b(container);
            case 7:
                return FirebaseSessionsRegistrar.a(container);
            case 17:
                return AbtRegistrar.a(container);
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 23:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                LazyValue backgroundExecutor = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            }
        }
    }

    @Override
    public Object apply(Object context) {
        SQLiteDatabase db = (SQLiteDatabase) context;
        // The join with events keeps only contexts that have at least one event, and DISTINCT
        // returns each such context once even when it has many events.
        Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList contexts = new ArrayList();
            while (cursor.moveToNext()) {
                TransportContextBuilder builder = TransportContextFactory.builder();
                builder.setBackendName(cursor.getString(1));
                // Column 2 is read as an int and mapped through PriorityMapping.valueOf.
                builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                String string = cursor.getString(3);
                // Extras are stored as Base64 text and decoded with the default flags; a null
                // column gives null extras rather than an empty array.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                contexts.add(builder.build());
            }
            return contexts;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object decode(JsonReader reader) throws IOException {
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // All three values must be present; otherwise the message lists each missing name. For
        // example, an object with only arch and buildId throws "Missing required properties:
        // libraryName".
        if (arch != null && libraryName != null && buildId != null) {
            return new BuildIdInfo(arch, libraryName, buildId);
        }
        StringBuilder missing = new StringBuilder();
        if (arch == null) {
            missing.append(" arch");
        }
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public void applyTo(LineWriter writer, Line line) {
        switch (this.kind) {
            case 8:
                writer.open(line);
                break;
            case 9:
                writer.write(line);
                break;
            case 10:
                writer.close(line);
                break;
            case 11:
                writer.flush();
                break;
            default:
                writer.reset();
                break;
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
    }

    @Override
    public void onError(Exception t) {
    }

    @Override
    public PendingResult then(Object value) {
        switch (this.kind) {
            case 3: {
                ConfigSnapshot snapshot = (ConfigSnapshot) value;
                return E1.j(null);
            }
            default: {
                ConfigUpdate update = (ConfigUpdate) value;
                return E1.j(null);
            }
        }
    }
}
