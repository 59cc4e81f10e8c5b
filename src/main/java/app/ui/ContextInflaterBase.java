/*
 * Base RecyclerView adapter that keeps the Context and builds one LayoutInflater from it, so
 * subclasses can inflate item views without looking one up each time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContextInflaterBase
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    public ContextInflaterBase(Context context) {
        super();
        this.context = context;

        this.inflater = LayoutInflater.from(context);
    }
}
