package app.localdb;

import org.kodein.di.TypeReference;

import app.session.data.SessionDao;

/**
 * The subclass records SessionDao as its type argument, so the type survives erasure.
 */
public final class SessionLocalDaoTypeToken extends TypeReference<SessionDao> {
}
