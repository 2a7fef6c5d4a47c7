/*
 * Wires a Firebase ComponentRuntime by hand to check how TagInfo describes its tags. Two factories
 * contribute TagEntry values into a set, one of them reading the package name from the Context
 * component. TagInfo, exposed as Describable, receives that set and joins each entry as
 * name/value, separated by spaces. Entries added to the singleton TagRegistry come after the
 * contributed ones. The registry list outlives a test, so tearDown empties it under the same lock
 * the test takes.
 */
package app.tags;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        synchronized (TagRegistry.getInstance().entries) {
            TagRegistry.getInstance().entries.clear();
        }
        GlobalContextExtKt.stopKoin();
    }

    private String describe() {
        // Runnable::run as the executor runs the runtime's work on the calling thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.intoSetBuilder(TagEntry.class).add(Dependency.required(Context.class))
                        .factory(new NamedTagFactory("pkg", c -> ((Context) c).getPackageName())).build())
                .addComponent(Component.intoSetBuilder(TagEntry.class).add(Dependency.required(Context.class))
                        .factory(new NamedTagFactory("k2", c -> "v2")).build())
                .addComponent(Component.builder(TagInfo.class, Describable.class)
                        .add(Dependency.setOf(TagEntry.class)).factory(TagInfoFactory.INSTANCE).build())
                .build();
        return runtime.get(Describable.class).describe();
    }

    @Test
    public void describesTheContributedTags() {
        // The result is compared as a set because the test fixes no order among the contributed
        // entries.
        assertEquals(new HashSet<>(Arrays.asList("pkg/info.velreto.yojijukugo", "k2/v2")),
                new HashSet<>(Arrays.asList(describe().split(" "))));
    }

    @Test
    public void registryEntriesFollowTheTags() {
        synchronized (TagRegistry.getInstance().entries) {
            TagRegistry.getInstance().entries.add(new AutoValue_TagEntry("r", "1"));
        }
        String described = describe();
        // The registry entry must come last: " r/1" is the string's final four characters.
        assertEquals(" r/1", described.substring(described.length() - 4));
        assertEquals(new HashSet<>(Arrays.asList("pkg/info.velreto.yojijukugo", "k2/v2", "r/1")),
                new HashSet<>(Arrays.asList(described.split(" "))));
    }
}
