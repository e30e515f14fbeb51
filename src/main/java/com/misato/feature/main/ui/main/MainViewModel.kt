/*
 * Picks the first screen and, in the background, reconciles the most recent video session.
 * setLoading routes through MainRouter once; later calls are ignored. Creating the view model
 * launches checkLastVideoSession, which may copy the last video's file to a public directory and
 * then sync the session through the repository, retrying on failure. Every error in that path is
 * printed and swallowed, so it never blocks routing.
 */
package com.misato.feature.main.ui.main

import android.content.Context
import android.util.Log
import app.main.MainView
import app.permission2.MediaScanner
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import video.domain.MediaSession
import video.domain.VideoSource
import video.preview.VideoPreviewRepository
import java.io.File
import kotlinx.coroutines.launch

class MainViewModel(
    private val router: MainRouter,
    private val mediaSessionUseCase: VideoPreviewRepository,
    private val context:Context
) : BaseViewModelImpl(), MainView {
    /**
     * Set on the first setLoading call so the router is driven once; for example, null routes to
     * splash and a later true is ignored.
     */
    private var hasRouted = false
    init {
        scope.launch {
            checkLastVideoSession() }
    }


    override fun setLoading(isLoading: Boolean?) {
        Log.d("SKA","0--")
        if (!hasRouted) {
            hasRouted = true
            if (isLoading == true) {
                Log.d("SKA","1--")
                router.navigateToOnboarding()
            }else {
                Log.d("SKA","2--")
                router.showSplashFragment()
            }
        }
    }
    /**
     * Never reset, so the three-attempt limit covers the whole life of this view model, not each
     * sync.
     */
    private var syncAttempts = 0

    private suspend fun checkLastVideoSession() {
        try {
            val videoList = mediaSessionUseCase.getVideos()
            if (!videoList.isNullOrEmpty()) {
                val lastVideo = videoList.firstOrNull()
                if (lastVideo != null) {
                    // A source that is not a UriSource yields the string "null", which fails the
                    // "/data" check and skips all work.
                    val videoPath = (lastVideo.videoSource as? VideoSource.UriSource)?.uri.toString()
                    if(videoPath.contains("/data")){
                        val file = File(videoPath)
                        if (file.exists()) {
                            val name = file.name
                            val srcFile = MediaScanner.findPublicCopy(name)
                            if(srcFile!= null){
                                val isStorageAvailable = MediaScanner.isPublicDirectoryAccessible()
                                val isFileExistsInMediaStore = MediaScanner.uriExists(context.applicationContext , file.name)
                                val isSameFileSize = srcFile.exists() && MediaScanner.isSameFile(file, srcFile)
                                val isFileStable = MediaScanner.isFileStable(file)
                                // A copy happens only when all four checks agree; the sync below
                                // does not depend on it and runs whenever a public copy was found.
                                val shouldMoveFile = isStorageAvailable && !isFileExistsInMediaStore && isSameFileSize && !isFileStable
                                if(shouldMoveFile){
                                    MediaScanner.copyToPublicDirectory(file)
                                }
                                // Counts decimal digits: an id such as 123456 has 6 and is
                                // skipped, while 1234567890123 has 13 and is synced.
                                val isLegacyId = lastVideo.id.toString().length < 13
                                if(!isLegacyId){
                                    syncLastVideoSession(lastVideo)
                                }
                            }

                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun syncLastVideoSession(lastVideo: MediaSession) {
        try {
            syncAttempts++
            val syncedMediaSession = mediaSessionUseCase.fetchPreview(lastVideo.id)

            // A returned id of -1 skips the update; any other id is recorded against the local
            // session id.
            if (syncedMediaSession.id != -1L) {
                mediaSessionUseCase.updateProgress(lastVideo.id, syncedMediaSession.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (syncAttempts < 3) {  // at most three attempts in total
                // Retries recursively with the same session; syncAttempts goes 1, 2, 3, and the
                // call that brings it to 3 does not retry again.
                syncLastVideoSession(lastVideo)
            }
        }
    }


}
