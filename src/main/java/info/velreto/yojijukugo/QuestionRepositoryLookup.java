package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import i.p.b.a;
import i.p.c.k_2;
import i.p.c.p;

import app.data.seed.SeedDataManager;

// Resolves the seed data manager from Koin
public final class QuestionRepositoryLookup extends k_2 implements a {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object a() {
        // The SeedDataManager is resolved with no qualifier or parameters. The qualifier and
        // parameters given to the constructor are ignored.
        return f.b.b.c.a.L(callbacks).b.b(p.a(SeedDataManager.class), null, null);
    }

    public QuestionRepositoryLookup(ComponentCallbacks callbacks, m.a.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
