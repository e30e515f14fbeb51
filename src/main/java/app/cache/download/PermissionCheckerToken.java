/*
 * Type token for resolving the untagged PermissionChecker from the container.
 */
package app.cache.download;

import app.permission2.PermissionChecker;

import org.kodein.di.TypeReference;

public final class PermissionCheckerToken extends TypeReference<PermissionChecker> {}
