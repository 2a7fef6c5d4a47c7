/*
 * Wraps one value with a handled flag so it is consumed only once.
 */
package app.common.live;

public final class Event<T> {
    public boolean handled;

    public final T content;

    public Event(T content) {
        this.content = content;
    }
}
