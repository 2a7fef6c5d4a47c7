/*
 * Function reference bound to a QuestionListViewModel for its unlocked-item click. Called with a
 * tapped QuestionEntity, it fires the button sound event and then publishes GameArguments, built
 * from the item's questionId and false, on navigateToGame.
 */
package app.list.view;

import androidx.lifecycle.LiveData;

import app.common.live.Event;

import app.data.model.QuestionEntity;

import app.game.anim.GameArguments;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockedItemClickFunction extends FunctionReference implements Function1 {
    public UnlockedItemClickFunction(QuestionListViewModel questionListViewModel) {
        super(1, questionListViewModel, QuestionListViewModel.class, "onUnlockedItemClick", "onUnlockedItemClick(Linfo/velreto/yojijukugo/data/localstorage/entity/QuestionEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        QuestionEntity item = (QuestionEntity) obj;
        Intrinsics.checkNotNullParameter(item, "p0");
        QuestionListViewModel receiver = (QuestionListViewModel) this.receiver;
        // The receiver is the view model bound in the constructor; requireNonNull checks it before
        // any event is fired.
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(item, "item");
        common.util.view.ext.ViewExtensions.fire(receiver.buttonSoundEvent);
        LiveData eventLiveData = receiver.navigateToGame;
        // These are the same arguments that ResumeClickListener builds, so opening a row and
        // resuming a question both start the game with its question id and false.
        GameArguments arguments = new GameArguments(item.questionId, false);
        receiver.navigateToGame.invoke(arguments);
        return Unit.INSTANCE;
    }
}
