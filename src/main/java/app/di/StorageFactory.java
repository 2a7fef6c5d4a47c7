/*
 * Koin definition function that builds SeedDataManager from the scope's Context and the
 * QuestionDao single, so creating it also builds the Room database if that does not exist yet.
 */
package app.di;

import android.content.Context;

import app.data.seed.SeedDataManager;
import app.lanrovex.dao.QuestionDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StorageFactory extends Lambda<SeedDataManager> implements Function2<Scope, DefinitionParameters, SeedDataManager> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    /**
     * Registered as a single in AppModuleDefinition; definition parameters are not read.
     */
    @Override
    public final SeedDataManager invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SeedDataManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (QuestionDao) scope.get(Reflection.getOrCreateKotlinClass(QuestionDao.class), null, null));
    }
}
