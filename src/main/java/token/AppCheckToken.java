package token;

public final class AppCheckToken {
    public final String token;

    public AppCheckToken(String token) {
        this.token = token;
    }

    public static AppCheckToken parseDefault(String json) {
        return new AppCheckToken(json);
    }

    public static AppCheckToken parseUnknown(String json) {
        return new AppCheckToken(json);
    }
}
