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

/**
 * Registers the data-layer types as Kind.Single: four preference wrappers, the database, its DAO,
 * the answer cache and the seed manager.
 */
public final class AppModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Each definition is keyed only by its class with a null qualifier, so there is exactly one
     * definition per type. Options leaves override off, so a second definition for the same class
     * clashes.
     */
    @Override
    public Unit invoke(Module module) {
        Intrinsics.e(module, "$this$module");
        AdPreferencesFactory adPreferencesFactory = AdPreferencesFactory.INSTANCE;
        Kind single = Kind.Single;
        BeanDefinition adPreferencesDefinition = new BeanDefinition(null, null, Reflection.a(AdPreferences.class));
        adPreferencesDefinition.b(adPreferencesFactory);
        adPreferencesDefinition.c(single);
        // Options(false, false) means nothing is created at start. Each instance is built on first
        // request, so registration order need not follow dependency order.
        module.a(adPreferencesDefinition, new Options(false, false));
        ReviewPreferencesFactory reviewPreferencesFactory = ReviewPreferencesFactory.INSTANCE;
        BeanDefinition reviewPreferencesDefinition = new BeanDefinition(null, null, Reflection.a(ReviewPreferences.class));
        reviewPreferencesDefinition.b(reviewPreferencesFactory);
        reviewPreferencesDefinition.c(single);
        module.a(reviewPreferencesDefinition, new Options(false, false));
        DefaultPreferencesFactory defaultPreferencesFactory = DefaultPreferencesFactory.INSTANCE;
        BeanDefinition defaultPreferencesDefinition = new BeanDefinition(null, null, Reflection.a(DefaultPreferences.class));
        defaultPreferencesDefinition.b(defaultPreferencesFactory);
        defaultPreferencesDefinition.c(single);
        module.a(defaultPreferencesDefinition, new Options(false, false));
        TutorialPreferencesFactory tutorialPreferencesFactory = TutorialPreferencesFactory.INSTANCE;
        BeanDefinition tutorialPreferencesDefinition = new BeanDefinition(null, null, Reflection.a(TutorialPreferences.class));
        tutorialPreferencesDefinition.b(tutorialPreferencesFactory);
        tutorialPreferencesDefinition.c(single);
        module.a(tutorialPreferencesDefinition, new Options(false, false));
        // Kept Single so that QuestionDao and SeedDataManager always work against one AppDatabase
        // instance.
        AppDatabaseFactory appDatabaseFactory = AppDatabaseFactory.INSTANCE;
        BeanDefinition appDatabaseDefinition = new BeanDefinition(null, null, Reflection.a(AppDatabase.class));
        appDatabaseDefinition.b(appDatabaseFactory);
        appDatabaseDefinition.c(single);
        module.a(appDatabaseDefinition, new Options(false, false));
        QuestionDaoFactory questionDaoFactory = QuestionDaoFactory.INSTANCE;
        BeanDefinition questionDaoDefinition = new BeanDefinition(null, null, Reflection.a(QuestionDao.class));
        questionDaoDefinition.b(questionDaoFactory);
        questionDaoDefinition.c(single);
        module.a(questionDaoDefinition, new Options(false, false));
        // RepositoryFactory supplies the AnswerCache; this is the type the GameViewModel
        // definition resolves.
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        BeanDefinition answerCacheDefinition = new BeanDefinition(null, null, Reflection.a(AnswerCache.class));
        answerCacheDefinition.b(repositoryFactory);
        answerCacheDefinition.c(single);
        module.a(answerCacheDefinition, new Options(false, false));
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        BeanDefinition seedDataDefinition = new BeanDefinition(null, null, Reflection.a(SeedDataManager.class));
        seedDataDefinition.b(storageFactory);
        seedDataDefinition.c(single);
        module.a(seedDataDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
