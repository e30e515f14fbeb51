package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** A factory for one view-model class, built by {@link #createViewModel()}. */
public abstract class BaseViewModelFactory<VM extends ViewModel> implements ViewModelProvider.Factory {

    public abstract VM createViewModel();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) createViewModel();
    }
}
