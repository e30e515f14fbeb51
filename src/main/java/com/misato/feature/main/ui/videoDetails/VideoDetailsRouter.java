/*
 * Launches external viewers and a share chooser from the activity that the base router supplies
 * through getActivity. openVideo builds an ACTION_VIEW intent whose data URI depends on the file
 * source: SD and web links are parsed directly as URIs, while internal files are exposed as a
 * FileProvider content URI with read permission granted. shareVideoLink sends the link as plain
 * text through a system chooser.
 */
package com.misato.feature.main.ui.videoDetails;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import com.garvedex.core.presentation.router.ActivityRouter;

import app.main.AppRouter;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;

import video.VideoFileSource;

public final class VideoDetailsRouter extends ActivityRouter {
    private final int containerId;

    private final AppRouter appRouter;

    public VideoDetailsRouter(AppRouter appRouter) {
        Intrinsics.checkNotNullParameter(appRouter, "appRouter");
        this.appRouter = appRouter;
        this.containerId = ViewIds.videoDetailsContainer;
    }

    @Override
    protected int getContainerId() {
        return this.containerId;
    }


    public final void goBack() {
        // Delegates to the activity's back handling rather than popping fragments itself.
        getActivity().onBackPressed();
    }

    public void openVideo(String videoLink,
                          VideoFileSource fileSource) {
        Intrinsics.checkNotNullParameter(videoLink, "videoLink");
        Intrinsics.checkNotNullParameter(fileSource, "fileSource");
        Intent intent = null;
        // Installs an empty VM policy for the whole process and replaces any policy set earlier,
        // so StrictMode no longer raises its exception when a file URI is passed to another app.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        switch (fileSource) {
            case SD_URI:
            case WEB_URL:
                intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(videoLink), "video/mp4");
                break;

            case INTERNAL_URI:
                // Here videoLink is treated as a filesystem path. FileProvider throws
                // IllegalArgumentException if that path lies outside the roots configured for this
                // authority.
                Uri videoUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                        "com.misato.provider",
                        new File(videoLink));
                intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(videoUri, "video/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                break;

            default:
                // Reached only for a source value not handled by the cases above.
                throw new NoWhenBranchMatchedException();
        }

        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        getActivity().startActivity(intent);
    }

    public void shareVideoLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Activity activity = getActivity();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Video Link");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        // The chooser makes the user pick a target each time, and the same title string also
        // serves as the subject line.
        activity.startActivity(Intent.createChooser(shareIntent, "Sharing Video Link"));
    }
}
