package ads;

/** A banner or native ad view that the screens turn on and off and destroy with them. */
public interface BannerAd {
    void setAdEnabled(boolean enable);

    void destroy();
}
