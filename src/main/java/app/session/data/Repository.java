/*
 * Declares an asynchronous contract for reading, observing and changing SessionLocal and
 * UnreportedIncidentLocal records, keyed by user, book or chapter id. Each method that takes a
 * Continuation follows the Kotlin suspend-function convention: it returns either its result or a
 * suspension marker, and in the latter case the value arrives later through the continuation. The
 * observe methods take no continuation and return a Flow that emits lists for the given id.
 */
package app.session.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.local.SessionLocal;
import app.local.UnreportedIncidentLocal;
import java.util.List;

public interface Repository {

    /**
     * deleteBook and removeBook share the same signature, a book id in and Unit out, so the
     * interface alone does not tell their effects apart.
     */
    Object deleteBook(long bookId, Continuation<? super Unit> continuation);

    Object fetchSummaries(long bookId, Continuation<? super List<UnreportedIncidentLocal>> continuation);

    Object fetchChapters(long bookId, Continuation<? super List<SessionLocal>> continuation);

    Flow<List<SessionLocal>> observeBooks(long userId);

    Object fetchChapter(long chapterId, Continuation<? super SessionLocal> continuation);

    /**
     * refresh and clearAll take no id, so neither is scoped to one user or book.
     */
    Object refresh(Continuation<? super Unit> continuation);

    Object updateChapter(SessionLocal sessionLocal, Continuation<? super Unit> continuation);

    Object saveSummary(UnreportedIncidentLocal unreportedIncidentLocal, Continuation<? super Unit> continuation);

    Object fetchBooks(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object removeBook(long bookId, Continuation<? super Unit> continuation);

    Object fetchRecent(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object fetchHistory(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object saveProgress(long bookId, long chapterId, Continuation<? super Unit> continuation);

    Flow<List<SessionLocal>> observeChapters(long bookId);

    Object fetchFavorites(long userId, Continuation<? super List<SessionLocal>> continuation);

    Flow<List<SessionLocal>> observeFavorites(long userId);

    Flow<List<SessionLocal>> observeRecent(long userId);

    Object clearAll(Continuation<? super Unit> continuation);

    Object fetchLibrary(long userId, Continuation<? super List<SessionLocal>> continuation);

    Object insertChapter(SessionLocal sessionLocal, Continuation<? super Unit> continuation);
}
