/*
 * Koin definition function that wraps the scope's Context in DefaultPreferences; registered as a
 * single in AppModuleDefinition and consumed by SettingsRepositoryFactory to build AudioPlayer.
 */
package app.di;

import android.content.Context;

import app.data.prefs.DefaultPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultPreferencesFactory extends Lambda<DefaultPreferences> implements Function2<Scope, DefinitionParameters, DefaultPreferences> {
    public static final DefaultPreferencesFactory INSTANCE = new DefaultPreferencesFactory();

    public DefaultPreferencesFactory() {
        super(2);
    }

    /**
     * Ignores its definition parameters; only the Context lookup can fail, when no Context
     * definition is loaded.
     */
    @Override
    public final DefaultPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DefaultPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
