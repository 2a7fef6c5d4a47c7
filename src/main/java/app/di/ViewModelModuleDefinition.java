/*
 * Module body that registers two singles, InterstitialAdManager and AudioPlayer, and four
 * factory-kind view models. QuizViewModelFactory builds TopViewModel, ResultViewModelFactory
 * builds QuestionListViewModel, GameViewModelFactory builds GameViewModel and
 * TutorialViewModelFactory builds ResultViewModel. Every entry depends on preferences or DAO
 * singles from AppModuleDefinition, so this module only works when loaded alongside that one.
 */
package app.di;

import app.ads.AudioPlayer;
import app.ads.InterstitialAdManager;
import app.game.anim.GameViewModel;
import app.list.view.QuestionListViewModel;
import info.velreto.yojijukugo.ui.result.handlers.ResultViewModel;
import app.ui.top.handlers.TopViewModel;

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
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

public final class ViewModelModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AdRepositoryFactory adRepositoryFactory = AdRepositoryFactory.INSTANCE;
        // Single kind: one InterstitialAdManager and one AudioPlayer per container, shared by all
        // consumers.
        Kind single = Kind.Single;
        // Registered in the root scope by type only; its factory resolves the AdPreferences single
        // defined in AppModuleDefinition.
        BeanDefinition adManagerDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, adRepositoryFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), adManagerDefinition);
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        BeanDefinition audioPlayerDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, settingsRepositoryFactory, single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), audioPlayerDefinition);
        QuizViewModelFactory quizViewModelFactory = QuizViewModelFactory.INSTANCE;
        // Factory kind: every resolution runs the factory again, so each screen gets a fresh view
        // model and any arguments passed at lookup reach it.
        Kind factory = Kind.Factory;
        BeanDefinition topDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TopViewModel.class), null, quizViewModelFactory, factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), topDefinition);
        // Flags the definition as a view model so Koin's Android view-model lookup accepts it;
        // each of the four view model entries repeats this step.
        ModuleExtKt.setIsViewModel(topDefinition);
        ResultViewModelFactory resultViewModelFactory = ResultViewModelFactory.INSTANCE;
        BeanDefinition questionListDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(QuestionListViewModel.class), null, resultViewModelFactory, factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), questionListDefinition);
        ModuleExtKt.setIsViewModel(questionListDefinition);
        GameViewModelFactory gameViewModelFactory = GameViewModelFactory.INSTANCE;
        // GameViewModel here and ResultViewModel below both need their arguments passed as the
        // first definition parameter at lookup.
        BeanDefinition gameDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GameViewModel.class), null, gameViewModelFactory, factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), gameDefinition);
        ModuleExtKt.setIsViewModel(gameDefinition);
        TutorialViewModelFactory tutorialViewModelFactory = TutorialViewModelFactory.INSTANCE;
        BeanDefinition resultDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, tutorialViewModelFactory, factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), resultDefinition);
        ModuleExtKt.setIsViewModel(resultDefinition);
        return Unit.INSTANCE;
    }
}
