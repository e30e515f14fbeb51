package app.localdb;

import bi.e0_2;

import app.user.UserDataDao;

/**
 * Lets SessionRepositoryProvider look up UserDataDao by its recorded type argument.
 */
public final class SessionRepositoryDaoTypeToken extends e0_2<UserDataDao> {
}
