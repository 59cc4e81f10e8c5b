package Z4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The ViewModelProvider that Z_2's provider role builds; u hands on to ViewModelProvider.get. */
public final class X_2 {
    private final ViewModelProvider provider;

    public X_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel u(C6.e_2 type, String key) {
        return provider.get(key, type.a);
    }
}
