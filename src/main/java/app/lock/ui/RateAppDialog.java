/*
 * Shows a rating prompt with five icons and three buttons. setupViews records the current time
 * through setAskRateAt, sends icon taps to onClick and button taps to DialogClickListener kinds 0
 * to 2, and shows the button row only when showButtonRow is true. Any icon tap stores -1 through
 * setAskRateAt and dismisses: the fifth icon first opens the app's store page, and the others show
 * a toast.
 */
package app.lock.ui;

import ui.binding.ButtonPanelBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.BindingDialog;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppDialog extends BindingDialog implements View.OnClickListener {
    /**
     * Decides whether the LinearLayout held as buttonRow is visible; fixed at construction.
     */
    public final boolean showButtonRow;

    public RateAppDialog(Context context, boolean z) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.showButtonRow = z;
    }

    @Override // app.ui.BindingDialog
    public final void inflateView() {
        View inflate = getLayoutInflater().inflate(2131492949, null, false);
        // i tracks the id being looked up so the exception names the missing view. All eleven
        // lookups must succeed, including the last two, whose views are checked but not kept in
        // the binding.
        int i = 2131296385;
        Button button = (Button) android.support.v4.media.session.a_2.e(inflate, 2131296385);
        if (button != null) {
            i = 2131296394;
            Button button2 = (Button) android.support.v4.media.session.a_2.e(inflate, 2131296394);
            if (button2 != null) {
                i = 2131296399;
                Button button3 = (Button) android.support.v4.media.session.a_2.e(inflate, 2131296399);
                if (button3 != null) {
                    i = 2131296447;
                    LinearLayout linearLayout = (LinearLayout) android.support.v4.media.session.a_2.e(inflate, 2131296447);
                    if (linearLayout != null) {
                        i = 2131296780;
                        ImageView imageView = (ImageView) android.support.v4.media.session.a_2.e(inflate, 2131296780);
                        if (imageView != null) {
                            i = 2131296781;
                            ImageView imageView2 = (ImageView) android.support.v4.media.session.a_2.e(inflate, 2131296781);
                            if (imageView2 != null) {
                                i = 2131296782;
                                ImageView imageView3 = (ImageView) android.support.v4.media.session.a_2.e(inflate, 2131296782);
                                if (imageView3 != null) {
                                    i = 2131296783;
                                    ImageView imageView4 = (ImageView) android.support.v4.media.session.a_2.e(inflate, 2131296783);
                                    if (imageView4 != null) {
                                        i = 2131296784;
                                        ImageView imageView5 = (ImageView) android.support.v4.media.session.a_2.e(inflate, 2131296784);
                                        if (imageView5 != null) {
                                            i = 2131296785;
                                            if (((LinearLayout) android.support.v4.media.session.a_2.e(inflate, 2131296785)) != null) {
                                                i = 2131296786;
                                                if (((AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296786)) != null) {
                                                    // Binding arguments follow lookup order: three
                                                    // buttons, the button row layout, then five icons,
                                                    // the last of which onClick treats as the top
                                                    // rating.
                                                    this.binding = new ButtonPanelBinding((LinearLayout) inflate, button, button2, button3, linearLayout, imageView, imageView2, imageView3, imageView4, imageView5);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.BindingDialog
    public final void setupViews() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // This stamp is overwritten later by any icon tap (-1) or by the first two buttons; the
        // third button keeps it.
        AppUtils.getAppDataStore(context).setAskRateAt(System.currentTimeMillis());
        ((ButtonPanelBinding) getBinding()).firstIcon.setOnClickListener(this);
        ((ButtonPanelBinding) getBinding()).secondIcon.setOnClickListener(this);
        ((ButtonPanelBinding) getBinding()).thirdIcon.setOnClickListener(this);
        ((ButtonPanelBinding) getBinding()).fourthIcon.setOnClickListener(this);
        ((ButtonPanelBinding) getBinding()).fifthIcon.setOnClickListener(this);
        ((ButtonPanelBinding) getBinding()).firstButton.setOnClickListener(new DialogClickListener(this, 0));
        ((ButtonPanelBinding) getBinding()).secondButton.setOnClickListener(new DialogClickListener(this, 1));
        ((ButtonPanelBinding) getBinding()).thirdButton.setOnClickListener(new DialogClickListener(this, 2));
        ((ButtonPanelBinding) getBinding()).buttonRow.setVisibility(this.showButtonRow ? 0 : 8);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view leaves the dialog open and the stored time unchanged.
        if (view == null) {
            return;
        }
        // Only the highest rating opens the store page
        if (view.getId() == 2131296784) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppUtils.getAppDataStore(context).setAskRateAt(-1L);
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(1208483840);
            // If no activity handles the market link, ActivityNotFoundException leads to the web
            // store URL, opened with a plain VIEW intent and no extra flags.
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Context context2 = getContext();
                StringBuilder sb = new StringBuilder("http://play.google.com/store/apps/details?id=");
                sb.append(getContext().getPackageName());
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
            }
            dismiss();
            return;
        }
        // Icons one to four also stop future prompts by storing -1, then only show a short toast
        // before dismissing.
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        AppUtils.getAppDataStore(context3).setAskRateAt(-1L);
        Toast.makeText(getContext(), 2131820828, 0).show();
        dismiss();
    }
}
