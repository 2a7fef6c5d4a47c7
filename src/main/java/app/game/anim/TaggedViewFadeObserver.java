/*
 * On any event, finds the first direct child of the blocks wrapper whose tag matches 100. It fades
 * that child out over 200 ms and passes it to a RemoveHintViewFunction. If no child has that tag,
 * nothing happens.
 */
package app.game.anim;

import android.view.View;
import android.widget.FrameLayout;

import info.velreto.yojijukugo.ui.game.GameActivity;

import common.util.view.ext.ViewExtensions;
import androidx.lifecycle.Observer;
import i.p.c.j_2;

public final class TaggedViewFadeObserver implements Observer {
    public final GameActivity activity;

    public TaggedViewFadeObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        FrameLayout wrapper = this.activity.binding.blocksWrapper;
        // Find the first child of the wrapper tagged 100 and fade it out
        Object tagged = null;
        // Only direct children are scanned, in child order; views nested deeper in the wrapper are
        // not searched.
        java.util.Iterator<View> children = androidx.core.view.ViewGroupKt.iterator(wrapper);
        while (children.hasNext()) {
            Object child = children.next();
            if (j_2.a(((View) child).getTag(), 100)) {
                tagged = child;
                break;
            }
        }
        View view = (View) tagged;
        if (view != null) {
            // The break above means that only the first matching child fades, even if several
            // children share the tag.
            ViewExtensions.fadeOut(view, 200L, 0.0F, new RemoveHintViewFunction(this.activity, view));
        }
    }
}
