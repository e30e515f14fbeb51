package app.main;

import bi.i0_2;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class VmFactory extends n_2<MainViewModelProvider> implements l_2<i_2<? extends Object>, MainViewModelProvider> {
  public static final VmFactory INSTANCE = new VmFactory();

  VmFactory() {
    super(1);
  }

  @Override
  public final MainViewModelProvider u(i_2<? extends Object> $receiver) {
    m_2.f($receiver, "$receiver");
    // All three lookups are untagged, and their order must match the MainViewModelProvider
    // parameters.
    return new MainViewModelProvider($receiver.b().a(i0_2.a(new MainRouterDependency()), null),
        $receiver.b().a(i0_2.a(new MediaSessionDependency()), null),
        $receiver.b().a(i0_2.a(new ContextDependency()), null));
  }
}
