/*
 * Shows the observed stage number in the stage label, passing the Integer as the argument of the
 * main_stage_number string resource.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class StageNumberObserver implements Observer {
    public final GameActivity activity;

    public StageNumberObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        Integer stage = (Integer) object;
        this.activity.binding.stageNumber.setText(this.activity.getString(R.string.main_stage_number, stage));
    }
}
