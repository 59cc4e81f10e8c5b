package holder;

import android.content.Context;

import app.di.Provider;

public final class ContextHolder extends appcontext.ContextHolder implements Provider {
    public final int kind;

    public ContextHolder(int kind, Context context) {
        super(context);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.context;
    }
}
