package privacy;

import form.FormResult;

/** Told when the consent flow has ended; formResult is its error, or null. */
public interface ConsentListener {
    void onConsentResult(FormResult formResult);
}
