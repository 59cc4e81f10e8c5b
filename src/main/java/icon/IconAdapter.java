package icon;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import settings.LockSettings;

/** Icon choices as image-over-label cells; the cell of selectedRes is highlighted. */
public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    public final Context context;
    public final List items;
    public int selectedRes;

    public IconAdapter(Context context, List items, int selectedRes) {
        this.context = context;
        this.items = items;
        this.selectedRes = selectedRes;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(context);
        int size = 6 * pad;
        cell.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setMaxLines(1);
        cell.addView(label);
        return new Holder(cell, image, label);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        LockSettings item = (LockSettings) items.get(position);
        holder.image.setImageResource(item.iconResId);
        holder.label.setText(item.title);
        boolean selected = item.iconResId == selectedRes;
        holder.itemView.setSelected(selected);
        holder.itemView.setBackgroundColor(selected ? 0x4D2196F3 : 0);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public Holder(LinearLayout cell, ImageView image, TextView label) {
            super(cell);
            this.image = image;
            this.label = label;
        }
    }
}
