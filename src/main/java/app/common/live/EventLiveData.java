/*
 * LiveData of single-use Event wrappers. invoke posts a value from any thread, and observeEvent
 * wraps a plain observer in OneShotObserver so each posted value reaches at most one observer,
 * once.
 */
package app.common.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class EventLiveData<T> extends MutableLiveData<Event<? extends T>> {
    @Override
    public void removeObserver(Observer observer) {
        super.removeObserver(observer);
    }

    public final Observer<Event<T>> observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        OneShotObserver wrapper = new OneShotObserver(observer);
        observe(owner, wrapper);
        // Return the wrapper, since only the wrapper is registered and so only it can later be
        // removed.
        return wrapper;
    }

    public final void invoke(T value) {
        postValue(new Event<>(value));
    }
}
