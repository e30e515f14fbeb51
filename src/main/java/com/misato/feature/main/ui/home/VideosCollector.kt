/*
 * Receives each list emitted by the repository flow that HomeViewModel.fetchAllVideos collects,
 * and writes the results back into that view model's LiveData.
 */
package com.misato.feature.main.ui.home

import kotlinx.coroutines.flow.FlowCollector
import video.domain.VideoPreviewDomainData

// Publishes mapped previews and updates the loading and empty states.
internal class VideosCollector(
    private val model: HomeViewModel,
) : FlowCollector<List<VideoPreviewDomainData>> {

    override suspend fun emit(value: List<VideoPreviewDomainData>) {
        model.isLoading().value = false
        // Three domain items become three previews posted with isEmpty false; an empty list posts
        // nothing, so the previous previews stay, and isEmpty becomes true.
        model.isEmpty().value = if (value.isNotEmpty()) {
            model.getProjects()
                .postValue(
                    value.map {
                        model.mapper.formatPreview(
                            it
                        )
                    }
                )
            false
        }else{
            true
        }
    }
}
