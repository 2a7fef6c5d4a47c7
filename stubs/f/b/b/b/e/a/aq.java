// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The process-wide ads settings manager: its lock, the
// initialising (e) and initialised (f_4) flags, the settings held in d_5, the request configuration g and
// the initialisation status h.
package f.b.b.b.e.a;

import android.content.Context;

public final class aq {
    private static aq instance;

    public final Object c = new Object();
    public boolean e;
    public boolean f_4;
    public final Settings d_5 = new Settings();
    public final Object g = new Object();
    public zp h;
    public Context context;

    public static synchronized aq a() {
        if (instance == null) {
            instance = new aq();
        }
        return instance;
    }

    /** Keeps the application context the SDK runs in. */
    public void c(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The SDK version. */
    public String b() {
        return "20.6.0";
    }

    /** What the manager was told at initialisation. */
    public static final class Settings {
        public l10 adapterStatusListener;
        public boolean initialized;
        public String appId;
        public f.b.b.b.c.b_2<?> wrappedContext;

        public void g2(l10 listener) {
            adapterStatusListener = listener;
        }

        public void c() {
            initialized = true;
        }

        public void d2(String appId, f.b.b.b.c.b_2<?> wrappedContext) {
            this.appId = appId;
            this.wrappedContext = wrappedContext;
        }
    }
}
