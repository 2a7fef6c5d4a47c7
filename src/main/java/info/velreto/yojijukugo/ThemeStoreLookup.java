package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import i.p.b.a;
import i.p.c.k_2;
import i.p.c.p;

import app.ads.InterstitialAdManager;

// Resolves the ad manager from Koin
public final class ThemeStoreLookup extends k_2 implements a {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object a() {
        // The InterstitialAdManager is resolved with no qualifier or parameters. The constructor's
        // extra arguments are ignored.
        return f.b.b.c.a.L(callbacks).b.b(p.a(InterstitialAdManager.class), null, null);
    }

    public ThemeStoreLookup(ComponentCallbacks callbacks, m.a.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
