package app.localdb;

import bi.e0_2;

import app.user.LocalUserDataRepository;

/**
 * Created type when binding SessionRepositoryProvider's LocalUserDataRepository result.
 */
public final class SessionRepositoryTypeToken extends e0_2<LocalUserDataRepository> {
}
