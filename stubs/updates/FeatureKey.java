package updates;

/** Stand-in for Play Core's AppUpdateOptions. */
public final class FeatureKey {
    public static final int IMMEDIATE = 1;
    public final int appUpdateType;

    private FeatureKey(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions(appUpdateType). */
    public static FeatureKey of(int appUpdateType) {
        return new FeatureKey(appUpdateType);
    }
}
