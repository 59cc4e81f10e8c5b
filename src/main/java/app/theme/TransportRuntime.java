/*
 * Holds the process-wide transport component and builds transport factories for a destination.
 * initialize must run before getInstance, which otherwise throws IllegalStateException. The
 * runtime itself comes from the component's repositoryProvider. newFactory picks the encodings and
 * the context payload from the optional destination.
 */
package app.theme;

import android.content.Context;

import app.reward.insertCoin;
import app.ui.input.DispatchRunnable;

import clock.Clock;
import destination.Destination;
import scheduling.Scheduler;
import scheduling.WorkInitializer;
import store.EventStore;
import text.Strings;
import transport.Encoding;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class TransportRuntime {

    /**
     * volatile is needed for the double-checked locking in initialize, so that other threads see a
     * fully built component.
     */
    public static volatile ThemeComponent instance;
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final EventStore eventStore;
    public final Scheduler scheduler;


    public TransportRuntime(Clock wallClock, Clock uptimeClock, EventStore eventStore,
                     Scheduler scheduler, WorkInitializer workInitializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        // Building the runtime queues a DispatchRunnable on the work initializer's executor
        // without waiting for it.
        workInitializer.executor.execute(new DispatchRunnable(4, workInitializer));
    }

    public static TransportRuntime getInstance() {
        ThemeComponent component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }

        return (TransportRuntime) component.repositoryProvider.get();
    }

    public static void initialize(Context context) {
        // Calls after the first successful one do nothing, so a later, different Context is
        // ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    ThemeLoader loader = new ThemeLoader();
                    Objects.requireNonNull(context);
                    loader.context = context;
                    instance = loader.createComponent();
                }
            }
        }
    }

    public TransportFactory newFactory(Destination backend) {
        Set<Encoding> encodings =
                backend != null
                        ? Collections.unmodifiableSet(Destination.SUPPORTED_ENCODINGS)
                        : Collections.singleton(new Encoding("proto"));
        insertCoin builder = TransportContext.builder();
        builder.label = "cct";
        String endPoint = backend != null ? backend.endPoint : null;
        String extra = backend != null ? backend.apiKey : null;
        // Payload is null when backend is null or both fields are null. Otherwise it is the UTF-8
        // bytes of Strings.concat over "1$", endPoint, a single backslash and apiKey, with a null
        // apiKey passed as "". For example, a set endPoint with a null apiKey still yields a
        // payload.
        builder.payload = extra == null && endPoint == null ? null
                : Strings.concat("1$", endPoint, "\\", extra == null ? "" : extra)
                        .getBytes(Charset.forName("UTF-8"));
        return new TransportFactory(encodings, builder.build(), this);
    }

}
