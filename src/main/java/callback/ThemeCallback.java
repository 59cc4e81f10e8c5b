package callback;

import theme.mixer.ThemeGridFragment;

/**
 * Kind 7: once the ad gate of the mixer's reload button has passed, the grid loads new pairs.
 */
public final class ThemeCallback implements ResultCallback {
    public final int kind;
    public final ThemeGridFragment fragment;

    public ThemeCallback(int kind, ThemeGridFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult() {
        this.fragment.loadItems();
    }
}
