/*
 * Fades out every view in the activity's shadowViews each time the observed value changes.
 */
package app.game.anim;

import android.view.View;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class FallAnimationObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public FallAnimationObserver(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Each shadow view fades out over 200 ms. The event value is ignored.
         */
        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");

            // All fades are started in one pass over shadowViews; an empty list does nothing and
            // raises no error.
            for (View v : activity.shadowViews) {
                ViewExtensions.fadeOut(v, 200);
            }
        }
    }
