/*
 * Holds the scoped providers that ThemeLoader.createComponent wires together; closing it closes
 * the object supplied by databaseProvider, cast through ResourceWrapper and then ResourceHolder.
 */
package app.theme;

import java.io.Closeable;

import resource.ResourceHolder;
import resource.ResourceWrapper;
import provider.ProviderRef;
import holder.ContextHolder;
import lazy.Lazy;

public final class ThemeComponent implements Closeable
{
    public Lazy databaseProvider;
    public ContextHolder contextHolder;
    public ProviderRef settingsHelper;
    public Lazy repositoryProvider;
    public Lazy storageProvider;
    public Lazy fileStoreProvider;

    @Override
    public final void close() {
        ((ResourceHolder)((ResourceWrapper) databaseProvider.get())).close();
    }
}
