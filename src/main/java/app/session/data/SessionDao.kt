package app.session.data

import app.local.SessionLocal
import app.local.UnreportedIncidentLocal
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over SessionLocal and UnreportedIncidentLocal, implemented by SessionDaoImpl and handed
 * out by LocalDatabase.getIncidentDao(). The names follow SessionDaoImpl; what each one does is in
 * its SQL there (insertChapter upserts, deleteBook deletes the entity's row).
 */
interface SessionDao {

    fun observeIncidents(userId: Long): Flow<List<SessionLocal>>

    fun observeBooks(userId: Long): Flow<List<SessionLocal>>

    fun observeRecent(userId: Long): Flow<List<SessionLocal>>

    fun observeFavorites(userId: Long): Flow<List<SessionLocal>>

    suspend fun fetchBooks(userId: Long): List<SessionLocal>

    suspend fun fetchRecent(userId: Long): List<SessionLocal>

    suspend fun fetchFavorites(userId: Long): List<SessionLocal>

    suspend fun fetchHistory(userId: Long): List<SessionLocal>

    suspend fun fetchChapters(userId: Long): List<SessionLocal>

    suspend fun fetchLibrary(userId: Long): List<SessionLocal>

    suspend fun fetchSummaries(userId: Long): List<UnreportedIncidentLocal>

    suspend fun fetchChapter(id: Long): SessionLocal?

    suspend fun insertChapter(session: SessionLocal)

    suspend fun saveSummary(summary: UnreportedIncidentLocal)

    suspend fun deleteBook(session: SessionLocal)

    suspend fun updateSessionId(oldId: Long, id: Long)

    suspend fun deleteSession(id: Long)

    suspend fun deleteAllSessions()

    suspend fun deleteUnreportedIncident(id: Long)

    suspend fun deleteAllUnreportedIncidents()
}
