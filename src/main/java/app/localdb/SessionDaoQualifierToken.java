/*
 * Created-type token for the UserDataDao binding in addSessionBindings.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import app.user.UserDataDao;

public final class SessionDaoQualifierToken extends TypeReference<UserDataDao> {
}
