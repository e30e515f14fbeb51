/*
 * Builds a HomeViewModelProvider for a Kodein provider binding by resolving each of its six
 * dependencies from the binding context's direct Kodein. HomeModuleBuilder registers the shared
 * INSTANCE as the creator for the ViewModel factory bound under the tag "Home". Kodein therefore
 * calls invoke whenever that factory is retrieved. The creator itself holds no state, so one
 * instance serves every call.
 */
package app.home;

import analytics.FirebaseLogger;

import android.content.res.Resources;

import format.PreviewFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

import app.calverel.CalverelSettings;

import user.repository.UserRepository;

final class HomeFactoryCreator extends Lambda<HomeViewModelProvider> implements Function1<NoArgBindingKodein<? extends Object>, HomeViewModelProvider> {
    public static final HomeFactoryCreator INSTANCE = new HomeFactoryCreator();

    @Override
    public final HomeViewModelProvider invoke(NoArgBindingKodein<? extends Object> bindingContext) {
        // Each dependency is looked up untagged by its own type token, in the order the
        // HomeViewModelProvider constructor takes them.
        return new HomeViewModelProvider(
                (HomeRouter) bindingContext.getDkodein().Instance(TypesKt.TT(new RouterTypeToken()), null),
                (UserRepository) bindingContext.getDkodein().Instance(TypesKt.TT(new UseCaseTypeToken()), null),
                (PreviewFormatter) bindingContext.getDkodein().Instance(TypesKt.TT(new MapperTypeToken()), null),
                (Resources) bindingContext.getDkodein().Instance(TypesKt.TT(new ResourcesTypeToken()), null),
                (CalverelSettings) bindingContext.getDkodein().Instance(TypesKt.TT(new PreferencesTypeToken()), null),
                (FirebaseLogger) bindingContext.getDkodein().Instance(TypesKt.TT(new LoggerTypeToken()), null));
    }

    HomeFactoryCreator() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument, the binding
        // context.
        super(1);
    }
}
