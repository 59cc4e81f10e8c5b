/*
 * Base holder whose release calls ServiceHost.ensureInitialized on the host's worker, then
 * releases that worker.
 */
package applock;

import component.HostedComponent;

public abstract class BaseHolder
extends HostedComponent {
    @Override
    public final void release() {
        Worker worker = ((ServiceHost) this.host).worker;
        ServiceHost.ensureInitialized(worker);
        worker.release();
    }

    public BaseHolder(ServiceHost serviceHost) {
        super(serviceHost);
    }
}
