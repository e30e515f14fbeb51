/*
 * Kodein type token for looking up the Android Resources binding.
 */
package app.signup;

import android.content.res.Resources;

import org.kodein.di.TypeReference;

public final class ResourcesToken extends TypeReference<Resources> {
}
