/*
 * Function bound to a ResultViewModel and passed where a word-click handler is needed. Each call
 * raises the button sound event and then posts the clicked word, wrapped in an Event, to
 * searchEvent.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import app.common.live.Event;

import common.util.view.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WordClickFunction extends FunctionReferenceImpl implements Function1 {

    public WordClickFunction(ResultViewModel viewModel) {
        super(1, viewModel, ResultViewModel.class, "onWordClick", "onWordClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String word = (String) o;
        // receiver is the view model given to the constructor.
        ResultViewModel viewModel = (ResultViewModel) receiver;
        // The retry event (button sound) fires before the search event is given the word.
        ViewExtensions.fire(viewModel.buttonSoundEvent);
        // A new Event is made for each click, so clicking the same word twice posts two separate
        // values.
        viewModel.searchEvent.postValue(new Event<>(word));
        return Unit.INSTANCE;
    }
}
