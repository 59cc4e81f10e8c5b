package ads;

/**
 * Where the ad manager reads its settings: the ad unit ids, the least gaps between full-screen ads,
 * the banner size and style, and the test device.
 */
public interface AdProvider {
    String bannerAdUnitId();

    String nativeAdUnitId();

    String fullScreenAdUnitId();

    String openAdUnitId();

    String rewardAdUnitId();

    long adDiffTime();

    long openAdDiffTime();

    int bannerRemoteSize();

    BannerConfig loadBannerConfig();

    String testDeviceId();
}
