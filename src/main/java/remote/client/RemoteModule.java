/*
 * Abstract Kodein module that binds two values for the remote API. The untagged HttpClient binding
 * is backed by getHttpClient, and the String tagged "base_url" is backed by getBaseUrl. Both use
 * singleton bindings whose providers call the abstract getters only when Kodein first needs a
 * value. Subclasses such as DefaultRemoteModule supply the two getters.
 */
package remote.client;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.Lambda;

import nav.NavDestination;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link RemoteModule} binds the HTTP client and the base url of the remote api.
 */
public abstract class RemoteModule extends NavDestination.NavScreen {
    static {
        // A companion is created once when the class loads and is then discarded.
        new Companion(null);
    }

    @Override
    public void configure(Kodein.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$applyModule");
        // Null tag, so this HttpClient is the untagged binding, and null overrides, so the default
        // override rules apply.
        final Kodein.Builder.TypeBinder httpClientBinding = builder.Bind(TypesKt.TT(new TypeReference<HttpClient>() {
        }), null, null);
        final class HttpClientProvider extends Lambda<HttpClient> implements Function1<NoArgSimpleBindingKodein<? extends Object>, HttpClient> {
            HttpClientProvider() {
                super(1);
            }

            @Override
            public final HttpClient invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Local classes capture the enclosing module, so the subclass's getter is what
                // actually produces the client.
                return RemoteModule.this.getHttpClient();
            }
        }
        HttpClientProvider httpClientProvider = new HttpClientProvider();
        Scope scope = builder.getScope();
        TypeToken contextType = builder.getContextType();
        TypeToken httpClientType = TypesKt.TT(new TypeReference<HttpClient>() {
        });
        // Kodein Singleton arguments in order are scope, context type, created type, no reference
        // maker, true to synchronize creation, and the provider. Kodein keeps the created value
        // for reuse.
        Singleton httpClientSingleton = new Singleton(scope, contextType, httpClientType, null, true, httpClientProvider);
        httpClientBinding.with(httpClientSingleton);
        // Consumers must ask for a String with the tag "base_url" to get this value, because an
        // untagged String lookup does not match it.
        final Kodein.Builder.TypeBinder baseUrlBinding = builder.Bind(TypesKt.TT(new TypeReference<String>() {
        }), "base_url", null);
        final class BaseUrlProvider extends Lambda<String> implements Function1<NoArgSimpleBindingKodein<? extends Object>, String> {
            BaseUrlProvider() {
                super(1);
            }

            @Override
            public final String invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                return RemoteModule.this.getBaseUrl();
            }
        }
        BaseUrlProvider baseUrlProvider = new BaseUrlProvider();
        Scope baseUrlScope = builder.getScope();
        TypeToken baseUrlContextType = builder.getContextType();
        TypeToken baseUrlType = TypesKt.TT(new TypeReference<String>() {
        });
        // The base url is created and kept the same way as the client above.
        Singleton baseUrlSingleton = new Singleton(baseUrlScope, baseUrlContextType, baseUrlType, null, true, baseUrlProvider);
        baseUrlBinding.with(baseUrlSingleton);
    }

    public abstract String getBaseUrl();

    public abstract HttpClient getHttpClient();

    @Override
    public String getRoute() {
        // Fixed route string shared by every subclass that does not override it.
        return "AbstractRemoteModule";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
