package app.cache.download;

import bi.e0_2;

import user.repository.UserRepository;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's UserRepository.
 */
public final class UseCaseToken extends e0_2<UserRepository> {}
