package app.main;

import view.BaseView;

public interface MainView extends BaseView {
  /**
   * Takes a boxed Boolean, so null can be passed.
   */
  void setLoading(Boolean isLoading);
}
