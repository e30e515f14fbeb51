package app.localdb;

import bi.e0_2;

import app.session.data.Repository;

/**
 * Used as the created type when binding SessionLocalDaoProvider's Repository result.
 */
public final class SessionLocalDaoQualifierToken extends e0_2<Repository> {
}
