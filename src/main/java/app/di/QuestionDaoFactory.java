/*
 * Koin definition function that exposes the DAO obtained by calling questionDao() on the
 * AppDatabase single.
 */
package app.di;

import app.lanrovex.dao.QuestionDao;

import info.velreto.yojijukugo.data.localstorage.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class QuestionDaoFactory extends Lambda<QuestionDao> implements Function2<Scope, DefinitionParameters, QuestionDao> {
    public static final QuestionDaoFactory INSTANCE = new QuestionDaoFactory();

    public QuestionDaoFactory() {
        super(2);
    }

    /**
     * Resolving the DAO forces the database single to be built first if it has not been; the DAO
     * itself is then cached as a single.
     */
    @Override
    public final QuestionDao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).questionDao();
    }
}
