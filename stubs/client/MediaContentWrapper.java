// AdMob stand-in (Play Services Ads is not served here): MediaContent under the name the code uses.
package client;

public final class MediaContentWrapper {
    public final Object content;

    public MediaContentWrapper(Object content) {
        this.content = content;
    }
}
