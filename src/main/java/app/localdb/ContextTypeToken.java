/*
 * Type token that lets providers look up the Android Context.
 */
package app.localdb;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextTypeToken extends TypeReference<Context> {
}
