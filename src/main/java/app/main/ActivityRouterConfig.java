package app.main;

import bi.g0_2;
import bi.i0_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class ActivityRouterConfig extends n_2 implements l_2 {
  public static final ActivityRouterConfig INSTANCE = new ActivityRouterConfig();

  ActivityRouterConfig() {
    super(1);
  }

  // Binds ActivityRouter to the MainRouter instance.
  public final void configure(bi.n_2.b_2 $receiver) {
    m_2.f($receiver, "$receiver");
    // Untagged binding under ActivityRouterToken. No scope is passed, unlike MainRouterConfig.
    bi.n_2.b_2.c_2 $receiver$iv = $receiver.c(i0_2.a(new ActivityRouterToken()), null, null);
    ActivityRouterFactory factory = ActivityRouterFactory.INSTANCE;

    g0_2 key$iv = $receiver.a();
    g0_2 tokenKey$iv = i0_2.a(new ProvidedMainRouterToken());
    $receiver$iv.a(new ei.n_2<>(key$iv, tokenKey$iv, factory));
  }

  @Override
  public Object u(Object p1) {
    // Casts the argument to the builder type; any other type throws ClassCastException.
    this.configure((bi.n_2.b_2) p1);
    return d0_2.a;
  }
}
