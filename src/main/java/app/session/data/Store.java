/*
 * Declares the storage-side contract over SessionLocal and UnreportedIncidentLocal, with the same
 * suspend-function convention for Continuation-taking methods and Flow streams for observation.
 * Besides reads, observers and deletes, it offers bulk writes of a chapter list per book, clearing
 * chapters by book id, and removing sessions by user id.
 */
package app.session.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.local.SessionLocal;
import app.local.UnreportedIncidentLocal;
import java.util.List;

public interface Store {

    Object fetchChapter(long chapterId, Continuation<? super SessionLocal> continuation);

    Object fetchBooks(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object fetchSummaries(long bookId, Continuation<? super List<UnreportedIncidentLocal>> continuation);

    Flow<List<SessionLocal>> observeBooks(long userId);

    Object removeInvalidSessions(long userId, Continuation<? super Unit> continuation);

    Object insertChapter(SessionLocal sessionLocal, Continuation<? super Unit> continuation);

    Object deleteBook(long bookId, Continuation<? super Unit> continuation);

    Flow<List<SessionLocal>> observeChapters(long bookId);

    Object fetchChapters(long bookId, Continuation<? super List<SessionLocal>> continuation);

    Flow<List<SessionLocal>> observeRecent(long userId);

    Object saveSummary(UnreportedIncidentLocal unreportedIncidentLocal, Continuation<? super Unit> continuation);

    Object saveProgress(long bookId, long chapterId, Continuation<? super Unit> continuation);

    /**
     * Unlike the single-argument update in Repository, this one also takes the book id alongside
     * the chapter record.
     */
    Object updateChapter(SessionLocal sessionLocal, long bookId, Continuation<? super Unit> continuation);

    Flow<List<SessionLocal>> observeFavorites(long userId);

    /**
     * Takes the whole chapter list for one book id in a single call rather than one chapter at a
     * time.
     */
    Object saveChapters(long bookId, List<SessionLocal> chapters, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object fetchRecent(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object clearChapters(long bookId, Continuation<? super Unit> continuation);
}
