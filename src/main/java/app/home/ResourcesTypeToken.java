/*
 * Type token letting Kodein resolve the Android Resources binding with its type intact.
 */
package app.home;

import android.content.res.Resources;

import org.kodein.di.TypeReference;

public final class ResourcesTypeToken extends TypeReference<Resources> {
}
