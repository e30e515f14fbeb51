package app.cache.download;

import app.permission2.PermissionChecker;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's PermissionChecker.
 */
public final class PermissionCheckerToken extends e0_2<PermissionChecker> {}
