/*
 * Holds the one shared ConstantValue that createComponent wraps as the component's
 * storageProvider.
 */
package app.theme;

import constant.ConstantValue;

public abstract class ThemeConstants
{
    public static final ConstantValue defaultValue = new ConstantValue(19);
}
