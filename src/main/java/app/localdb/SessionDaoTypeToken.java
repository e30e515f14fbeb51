/*
 * Requested-type token under which addSessionBindings registers UserDataDao.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import app.user.UserDataDao;

public final class SessionDaoTypeToken extends TypeReference<UserDataDao> {
}
