package app.localdb;

import org.kodein.di.TypeReference;

import app.user.UsersLocalDataRepository;

/**
 * Created type when binding SessionRepositoryProvider's UsersLocalDataRepository result.
 */
public final class SessionRepositoryTypeToken extends TypeReference<UsersLocalDataRepository> {
}
