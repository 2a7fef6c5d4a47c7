// Stand-in: the minified name of the lifecycle Observer, kept because many first-commit lines implement it.
// a(value) is the observer's body; onChanged(value) hands on to it.
package d.o;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
