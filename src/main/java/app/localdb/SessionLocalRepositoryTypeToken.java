package app.localdb;

import bi.e0_2;

import app.session.data.SessionRepository;

/**
 * Created type when binding SessionLocalRepositoryProvider's SessionRepository result.
 */
public final class SessionLocalRepositoryTypeToken extends e0_2<SessionRepository> {
}
