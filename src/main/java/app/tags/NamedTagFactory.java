/*
 * Component factory that makes a TagEntry from a fixed name plus the container's Context run
 * through the given Formatter. The Context is fetched and formatted again on every create call, so
 * each call builds a new entry.
 */
package app.tags;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class NamedTagFactory implements ComponentFactory {

    public final String name;
    public final Formatter formatter;

    public NamedTagFactory(String name, Formatter formatter) {
        this.name = name;
        this.formatter = formatter;
    }

    @Override
    public Object create(ComponentContainer container) {
        String name = this.name;
        String value = this.formatter.format(container.get(Context.class));
        return new AutoValue_TagEntry(name, value);
    }
}
