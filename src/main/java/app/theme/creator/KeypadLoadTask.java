package app.theme.creator;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import app.theme.ThemeLoader;
import app.ui.TaskCallable;
import model.KeypadItem;
import model.PadItem;
import ui.binding.HomeScreenBinding;

/**
 * Loads the keypads of one category ("New" when none is given) into the creator's keypad list,
 * led by an empty entry that stands for the built-in keypad.
 */
public final class KeypadLoadTask extends TaskCallable {
    public final ThemeCreatorFragment fragment;

    public KeypadLoadTask(String category, ThemeCreatorFragment fragment) {
        super(category);
        this.fragment = fragment;
    }

    @Override
    public final Object compute(Object category) {
        ThemeCreatorActivity activity = (ThemeCreatorActivity) this.fragment.host;
        ThemeLoader loader = activity.repository == null ? new ThemeLoader(activity, 2) : activity.repository;
        String cat = (String) category;
        ArrayList cards = new ArrayList();
        for (Object item : loader.getKeypadsByCategory(cat == null || cat.length() == 0 ? "New" : cat)) {
            cards.add(new PadItem(item));
        }
        return cards;
    }

    @Override
    public final void onResult(Object result) {
        HomeScreenBinding binding = (HomeScreenBinding) this.fragment.binding;
        if (binding == null || result == null) {
            return;
        }
        ArrayList items = this.fragment.keypadItems;
        items.clear();
        items.add(new PadItem(new KeypadItem("")));
        items.addAll((ArrayList) result);
        RecyclerView.Adapter adapter = binding.firstList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.firstList.startLayoutAnimation();
    }
}
