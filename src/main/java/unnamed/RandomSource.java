package unnamed;

import kotlin.random.Random$Default;

public abstract class RandomSource {

    public static final Random$Default Default = new Random$Default();
    public static final PlatformImpl platformImpl;

    static {
        Integer sdkVersion = SdkInfo.sdkVersion;
        // Chosen once at class load. A null sdkVersion counts as 34 or later and gets the modern
        // implementation.
        platformImpl = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new ModernPlatformImpl() : new LegacyPlatformImpl();
    }

    public RandomSource() {
    }

    public RandomSource(int i) {
    }
}
