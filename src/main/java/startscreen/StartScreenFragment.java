/*
 * Start-screen fragment that uses the start_screen layout, supplies a Kodein module for its view
 * model and, once its view exists, hands the view model to the data binding. The view model is
 * resolved lazily through Kodein on first access, so the container lookup happens when
 * onViewCreated first asks for it, not at construction.
 */
package startscreen;

import android.os.Bundle;

import app.ids.LayoutIds;

import app.base.BaseFragment;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;

import com.misato.feature.main.databinding.StartScreenBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class StartScreenFragment extends BaseFragment<StartScreenBinding> {
    /**
     * Property metadata that the Kodein delegate is registered against; the constructor and
     * getViewModel both use entry 0.
     */
    static final KProperty[] viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(StartScreenFragment.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/startScreen/StartScreenContract$ViewModel;", 0))};
    private HashMap viewCache;
    private final Kodein.Module vmModule;

    @Override
    public StartScreenContract getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = viewModelProperties[0];
        // Each call goes through the lazy delegate. Kodein resolves StartScreenContract on the
        // first call, and the Lazy returns that same value afterwards.
        return (StartScreenContract)delegate.getValue();
    }

    private final Lazy viewModelDelegate;

    @Override
    public Kodein.Module getModule() {
        return this.vmModule;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        this.getBinding().setViewModel(this.getViewModel());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.start_screen;
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public StartScreenFragment() {
        this.viewModelDelegate = KodeinAwareKt.Instance(this, TypesKt.TT(new TypeReference<StartScreenContract>() {
        }), null).provideDelegate(this, viewModelProperties[0]);
        // The module is built for each fragment, so the view model binding it carries is tied to
        // this fragment instance.
        this.vmModule = StartScreenModule.instance.createVmModule(this);
    }
}
