/*
 * Koin definition function that builds TopViewModel from the TutorialPreferences and QuestionDao
 * singles; ViewModelModuleDefinition registers it with the factory kind, so each lookup yields a
 * new view model.
 */
package app.di;

import app.lanrovex.dao.QuestionDao;
import app.data.prefs.TutorialPreferences;
import app.ui.top.handlers.TopViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class QuizViewModelFactory extends Lambda<TopViewModel> implements Function2<Scope, DefinitionParameters, TopViewModel> {
    public static final QuizViewModelFactory INSTANCE = new QuizViewModelFactory();

    public QuizViewModelFactory() {
        super(2);
    }

    /**
     * No definition parameters are read, unlike the game and result view model factories.
     */
    @Override
    public final TopViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TopViewModel((TutorialPreferences) scope.get(Reflection.getOrCreateKotlinClass(TutorialPreferences.class), null, null), (QuestionDao) scope.get(Reflection.getOrCreateKotlinClass(QuestionDao.class), null, null));
    }
}
