/*
 * Holds the Koin module built by AppModuleDefinition, created with both module flags false.
 */
package app.di;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
