package loader;

import android.content.Context;

public final class ResourceUriLoader implements ModelLoader {
    public final Context context;
    public final Object delegate;

    public ResourceUriLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
