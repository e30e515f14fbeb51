/*
 * Tests the local database through the Store and UserDataStore that LocalDatabaseModule binds,
 * resolved from a Kodein container built in Java. Suspend calls are run with runBlocking and flows
 * are read by their first emission. Each test builds sessions or profiles, writes them, and checks
 * what the stores return, filter, rename, drop or overwrite. The database is closed after each
 * test.
 */
package app.localdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.local.SessionLocal;
import app.local.UserProfile;
import app.session.data.Store;
import app.user.UserDataStore;

import com.misato.source.local.LocalDatabase;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.InstanceBinding;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    // The app's way in: a Kodein container with a Context, importing LocalDatabaseModule.
    private final Kodein kodein = Kodein.Companion.invoke(false, builder -> {
        // Binds Context to the Robolectric application, which the module's bindings need.
        builder.Bind(TypesKt.TT(new ContextTypeToken()), null, null)
                .with(new InstanceBinding<>(TypesKt.TT(new ContextTypeToken()), (Context) RuntimeEnvironment.getApplication()));
        // false as the second argument leaves bindings from the module not overriding existing
        // ones.
        builder.importAll(new Kodein.Module[]{LocalDatabaseModule.INSTANCE.toDestination()}, false);
        return kotlin.Unit.INSTANCE;
    });

    /**
     * JUnit creates a fresh instance, and so a fresh container, for each test, so no state carries
     * over between tests.
     */
    private final Store store = KodeinAwareKt.getDirect(kodein).Instance(TypesKt.TT(new TypeReference<Store>() {}), null);
    private final UserDataStore users = KodeinAwareKt.getDirect(kodein).Instance(TypesKt.TT(new TypeReference<UserDataStore>() {}), null);

    @After
    public void close() {
        // The database instance is fetched from the same container and closed after each test.
        KodeinAwareKt.getDirect(kodein).Instance(TypesKt.TT(new TypeReference<LocalDatabase>() {}), null).close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // Waits for the flow's first emission and returns it.
        return await(c -> FlowKt.first(flow, c));
    }

    private static SessionLocal session(long id, String local, String remote, boolean incident, long userId) {
        // id fills the first two slots and userId the third; local path, remote URL and incident
        // flag go to their slots, the rest are fixed values.
        return new SessionLocal(id, id, userId, null, false, local, remote, 60, 1f, 2f, incident, -1, false, false, 0.5f, null, null, null, null, null);
    }

    @Test
    public void sessionsAreSavedAndFilteredThroughTheStore() throws Exception {
        SessionLocal deviceOnly = session(1_700_000_000_001L, "/v/1.mp4", "", false, 1);
        SessionLocal cloudOnly = session(1_700_000_000_002L, "", "http://host/2.mp4", false, 1);
        SessionLocal both = session(1_700_000_000_003L, "/v/3.mp4", "http://host/3.mp4", true, 1);
        // The fourth session belongs to user 2, so it is absent from every user-1 result below.
        for (SessionLocal s : Arrays.asList(deviceOnly, cloudOnly, both, session(1_700_000_000_004L, "/v/4.mp4", "", true, 2))) {
            await(c -> store.insertChapter(s, c));
        }

        assertEquals(both, await(c -> store.fetchChapter(both.getId(), c)));
        // All of user 1's sessions, highest id first: 3, 2, 1.
        assertEquals(Arrays.asList(both, cloudOnly, deviceOnly), first(store.observeBooks(1)));
        // Only sessions with a local path, 3 and 1.
        assertEquals(Arrays.asList(both, deviceOnly), first(store.observeFavorites(1)));
        // Only sessions with a remote URL, 3 and 2.
        assertEquals(Arrays.asList(both, cloudOnly), first(store.observeRecent(1)));
        // Only sessions flagged as incidents; the fourth is one too but belongs to user 2.
        assertEquals(Collections.singletonList(both), first(store.observeChapters(1)));
    }

    @Test
    public void storeReplacesIdsDropsSessionsWithoutFilesAndClearsAll() throws Exception {
        await(c -> store.insertChapter(session(1_700_000_000_001L, "/v/1.mp4", "", false, 1), c));
        // saveProgress moves the row to id 42, so the old id no longer finds it.
        await(c -> store.saveProgress(1_700_000_000_001L, 42, c));
        assertNull(await(c -> store.fetchChapter(1_700_000_000_001L, c)));
        assertEquals(42L, ((SessionLocal) await(c -> store.fetchChapter(42, c))).getId());

        // Both files are missing: the device-only row goes, the uploaded (removed) one loses its path.
        SessionLocal uploaded = SessionLocal.copy(session(43, "/v/43.mp4", "http://host/43.mp4", false, 1), 0, 0, 0, null, false, "", "", 0, 0f, 0f, false, 0, true, false, null, null, null, null, null, null, 1048575 - 4096, null);
        await(c -> store.insertChapter(uploaded, c));
        // Runs on the rows of user 1.
        await(c -> store.removeInvalidSessions(1, c));
        // Session 42 had only a local path to a file that does not exist, so its row is removed.
        assertNull(await(c -> store.fetchChapter(42, c)));
        SessionLocal kept = await(c -> store.fetchChapter(43, c));
        assertEquals("", kept.getLocalSource());
        // Session 43 stays with an empty local path and its remote URL intact.
        assertEquals("http://host/43.mp4", kept.getRemoteSource());

        await(c -> store.clearAll(c));
        // After clearAll user 1 has no sessions left.
        assertEquals(Collections.emptyList(), first(store.observeBooks(1)));
    }

    @Test
    public void userStoreInsertsWhenMissingThenUpdates() throws Exception {
        // No profile is stored at first, so getUser gives null.
        assertNull(await(c -> users.getUser(c)));

        await(c -> users.updateUser(new UserProfile(7, "Ann", "Lee", "1990-04-07T00:00:00.000Z", "a@b.c", "http://host/a.png", true), c));
        // The first updateUser inserts the row and keeps its avatar URL.
        assertEquals("http://host/a.png", ((UserProfile) await(c -> users.getUser(c))).getAvatarUrl());

        // The second call uses the same id 7, so it updates that row.
        await(c -> users.updateUser(new UserProfile(7, "Anna", "Lee", "", "a@b.c", null, false), c));
        UserProfile user = first(users.observeUser());
        assertEquals("Anna", user.getFirstName());
        // The null avatar replaces the earlier URL, so fields are overwritten rather than merged.
        assertNull(user.getAvatarUrl());
    }
}
