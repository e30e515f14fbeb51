/*
 * Turns bottom-navigation taps into router calls and analytics events. It publishes the id the
 * menu should show as selected through one event stream that MainMenuActivity observes.
 * setToolbarTitle seeds that stream once at startup, and onNavigationItemSelected decides whether
 * a tap is handled and updates the remembered tab. dispatchNavigation then does the logging and
 * routing.
 */
package com.misato.feature.main.ui.mainMenu;

import analytics.FirebaseLogger;
import app.ids.ViewIds;
import app.livedata.SingleLiveEvent;
import app.mainmenu.MainMenuView;

import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;

import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * MainMenuViewModel handles bottom navigation selection and routing.
 * It remembers the last selectable item (record/settings/video) so that
 * tapping the camera item re-selects that item in the menu instead of
 * leaving the camera selected.
 */
public final class MainMenuViewModel extends BaseViewModelImpl implements MainMenuView {
    private final MainMenuRouter router;
    private final FirebaseLogger firebaseLogger;
    private final SingleLiveEvent<Integer> navigationEvents;
    private int selectedItemId;
    /**
     * Set when the camera is tapped; the next record, settings or video selection that reaches
     * onNavigationItemSelected is swallowed and the flag is cleared.
     */
    private boolean suppressSelection;
    private boolean launched;

    public MainMenuViewModel(MainMenuRouter router, FirebaseLogger firebaseLogger) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        this.router = router;
        this.firebaseLogger = firebaseLogger;
        this.navigationEvents = new SingleLiveEvent<>();
        this.selectedItemId = ViewIds.RECORD;
    }


    @Override
    public SingleLiveEvent<Integer> observeSelectedItem() {
        return this.navigationEvents;
    }

    @Override
    public void setToolbarTitle(String title) {
        // Only the first call acts; launched is never reset, so later calls from onStart leave the
        // selection alone.
        if (!this.launched) {
            this.launched = true;
            MutableLiveData<Integer> selectedItem;
            // Example: "settings" emits ViewIds.VIDEO, while null or any other title emits
            // ViewIds.RECORD.
            if (Intrinsics.areEqual(title, "settings")) {
                selectedItem = this.observeSelectedItem();
                selectedItem.setValue(ViewIds.VIDEO);
            } else {
                selectedItem = this.observeSelectedItem();
                selectedItem.setValue(ViewIds.RECORD);
            }

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        int itemId = item.getItemId();
        if (itemId == ViewIds.RECORD || itemId == ViewIds.SETTINGS || itemId == ViewIds.VIDEO) {
            if (suppressSelection) {
                suppressSelection = false;
                handled = true;
                return handled;
            }
            // Only these three ids ever become the remembered tab that a camera tap restores.
            selectedItemId = item.getItemId();
        } else {
            // Ids other than the four known ones return false with no event and no navigation.
            if (itemId != ViewIds.CAMERA) {
                handled = false;
                return handled;
            }
            // Trace: with video remembered, a camera tap sets the flag, emits VIDEO so the menu
            // reselects it, routes to the camera and returns false, and returning false keeps the
            // view from showing camera as selected.
            suppressSelection = true;
            MutableLiveData<Integer> selectedItem = this.observeSelectedItem();
            selectedItem.setValue(selectedItemId);
        }
        dispatchNavigation(item.getItemId());
        handled = itemId != ViewIds.CAMERA;
        return handled;
    }

    /**
     * Routes navigation for the chosen tab and records analytics.
     * Called after the menu updates selection state so camera never
     * becomes the persisted selection.
     */
    private final void dispatchNavigation(int itemId) {
        if (itemId == ViewIds.RECORD) {
            this.firebaseLogger.logNavigationBarHome();
            this.router.navigateToRecordFragment();
        } else if (itemId == ViewIds.CAMERA) {
            this.firebaseLogger.logNavigationBarTakeVideo();
            this.router.navigateToCamera();
        } else if (itemId == ViewIds.SETTINGS) {
            this.firebaseLogger.logNavigationBarProfile();
            this.router.navigateToSettingsFragment();
        } else if (itemId == ViewIds.VIDEO) {
            this.firebaseLogger.logNavigationBarSettings();
            this.router.navigateToVideoFragment();
        }
    }

}
