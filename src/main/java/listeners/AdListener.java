package listeners;

/** Hears whether an ad the splash waits for became ready or failed. */
public interface AdListener {
    void onAdReady();

    void onAdFailed();
}
