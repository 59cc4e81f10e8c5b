package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reports clicks on a list's rows, or only on the row views whose ids viewIds names, by adapter position. */
public final class RecyclerClickSupport implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    public final RecyclerView recyclerView;
    public OnItemClickListener listener;
    public int[] viewIds;

    public RecyclerClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerClickSupport attach(RecyclerView recyclerView) {
        RecyclerClickSupport support = new RecyclerClickSupport(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(support);
        return support;
    }

    public RecyclerClickSupport setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (viewIds == null) {
            view.setOnClickListener(this);
            return;
        }
        for (int id : viewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onClick(View view) {
        View row = recyclerView.findContainingItemView(view);
        int position = row == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(row);
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }
}
