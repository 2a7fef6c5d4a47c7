/*
 * Component factory that gathers every TagEntry in the container as a set and wraps them, together
 * with the shared TagRegistry instance, in a new TagInfo.
 */
package app.tags;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class TagInfoFactory implements ComponentFactory {
    public static final TagInfoFactory INSTANCE = new TagInfoFactory();

    @Override
    public Object create(ComponentContainer container) {
        Set<TagEntry> entries = container.setOf(TagEntry.class);
        return new TagInfo(entries, TagRegistry.getInstance());
    }
}
