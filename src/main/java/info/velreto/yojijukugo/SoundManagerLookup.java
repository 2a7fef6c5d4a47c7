package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import i.p.b.a;
import i.p.c.k_2;
import i.p.c.p;

import app.ads.AudioPlayer;

// Resolves the audio player from Koin
public final class SoundManagerLookup extends k_2 implements a {
    /**
     * Only the callbacks are kept, because they locate the Koin instance used in a().
     */
    public final ComponentCallbacks callbacks;

    @Override
    public final Object a() {
        // The AudioPlayer is resolved with no qualifier or parameters. The constructor ignores its
        // other arguments.
        return f.b.b.c.a.L(callbacks).b.b(p.a(AudioPlayer.class), null, null);
    }

    public SoundManagerLookup(ComponentCallbacks callbacks, m.a.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
