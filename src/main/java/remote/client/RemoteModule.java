package remote.client;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import ei.q_2;
import ei.w_2;

import nav.NavDestination;

import pe.l_2;

import qe.g_2;
import qe.m_2;

/**
 * {@link RemoteModule} binds the HTTP client and the base url of the remote api.
 */
public abstract class RemoteModule extends NavDestination.NavScreen {
    static {
        new Companion(null);
    }

    @Override
    public void configure(n_2.b_2 builder) {
        m_2.f(builder, "$this$applyModule");
        // Binds the client type with no tag, and the provider defers to getHttpClient, so each
        // subclass chooses the client.
        final n_2.b_2.c_2 httpClientBinding = builder.c(i0_2.a(new e0_2<zc.a_2>() {
        }), null, null);
        // The receiver it is invoked with is ignored, and the value always comes from
        // getHttpClient on this module.
        final class HttpClientProvider extends qe.n_2<zc.a_2> implements l_2<ei.l_2<? extends Object>, zc.a_2> {
            HttpClientProvider() {
                super(1);
            }

            @Override
            public final zc.a_2 u(ei.l_2<? extends Object> receiver) {
                m_2.f(receiver, "$receiver");
                return RemoteModule.this.getHttpClient();
            }
        }
        HttpClientProvider httpClientProvider = new HttpClientProvider();
        q_2 scope = builder.d();
        g0_2 contextType = builder.a();
        g0_2 httpClientType = i0_2.a(new e0_2<zc.a_2>() {
        });
        w_2 httpClientSingleton = new w_2(scope, contextType, httpClientType, null, true, httpClientProvider);
        httpClientBinding.a(httpClientSingleton);
        // The base url is bound as a String under the tag "base_url", so lookups must give that
        // tag to get this value.
        final n_2.b_2.c_2 baseUrlBinding = builder.c(i0_2.a(new e0_2<String>() {
        }), "base_url", null);
        // Mirrors HttpClientProvider, and the value always comes from getBaseUrl on this module.
        final class BaseUrlProvider extends qe.n_2<String> implements l_2<ei.l_2<? extends Object>, String> {
            BaseUrlProvider() {
                super(1);
            }

            @Override
            public final String u(ei.l_2<? extends Object> receiver) {
                m_2.f(receiver, "$receiver");
                return RemoteModule.this.getBaseUrl();
            }
        }
        BaseUrlProvider baseUrlProvider = new BaseUrlProvider();
        q_2 baseUrlScope = builder.d();
        g0_2 baseUrlContextType = builder.a();
        g0_2 baseUrlType = i0_2.a(new e0_2<String>() {
        });
        w_2 baseUrlSingleton = new w_2(baseUrlScope, baseUrlContextType, baseUrlType, null, true, baseUrlProvider);
        baseUrlBinding.a(baseUrlSingleton);
    }

    public abstract String getBaseUrl();

    public abstract zc.a_2 getHttpClient();

    @Override
    public String getRoute() {
        // Fixed route string shared by every subclass that does not override it.
        return "AbstractRemoteModule";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 constructorMarker) {
            this();
        }
    }
}
