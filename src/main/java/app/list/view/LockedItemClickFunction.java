/*
 * Function reference bound to a QuestionListViewModel for its locked-item click. Called with a
 * tapped QuestionEntity, it fires the button sound event and then publishes the item's questionId
 * on lockedQuestionId, the event that LockedItemObserver turns into a dialog.
 */
package app.list.view;

import app.data.model.QuestionEntity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class LockedItemClickFunction extends FunctionReference implements Function1 {
    public LockedItemClickFunction(QuestionListViewModel questionListViewModel) {
        super(1, questionListViewModel, QuestionListViewModel.class, "onLockedItemClick", "onLockedItemClick(Linfo/velreto/yojijukugo/data/localstorage/entity/QuestionEntity;)V", 0);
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
        receiver.lockedQuestionId.invoke(Integer.valueOf(item.questionId));
        return Unit.INSTANCE;
    }
}
