package typeface;

import android.content.Context;
import android.graphics.Typeface;

import emoji.FontResult;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        return fonts.length == 0 || fonts[0].uri == null || fonts[0].uri.getPath() == null ? null : Typeface.createFromFile(fonts[0].uri.getPath());
    }
}
