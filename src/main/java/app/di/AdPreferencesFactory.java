/*
 * Koin definition function that builds AdPreferences from the Context resolved in the current
 * scope; AppModuleDefinition registers it as a single, so it normally runs once per container.
 */
package app.di;

import android.content.Context;

import app.data.prefs.AdPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdPreferencesFactory extends Lambda<AdPreferences> implements Function2<Scope, DefinitionParameters, AdPreferences> {
    public static final AdPreferencesFactory INSTANCE = new AdPreferencesFactory();

    public AdPreferencesFactory() {
        super(2);
    }

    /**
     * Receiver and parameter null checks come first; no definition parameters are read, and
     * resolution fails if no Context definition is loaded.
     */
    @Override
    public final AdPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AdPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
