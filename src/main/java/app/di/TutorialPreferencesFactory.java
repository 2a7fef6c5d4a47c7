/*
 * Koin definition function that wraps the scope's Context in TutorialPreferences;
 * AppModuleDefinition registers it as a single, shared by TopViewModel and GameViewModel through
 * their factories.
 */
package app.di;

import android.content.Context;

import app.data.prefs.TutorialPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TutorialPreferencesFactory extends Lambda<TutorialPreferences> implements Function2<Scope, DefinitionParameters, TutorialPreferences> {
    public static final TutorialPreferencesFactory INSTANCE = new TutorialPreferencesFactory();

    public TutorialPreferencesFactory() {
        super(2);
    }

    /**
     * Ignores definition parameters; fails only if no Context definition is loaded into the
     * container.
     */
    @Override
    public final TutorialPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TutorialPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
