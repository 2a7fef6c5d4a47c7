/*
 * Holds the Koin module built by ViewModelModuleDefinition, with both module flags false.
 */
package app.di;

import org.koin.core.module.Module;

public final class ViewModelModule {
    public static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE);
}
