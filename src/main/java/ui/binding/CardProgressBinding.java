/*
 * Holds three cards, a progress bar and a caption under one LinearLayout; the constructor fills
 * each final field once and getRoot() returns that LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardProgressBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final ProgressBar progressBar;
    public final AppCompatTextView captionView;

    /**
     * The three CardView parameters are interchangeable to the compiler, so their order alone
     * decides which card becomes firstCard, secondCard and thirdCard; no argument is null-checked.
     */
    public CardProgressBinding(LinearLayout rootLayout,
                               CardView first,
                               CardView second,
                               CardView third,
                               ProgressBar progress,
                               AppCompatTextView caption) {
        this.rootLayout = rootLayout;
        this.firstCard = first;
        this.secondCard = second;
        this.thirdCard = third;
        this.progressBar = progress;
        this.captionView = caption;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
