/*
 * Type key under which VmModuleConfig binds the MainView interface.
 */
package app.main;

import org.kodein.di.TypeReference;

public final class MediaSessionToken extends TypeReference<MainView> {
}
