package app.localdb;

import org.kodein.di.TypeReference;

import app.session.data.SessionDao;

/**
 * Lets SessionLocalRepositoryProvider look up SessionDao by its recorded type argument.
 */
public final class SessionLocalRepositoryDaoTypeToken extends TypeReference<SessionDao> {
}
