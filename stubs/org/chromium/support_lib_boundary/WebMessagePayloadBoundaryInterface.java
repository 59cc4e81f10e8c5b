// Stand-in for the WebView boundary interface of a message payload (androidx.webkit 1.6 and newer; the
// served webkit 1.4.0 lacks it): the calls reach the WebView's own object through a reflection proxy.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
