/*
 * Runs the home screen's video list: on construction it launches three coroutines in its scope,
 * one that refreshes the repository, one that collects the repository's preview list for as long
 * as that list flow runs, and one that applies the ALL_VIDEOS filter after 500 ms. Each list from
 * that flow goes to VideosCollector, which writes into this class's loading, empty and video
 * LiveData and uses its mapper. Filter changes only go to the repository through update, and the
 * view receives the resulting lists through that same collection. Collection errors become the
 * title text.
 */
package com.misato.feature.main.ui.home

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.ids.StringIds
import app.calverel.CalverelSettings
import app.errors.ApiException
import app.errors.ConfigurationException
import app.home.HomeRouter
import app.home.HomeViewModelContract
import app.livedata.SingleLiveEvent
import app.main.model.VideoPreviewUiData
import app.media.MediaFilter
import video.cleanup.AutoDeletePolicy
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import format.PreviewFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.FirebaseLogger
import user.repository.UserRepository
import java.net.ConnectException
import java.net.UnknownHostException

class HomeViewModel(
    private val router: HomeRouter,
    private val useCase: UserRepository,
    internal val mapper: PreviewFormatter,
    private val resources: Resources,
    private val sharedPreferencesHelper: CalverelSettings,
    private val firebaseLogger: FirebaseLogger,
) : BaseViewModelImpl(), HomeViewModelContract {

    /**
     * Logs the analytics event first, then routes to the project with this id.
     */
    override fun openProject(id: Long) {
        firebaseLogger.logHomeScreenVideoDetails()
        router.openProject(id)
    }

    /**
     * Written only by VideosCollector through getProjects().
     */
    private val videos = SingleLiveEvent<List<VideoPreviewUiData>>()
    private val title = MutableLiveData<String>()
    private val isLoading = MutableLiveData(false)
    private val isEmpty = MutableLiveData(false)

    init {
        scope.launch {
            // A failed refresh is printed and dropped, so the user sees no error for it.
            try {
                useCase.refresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        scope.launch {
            fetchAllVideos()
        }
        scope.launch {
            // The default filter is applied half a second after construction, through the same
            // onAction path as a user's filter change.
            delay(500)
            onAction( MediaFilter.ALL_VIDEOS)
        }
    }

    // Re-saves the stored option when it maps to a known policy.
    @OnLifecycleEvent(
        Lifecycle.Event.ON_START
    )
    /**
     * Runs on each ON_START while this object observes a lifecycle; a stored value that fromValue
     * maps to null is left as it is.
     */
    private fun checkInvalidData() {
        scope.launch(
        ) {
            val invalidOption = sharedPreferencesHelper.getAutoDeleteValue()
            val normalOption = AutoDeletePolicy.fromValue(invalidOption)
            if (normalOption != null) {
                useCase.save(
                    normalOption
                )
            }
        }
    }

    override fun isLoading() = isLoading

    override fun isEmpty() = isEmpty


    internal suspend fun fetchAllVideos() {
        // Set before collect suspends; VideosCollector clears it on each emission, and finally
        // clears it again when the flow ends or a caught error stops it.
        isLoading.value = true
        try {
            useCase.observeList().collect(VideosCollector(this))
        } catch (exception: ConnectException) {
            // Both network failures show the same localized string, while API and configuration
            // errors show their own message, which may be null; any other exception skips these
            // branches and propagates after finally runs.
            title.value = resources.getString(StringIds.connection_error)
        } catch (exception: UnknownHostException) {
            title.value = resources.getString(StringIds.connection_error)
        } catch (exception: ApiException) {
            title.value = exception.message
        } catch (exception: ConfigurationException) {
            title.value = exception.message
        } finally {
            isLoading.value = false
        }
    }

    override fun getTitle() = title

    override fun getProjects() = videos

    override fun onAction(filterOptions: MediaFilter) {
        // Each call starts its own coroutine and returns at once.
        scope.launch {
            useCase.update(
                filterOptions
            )
        }
    }
}
