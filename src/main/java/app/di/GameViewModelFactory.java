/*
 * Koin definition function that builds GameViewModel from caller-supplied GameArguments plus the
 * TutorialPreferences, AnswerCache and QuestionDao singles. It is registered with the factory
 * kind, so every lookup builds a fresh view model with its own arguments.
 */
package app.di;

import app.lanrovex.dao.AnswerCache;
import app.lanrovex.dao.QuestionDao;
import app.data.prefs.TutorialPreferences;
import app.game.anim.GameArguments;
import app.game.anim.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GameViewModelFactory extends Lambda<GameViewModel> implements Function2<Scope, DefinitionParameters, GameViewModel> {
    public static final GameViewModelFactory INSTANCE = new GameViewModelFactory();

    public GameViewModelFactory() {
        super(2);
    }

    /**
     * The arguments must be passed as the first definition parameter at lookup; any other type in
     * that position fails the cast.
     */
    @Override
    public final GameViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$arguments");
        return new GameViewModel((GameArguments) parameters.get(0), (TutorialPreferences) scope.get(Reflection.getOrCreateKotlinClass(TutorialPreferences.class), null, null), (AnswerCache) scope.get(Reflection.getOrCreateKotlinClass(AnswerCache.class), null, null), (QuestionDao) scope.get(Reflection.getOrCreateKotlinClass(QuestionDao.class), null, null));
    }
}
