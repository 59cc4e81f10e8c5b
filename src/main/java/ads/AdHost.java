package ads;

/** A screen that may show the app-open ad on resume. */
public interface AdHost {
    boolean shouldShowAds();
}
