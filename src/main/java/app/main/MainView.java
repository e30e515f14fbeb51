/*
 * View contract extending BaseViewModel with one setLoading call that takes a boxed Boolean.
 */
package app.main;

import app.presentation.BaseViewModel;

public interface MainView extends BaseViewModel {
  void setLoading(Boolean isLoading);
}
