/*
 * Koin definition function that builds InterstitialAdManager from a Context and the AdPreferences
 * single, both pulled from the scope on first resolution. ViewModelModuleDefinition registers it,
 * while AdPreferences comes from AppModuleDefinition, so both modules must be loaded before
 * lookup.
 */
package app.di;

import android.content.Context;

import app.data.prefs.AdPreferences;
import app.ads.InterstitialAdManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdRepositoryFactory extends Lambda<InterstitialAdManager> implements Function2<Scope, DefinitionParameters, InterstitialAdManager> {
    public static final AdRepositoryFactory INSTANCE = new AdRepositoryFactory();

    public AdRepositoryFactory() {
        super(2);
    }

    @Override
    public final InterstitialAdManager invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each scope.get is by type only, with no qualifier and no parameters.
        return new InterstitialAdManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AdPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdPreferences.class), null, null));
    }
}
