/*
 * Turns a value into a String; NamedTagFactory uses one to format a Context.
 */
package app.tags;

public interface Formatter<T> {

    public String format(T value);
}
