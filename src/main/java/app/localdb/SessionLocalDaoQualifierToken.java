package app.localdb;

import org.kodein.di.TypeReference;

import app.session.data.SessionDao;

/**
 * Used as the created type when binding SessionLocalDaoProvider's SessionDao result.
 */
public final class SessionLocalDaoQualifierToken extends TypeReference<SessionDao> {
}
