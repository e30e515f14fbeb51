/*
 * Kodein type token for PermissionChecker, used by CameraViewModelInjector.
 */
package app.preview;

import org.kodein.di.TypeReference;

import app.permission2.PermissionChecker;

public final class PermissionCheckerToken extends TypeReference<PermissionChecker> {
}
