/*
 * Koin definition function that builds ResultViewModel from caller-supplied ResultArguments plus
 * the ReviewPreferences and QuestionDao singles. ViewModelModuleDefinition registers it with the
 * factory kind and marks it as a view model, so each lookup gets a new instance.
 */
package app.di;

import app.lanrovex.dao.QuestionDao;
import app.data.prefs.ReviewPreferences;
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments;
import info.velreto.yojijukugo.ui.result.handlers.ResultViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TutorialViewModelFactory extends Lambda<ResultViewModel> implements Function2<Scope, DefinitionParameters, ResultViewModel> {
    public static final TutorialViewModelFactory INSTANCE = new TutorialViewModelFactory();

    public TutorialViewModelFactory() {
        super(2);
    }

    /**
     * ResultArguments must be the first definition parameter passed at lookup; a different type in
     * that position fails the cast.
     */
    @Override
    public final ResultViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$arguments");
        return new ResultViewModel((ResultArguments) parameters.get(0), (ReviewPreferences) scope.get(Reflection.getOrCreateKotlinClass(ReviewPreferences.class), null, null), (QuestionDao) scope.get(Reflection.getOrCreateKotlinClass(QuestionDao.class), null, null));
    }
}
