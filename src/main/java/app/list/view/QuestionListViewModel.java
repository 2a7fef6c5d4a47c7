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
 * Holds the list screen's state and its one-shot events. Fields starting with an underscore are
 * the mutable backing data.
 */
public final class QuestionListViewModel extends ViewModel {
    public final MutableLiveData<List<QuestionEntity>> _list;
    public final MutableLiveData<Boolean> _visibility;
    public final EventLiveData<Integer> lockedQuestionId;
    public final QuestionDao questionDao;
    public final EventLiveData<GameArguments> navigateToGame;
    public final EventLiveData<Unit> playSound;
    /**
     * Null means nothing is selected, and ResumeClickListener then ignores the click.
     */
    public QuestionEntity selectedItem;

    public QuestionListViewModel(QuestionDao questionDao) {
        Intrinsics.checkNotNullParameter(questionDao, "questionDao");
        this.questionDao = questionDao;
        this._visibility = new MutableLiveData<>();
        this._list = new MutableLiveData<>();
        this.lockedQuestionId = new EventLiveData<>();
        this.navigateToGame = new EventLiveData<>();
        this.playSound = new EventLiveData<>();
    }
}
