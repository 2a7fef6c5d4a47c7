/*
 * Runs one logo tap as a hand-written suspend lambda state machine. invoke uses create to build a
 * new instance with label 0, then calls invokeSuspend. The label field records whether the body is
 * starting or resuming after the DAO call. The tap count lives on the shared TopViewModel, so it
 * persists across taps even though each tap gets its own coroutine object.
 */
package app.ui.top.handlers;

import common.util.view.ext.ViewExtensions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Body of a tap on the top screen's logo. It counts the tap in viewModel.logoTapCount; the tap that
 * brings the count to UNLOCK_TAPS unlocks every locked question and then fires allUnlockedEvent (toast).
 */
public final class TopLaunchCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The check is an exact match. Tap 10 goes on to the DAO call, while taps 1 to 9 and 11 onward
     * return early, because nothing here resets logoTapCount.
     */
    public static final int UNLOCK_TAPS = 10;

    public final TopViewModel viewModel;
    /**
     * The value 0 means not yet started and 1 means waiting for resetIncorrectQuestions to finish.
     * Any other value reaches the default branch and throws.
     */
    public int label;

    @SuppressWarnings("unchecked")
    public TopLaunchCoroutine(TopViewModel viewModel, Continuation<? super TopLaunchCoroutine> completion) {
        // The arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation) completion);
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TopLaunchCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TopLaunchCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                viewModel.logoTapCount++;
                if (viewModel.logoTapCount != UNLOCK_TAPS) {
                    return Unit.INSTANCE;
                }
                // label is set before the call, so that if the DAO suspends, its later resume of
                // this continuation re-enters invokeSuspend at case 1.
                label = 1;
                Object unlocked = viewModel.questionDao.resetIncorrectQuestions(this);
                // On suspension the marker is passed up unchanged. On resume, case 1 rethrows any
                // failure from the DAO through throwOnFailure before the event fires.
                if (unlocked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unlocked;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end here: the case where the DAO returns at once and the case 1 resume.
        // Because fire posts the event, it works from whatever thread resumes the coroutine.
        ViewExtensions.fire(viewModel.allUnlockedEvent);
        return Unit.INSTANCE;
    }
}
