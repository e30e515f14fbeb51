package app.main;

import bi.g0_2;
import bi.i0_2;

import ei.q_2;
import ei.w_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class MainRouterConfig extends n_2 implements l_2 {
  public static final MainRouterConfig INSTANCE = new MainRouterConfig();

  MainRouterConfig() {
    super(1);
  }

  // Binds MainRouter in the builder's scope, built by MainRouterFactory.
  public final void configure(bi.n_2.b_2 $receiver) {
    m_2.f($receiver, "$receiver");
    // The binding takes the builder's scope from d() and passes true as the fifth argument.
    // ActivityRouterConfig passes neither.
    bi.n_2.b_2.b_3 $receiver$iv = $receiver.f(null, null);
    MainRouterFactory factory = MainRouterFactory.INSTANCE;

    q_2 scope$iv = $receiver.d();
    g0_2 key$iv = $receiver.a();
    g0_2 tokenKey$iv = i0_2.a(new MainRouterToken());
    $receiver$iv.a(new w_2<>(scope$iv, key$iv, tokenKey$iv, null, true, factory));
  }

  @Override
  public Object u(Object p1) {
    // Casts the argument to the builder type; any other type throws ClassCastException.
    this.configure((bi.n_2.b_2) p1);
    return d0_2.a;
  }
}
