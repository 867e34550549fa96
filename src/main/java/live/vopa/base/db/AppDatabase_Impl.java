/*
 * Room database implementation over three tables, MusicTable, LoginSessionTable and UserHomeTable,
 * which are both cleared and watched for invalidation. Opening the database is handed to an
 * OpenDelegate built on this instance. Each of the three accessors creates its object once and
 * caches it in a volatile field, using double-checked locking on this. No auto-migrations or
 * migration specs are declared, and none of the three accessor types needs a type converter.
 */
package live.vopa.base.db;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CameraManagerCompat;
import unnamed.FormatHolder;
import unnamed.OpenDelegate;
import androidx.room.RoomOpenDelegate;
import unnamed.TaggedHolder;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked null check in an accessor sees a fully constructed object
     * published by another thread.
     */
    public volatile CameraManagerCompat loginSessionDao;
    public volatile TaggedHolder musicDao;
    public volatile FormatHolder userHomeDao;

    @Override
    public final void clearAllTables() {
        // Empties the same three tables the invalidation tracker watches; the leading false is
        // Room's foreign-key flag.
        performClear(false, "MusicTable", "LoginSessionTable", "UserHomeTable");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so observers are tracked only on
        // the three named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "MusicTable", "LoginSessionTable", "UserHomeTable");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Room calls the returned RoomOpenDelegate when the database file is opened.
        return new OpenDelegate(this);
    }

    @Override
    public final TaggedHolder downloadDao() {
        TaggedHolder taggedHolder;
        // Fast path with no lock once the object exists.
        if (this.musicDao != null) {
            return this.musicDao;
        }
        synchronized (this) {
            try {
                // Checked again under the lock so two threads racing past the first check do not
                // each build an instance.
                if (this.musicDao == null) {
                    this.musicDao = new TaggedHolder(this);
                }
                taggedHolder = this.musicDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return taggedHolder;
    }

    @Override
    public final CameraManagerCompat counterDao() {
        CameraManagerCompat cameraManagerCompat;
        if (this.loginSessionDao != null) {
            return this.loginSessionDao;
        }
        synchronized (this) {
            try {
                if (this.loginSessionDao == null) {
                    this.loginSessionDao = new CameraManagerCompat(this);
                }
                cameraManagerCompat = this.loginSessionDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cameraManagerCompat;
    }

    @Override
    public final FormatHolder fileDao() {
        FormatHolder userhomeDao;
        if (this.userHomeDao != null) {
            return this.userHomeDao;
        }
        synchronized (this) {
            try {
                if (this.userHomeDao == null) {
                    this.userHomeDao = new FormatHolder(this);
                }
                userhomeDao = this.userHomeDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userhomeDao;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are supplied, whatever the map holds.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The same empty list is shared by all three entries, meaning none of these classes
        // requires a type converter.
        List list = Collections.EMPTY_LIST;
        hashMap.put(TaggedHolder.class, list);
        hashMap.put(CameraManagerCompat.class, list);
        hashMap.put(FormatHolder.class, list);
        return hashMap;
    }
}
