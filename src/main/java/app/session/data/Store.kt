package app.session.data

import kotlinx.coroutines.flow.Flow
import app.local.SessionLocal
import app.local.UnreportedIncidentLocal

/**
 * Each method taking a Continuation is a Kotlin suspend function. Its Object result is either the
 * value or the coroutine suspension marker, so Java callers must handle both.
 */
interface Store {

    suspend fun fetchChapter(chapterId: Long): SessionLocal?

    suspend fun fetchBooks(userId: Long): List<SessionLocal>

    suspend fun fetchSummaries(bookId: Long): List<UnreportedIncidentLocal>

    /**
     * The Flow methods do not suspend; results arrive only as the returned Flow is collected.
     */
    fun observeBooks(userId: Long): Flow<List<SessionLocal>>

    suspend fun removeInvalidSessions(userId: Long)

    suspend fun insertChapter(sessionLocal: SessionLocal)

    suspend fun deleteBook(bookId: Long)

    fun observeChapters(bookId: Long): Flow<List<SessionLocal>>

    suspend fun fetchChapters(bookId: Long): List<SessionLocal>

    fun observeRecent(userId: Long): Flow<List<SessionLocal>>

    suspend fun saveSummary(unreportedIncidentLocal: UnreportedIncidentLocal)

    suspend fun saveProgress(bookId: Long, chapterId: Long)

    /**
     * Unlike Repository.updateChapter, this one needs the book id passed separately from the
     * chapter.
     */
    suspend fun updateChapter(sessionLocal: SessionLocal, bookId: Long)

    fun observeFavorites(userId: Long): Flow<List<SessionLocal>>

    suspend fun saveChapters(bookId: Long, chapters: List<SessionLocal>)

    suspend fun clearAll()

    suspend fun fetchRecent(userId: Long): List<SessionLocal>

    suspend fun clearChapters(bookId: Long)
}
