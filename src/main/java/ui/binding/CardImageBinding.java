package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * state only chooses a branch in getRoot(), and every branch returns the same card.
 */
public final class CardImageBinding implements ViewBinding {

    public final int state;
    public final CardView cardView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final View overlayView;
    public final AppCompatTextView titleView;

    /**
     * state is stored as given. Any int works because getRoot() has a default branch.
     */
    public CardImageBinding(CardView cardView,
                            AppCompatImageView firstImage,
                            AppCompatImageView secondImage,
                            View overlay,
                            AppCompatTextView title,
                            int state) {
        this.state = state;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.overlayView = overlay;
        this.titleView = title;
    }

    /**
     * Takes title before overlay, the reverse of the other constructor, and fixes state at 3.
     */
    public CardImageBinding(CardView cardView,
                            AppCompatImageView firstImage,
                            AppCompatImageView secondImage,
                            AppCompatTextView title,
                            View overlay) {
        // With state 3, getRoot() falls to the default branch and returns cardView.
        this.state = 3;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleView = title;
        this.overlayView = overlay;
    }

    @Override
    public final View getRoot() {
        // Every layout variant shares the card as its root
        switch (state) {
            case 0:
                return cardView;
            case 1:
                return cardView;
            case 2:
                return cardView;
            default:
                return cardView;
        }
    }
}
