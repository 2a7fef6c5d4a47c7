package app.di;

import app.lanrovex.dao.AnswerCache;
import app.lanrovex.dao.QuestionDao;
import app.data.prefs.TutorialPreferences;
import app.lanrovex.core.ui.game.GameArguments;
import app.lanrovex.core.ui.game.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new GameViewModel per request. The tutorial preferences, answer cache and DAO are
 * shared singletons.
 */
public final class GameViewModelFactory extends Lambda implements Function2<Scope, DefinitionParameters, GameViewModel> {
    public static final GameViewModelFactory INSTANCE = new GameViewModelFactory();

    public GameViewModelFactory() {
        super(2);
    }

    /**
     * The value taken from the parameters must be a GameArguments; any other type fails the cast
     * with a ClassCastException.
     */
    @Override
    public final GameViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "$dstr$arguments");
        return new GameViewModel((GameArguments) parameters.a(), (TutorialPreferences) scope.b(Reflection.a(TutorialPreferences.class), null, null), (AnswerCache) scope.b(Reflection.a(AnswerCache.class), null, null), (QuestionDao) scope.b(Reflection.a(QuestionDao.class), null, null));
    }
}
