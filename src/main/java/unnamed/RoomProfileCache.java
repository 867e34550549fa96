/*
 * Process-wide profile caches, separated by signed-in user. Reads check RoomProfilePreloader first
 * and fall back to an EffectReleaser store, and homepage writes update both. Every method that
 * touches the stores runs under one shared lock, so storing a homepage and its derived preview
 * happens as one step for other callers. Keys come from buildCacheKey, so the same id gives
 * different entries for different users.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.biz.profile.RoomProfilePreloader;

public abstract class RoomProfileCache {
    public static final EffectReleaser roomCache = new EffectReleaser(300_000L);
    public static final EffectReleaser homepageCache = new EffectReleaser(300_000L);
    public static final EffectReleaser giftWallCache = new EffectReleaser(60_000L);
    public static final Object lock = new Object();

    public static List getGiftWall(String groupId) {
        // Throws NullPointerException on a null id before the lock is taken.
        groupId.getClass();
        synchronized (lock) {
            List wall = RoomProfilePreloader.INSTANCE.peekGiftWall(groupId);
            // The preloader's copy takes priority; the timed store is read only when it has
            // nothing for this id.
            if (wall == null) {
                wall = (List) giftWallCache.get(buildCacheKey(groupId));
            }
            return wall;
        }
    }

    public static UserHomeResp getHomepage(String groupId) {
        groupId.getClass();
        synchronized (lock) {
            UserHomeResp home = RoomProfilePreloader.INSTANCE.peekHomepage(groupId);
            if (home == null) {
                home = (UserHomeResp) homepageCache.get(buildCacheKey(groupId));
            }
            return home;
        }
    }

    // Key combines the API hosts, the current user id and the given id.
    public static String buildCacheKey(String groupId) {
        return FragmentTransactions.join("https://app-api.service.example|https://room-api.service.example|", AuthSession.getUserIdString(), "|", groupId);
    }

    public static void cacheHomepage(String groupId, UserHomeResp home) {
        groupId.getClass();
        home.getClass();
        synchronized (lock) {
            RoomProfilePreloader.INSTANCE.updateHomepage(groupId, home);
            // put takes the value first and the key second.
            homepageCache.put(home, buildCacheKey(groupId));
            // When the homepage yields no preview, only the homepage is stored.
            ProfilePreview preview = ProfilePreviewFactory.create(home);
            if (preview != null) {
                // This call re-enters the same lock from inside the block, which Java monitors
                // allow.
                cacheLiveInfo(preview);
            }
        }
    }

    public static void cacheLiveInfo(ProfilePreview info) {
        info.getClass();
        synchronized (lock) {
            // The key is built from the preview's own userId, not from the id passed to
            // cacheHomepage.
            String key = buildCacheKey(info.userId);
            EffectReleaser cache = roomCache;
            // existing is null when nothing is stored under the key, and that null is still passed
            // to merge.
            ProfilePreview existing = (ProfilePreview) cache.get(key);
            cache.put(info.merge(existing), key);
        }
    }
}
