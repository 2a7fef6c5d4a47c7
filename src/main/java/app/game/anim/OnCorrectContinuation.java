package app.game.anim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Re-enters submitAnswer with null arguments and this object, which carries the stored result and has
 * the top bit of labelBits set.
 */
@DebugMetadata(c = "info.velreto.yojijukugo.ui.game.GameViewModel", f = "GameViewModel.kt", l = {160}, m = "onCorrect")
public final class OnCorrectContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public int labelBits;
    public final GameViewModel viewModel;

    public OnCorrectContinuation(GameViewModel viewModel, Continuation<? super OnCorrectContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.viewModel.submitAnswer(null, null, this);
    }
}
