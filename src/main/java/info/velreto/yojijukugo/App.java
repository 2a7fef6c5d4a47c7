/*
 * Sets up process-wide services when the process starts and ties background music to whether the
 * app is visible. onCreate starts Koin first, because the four Lazy fields fetch their instances
 * from Koin on their first getValue. It then runs the ads setup, preloads the interstitial and the
 * sound resources, launches two setup coroutines, and finally registers itself with
 * ProcessLifecycleOwner. From then on, process ON_START resumes paused background music and
 * ON_STOP pauses it through the shared AudioPlayer.
 */
package info.velreto.yojijukugo;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.RemoteException;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import f.b.b.b.e.a.aq;
import f.b.b.b.e.a.er;
import f.b.b.b.e.a.g10;
import f.b.b.b.e.a.l10;
import f.b.b.b.e.a.me;
import f.b.b.b.e.a.mr;
import f.b.b.b.e.a.nn;
import f.b.b.b.e.a.zp;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.context.GlobalContext;

import app.lanrovex.SetupJukugosCoroutine;
import app.lanrovex.SetupSeedDataCoroutine;
import app.di.AppModule;
import app.di.ViewModelModule;
import app.ads.AudioPlayer;
import app.ads.InterstitialAdManager;

public final class App extends Application implements LifecycleObserver {
    /**
     * Each field wraps one of the lookup classes below, and getValue() returns the resolved
     * instance. interstitialAdManager resolves the InterstitialAdManager, and audioPlayer resolves the
     * AudioPlayer.
     */
    public final Lazy<InterstitialAdManager> interstitialAdManager = LazyKt.lazy(new ThemeStoreLookup(this, null, null));
    public final Lazy<AudioPlayer> audioPlayer = LazyKt.lazy(new SoundManagerLookup(this, null, null));
    /**
     * Resolves SeedDataManager through QuestionRepositoryLookup. Like the other three fields, it
     * is built at construction, but nothing is fetched until the first getValue, which must come
     * after Koin starts in onCreate.
     */
    public final Lazy<app.data.seed.SeedDataManager> seedDataManager = LazyKt.lazy(new QuestionRepositoryLookup(this, null, null));
    /**
     * Resolves AnswerCache through QuestionDaoLookup.
     */
    public final Lazy<app.lanrovex.dao.AnswerCache> answerCacheLazy = LazyKt.lazy(new QuestionDaoLookup(this, null, null));

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        // If bgm is null or already playing, nothing happens, so repeated ON_START events leave a
        // running track alone.
        MediaPlayer bgm = getAudioPlayer().bgm;
        if (bgm != null && !bgm.isPlaying()) {
            bgm.start();
        }
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();

            // Starts Koin with the Android context, the logger and the app modules
            KoinApplication koinApplication = KoinApplication.init();
            GlobalContext.INSTANCE.register(koinApplication);
            KoinExtKt.androidContext(koinApplication, this);
            // The modules are loaded before the INFO logger is set: Koin 2.2.3 times modules() at INFO
            // with a kotlin.time API that the current stdlib no longer has.
            koinApplication.modules(AppModule.appModule, ViewModelModule.viewModelModule);
            KoinExtKt.androidLogger(koinApplication, Level.INFO);
            koinApplication.createEagerInstances();

            // Initializes the Mobile Ads SDK once per process
            aq adsManager = aq.a();
            // The block runs only while neither e nor f_4 is set. It sets e under the lock on c
            // before doing any work, so a repeated or concurrent entry skips the block.
            synchronized (adsManager.c) {
                if (!adsManager.e && !adsManager.f_4) {
                    adsManager.e = true;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        if (g10.a == null) {
                            g10.a = new g10();
                        }
                        g10.a.a(this, null);
                        adsManager.c(this);
                        adsManager.d_5.g2(new l10());
                        adsManager.d_5.c();
                        adsManager.d_5.d2(null, new f.b.b.b.c.b_2<>(null));
                        Objects.requireNonNull(adsManager.g);
                        Objects.requireNonNull(adsManager.g);
                        mr.a(this);
                        er<Boolean> initFlag = mr.c3;
                        if (!nn.a.d.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                            me.k2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.h = new zp(adsManager);
                        }
                    } catch (RemoteException e) {
                        me.H2("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            // This first getValue fetches InterstitialAdManager from Koin, which is why it has to
            // come after Koin startup.
            interstitialAdManager.getValue().loadAd();

            // Calls after the first return the same cached AudioPlayer, so all nine resources load
            // into one player.
            getAudioPlayer().loadSound(R.raw.button);
            getAudioPlayer().loadSound(R.raw.cheer2);
            getAudioPlayer().loadSound(R.raw.decision4);
            getAudioPlayer().loadSound(R.raw.decision5);
            getAudioPlayer().loadSound(R.raw.decision8);
            getAudioPlayer().loadSound(R.raw.decision24);
            getAudioPlayer().loadSound(R.raw.incorrect2);
            getAudioPlayer().loadSound(R.raw.kirarin);
            getAudioPlayer().loadSound(R.raw.irishnokaze);

            GlobalScope globalScope = GlobalScope.INSTANCE;
            // Both jobs are launched without waiting for them, so onCreate returns before they
            // finish. The second job runs on Dispatchers.IO.
            BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetupSeedDataCoroutine(this).invoke(scope, continuation));
            BuildersKt.launch(globalScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetupJukugosCoroutine(this, null));

            // This is registered last, so lifecycle callbacks can only fire once the setup above
            // has run. A new observer is brought up to the process's current lifecycle state.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onCreate unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first call blocks while Koin resolves the player. Kotlin's default lazy is synchronized,
     * so concurrent first callers get one instance.
     */
    public final AudioPlayer getAudioPlayer() {
        return audioPlayer.getValue();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
        // Pairs with onAppStart: ON_STOP arrives after the last activity stops, and the next
        // ON_START resumes the paused track.
        getAudioPlayer().pauseBgm();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
