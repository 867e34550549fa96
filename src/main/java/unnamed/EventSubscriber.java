/*
 * Holds a label, a category and an item list, plus one listener set shared by all instances. Each
 * accessor first checks CrashGuard.disabledClasses and returns null on a match. Otherwise it
 * returns the value, and any Throwable goes to CrashGuard.handleThrowable, with null returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventSubscriber {
    public final String category;
    public final String label;
    public final List items;
    /**
     * The copy-on-write set lets iteration run during concurrent adds or removes without locking,
     * because readers see a snapshot.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.disabledClasses.contains(EventSubscriber.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, EventSubscriber.class);
            return null;
        }
    }

    public final ArrayList getItemsCopy() {
        if (CrashGuard.disabledClasses.contains(this)) {
            return null;
        }
        try {
            // Returns a fresh list that callers can change without touching items. A null items
            // list makes the copy throw, which ends in the null return.
            return new ArrayList<>((Collection) this.items);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
            return null;
        }
    }

    public final String getLabel() {
        if (CrashGuard.disabledClasses.contains(this)) {
            return null;
        }
        try {
            return this.label;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
            return null;
        }
    }

    public EventSubscriber(String label, List items, String category) {
        this.label = label;
        this.category = category;
        this.items = items;
    }
}
