/*
 * Coroutine body for the next button. When the view model has a next question, it raises the
 * button sound event and sends GameArguments for that question to navigationEvent; with no next
 * question it does nothing. create builds a fresh instance for each launch. invokeSuspend runs the
 * steps in one pass, since nothing in it suspends.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.LiveData;

import app.common.live.Event;
import app.data.model.QuestionEntity;
import app.game.anim.GameArguments;

import common.util.view.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "info.velreto.yojijukugo.ui.result.ResultViewModel$onNextButtonClick$1", f = "ResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResultNextButtonCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // nextQuestion is read from this view model when the coroutine runs, not when the click
    // happens.
    public final ResultViewModel viewModel;

    @SuppressWarnings("unchecked")
    public ResultNextButtonCoroutine(ResultViewModel viewModel, Continuation<? super ResultNextButtonCoroutine> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke repeats the invokeSuspend steps directly on the calling thread instead of going
        // through create; launch uses create and invokeSuspend.
        ResultViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit result = Unit.INSTANCE;
        // result is Unit here, so this check never throws.
        kotlin.ResultKt.throwOnFailure(result);
        QuestionEntity question = viewModel.nextQuestion;
        if (question != null) {
            ViewExtensions.fire(viewModel.buttonSoundEvent);
            LiveData navigationEvent = viewModel.navigationEvent;
            GameArguments args = new GameArguments(question.questionId, true);
            viewModel.navigationEvent.invoke(args);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        ResultViewModel viewModel = this.viewModel;
        QuestionEntity question = viewModel.nextQuestion;
        // A null next question ends the run with no sound and no navigation.
        if (question == null) {
            return Unit.INSTANCE;
        }
        // The retry event (button sound) fires before navigation.
        ViewExtensions.fire(viewModel.buttonSoundEvent);
        LiveData navigationEvent = this.viewModel.navigationEvent;
        // Opens the next question; the game gets its id with the flag set to true.
        GameArguments args = new GameArguments(question.questionId, true);
        // Example: a next question with questionId 42 sends GameArguments(42, true).
        viewModel.navigationEvent.invoke(args);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, bound to the same view model and to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new ResultNextButtonCoroutine(viewModel, (Continuation) completion);
    }
}
