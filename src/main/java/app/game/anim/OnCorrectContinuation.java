package app.game.anim;

import i.m.d_2;
import i.m.k.a.c_2;
import i.m.k.a.e_2;

/**
 * Re-enters onCorrect with null arguments and this object, which carries the stored result and has
 * the top bit of labelBits set.
 */
@e_2(c = "info.velreto.yojijukugo.ui.game.GameViewModel", f = "GameViewModel.kt", l = {160}, m = "onCorrect")
public final class OnCorrectContinuation extends c_2 {
    public Object spilledValue;
    public Object result;
    public int labelBits;
    public final GameViewModel viewModel;

    public OnCorrectContinuation(GameViewModel viewModel, d_2<? super OnCorrectContinuation> continuation) {
        super((d_2)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return GameViewModel.onCorrect(this.viewModel, null, null, this);
    }
}
