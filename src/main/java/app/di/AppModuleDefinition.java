/*
 * Module body that registers eight Koin singles: four preference wrappers, the Room database, the
 * question DAO, an answer cache and a seed data manager. Each entry pairs a stateless factory
 * INSTANCE with a BeanDefinition in the module's root scope, keyed only by class. Factories pull
 * their dependencies from the scope by type when invoked, so the chain Context to AppDatabase to
 * QuestionDao to SeedDataManager is resolved on demand and registration order does not decide
 * construction order.
 */
package app.di;

import app.data.seed.SeedDataManager;
import app.lanrovex.dao.AnswerCache;
import app.lanrovex.dao.QuestionDao;
import app.data.prefs.AdPreferences;
import app.data.prefs.DefaultPreferences;
import app.data.prefs.ReviewPreferences;
import app.data.prefs.TutorialPreferences;

import info.velreto.yojijukugo.data.localstorage.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;

public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Called with the module as receiver; the null check guards that receiver, and the method
     * returns Unit after adding all eight definitions.
     */
    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AdPreferencesFactory adPreferencesFactory = AdPreferencesFactory.INSTANCE;
        // One Single kind is shared by all eight definitions: each class gets one instance per
        // Koin container, reused by every consumer.
        Kind single = Kind.Single;
        // Arguments: root scope, primary class, null qualifier, factory, kind, empty
        // secondary-type list, option flags all false, empty properties; every entry below follows
        // this shape.
        BeanDefinition adPreferencesDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AdPreferences.class), null, adPreferencesFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        // Only records the definition in the module; no object is built at this point.
        ModuleKt.addDefinition(module.getDefinitions(), adPreferencesDefinition);
        ReviewPreferencesFactory reviewPreferencesFactory = ReviewPreferencesFactory.INSTANCE;
        BeanDefinition reviewPreferencesDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReviewPreferences.class), null, reviewPreferencesFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), reviewPreferencesDefinition);
        DefaultPreferencesFactory defaultPreferencesFactory = DefaultPreferencesFactory.INSTANCE;
        BeanDefinition defaultPreferencesDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DefaultPreferences.class), null, defaultPreferencesFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), defaultPreferencesDefinition);
        TutorialPreferencesFactory tutorialPreferencesFactory = TutorialPreferencesFactory.INSTANCE;
        BeanDefinition tutorialPreferencesDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TutorialPreferences.class), null, tutorialPreferencesFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), tutorialPreferencesDefinition);
        AppDatabaseFactory appDatabaseFactory = AppDatabaseFactory.INSTANCE;
        // QuestionDaoFactory derives the DAO from this database single, so resolving the DAO
        // builds the database first if needed.
        BeanDefinition appDatabaseDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), appDatabaseDefinition);
        QuestionDaoFactory questionDaoFactory = QuestionDaoFactory.INSTANCE;
        // QuestionDao is also a single, so every view model and the seed manager share one DAO
        // instance.
        BeanDefinition questionDaoDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(QuestionDao.class), null, questionDaoFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), questionDaoDefinition);
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        // AnswerCache has no dependencies; RepositoryFactory simply constructs it.
        BeanDefinition answerCacheDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AnswerCache.class), null, repositoryFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), answerCacheDefinition);
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        // SeedDataManager needs Context and QuestionDao, both resolved from this scope when it is
        // first requested.
        BeanDefinition seedDataDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SeedDataManager.class), null, storageFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), seedDataDefinition);
        return Unit.INSTANCE;
    }
}
