/*
 * Creates a DefaultUserDataMapper for the dependency container, resolving the Resources instance
 * it needs from that same container at creation time.
 */
package app.di2;

import app.userdata.DefaultUserDataMapper;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// FACTORIES
final class AppInfoFactory extends Lambda<DefaultUserDataMapper> implements Function1<NoArgBindingKodein<?>, DefaultUserDataMapper> {

	public static final AppInfoFactory INSTANCE = new AppInfoFactory();

	AppInfoFactory() {
		// Arity 1 matches the single receiver argument of Function1.
		super(1);
	}

	@Override
	public final DefaultUserDataMapper invoke(NoArgBindingKodein<?> $receiver) {
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		// The null tag selects the untagged Resources binding.
		return new DefaultUserDataMapper($receiver.getDkodein().Instance(TypesKt.TT(new ResourcesTypeToken()), null));
	}
}
