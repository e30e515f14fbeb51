/*
 * Creator for the "Main"-tagged ViewModelProvider.Factory binding in VmModuleConfig. Each call
 * resolves the untagged MainRouter, VideoPreviewRepository and Context from the direct Kodein, in
 * constructor order, and wraps them in a new MainViewModelProvider.
 */
package app.main;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VmFactory extends Lambda<MainViewModelProvider> implements Function1<NoArgBindingKodein<? extends Object>, MainViewModelProvider> {
  public static final VmFactory INSTANCE = new VmFactory();

  VmFactory() {
    super(1);
  }

  @Override
  public final MainViewModelProvider invoke(NoArgBindingKodein<? extends Object> $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    return new MainViewModelProvider($receiver.getDkodein().Instance(TypesKt.TT(new MainRouterDependency()), null),
        $receiver.getDkodein().Instance(TypesKt.TT(new MediaSessionDependency()), null),
        $receiver.getDkodein().Instance(TypesKt.TT(new ContextDependency()), null));
  }
}
