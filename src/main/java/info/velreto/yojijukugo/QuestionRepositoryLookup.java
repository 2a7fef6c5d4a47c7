/*
 * Supplies App.seedDataManager with a zero-argument function that App's Lazy calls once, fetching
 * SeedDataManager from the Koin instance reached through the given ComponentCallbacks.
 */
package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import i.p.c.k_2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.data.seed.SeedDataManager;

// Resolves the seed data manager from Koin
public final class QuestionRepositoryLookup extends k_2 implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Koin throws if it has not started or has no SeedDataManager definition, so this must run
        // only after App.onCreate has loaded the modules.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SeedDataManager.class), null, null);
    }

    public QuestionRepositoryLookup(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
