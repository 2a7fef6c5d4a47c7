package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

/**
 * Holds only the GameActivity passed when showing the rewarded ad.
 */
public final class ActivityHolder {
    public final GameActivity activity;

    public ActivityHolder(GameActivity activity) {
        this.activity = activity;
    }
}
