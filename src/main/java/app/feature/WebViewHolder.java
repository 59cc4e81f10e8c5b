package app.feature;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class WebViewHolder {
    public static final WebViewProviderFactory provider = WebViewGlueCommunicator.getFactory();
}
