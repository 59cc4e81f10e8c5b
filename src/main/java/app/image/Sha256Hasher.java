/*
 * Pairs a SHA-256 MessageDigest with a state object, which b() returns as the same instance every
 * time.
 */
package app.image;

import java.security.MessageDigest;

public final class Sha256Hasher implements L1.b_2 {
    public final MessageDigest digest;
    public final L1.d_2 state = new L1.d_2();

    public Sha256Hasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final L1.d_2 b() {
        return this.state;
    }
}
