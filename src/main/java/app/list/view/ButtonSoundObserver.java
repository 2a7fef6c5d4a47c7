/*
 * Plays the button click sound whenever the observed event emits; the emitted Unit carries no
 * data, so only the emission itself matters.
 */
package app.list.view;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.list.ListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonSoundObserver implements Observer {

    public final ListActivity activity;

    public ButtonSoundObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ListActivity listActivity = this.activity;
        Unit it = (Unit) t;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // The second argument, 0.2f, sets the click's volume; getValue() supplies the audio player
        // that the activity holds.
        listActivity.audioPlayer.getValue().playSound(R.raw.button, 0.2f);
    }
}
