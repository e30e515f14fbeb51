package app.localdb;

import bi.e0_2;

import app.session.data.Repository;

/**
 * Lets SessionLocalRepositoryProvider look up Repository by its recorded type argument.
 */
public final class SessionLocalRepositoryDaoTypeToken extends e0_2<Repository> {
}
