/*
 * Process-wide holder of a set of TagEntry values, created lazily by getInstance with
 * double-checked locking on the volatile field.
 */
package app.tags;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TagRegistry {

    public static volatile TagRegistry instance = null;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating a registry.
     */
    static TagRegistry getInstance() {
        if (instance == null) {
            synchronized (TagRegistry.class) {
                if (instance == null) {
                    instance = new TagRegistry();
                }
            }
        }
        return instance;
    }

    // synchronized access only
    public final Set<TagEntry> entries = new HashSet<>();

    public TagRegistry() {
    }

    /**
     * Locks entries only while wrapping them. The result is a live read-only view, so later
     * changes show through it, and reads through it are not under the lock.
     */
    Set<TagEntry> get() {
        synchronized (entries) {
            return Collections.unmodifiableSet(entries);
        }
    }
}
