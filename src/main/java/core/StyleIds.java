package core;

import com.rendanex.base.R;

/** The style attributes of the ad views. */
public final class StyleIds {
    public static final int[] banner = R.styleable.Banner;
    public static final int[] nativeBanner = R.styleable.NativeBanner;
}
