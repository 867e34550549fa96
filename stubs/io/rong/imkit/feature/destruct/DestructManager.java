// Stand-in for the RongCloud IM SDK (not served by any registry): burn-after-reading mode of the open
// conversation; while it is on, new messages carry a destruct time.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    /** Seconds a voice message lives after it is heard. */
    public static final long VOICE_DESTRUCT_TIME = 30L;
    private static volatile boolean active;

    public static boolean isActive() { return active; }

    public static void setActive(boolean on) { active = on; }
}
