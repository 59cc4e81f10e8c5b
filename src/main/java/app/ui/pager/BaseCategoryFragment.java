/*
 * Base for category pager fragments, with CategoryNavigator as BaseFragment's second type
 * argument.
 */
package app.ui.pager;

import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseCategoryFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding, CategoryNavigator> {}
