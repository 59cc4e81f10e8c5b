package app.theme;

import app.reward.insertCoin;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static insertCoin builder() {
        return new insertCoin();
    }
}
