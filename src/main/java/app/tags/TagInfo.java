/*
 * Builds a tag string of key/value pairs joined by single spaces. The given entries are joined
 * once at construction. The registry's current entries are joined and appended on every describe
 * call, so entries a→1 and b→2 give "a/1 b/2".
 */
package app.tags;

import java.util.Iterator;
import java.util.Set;

public class TagInfo implements Describable {

    public final String tags;
    public final TagRegistry registry;

    @Override
    public String describe() {
        // With an empty registry the fixed tags are returned alone, with no trailing space.
        if (registry.get().isEmpty()) {
            return tags;
        }
        return tags + " " + joinEntries(registry.get());
    }

    public TagInfo(Set<TagEntry> entries, TagRegistry registry) {
        this.tags = joinEntries(entries);
        this.registry = registry;
    }

    /**
     * Pairs follow the set's iteration order; an empty set gives an empty string.
     */
    public static String joinEntries(Set<TagEntry> entries) {
        StringBuilder tags = new StringBuilder();
        Iterator<TagEntry> iter = entries.iterator();
        while (iter.hasNext()) {
            TagEntry entry = iter.next();
            tags.append(entry.key())
                    .append('/')
                    .append(entry.value());
            if (iter.hasNext()) {
                tags.append(' ');
            }
        }
        return tags.toString();
    }
}
