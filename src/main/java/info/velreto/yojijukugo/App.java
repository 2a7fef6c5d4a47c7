package info.velreto.yojijukugo;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.RemoteException;

import b.a.h0;
import b.a.t0;

import d.o.f_2;
import d.o.k_2;
import d.o.u;
import d.o.v;

import f.b.b.b.e.a.aq;
import f.b.b.b.e.a.er;
import f.b.b.b.e.a.g10;
import f.b.b.b.e.a.l10;
import f.b.b.b.e.a.me;
import f.b.b.b.e.a.mr;
import f.b.b.b.e.a.nn;
import f.b.b.b.e.a.zp;
import f.b.b.c.a;

import i.c_2;
import i.p.c.j_2;
import i.p.c.p;

import java.util.ArrayList;
import java.util.Objects;

import m.a.c.d_2;
import m.a.c.n.b_2;

import app.lanrovex.SetupJukugosCoroutine;
import app.lanrovex.SetupSeedDataCoroutine;
import app.di.AppModule;
import app.di.ViewModelModule;
import app.ads.AudioPlayer;
import app.ads.InterstitialAdManager;

/**
 * Process-wide Application that starts Koin, initialises the Mobile Ads SDK, preloads sounds and
 * launches the seed-data setup, all in onCreate.
 */
public final class App extends Application implements k_2 {
    /**
     * Each field wraps one of the lookup classes below, and getValue() returns the resolved
     * instance. themeStore resolves the InterstitialAdManager, and soundManager resolves the
     * AudioPlayer.
     */
    public final c_2 themeStore = a.X(new ThemeStoreLookup(this, null, null));
    public final c_2 soundManager = a.X(new SoundManagerLookup(this, null, null));
    public final c_2 questionRepository = a.X(new QuestionRepositoryLookup(this, null, null));
    public final c_2 questionDaoLookup = a.X(new QuestionDaoLookup(this, null, null));

    @u(f_2.a.ON_START)
    public final void onAppStart() {
        // bgm may be null, so it is checked first. start() is skipped while the player is already
        // playing.
        MediaPlayer bgm = getSoundManager().bgm;
        if (bgm != null && !bgm.isPlaying()) {
            bgm.start();
        }
    }

