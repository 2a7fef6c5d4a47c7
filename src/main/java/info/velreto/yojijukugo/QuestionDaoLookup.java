package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import i.p.b.a;
import i.p.c.k_2;
import i.p.c.p;

import app.lanrovex.dao.AnswerCache;

// Resolves the answer cache from Koin
public final class QuestionDaoLookup extends k_2 implements a {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object a() {
        // The AnswerCache is resolved with no qualifier or parameters. The constructor's qualifier
        // and parameters are unused.
        return f.b.b.c.a.L(callbacks).b.b(p.a(AnswerCache.class), null, null);
    }

    public QuestionDaoLookup(ComponentCallbacks callbacks, m.a.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
