package app.preview;

import bi.e0_2;

import app.permission2.PermissionChecker;

/**
 * Keeps PermissionChecker as a superclass type argument readable at runtime.
 */
public final class PermissionCheckerToken extends e0_2<PermissionChecker> {
}
