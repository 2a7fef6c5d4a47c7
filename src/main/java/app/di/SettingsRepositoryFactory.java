/*
 * Koin definition function that builds AudioPlayer from the scope's Context and the
 * DefaultPreferences single. ViewModelModuleDefinition registers it as a single, while
 * DefaultPreferences lives in AppModuleDefinition, so both modules must be loaded together.
 */
package app.di;

import android.content.Context;

import app.data.prefs.DefaultPreferences;
import app.ads.AudioPlayer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda<AudioPlayer> implements Function2<Scope, DefinitionParameters, AudioPlayer> {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    /**
     * Both lookups are by type without a qualifier; definition parameters are ignored.
     */
    @Override
    public final AudioPlayer invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AudioPlayer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (DefaultPreferences) scope.get(Reflection.getOrCreateKotlinClass(DefaultPreferences.class), null, null));
    }
}
