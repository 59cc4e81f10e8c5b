/*
 * Dialog with three layouts picked by kind: 0 lists clickable options from an AlertDialogBuilder
 * in data, 1 shows three text views wired to PasscodeDialogClickListener, and any other value
 * shows three cards with a progress bar. BindingDialog.onCreate calls inflateView, which stores
 * the binding type matching kind, then setupViews, which casts binding back to that type and reads
 * data. So data must be set before the dialog is created, and its type must match kind. addOption
 * assumes the option layout, so it works only for kind 0.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import ui.binding.CardProgressBinding;
import ui.binding.DualTextDividerBinding;
import ui.binding.ThreeTextBinding;

import app.ui.input.ActionClickListener;
import app.theme.creator.ThemeCreatorClickListener;
import ui.passcode.PasscodeDialogClickListener;
import app.util.AppUtils;

import android.content.Context;

import com.rendanex.base.R;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public final class OptionDialog extends BindingDialog {
    public static final int defaultCode = 0;
    
    /**
     * Fixed at construction; inflateView and setupViews switch on it the same way, so their
     * binding casts agree.
     */
    public final int kind;
    
    /**
     * Read in setupViews: an AlertDialogBuilder for kind 0, a ThemeCreatorClickListener for kinds
     * other than 0 and 1, and not read for kind 1.
     */
    public Object data;
    
    public OptionDialog(Context context, int style, int kind) {
        super(context, style);
        this.kind = kind;
    }
    
    @Override
    public final void inflateView() {
        // Despite its name, this is the dialog itself; its inflater builds the layout with no
        // parent, and BindingDialog later sets the root as content.
        final var context = OptionDialog.this;
        switch (kind) {
            case 0: {
                var rootView = context.getLayoutInflater().inflate(R.layout.widget_divider_dual_text, null, false);
                // i is set to each ID just before its lookup, so when a lookup returns null the
                // exception below names that view; the root itself must be a LinearLayout or the
                // binding cast fails.
                int i = R.id.right_column;
                LinearLayout rightColumn = (LinearLayout) android.support.v4.media.session.a_2.e(rootView, R.id.right_column);
                if (rightColumn != null) {
                    i = R.id.subtitle_text;
                    AppCompatTextView subtitleText = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.subtitle_text);
                    if (subtitleText != null) {
                        i = R.id.title_text;
                        AppCompatTextView titleText = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.title_text);
                        if (titleText != null) {
                            i = R.id.vertical_divider;
                            View verticalDivider = android.support.v4.media.session.a_2.e(rootView, R.id.vertical_divider);
                            if (verticalDivider != null) {
                                // All four views were found, so the binding is stored and the
                                // return skips the missing-view error.
                                context.binding = new DualTextDividerBinding((LinearLayout) rootView, rightColumn, subtitleText, titleText, verticalDivider);
                                return;
                            }
                        }
                    }
                }
                // Reached only after a null lookup; getResourceName turns the int ID into a
                // readable name, so a missing title_text yields a message ending in that view's
                // full resource name.
                String missingId = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                var rootView = context.getLayoutInflater().inflate(R.layout.widget_text, null, false);
                int i = R.id.text_title;
                AppCompatTextView titleText = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.text_title);
                if (titleText != null) {
                    i = R.id.text_subtitle;
                    AppCompatTextView subtitleText = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.text_subtitle);
                    if (subtitleText != null) {
                        i = R.id.text_footer;
                        AppCompatTextView footerText = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.text_footer);
                        if (footerText != null) {
                            context.binding = new ThreeTextBinding((LinearLayout) rootView, titleText, subtitleText, footerText);
                            return;
                        }
                    }
                }
                String missingId = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Any kind other than 0 or 1, negatives included, uses the card layout.
            default: {
                var rootView = context.getLayoutInflater().inflate(R.layout.widget_progress, null, false);
                int i = R.id.first_card;
                CardView firstCard = (CardView) android.support.v4.media.session.a_2.e(rootView, R.id.first_card);
                if (firstCard != null) {
                    i = R.id.second_card;
                    CardView secondCard = (CardView) android.support.v4.media.session.a_2.e(rootView, R.id.second_card);
                    if (secondCard != null) {
                        i = R.id.third_card;
                        CardView thirdCard = (CardView) android.support.v4.media.session.a_2.e(rootView, R.id.third_card);
                        if (thirdCard != null) {
                            i = R.id.second_card_progress_bar;
                            ProgressBar progressBar = (ProgressBar) android.support.v4.media.session.a_2.e(rootView, R.id.second_card_progress_bar);
                            if (progressBar != null) {
                                i = R.id.third_card_text_progress;
                                AppCompatTextView textProgress = (AppCompatTextView) android.support.v4.media.session.a_2.e(rootView, R.id.third_card_text_progress);
                                if (textProgress != null) {
                                    context.binding = new CardProgressBinding((LinearLayout) rootView, firstCard, secondCard, thirdCard, progressBar, textProgress);
                                    return;
                                }
                            }
                        }
                    }
                }
                String missingId = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
    
    @Override
    public final void setupViews() {
        final var dialog = OptionDialog.this;
        switch (kind) {
            case 0: {
                // Throws ClassCastException if data is of another type; message and title below
                // must be Strings when they are non-null.
                AlertDialogBuilder builder = (AlertDialogBuilder) dialog.data;
                this.setCancelable(builder.cancelable);
                // Back may cancel when the builder allows it, but outside touches never do.
                this.setCanceledOnTouchOutside(false);
                
                // A null message or title hides its view instead of showing empty text.
                if (builder.message == null) ((DualTextDividerBinding) dialog.getBinding()).subtitleText.setVisibility(View.GONE);
                else {
                    ((DualTextDividerBinding) dialog.getBinding()).subtitleText.setVisibility(View.VISIBLE);
                    ((DualTextDividerBinding) dialog.getBinding()).subtitleText.setText((String) builder.message);
                }
                
                if (builder.title == null) ((DualTextDividerBinding) dialog.getBinding()).titleText.setVisibility(View.GONE);
                else {
                    ((DualTextDividerBinding) dialog.getBinding()).titleText.setVisibility(View.VISIBLE);
                    ((DualTextDividerBinding) dialog.getBinding()).titleText.setText((String) builder.title);
                }
                
                // Options sit side by side with a divider only when there are exactly two and
                // showDivider is set; three options with showDivider still stack vertically. This
                // must run before any option is added, because addOption reads the orientation to
                // size each one.
                if (builder.showDivider && ((ArrayList) builder.options).size() == 2) {
                    ((DualTextDividerBinding) dialog.getBinding()).divider.setVisibility(View.VISIBLE);
                    ((DualTextDividerBinding) dialog.getBinding()).rightColumn.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    ((DualTextDividerBinding) dialog.getBinding()).divider.setVisibility(View.GONE);
                    ((DualTextDividerBinding) dialog.getBinding()).rightColumn.setOrientation(LinearLayout.VERTICAL);
                }
                
                var options = (ArrayList) builder.options;
                // Adds all but the last option, then the last separately, so every option is added
                // in order: with three, the loop adds indices 0 and 1 and last adds 2. An empty
                // list makes last throw, so at least one option is required.
                for (
                        int sz = options.size(), a = 0;
                        a < sz - 1;
                        ++a
                )
                    dialog.addOption((Option) options.get(a));
                dialog.addOption((Option) CollectionsKt.last(options));
                
                dialog.setOnDismissListener(
                        new DismissListener(OptionDialog.this, 0)
                );
                
                return;
            }
            case 1: {
                
                // Kind 1 ignores back presses and outside touches as cancel gestures; its three
                // text views share one listener class, told apart by the second constructor
                // argument.
                this.setCancelable(false);
                
                ((ThreeTextBinding) dialog.getBinding()).titleText.setOnClickListener(
                        new PasscodeDialogClickListener(OptionDialog.this, 0)
                );


                ((ThreeTextBinding) dialog.getBinding()).footerText.setOnClickListener(
                        new PasscodeDialogClickListener(OptionDialog.this, 1)
                );


                ((ThreeTextBinding) dialog.getBinding()).subtitleText.setOnClickListener(
                        new PasscodeDialogClickListener(OptionDialog.this, 2)
                );

                return;
            }
            // Cancelable stays at the Dialog default here, and the second and third cards share
            // the same listener object taken from data.
            default: {
                
                ((CardProgressBinding) dialog.getBinding()).firstCard.setOnClickListener(
                        new ActionClickListener(13, OptionDialog.this)
                );


                ((CardProgressBinding) dialog.getBinding()).secondCard.setOnClickListener(
                        (ThemeCreatorClickListener) dialog.data
                );
                
                ((CardProgressBinding) dialog.getBinding()).thirdCard.setOnClickListener(
                        (ThemeCreatorClickListener) dialog.data
                );
                
                return;
            }
        }
    }
    
    
    /**
     * Builds one option row, a text view styled by TextActionStyle with a ripple background, and
     * adds it to the right column of the option layout. Calling it for any kind but 0 throws
     * ClassCastException, because getBinding is cast to DualTextDividerBinding.
     */
    public void addOption(Option option) {
        final var context = this.getContext();
        final var textView = new AppCompatTextView(
                new ContextThemeWrapper(context, R.style.TextActionStyle), null
        );
        
        textView.setText(option.text);
        textView.setBackgroundResource(R.drawable.bg_ripple);
        
        
        // Zero means keep the style's color, so a color value of 0 cannot be applied this way.
        if (option.textColor != 0)
            textView.setTextColor(option.textColor);
        
        textView.setOnClickListener(
                new OptionClickListener(OptionDialog.this, option, textView)
        );
        
        // Horizontal rows use width 0 with weight 1, so two options split the row evenly; vertical
        // stacks give each option full width. In both cases the height is text_action_height
        // converted to pixels.
        var params =
                ((DualTextDividerBinding) getBinding()).rightColumn.getOrientation() == LinearLayout.HORIZONTAL
                        
                ? new LinearLayout.LayoutParams(
                        0,
                        AppUtils.dimenToPx(
                                getContext(),
                                R.dimen.text_action_height
                        ),
                        1)
                
                : new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.dimenToPx(
                                getContext(),
                                R.dimen.text_action_height
                        ));
        
        
        ((DualTextDividerBinding) getBinding()).rightColumn.addView(textView, params);
    }
}
