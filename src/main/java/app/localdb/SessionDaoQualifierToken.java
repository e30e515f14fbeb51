package app.localdb;

import bi.e0_2;

import app.user.UserDataDao;

/**
 * Used as the created type when binding SessionDaoProvider's UserDataDao result.
 */
public final class SessionDaoQualifierToken extends e0_2<UserDataDao> {
}
