/*
 * Forwards an Event's content to the wrapped observer once; the handled flag sits on the shared
 * event, so later observers or redeliveries of it get nothing.
 */
package app.common.live;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final Observer observer;

    @Override
    public final void onChanged(Object o) {
        Event event = (Event) o;
        // 未処理のイベントのみ内容を取り出して処理済みにする
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // A null content is still marked handled but never forwarded.
        if (content != null) {
            observer.onChanged(content);
        }
    }

    public OneShotObserver(Observer observer) {
        this.observer = observer;
    }
}
