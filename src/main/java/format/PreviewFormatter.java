/*
 * Contract for turning domain video data into UI data: a list preview, and details in imperial or
 * metric units.
 */
package format;

import app.main.model.VideoDetailsUiData;
import app.main.model.VideoPreviewUiData;

import video.domain.VideoDetailsDomainData;
import video.domain.VideoPreviewDomainData;

public interface PreviewFormatter {
    VideoPreviewUiData formatPreview(VideoPreviewDomainData domainPreview);

    VideoDetailsUiData formatDetails(VideoDetailsDomainData domainVideoDetailsDomainData, boolean isUnitImperial);
}
