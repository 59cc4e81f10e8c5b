// Stands in for the key adapter of com.andrognito.pinlockview (PinLockAdapter; library not served
// here): twelve keys, the digits in keyValues order, then a blank, the last digit and delete.
package pinpad;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.pinlockview.PinLockView;

public final class PinShuffler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] keyValues = adjustKeyValues(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 0});
    private final PinLockView pinLockView;

    public PinShuffler(PinLockView pinLockView) {
        this.pinLockView = pinLockView;
    }

    /** Ten digits to eleven slots: the ninth slot of the grid stays blank (-1). */
    public static int[] adjustKeyValues(int[] keySet) {
        int[] values = new int[11];
        for (int i = 0; i < 10; i++) {
            values[i < 9 ? i : 10] = keySet[i];
        }
        values[9] = -1;
        return values;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(parent.getContext());
        key.setGravity(Gravity.CENTER);
        key.setTextSize(28);
        key.setTextColor(0xFFFFFFFF);
        int height = (int) (72 * parent.getResources().getDisplayMetrics().density);
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new RecyclerView.ViewHolder(key) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        pinLockView.bindKey((TextView) holder.itemView, position == 11 ? -2 : keyValues[position]);
    }
}
