/*
 * Navigates away from the camera screen: openSettings builds an intent for MainMenuActivity,
 * passes it through asTopTask and adds the launch_flag_for_screen extra that MainMenuActivity
 * reads in onStart. The container id is fixed at construction and supplied to the ActivityRouter
 * base through getContainerId.
 */
package com.misato.feature.main.ui.camera;

import android.app.Activity;
import android.content.Intent;

import app.ids.ViewIds;
import app.main.AppRouter;
import com.misato.feature.main.ui.mainMenu.MainMenuActivity;
import com.garvedex.core.presentation.router.ActivityRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An activity-scoped router that manages navigation from the camera screen.
 */
public final class CameraRouter extends ActivityRouter {
    private final AppRouter appRouter;
    private final int layoutId;

    static {
        new Companion(null);
    }

    public CameraRouter(AppRouter appRouter) {
        this.appRouter = appRouter;
        this.layoutId = ViewIds.CONTAINER;
    }

    /**
     * Opens the main menu as a fresh task with the settings screen selected.
     */
    public final void openSettings() {
        // getActivity comes from the ActivityRouter base and is used without a null check, so an
        // activity must be available when this runs.
        Activity activity = getActivity();
        Intent mainMenuIntent = asTopTask(new Intent(activity.getApplicationContext(), MainMenuActivity.class));
        mainMenuIntent.putExtra("launch_flag_for_screen", "settings");
        activity.startActivity(mainMenuIntent);
    }

    // Intentionally does nothing.
    public final void noOp() { }

    @Override
    protected int getContainerId() {
        return this.layoutId;
    }

    protected final Intent asTopTask(Intent $this$asTopTask) {
        $this$asTopTask.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with NEW_TASK, CLEAR_TASK finishes the activities already in the target task,
        // so the main menu starts as its root and back does not return to the camera.
        $this$asTopTask.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        $this$asTopTask.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return $this$asTopTask;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
