package app.localdb;

import bi.e0_2;

import app.session.data.Repository;

/**
 * The subclass records Repository as its type argument, so the type survives erasure.
 */
public final class SessionLocalDaoTypeToken extends e0_2<Repository> {
}
