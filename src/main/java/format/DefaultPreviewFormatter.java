/*
 * Converts domain video previews and details into UI data made of display strings. Shared static
 * SimpleDateFormat instances do the work. Start dates are parsed from ISO text and reformatted for
 * display, and durations in milliseconds are formatted as if they were instants after the epoch.
 * The 12- or 24-hour display style is fixed once when the class is initialised. formatPreview also
 * chooses an image source, while formatDetails adds distance and speed text in miles or
 * kilometers.
 */
package format;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.main.binding.ImageSource;
import app.main.model.VideoDetailsUiData;
import app.main.model.VideoPreviewUiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import util.ClockFormat;

import video.domain.VideoDetailsDomainData;
import video.domain.VideoPreviewDomainData;

public final class DefaultPreviewFormatter implements PreviewFormatter {
    static {
        new Companion(null);
    }

    /**
     * The trailing Z is matched as a literal and the time zone is set to GMT in the static block,
     * so start dates are parsed as UTC.
     */
    private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    /**
     * Has no time zone set, so UTC start dates parsed by isoFormat are shown in local time;
     * ClockFormat is read only during class initialisation.
     */
    private static final SimpleDateFormat dateTimeFormat = ClockFormat.INSTANCE.is24HourFormat() ? new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH) : new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
    /**
     * Also keeps the default time zone, so start times in formatDetails appear in local time.
     */
    private static final SimpleDateFormat startTimeFormat = ClockFormat.INSTANCE.is24HourFormat() ? new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH) : new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat hourDurationFormat;
    private static final SimpleDateFormat minuteDurationFormat = new SimpleDateFormat("m'm' s's'", Locale.ENGLISH);
    private static final SimpleDateFormat secondDurationFormat = new SimpleDateFormat("s's'", Locale.ENGLISH);

    // Durations are formatted as dates since the epoch, so they must not be shifted by the local time zone
    static {
        SimpleDateFormat format = new SimpleDateFormat("H'h' m'm' s's'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        hourDurationFormat = format;
        minuteDurationFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is unchecked and erased, so a checked
     * exception such as ParseException escapes without being declared or wrapped. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable $this$sneakyThrow) throws T {
        throw (T) $this$sneakyThrow;
    }

    @Override
    public VideoPreviewUiData formatPreview(VideoPreviewDomainData domainPreview) {
        // The whole body sits inside try, so any Throwable, checked or not, leaves through
        // sneakyRethrow.
        try {
            ImageSource imageSource;
            Intrinsics.checkNotNullParameter(domainPreview, "domainPreview");
            long id = domainPreview.getId();
            String link = domainPreview.getLink();
            SimpleDateFormat simpleDateFormat = dateTimeFormat;
            // Parsing needs the exact millisecond ISO layout; any other text makes parse throw
            // ParseException, which reaches the caller through sneakyRethrow.
            Date parse = isoFormat.parse(domainPreview.getStartDate());
            // A null result falls back to the current time.
            if (parse == null) {
                parse = new Date();
            }
            String fullTimeDate = simpleDateFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue(fullTimeDate, "CRUSH_TIME_DATE_FORMAT.f…) ?: Date()\n            )");
            // Example: 3,725,000 ms is at least 3,600,000, so the hour pattern gives "1h 2m 5s";
            // 125,000 ms gives "2m 5s" and 45,000 ms gives "45s".
            SimpleDateFormat simpleDateFormat2 = domainPreview.getDuration() >= 3600000 ? hourDurationFormat : domainPreview.getDuration() >= 60000 ? minuteDurationFormat : secondDurationFormat;
            String durationText = simpleDateFormat2.format(new Date(domainPreview.getDuration()));
            Intrinsics.checkNotNullExpressionValue(durationText, "when {\n                d…n.toLong())\n            )");
            boolean isCloud = domainPreview.isCloud();
            boolean isCrush = domainPreview.isCrush();
            boolean isLocal = domainPreview.isLocal();
            // A map journey image takes precedence over the video itself; otherwise a local video
            // is loaded from the file at its link, and a remote one uses the link as a URL.
            if (domainPreview.hasMapJourneyImage()) {
                String mapJourneyImage = domainPreview.getMapJourneyImage();
                // checkNotNull throws if a map image is reported present but its value is null.
                Intrinsics.checkNotNull(mapJourneyImage);
                imageSource = new ImageSource.UrlSource(mapJourneyImage);
            } else {
                imageSource = domainPreview.isLocal() ? new ImageSource.FileSource(new File(domainPreview.getLink())) : new ImageSource.UrlSource(domainPreview.getLink());
            }
            return new VideoPreviewUiData(id, link, imageSource, durationText, fullTimeDate, isLocal, isCloud, isCrush, domainPreview.isDeletedVideo(), domainPreview.hasMapJourneyImage());
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public VideoDetailsUiData formatDetails(VideoDetailsDomainData domainVideoDetailsDomainData, boolean isUnitImperial) {
        String speedText;
        String distanceText;
        Intrinsics.checkNotNullParameter(domainVideoDetailsDomainData, "domainVideoDetailsDomainData");
        long id2 = domainVideoDetailsDomainData.getId();
        String link2 = domainVideoDetailsDomainData.getLink();
        SimpleDateFormat simpleDateFormat = domainVideoDetailsDomainData.getDuration() >= 3600000 ? hourDurationFormat : domainVideoDetailsDomainData.getDuration() >= 60000 ? minuteDurationFormat : secondDurationFormat;
        String durationText = simpleDateFormat.format(new Date(domainVideoDetailsDomainData.getDuration()));
        Intrinsics.checkNotNullExpressionValue(durationText, "when {\n                d…a.duration)\n            )");
        // getStartTime is treated as epoch milliseconds, and the raw value is also passed on as
        // startTime next to its text.
        String startTimeText = startTimeFormat.format(new Date(domainVideoDetailsDomainData.getStartTime()));
        Intrinsics.checkNotNullExpressionValue(startTimeText, "CRUSH_TIME_DATE_FORMAT_S…ilsDomainData.startTime))");
        long startTime = domainVideoDetailsDomainData.getStartTime();
        // A distance of exactly -1.0f marks it as unknown and yields "N/A".
        if (domainVideoDetailsDomainData.getDistance() == -1.0f) {
            distanceText = "N/A";
        } else if (isUnitImperial) {
            StringBuilder sb = new StringBuilder();
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Kilometers are divided by 1.609 and shown with one decimal, so 16.09 becomes "10.0
            // miles"; String.format uses the default locale, so the decimal separator can differ.
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(domainVideoDetailsDomainData.getDistance() / 1.609f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            sb.append(format);
            sb.append(" miles");
            distanceText = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(domainVideoDetailsDomainData.getDistance())}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            sb2.append(format2);
            sb2.append(" kilometers");
            distanceText = sb2.toString();
        }
        // Speed text also depends on the distance being -1.0f, so an unknown distance hides the
        // speed too.
        if (domainVideoDetailsDomainData.getDistance() == -1.0f) {
            speedText = "N/A";
        } else if (isUnitImperial) {
            StringBuilder sb3 = new StringBuilder();
            StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
            // Example: 100 kph becomes 100 / 1.609 = 62.15, printed as "62 mph" with no decimals.
            String format3 = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(domainVideoDetailsDomainData.getAverageSpeed() / 1.609f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
            sb3.append(format3);
            sb3.append(" mph");
            speedText = sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            // roundToInt rounds to the nearest whole number, so 62.5 becomes 63 kph.
            sb4.append(kotlin.math.MathKt.roundToInt(domainVideoDetailsDomainData.getAverageSpeed()));
            sb4.append(" kph");
            speedText = sb4.toString();
        }
        boolean isLocal = domainVideoDetailsDomainData.isLocal();
        boolean isCloud = domainVideoDetailsDomainData.isCloud();
        boolean isCrush = domainVideoDetailsDomainData.isCrush();
        // The image source comes ready-made from the domain data, unlike formatPreview, which
        // builds it itself.
        ImageSource imageSource2 = domainVideoDetailsDomainData.getImageSource();
        String mapJourneyImage2 = domainVideoDetailsDomainData.getMapJourneyImage();
        String cloudSource2 = domainVideoDetailsDomainData.getCloudSource();
        boolean isDeletedVideo2 = domainVideoDetailsDomainData.isDeletedVideo();
        VideoDetailsUiData videoDetailsUiData = new VideoDetailsUiData(id2, link2, imageSource2, mapJourneyImage2, cloudSource2, durationText, distanceText, startTimeText, startTime, speedText, isLocal, isCloud, isCrush, isDeletedVideo2, 0, 0, 49152, (DefaultConstructorMarker) null);
        return videoDetailsUiData;
    }
}
