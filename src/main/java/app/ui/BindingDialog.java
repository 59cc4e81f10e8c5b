/*
 * Base for dialogs whose content comes from a view binding. onCreate calls inflateView, which must
 * store a binding, then sets its root as content, sizes the window and calls setupViews. Window
 * sizing runs in onCreate and again on attach: it copies the current attributes and overrides only
 * width and height from getWindowSize.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.rendanex.base.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.viewbinding.ViewBinding;

public abstract class BindingDialog
        extends
        Dialog {
    
    /**
     * Filled by inflateView and null until then, so getBinding throws if it is read earlier.
     */
    public ViewBinding binding;
    
    public abstract void inflateView();
    
    public abstract void setupViews();
    
    
    public BindingDialog(Context context, int theme) {
        super(context, theme);
    }
    
    public BindingDialog(Context context) {
        this(context, R.style.DialogBase);
    }
    
    
    public final ViewBinding getBinding() {
        var b = binding;
        
        if (b != null)
            return b;
        
        throw new IllegalStateException("vb");
    }
    
    
    
    
    public final void applyWindowLayout() {
        if (this.getWindow() != null) {
            this.getWindow().setGravity(Gravity.CENTER);
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.
                            SOFT_INPUT_ADJUST_RESIZE);
            
            final var p = new WindowManager.LayoutParams();
            // Copying first keeps the window's other attributes, so setAttributes changes only the
            // gravity-centred width and height set below.
            p.copyFrom(this.getWindow().getAttributes());
            
            int[] sz = this.getWindowSize();
            p.width = sz[0];
            p.height = sz[1];
            
            this.getWindow().setAttributes(p);
        }
    }
    /**
     * Defaults to full width and content height; it is not final, so subclasses may override it.
     */
    public int[] getWindowSize() {
        // width/height
        return new int[] {
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        };
    }
    
    
    
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.applyWindowLayout();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Order matters: inflateView must set binding before getBinding on the next line, and
        // setupViews runs last so its views already exist as content.
        this.inflateView();
        this.setContentView(this.getBinding().getRoot());
        this.applyWindowLayout();
        this.setupViews();
    }
}
