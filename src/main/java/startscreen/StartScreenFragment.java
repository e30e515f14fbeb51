package startscreen;

import android.os.Bundle;

import app.ids.LayoutIds;

import base.BaseFragment;

import bi.e0_2;
import bi.i0_2;
import bi.n_2;
import bi.p_2;

import com.misato.feature.main.databinding.StartScreenBinding;

import java.util.HashMap;

import qe.b0_2;
import qe.v_2;

public final class StartScreenFragment extends BaseFragment<StartScreenBinding> {
    /**
     * Property metadata for the viewModel delegate. Index 0 is used both when creating the
     * delegate and when reading it.
     */
    static final xe.j_2[] viewModelProperties = new xe.j_2[]{b0_2.g(new v_2(StartScreenFragment.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/startScreen/StartScreenContract$ViewModel;", 0))};
    private HashMap viewCache;
    private final n_2.h_2 vmModule;

    @Override
    public StartScreenContract getViewModel() {
        fe.j_2 delegate = this.viewModelDelegate;
        xe.j_2 property = viewModelProperties[0];
        // The value comes from the delegate created in the constructor.
        return (StartScreenContract)delegate.getValue();
    }

    private final fe.j_2 viewModelDelegate;

    @Override
    public n_2.h_2 getModule() {
        return this.vmModule;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The layout binding receives the contract, not the concrete view model.
        this.getBinding().setViewModel(this.getViewModel());
    }

    @Override
    public void y0() {
        super.y0();
        this.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.start_screen;
    }

    @Override
    public void onDestroyView() {
        // Clearing is skipped when no cache was ever created.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public StartScreenFragment() {
        // Both are built at construction with this fragment. vmModule holds the fragment so the
        // view model creator can scope the view model to it.
        this.viewModelDelegate = p_2.a(this, i0_2.a(new e0_2<StartScreenContract>() {
        }), null).c(this, viewModelProperties[0]);
        this.vmModule = StartScreenModule.instance.createVmModule(this);
    }
}
