/*
 * Value type of two non-null strings. AutoValue supplies the concrete AutoValue_TagEntry that
 * NamedTagFactory creates.
 */
package app.tags;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class TagEntry {

    @Nonnull
    public abstract String key();

    @Nonnull
    public abstract String value();
}
