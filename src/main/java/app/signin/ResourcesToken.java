/*
 * Kodein type token that captures Resources for bindings and lookups.
 */
package app.signin;

import android.content.res.Resources;

import org.kodein.di.TypeReference;

public final class ResourcesToken
  extends TypeReference<Resources>
{
}
