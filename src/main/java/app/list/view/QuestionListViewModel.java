package app.list.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.live.EventLiveData;

import app.data.model.QuestionEntity;

import app.game.anim.GameArguments;

import app.lanrovex.dao.QuestionDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the list screen's state and its one-shot events. The questions and resumeButtonVisible fields are
 * the mutable backing data.
 */
public final class QuestionListViewModel extends ViewModel {
    public final MutableLiveData<List<QuestionEntity>> questions;
    public final MutableLiveData<Boolean> resumeButtonVisible;
    public final EventLiveData<Integer> lockedQuestionId;
    public final QuestionDao questionDao;
    public final EventLiveData<GameArguments> navigateToGame;
    public final EventLiveData<Unit> buttonSoundEvent;
    /**
     * Null means nothing is unanswered, and ResumeClickListener then ignores the click.
     */
    public QuestionEntity resumeQuestion;

    public QuestionListViewModel(QuestionDao questionDao) {
        Intrinsics.checkNotNullParameter(questionDao, "questionDao");
        this.questionDao = questionDao;
        this.resumeButtonVisible = new MutableLiveData<>();
        this.questions = new MutableLiveData<>();
        this.lockedQuestionId = new EventLiveData<>();
        this.navigateToGame = new EventLiveData<>();
        this.buttonSoundEvent = new EventLiveData<>();
    }
}
