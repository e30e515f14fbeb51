/*
 * Type key VmFactory uses to resolve the Android Context.
 */
package app.main;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextDependency extends TypeReference<Context> {
}