    @Override
    public void onCreate() {
        try {
            // The framework requires super.onCreate() to run before any other start-up work.
            super.onCreate();

            // Starts Koin with the Android context, the logger and the app modules
            d_2 companion = d_2.b;
            d_2 koinApplication = new d_2(null);
            m.a.c.a koin = koinApplication.c;
            b_2 scopeRegistry = koin.a;
            Objects.requireNonNull(scopeRegistry);
            j_2.f(koin, "koin");
            m.a.c.o.a rootScope = koin.b;
            // The root scope is put into the scope registry before any module definitions are
            // added.
            scopeRegistry.b.put(rootScope.c, rootScope);
            j_2.f(koinApplication, "koinApplication");
            // Only one Koin application may be started per process. A second start throws here
            // instead of replacing the first.
            if (m.a.c.f.a.a != null) {
                throw new m.a.c.h.d_2("A Koin Application has already been started");
            }
            m.a.c.f.a.a = koinApplication;
            j_2.e(koinApplication, "$this$startKoin");
            j_2.f(koinApplication, "$this$androidContext");
            j_2.f(this, "androidContext");
            m.a.c.j.c_2 logger = d_2.a;
            m.a.c.j.b_2 infoLevel = m.a.c.j.b_2.INFO;
            if (logger.c(infoLevel)) {
                d_2.a.b("[init] declare Android Context");
            }
            // Context and Application are both declared as singles backed by this instance, so
            // modules can inject either type.
            m.a.c.n.a contextDefinitions = koinApplication.c.b.a_4;
            m.a.a.a.a.a contextProvider = new m.a.a.a.a.a(this);
            m.a.c.g.b_2 single = m.a.c.g.b_2.Single;
            m.a.c.g.a contextDefinition = new m.a.c.g.a<>(null, null, p.a(Context.class));
            contextDefinition.b(contextProvider);
            contextDefinition.c(single);
            contextDefinitions.a(contextDefinition);
            m.a.c.n.a applicationDefinitions = koinApplication.c.b.a_4;
            m.a.a.a.a.b_2 applicationProvider = new m.a.a.a.a.b_2(this);
            m.a.c.g.a applicationDefinition = new m.a.c.g.a<>(null, null, p.a(Application.class));
            applicationDefinition.b(applicationProvider);
            applicationDefinition.c(single);
            applicationDefinitions.a(applicationDefinition);
            j_2.f(koinApplication, "$this$androidLogger");
            j_2.f(infoLevel, "level");
            m.a.a.b.a androidLogger = new m.a.a.b.a(infoLevel);
            j_2.f(androidLogger, "<set-?>");
            // The global logger is replaced at INFO level, so the checks below compare against
            // INFO.
            d_2.a = androidLogger;
            m.a.c.k.a[] modules = new m.a.c.k.a[2];
            m.a.c.k.a appModule = AppModule.appModule;
            int definitionCount = 0;
            modules[0] = appModule;
            modules[1] = ViewModelModule.viewModelModule;
            j_2.f(modules, "modules");
            j_2.e(modules, "$this$asIterable");
            i.l.b_2 moduleList = new i.l.b_2(modules);
            j_2.f(moduleList, "modules");
            // Both branches load the same two modules. The INFO branch also times the load and
            // logs a definition count.
            if (d_2.a.c(infoLevel)) {
                double duration = a.b0(new m.a.c.c_2(koinApplication, moduleList));
                // The total counts root definitions plus every scope's definitions. For example, 3
                // root definitions and scopes of 2 and 4 log "total 9".
                int size = koinApplication.c.b.a_4.a_4.size();
                Iterable definitions = koinApplication.c.a.a.values();
                j_2.b(definitions, "definitions.values");
                ArrayList counts = new ArrayList<>(a.l(definitions, 10));
                for (m.a.c.o.b_2 scopeDefinition : (Iterable<m.a.c.o.b_2>) definitions) {
                    counts.add(Integer.valueOf(scopeDefinition.a_4.size()));
                }
                j_2.e(counts, "$this$sum");
                for (Number number : (ArrayList<Number>) counts) {
                    definitionCount += number.intValue();
                }
                d_2.a.b("total " + (size + definitionCount) + " registered definitions");
                d_2.a.b("load modules in " + duration + " ms");
            } else {
                koinApplication.a(moduleList);
            }
            // The DEBUG branch only adds timing around the instance start-up that the else branch
            // runs directly.
            if (d_2.a.c(m.a.c.j.b_2.DEBUG)) {
                double duration = a.b0(new m.a.c.b_2(koinApplication));
                d_2.a.a("instances started in " + duration + " ms");
            } else {
                koinApplication.c.a();
            }

            // Initializes the Mobile Ads SDK once per process
            aq adsManager = aq.a();
            // The lock and the e/f_4 flags make this block run at most once. e is set before the
            // work, so later or concurrent calls skip it.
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
                        // When the flag is off and b() does not end with "0", h is set to a zp. Ad
                        // requests stay allowed, as the logged message says.
                        if (!nn.a.d.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                            me.k2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.h = new zp(adsManager);
                        }
                    } catch (RemoteException e) {
                        me.H2("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            ((InterstitialAdManager) themeStore.getValue()).loadAd();

            // Each sound is loaded once at start-up. This also needs Koin to be running already.
            getSoundManager().loadSound(R.raw.button);
            getSoundManager().loadSound(R.raw.cheer2);
            getSoundManager().loadSound(R.raw.decision4);
            getSoundManager().loadSound(R.raw.decision5);
            getSoundManager().loadSound(R.raw.decision8);
            getSoundManager().loadSound(R.raw.decision24);
            getSoundManager().loadSound(R.raw.incorrect2);
            getSoundManager().loadSound(R.raw.kirarin);
            getSoundManager().loadSound(R.raw.irishnokaze);

            t0 globalScope = t0.f;
            // Both jobs are launched without waiting for them, so onCreate returns before they
            // finish. The second job runs on h0.b_4.
            a.V(globalScope, null, 0, new SetupSeedDataCoroutine(this, null), 3, null);
            h0 dispatchers = h0.c;
            a.V(globalScope, h0.b_4, 0, new SetupJukugosCoroutine(this, null), 2, null);

            v.f.l.a(this);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final AudioPlayer getSoundManager() {
        return (AudioPlayer) soundManager.getValue();
    }

    @u(f_2.a.ON_STOP)
    public final void onAppStop() {
        // This counterpart to onAppStart pauses the background music on the ON_STOP event.
        getSoundManager().pauseBgm();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates with its own type.
        throw (T) thrown;
    }
}
