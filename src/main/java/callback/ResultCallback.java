package callback;

/** Continuation run once an ad gate (interstitial, app-open) has closed or been skipped. */
public interface ResultCallback {
    void onResult();
}
