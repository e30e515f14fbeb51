/*
 * Captures Android Resources as a type token for container lookups.
 */
package app.di2;

import android.content.res.Resources;

import org.kodein.di.TypeReference;

public final class ResourcesTypeToken extends TypeReference<Resources> { }
