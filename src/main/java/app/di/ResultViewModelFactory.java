/*
 * Koin definition function that builds QuestionListViewModel from the QuestionDao single; it is
 * registered as a factory-kind view model, so each lookup creates a new instance.
 */
package app.di;

import app.lanrovex.dao.QuestionDao;
import app.list.view.QuestionListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResultViewModelFactory extends Lambda<QuestionListViewModel> implements Function2<Scope, DefinitionParameters, QuestionListViewModel> {
    public static final ResultViewModelFactory INSTANCE = new ResultViewModelFactory();

    public ResultViewModelFactory() {
        super(2);
    }

    /**
     * Takes no definition parameters; the only dependency is the shared DAO, which in turn pulls
     * in the database.
     */
    @Override
    public final QuestionListViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new QuestionListViewModel((QuestionDao) scope.get(Reflection.getOrCreateKotlinClass(QuestionDao.class), null, null));
    }
}
