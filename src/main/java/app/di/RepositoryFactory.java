/*
 * Koin definition function that creates an AnswerCache with no arguments; AppModuleDefinition
 * registers it as a single, so all GameViewModel instances share one cache.
 */
package app.di;

import app.lanrovex.dao.AnswerCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryFactory extends Lambda<AnswerCache> implements Function2<Scope, DefinitionParameters, AnswerCache> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    /**
     * Nothing is resolved from the scope, so this cannot fail on a missing definition.
     */
    @Override
    public final AnswerCache invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AnswerCache();
    }
}
