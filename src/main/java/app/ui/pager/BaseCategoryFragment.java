package app.ui.pager;

import app.ui.BaseFragment;

/**
 * Base for category fragments whose host implements CategoryNavigator; Binding is the view binding
 * type.
 */
public abstract class BaseCategoryFragment<Binding extends M0.a_2>
        extends BaseFragment<Binding, CategoryNavigator> {}
