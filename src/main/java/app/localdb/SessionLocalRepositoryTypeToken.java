/*
 * Created-type token for the SessionRepository binding in addSensorBindings.
 */
package app.localdb;

import org.kodein.di.TypeReference;

import app.session.data.SessionRepository;

public final class SessionLocalRepositoryTypeToken extends TypeReference<SessionRepository> {
}
