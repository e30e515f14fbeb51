/*
 * Declares what the home screen's view model exposes: an observable title, the project previews,
 * empty and loading flags, and calls for filter actions and opening a project.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.media.MediaFilter;

import app.main.model.VideoPreviewUiData;

import java.util.List;

import app.presentation.BaseViewModel;

public interface HomeViewModelContract extends BaseViewModel {
    LiveData<String> getTitle();
    LiveData<List<VideoPreviewUiData>> getProjects();
    LiveData<Boolean> isEmpty();
    LiveData<Boolean> isLoading();
    void onAction(MediaFilter action);
    void openProject(long projectId);
}
