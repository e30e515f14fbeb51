/*
 * Implements Store on top of a SessionDao, holding no state besides the dao. Most methods forward
 * one dao call unchanged. removeInvalidSessions checks local files and remote URLs, then deletes
 * or rewrites rows. saveChapters merges an incoming chapter list into the stored rows. Rewritten
 * rows are built with SessionLocal.copy and written back through insertChapter.
 */
package app.session.data

import app.local.SessionLocal
import app.local.UnreportedIncidentLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class SessionRepository(private val dao: SessionDao) : Store {

    /**
     * Sessions are deleted first and unreported incidents second, as two separate dao calls, so a
     * failure in the second call leaves the sessions already removed.
     */
    override suspend fun clearAll() {
        dao.deleteAllSessions()
        dao.deleteAllUnreportedIncidents()
    }

    override suspend fun deleteBook(bookId: Long) = dao.deleteSession(bookId)
    /**
     * A missing local file is handled by blanking localSource when the row still has a remote
     * source or is a deleted video; otherwise the row is deleted. Both passes read the
     * list fetched once here, so changes from the first pass are not seen by the second.
     */
    override suspend fun removeInvalidSessions(bookId: Long) {
        // The existence test only applies to rows with a non-empty localSource, so rows without a
        // local path are never touched by the first pass.
        val favorites = dao.fetchFavorites(bookId)
        // Sessions whose local file is gone
        favorites
            .filter { it.localSource.isNotEmpty() && !File(it.localSource).exists() }
            .forEach { book ->
                if (book.remoteSource.isEmpty() && !book.isDeletedVideo) dao.deleteBook(book) else dao.insertChapter(
                    SessionLocal.copy(
                        book, 0, 0, 0, null, false, "", "", 0, 0f, 0f, false, 0, false, false, null, null, null, null, null, null, 1048575 - 32, null
                    )
                )
            }
        // Sessions whose remote source no longer answers a HEAD request with 200
        favorites
            .filter { it.remoteSource.isNotEmpty() && !it.isRemoved && !it.isDeletedVideo }
            .forEach { book ->
                try {
                    // Building the URL or opening the connection can throw for a malformed
                    // remoteSource; the outer catch logs it and moves on, so one bad entry does
                    // not stop the loop.
                    val connection = URL(book.remoteSource).openConnection() as HttpURLConnection
                    connection.requestMethod = "HEAD"
                    // The response code is read on the IO dispatcher because reading it performs
                    // the network request. Any status other than 200 deletes the book.
                    try {
                        withContext(Dispatchers.IO) {
                            if (connection.responseCode != HttpURLConnection.HTTP_OK
                            ) dao.deleteBook(book)
                        }
                    } finally {
                        // The connection is disconnected in finally, whether the status check
                        // succeeded or threw.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override suspend fun saveSummary(summary: UnreportedIncidentLocal) = dao.saveSummary(summary)
    override suspend fun fetchSummaries(bookId: Long) = dao.fetchSummaries(bookId)

    override fun observeChapters(bookId: Long) = dao.observeIncidents(bookId)
    override suspend fun fetchChapters(bookId: Long) = dao.fetchChapters(bookId)

    /**
     * The row at chapterId is removed before the insert, so the result is a replacement even when
     * chapter.id differs from chapterId. If no row exists, this is a plain insert.
     */
    override suspend fun updateChapter(chapter: SessionLocal, chapterId: Long) {
        val book = dao.fetchChapter(chapterId)
        if (book != null) dao.deleteBook(book)
        dao.insertChapter(chapter)
    }

    override suspend fun saveChapters(bookId: Long, chapters: List<SessionLocal>) {
        // Work happens in three passes in this order. First, history rows flagged isDeletedVideo
        // are deleted. Then library rows absent from the incoming list are rewritten. Finally,
        // incoming chapters are written.
        dao.fetchHistory(bookId)
            .filter { it.isDeletedVideo }
            .forEach {
                dao.deleteBook(it)
            }
        dao.fetchLibrary(bookId).forEach { book ->
            if (!chapters.any { it.id == book.id })
                dao.insertChapter(SessionLocal.copy(book, 0, 0, 0, null, false, "", "", 0, 0f, 0f, false, 0, false, false, null, null, null, null, null, null, 1048575 - 64, null))
        }
        chapters.forEach {
            val book = dao.fetchChapter(it.id)
            // An existing row keeps its stored data but takes remoteSource from the incoming
            // chapter. An unknown id, such as 3 above, is inserted as given.
            if (book != null) {
                dao.insertChapter(
                    SessionLocal.copy(
                        book, 0, 0, 0, null, false, "", it.remoteSource, 0, 0f, 0f, false, 0, false, false, null, null, null, null, null, null, 1048575 - 64, null
                    )
                )
            } else
                dao.insertChapter(it)
        }
    }

    override suspend fun clearChapters(bookId: Long) = dao.deleteUnreportedIncident(bookId)


    override suspend fun fetchChapter(
        book: Long
    ) = dao.fetchChapter(book)
    override suspend fun fetchBooks(bookId: Long) = dao.fetchBooks(bookId)
    override suspend fun saveProgress(
        bookId: Long,
        progress: Long
    ) {
        dao.updateSessionId(bookId, progress)
    }

    override suspend fun insertChapter(chapter: SessionLocal) {
        dao.insertChapter(chapter)
    }
    override fun observeRecent(bookId: Long) = dao.observeRecent(bookId)
    override suspend fun fetchRecent(bookId: Long) = dao.fetchRecent(bookId)
    override fun observeFavorites(bookId: Long) = dao.observeFavorites(bookId)
    override fun observeBooks(bookId: Long) = dao.observeBooks(bookId)

}
