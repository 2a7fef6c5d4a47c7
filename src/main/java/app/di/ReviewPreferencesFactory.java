/*
 * Koin definition function that wraps the scope's Context in ReviewPreferences;
 * AppModuleDefinition registers it as a single, and TutorialViewModelFactory resolves it for
 * ResultViewModel.
 */
package app.di;

import android.content.Context;

import app.data.prefs.ReviewPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReviewPreferencesFactory extends Lambda<ReviewPreferences> implements Function2<Scope, DefinitionParameters, ReviewPreferences> {
    public static final ReviewPreferencesFactory INSTANCE = new ReviewPreferencesFactory();

    public ReviewPreferencesFactory() {
        super(2);
    }

    /**
     * Definition parameters are not read; the Context lookup fails if no Context definition is
     * loaded.
     */
    @Override
    public final ReviewPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ReviewPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
