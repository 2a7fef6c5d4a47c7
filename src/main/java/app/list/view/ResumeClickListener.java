/*
 * Handles taps on the resume button. If the view model holds a question to resume, it fires the
 * button sound event and then publishes GameArguments, built from that question's id and false, on
 * navigateToGame, the event type that GameNavigationObserver handles by starting GameActivity.
 */
package app.list.view;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.common.live.Event;

import app.data.model.QuestionEntity;

import app.game.anim.GameArguments;

import info.velreto.yojijukugo.ui.list.ListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeClickListener implements View.OnClickListener {

    public final ListActivity activity;

    public ResumeClickListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListActivity listActivity = this.activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        QuestionListViewModel viewModel = listActivity.getViewModel();
        QuestionEntity resumeQuestion = viewModel.resumeQuestion;
        // The sound fires only when navigation follows, so a tap with no question to resume makes
        // no sound.
        if (resumeQuestion != null) {
            common.util.view.ext.ViewExtensions.fire(viewModel.buttonSoundEvent);
            LiveData eventLiveData = viewModel.navigateToGame;
            GameArguments arguments = new GameArguments(resumeQuestion.questionId, false);
            viewModel.navigateToGame.invoke(arguments);
        }
    }
}
