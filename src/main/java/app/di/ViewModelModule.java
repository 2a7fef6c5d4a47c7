package app.di;

import org.koin.core.module.Module;

/**
 * Module built from ViewModelModuleDefinition; it needs appModule loaded for its dependencies.
 */
public final class ViewModelModule {
    public static final Module viewModelModule = f.b.b.c.a.d0(false, false, ViewModelModuleDefinition.INSTANCE, 3);
}
