/*
 * Contract of the main menu view model: it sets the toolbar title, emits selected items once each,
 * and handles navigation selection.
 */
package app.mainmenu;

import android.view.MenuItem;

import app.presentation.BaseViewModel;
import app.livedata.SingleLiveEvent;

public interface MainMenuView extends BaseViewModel {

    void setToolbarTitle(String title);

    SingleLiveEvent<Integer> observeSelectedItem();

    boolean onNavigationItemSelected(MenuItem item);
}
