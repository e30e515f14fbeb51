/*
 * Type token SessionRepositoryProvider uses to fetch UserDataDao from the container.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import app.user.UserDataDao;

public final class SessionRepositoryDaoTypeToken extends TypeReference<UserDataDao> {
}
