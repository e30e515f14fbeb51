/*
 * Kodein provider function that builds a SignUpViewModelFactory from the binding context,
 * resolving each constructor dependency by its type token with no tag.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * Takes the binding context as input param to return the view model factory instance
 */
final class SignUpFactoryProvider extends Lambda<SignUpViewModelFactory>
        implements Function1<NoArgBindingKodein<? extends Object>, SignUpViewModelFactory> {

    /**
     * Stateless, so one shared instance serves every binding.
     */
    public static final SignUpFactoryProvider INSTANCE = new SignUpFactoryProvider();

    SignUpFactoryProvider() {
        super(1);
    }

    @Override
    public final SignUpViewModelFactory invoke(NoArgBindingKodein<? extends Object> kodein) {
        // Argument order must match the factory constructor: router, user data mapper, splash use
        // case, resources, then logger; each is looked up untagged.
        return new SignUpViewModelFactory(
                kodein.getDkodein().Instance(TypesKt.TT(new SignUpRouterToken()), null),
                kodein.getDkodein().Instance(TypesKt.TT(new LocalMapperToken()), null),
                kodein.getDkodein().Instance(TypesKt.TT(new SignUpUseCaseToken()), null),
                kodein.getDkodein().Instance(TypesKt.TT(new ResourcesToken()), null),
                kodein.getDkodein().Instance(TypesKt.TT(new FirebaseLoggerToken()), null));

    }

}
