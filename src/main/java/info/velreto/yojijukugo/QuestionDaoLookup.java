/*
 * Supplies App.answerCacheLazy with a zero-argument function that App's Lazy calls once, fetching
 * AnswerCache from the Koin instance reached through the given ComponentCallbacks.
 */
package info.velreto.yojijukugo;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import i.p.c.k_2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.lanrovex.dao.AnswerCache;

// Resolves the answer cache from Koin
public final class QuestionDaoLookup extends k_2 implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Koin throws if it has not started or has no AnswerCache definition, so this must run
        // after App.onCreate loads the modules.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AnswerCache.class), null, null);
    }

    public QuestionDaoLookup(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
