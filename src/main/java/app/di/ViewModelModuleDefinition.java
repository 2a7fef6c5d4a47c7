package app.di;

import app.ads.AudioPlayer;
import app.ads.InterstitialAdManager;
import app.lanrovex.core.ui.game.GameViewModel;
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

/**
 * Registers the ad manager and audio player as singletons, and the four ViewModels as
 * Kind.Factory, a new instance per request.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.e(module, "$this$module");
        AdRepositoryFactory adRepositoryFactory = AdRepositoryFactory.INSTANCE;
        // InterstitialAdManager and AudioPlayer resolve AdPreferences and DefaultPreferences, so
        // appModule must be loaded as well.
        Kind single = Kind.Single;
        BeanDefinition adManagerDefinition = new BeanDefinition(null, null, Reflection.a(InterstitialAdManager.class));
        adManagerDefinition.b(adRepositoryFactory);
        adManagerDefinition.c(single);
        module.a(adManagerDefinition, new Options(false, false));
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        BeanDefinition audioPlayerDefinition = new BeanDefinition(null, null, Reflection.a(AudioPlayer.class));
        audioPlayerDefinition.b(settingsRepositoryFactory);
        audioPlayerDefinition.c(single);
        module.a(audioPlayerDefinition, new Options(false, false));
        QuizViewModelFactory quizViewModelFactory = QuizViewModelFactory.INSTANCE;
        // The ViewModels are factories, so separate requests never share one ViewModel's state.
        Kind factory = Kind.Factory;
        BeanDefinition topDefinition = new BeanDefinition(null, null, Reflection.a(TopViewModel.class));
        topDefinition.b(quizViewModelFactory);
        topDefinition.c(factory);
        module.a(topDefinition, new Options(false, false, 1));
        f.b.b.c.a.u0(topDefinition);
        ResultViewModelFactory resultViewModelFactory = ResultViewModelFactory.INSTANCE;
        BeanDefinition questionListDefinition = new BeanDefinition(null, null, Reflection.a(QuestionListViewModel.class));
        questionListDefinition.b(resultViewModelFactory);
        questionListDefinition.c(factory);
        module.a(questionListDefinition, new Options(false, false, 1));
        f.b.b.c.a.u0(questionListDefinition);
        // GameViewModel and ResultViewModel expect an arguments object in DefinitionParameters;
        // requesting them without a matching one fails.
        GameViewModelFactory gameViewModelFactory = GameViewModelFactory.INSTANCE;
        BeanDefinition gameDefinition = new BeanDefinition(null, null, Reflection.a(GameViewModel.class));
        gameDefinition.b(gameViewModelFactory);
        gameDefinition.c(factory);
        module.a(gameDefinition, new Options(false, false, 1));
        f.b.b.c.a.u0(gameDefinition);
        TutorialViewModelFactory tutorialViewModelFactory = TutorialViewModelFactory.INSTANCE;
        BeanDefinition resultDefinition = new BeanDefinition(null, null, Reflection.a(ResultViewModel.class));
        resultDefinition.b(tutorialViewModelFactory);
        resultDefinition.c(factory);
        module.a(resultDefinition, new Options(false, false, 1));
        f.b.b.c.a.u0(resultDefinition);
        return Unit.INSTANCE;
    }
}
