package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import i.p.b.a;
import i.p.c.k_2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.ads.InterstitialAdManager;

// Resolves the ad manager from Koin
public final class ThemeStoreLookup extends k_2 implements a {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object a() {
        // The InterstitialAdManager is resolved with no qualifier or parameters. The constructor's
        // extra arguments are ignored.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, null);
    }

    public ThemeStoreLookup(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
