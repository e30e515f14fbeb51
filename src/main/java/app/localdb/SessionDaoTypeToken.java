package app.localdb;

import bi.e0_2;

import app.user.UserDataDao;

/**
 * The subclass records UserDataDao as its type argument, so the type survives erasure.
 */
public final class SessionDaoTypeToken extends e0_2<UserDataDao> {
}
