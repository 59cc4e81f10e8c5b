package app.ads;

/** Told whether an ad the ad manager was asked for is ready, or did not come in time. */
public interface AdLoadListener {
    void onAdReady();

    void onAdFailed();
}
