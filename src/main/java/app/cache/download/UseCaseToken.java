/*
 * Type token for resolving the untagged UserRepository passed as useCase.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import user.repository.UserRepository;

public final class UseCaseToken extends TypeReference<UserRepository> {}
