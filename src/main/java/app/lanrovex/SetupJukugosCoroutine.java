/*
 * Loads the bundled word list from the app's "data/words.csv" asset and records each word in the
 * app's AnswerCache. It runs as a coroutine body. invoke calls create to get a fresh instance tied
 * to the same App, then runs invokeSuspend, which reads and parses the whole file and fills the
 * cache without suspending. Each line is split into a word and a numeric code, and the code is
 * matched against QuestionType codes to build a Word. The cache is touched only after every line
 * has parsed, so a bad line stops the load before any entry is added.
 */
package app.lanrovex;

import app.data.model.Word;
import app.lanrovex.dao.AnswerCache;
import app.lanrovex.model.QuestionType;

import info.velreto.yojijukugo.App;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "info.velreto.yojijukugo.App$setupJukugos$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class SetupJukugosCoroutine
        extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final App app;

    public SetupJukugosCoroutine(App receiver, Continuation<? super SetupJukugosCoroutine> completion) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) completion);
        this.app = receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a fresh instance bound to the same App, so each run starts from its own object.
        SetupJukugosCoroutine result = new SetupJukugosCoroutine(this.app, (Continuation<? super SetupJukugosCoroutine>) completion);
        return (Continuation<Unit>) (Continuation) result;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((SetupJukugosCoroutine) (Continuation) create(coroutineScope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure carried by the resume value, so a failed resume never starts the
            // load.
            ResultKt.throwOnFailure(result);
            InputStream stream = this.app.getResources().getAssets().open("data/words.csv");
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            List<String> lines;
            // Reads every line into memory. On failure the reader is closed with the exception
            // passed in, so a close error is added as suppressed rather than replacing it.
            try {
                lines = TextStreamsKt.readLines(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            // Normal path: the reader is closed once all lines are read.
            CloseableKt.closeFinally(reader, null);
            // Presized to the number of lines, since each line yields exactly one Word.
            ArrayList<Word> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String line : lines) {
                // Splits on every comma with no limit, so "abc,1" gives ["abc", "1"] and any
                // fields past the second are ignored. A line with no comma makes get(1) throw, and
                // a non-numeric code makes parseInt throw.
                List<String> parts = StringsKt.split(line, new String[]{","}, false, 0);
                String word = parts.get(0);
                int code = Integer.parseInt(parts.get(1));
                QuestionType[] types = QuestionType.values();
                int index = 0;
                QuestionType type;
                // Linear search over QuestionType: code 0 picks QUESTION_AND_ANSWER, 1 picks
                // ANSWER, and anything else ends the loop with type null.
                while (true) {
                    if (index >= types.length) {
                        type = null;
                        break;
                    }
                    type = types[index];
                    if (type.code == code) {
                        break;
                    }
                    index++;
                }
                if (type == null) {
                    // An unknown code aborts the whole load here, before the cache loop below
                    // runs.
                    throw new RuntimeException();
                }
                words.add(new Word(word, type));
            }
            AnswerCache cache = this.app.answerCacheLazy.getValue();
            for (Word word : words) {
                // Keys are the word text, so a word listed twice ends up as one entry; the value
                // is always TRUE.
                cache.entries.put(word.word, Boolean.TRUE);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the coroutine unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
