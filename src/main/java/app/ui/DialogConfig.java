package app.ui;

import j0.H;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Cancelable unless built from an H listener. That constructor also fixes type to 1, while the
 * other one takes the type from the caller.
 */
public final class DialogConfig {
 
    public boolean cancelable;
    public int type;
    public Object payload;
    public C6.g_2 listener;
    public final CopyOnWriteArrayList items;
    
    public DialogConfig(boolean cancelable) {
        this.cancelable = cancelable;
        // Copy-on-write, so items can change while another loop is iterating over a snapshot of
        // them.
        items = new CopyOnWriteArrayList<>();
    }
    
    public DialogConfig(H listener) {
        this(false);
        this.type = 1;
        this.payload = listener;
    }
    
    public DialogConfig(i.g_2 model, int type) {
        this(true);
        this.type = type;
        this.payload = model;
    }
}
