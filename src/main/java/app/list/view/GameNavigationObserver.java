/*
 * Turns each navigation event into a screen change: it starts GameActivity from the list activity,
 * passing a GameArgumentsIntentInitializer that writes the event's GameArguments into the launch
 * intent before the activity is started.
 */
package app.list.view;

import androidx.lifecycle.Observer;

import app.game.anim.GameArguments;

import info.velreto.yojijukugo.ui.game.GameActivity;
import info.velreto.yojijukugo.ui.list.ListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameNavigationObserver implements Observer {

    public final ListActivity activity;

    public GameNavigationObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ListActivity listActivity = this.activity;
        GameArguments arguments = (GameArguments) t;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        common.util.view.ext.ViewExtensions.startActivityWithCallback(listActivity, GameActivity.class, new GameArgumentsIntentInitializer(arguments));
    }
}
