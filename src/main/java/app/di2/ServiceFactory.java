/*
 * Supplies DefaultPreviewFormatter instances for the container's PreviewFormatter binding and
 * builds each one with no dependencies.
 */
package app.di2;

import org.kodein.di.bindings.NoArgBindingKodein;

import format.DefaultPreviewFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceFactory extends Lambda<DefaultPreviewFormatter> implements Function1<NoArgBindingKodein<?>, DefaultPreviewFormatter> {

	public static final ServiceFactory INSTANCE = new ServiceFactory();

	ServiceFactory() {
		super(1);
	}

	@Override
	public final DefaultPreviewFormatter invoke(NoArgBindingKodein<?> $receiver) {
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		// The receiver is only null-checked; nothing is resolved from it, and a fresh formatter is
		// returned on each call.
		return new DefaultPreviewFormatter();
	}
}
