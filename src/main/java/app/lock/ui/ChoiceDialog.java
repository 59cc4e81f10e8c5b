/*
 * Shows a dialog of tappable text rows in one of two modes, set by the constructor. Mode 0 is a
 * seven-row panel whose taps pass a lock duration to a HomeActions held in listener. Mode 1 uses
 * its own theme and a five-row panel whose taps report the row's text and an index to a
 * ValueSelectedListener. inflateView builds the matching binding, setupViews makes this dialog the
 * click listener of every row, and onClick dispatches on mode and view id. In mode 0 the caller
 * must assign listener before any tap, because onClick calls into it directly.
 */
package app.lock.ui;

import ui.binding.StatsPanelBinding;
import ui.binding.TextRowBinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.BindingDialog;

import app.util.AppUtils;

import time.TimeUtils;

import ui.passcode.ValueSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialog extends BindingDialog implements View.OnClickListener {
    /**
     * Drives the switch in every method: 0 selects the duration panel and 1 the value rows.
     * Because each switch uses default for the second case, any value other than 0 behaves like 1.
     */
    public final int mode;
    /**
     * Held as Object and cast on each tap. In mode 0 it must be a HomeActions, assigned by the
     * caller after construction; in mode 1 it is the ValueSelectedListener set by the constructor.
     */
    public Object listener;

    @Override // app.ui.BindingDialog
    public final void inflateView() {
        // Mode 0 inflates the seven-row layout and mode 1 the five-row one; each branch must find
        // every row or throw.
        switch (this.mode) {
            case 0:
                View inflate = getLayoutInflater().inflate(2131492946, null, false);
                // i always holds the id of the view being looked up, so when a lookup yields null
                // the exception below names exactly that view.
                int i = 2131296957;
                AppCompatTextView titleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296957);
                if (titleView != null) {
                    i = 2131296958;
                    AppCompatTextView subtitleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296958);
                    if (subtitleView != null) {
                        i = 2131296959;
                        AppCompatTextView valueView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296959);
                        if (valueView != null) {
                            i = 2131296960;
                            AppCompatTextView labelView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296960);
                            if (labelView != null) {
                                i = 2131296961;
                                AppCompatTextView countView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296961);
                                if (countView != null) {
                                    i = 2131296962;
                                    AppCompatTextView badgeView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296962);
                                    if (badgeView != null) {
                                        i = 2131296963;
                                        AppCompatTextView footerView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296963);
                                        if (footerView != null) {
                                            // Reached only when all seven lookups succeeded; the
                                            // root is cast to LinearLayout, so the layout's root
                                            // must be one.
                                            this.binding = new StatsPanelBinding((LinearLayout) inflate, titleView, subtitleView, valueView, labelView, countView, badgeView, footerView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. For example, if the third lookup
                // fails, i still holds the valueView id and the message names that resource.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Same pattern for the five-row layout, with i2 tracking the id currently being
                // looked up.
                View inflate2 = getLayoutInflater().inflate(2131492948, null, false);
                int i2 = 2131296968;
                AppCompatTextView rowTitle = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate2, 2131296968);
                if (rowTitle != null) {
                    i2 = 2131296969;
                    AppCompatTextView rowSubtitle = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate2, 2131296969);
                    if (rowSubtitle != null) {
                        i2 = 2131296970;
                        AppCompatTextView rowValue = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate2, 2131296970);
                        if (rowValue != null) {
                            i2 = 2131296971;
                            AppCompatTextView rowLabel = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate2, 2131296971);
                            if (rowLabel != null) {
                                i2 = 2131296972;
                                AppCompatTextView rowCount = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate2, 2131296972);
                                if (rowCount != null) {
                                    // The five rows are passed in lookup order, the same order
                                    // onClick maps to indices 1 to 5.
                                    this.binding = new TextRowBinding((LinearLayout) inflate2, rowTitle, rowSubtitle, rowValue, rowLabel, rowCount);
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    @Override // app.ui.BindingDialog
    public final void setupViews() {
        // Mode 0 stamps the current time through setAskRateAt on every setup, then routes taps on
        // all seven rows to onClick.
        switch (this.mode) {
            case 0:
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppUtils.getAppDataStore(context).setAskRateAt(System.currentTimeMillis());
                ((StatsPanelBinding) getBinding()).badgeView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).titleView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).labelView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).subtitleView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).valueView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).countView.setOnClickListener(this);
                ((StatsPanelBinding) getBinding()).footerView.setOnClickListener(this);
                return;
            // Mode 1 routes taps on all five rows to onClick and stores no timestamp.
            default:
                ((TextRowBinding) getBinding()).titleView.setOnClickListener(this);
                ((TextRowBinding) getBinding()).subtitleView.setOnClickListener(this);
                ((TextRowBinding) getBinding()).valueView.setOnClickListener(this);
                ((TextRowBinding) getBinding()).labelView.setOnClickListener(this);
                ((TextRowBinding) getBinding()).countView.setOnClickListener(this);
                return;
        }
    }

    /**
     * Uses the default dialog theme and leaves listener null; a HomeActions must be assigned
     * before the dialog can handle a tap.
     */
    public ChoiceDialog(Context context) {
        super(context);
        this.mode = 0;
    }

    /**
     * Passes an explicit theme resource to BindingDialog and keeps the listener for mode 1 taps;
     * checkNotNullParameter throws if context is null.
     */
    public ChoiceDialog(Context context, ValueSelectedListener valueSelectedListener) {
        super(context, 2131886107);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = valueSelectedListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A null view is ignored and leaves the dialog open. Any non-null view dismisses
                // it, even one whose id matches no row.
                if (view != null) {
                    int id = view.getId();
                    Object obj = this.listener;
                    // Durations are in milliseconds: the badge row sends 5 * 1000 * 60 = 300000
                    // (five minutes), title 600000 (ten) and label 1800000 (thirty). Subtitle,
                    // value and count send TimeUtils.toMillis of 1, 2 and 3. The footer sends -1,
                    // which showLockUntil stores unchanged and reports with its separate message.
                    if (id != 2131296962) {
                        if (id == 2131296957) {
                            ((HomeActions) obj).showLockUntil(10 * 1000 * 60);
                        } else if (id == 2131296960) {
                            ((HomeActions) obj).showLockUntil(30 * 1000 * 60);
                        } else if (id == 2131296958) {
                            ((HomeActions) obj).showLockUntil(TimeUtils.toMillis(1));
                        } else if (id == 2131296959) {
                            ((HomeActions) obj).showLockUntil(TimeUtils.toMillis(2));
                        } else if (id == 2131296961) {
                            ((HomeActions) obj).showLockUntil(TimeUtils.toMillis(3));
                        } else if (id == 2131296963) {
                            ((HomeActions) obj).showLockUntil(-1L);
                        }
                    } else {
                        ((HomeActions) obj).showLockUntil(5 * 1000 * 60);
                    }
                    dismiss();
                    return;
                }
                return;
            default:
                // Only AppCompatTextView views are handled; anything else is ignored and the
                // dialog stays open.
                if (view instanceof AppCompatTextView) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view;
                    int id2 = appCompatTextView.getId();
                    Object obj2 = this.listener;
                    // The index follows the row: rowTitle 1, rowSubtitle 2, rowValue 3, rowLabel
                    // 4, rowCount 5, always sent with the row's current text. For example, tapping
                    // the third row sends its text with 3.
                    if (id2 != 2131296968) {
                        if (id2 == 2131296969) {
                            ((ValueSelectedListener) obj2).onValueSelected(appCompatTextView.getText().toString(), 2);
                        } else if (id2 == 2131296970) {
                            ((ValueSelectedListener) obj2).onValueSelected(appCompatTextView.getText().toString(), 3);
                        } else if (id2 == 2131296971) {
                            ((ValueSelectedListener) obj2).onValueSelected(appCompatTextView.getText().toString(), 4);
                        } else if (id2 == 2131296972) {
                            ((ValueSelectedListener) obj2).onValueSelected(appCompatTextView.getText().toString(), 5);
                        }
                    } else {
                        ((ValueSelectedListener) obj2).onValueSelected(appCompatTextView.getText().toString(), 1);
                    }
                    // Dismisses after any AppCompatTextView tap, even one whose id matched no row
                    // and produced no callback.
                    dismiss();
                    return;
                }
                return;
        }
    }
}
