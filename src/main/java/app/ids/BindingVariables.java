/*
 * Binding code passes these ids to setVariable and notifyPropertyChanged to name a variable. The
 * numbers run from 0 to 23, and two names are aliases of other ids.
 */
package app.ids;

/**
 * Ids of the data-binding variables and observable properties (the generated BR). 0 means every
 * property, which is also the id a LiveData change arrives with.
 */
public final class BindingVariables {
    public static final int _all = 0;
    /**
     * An alias shares the id of the name it points to, so setting or notifying either name reaches
     * the same variable.
     */
    public static final int all = _all;
    public static final int agreedWithRules = 1;
    public static final int clickable = 2;
    public static final int confirmEmail = 3;
    public static final int confirmPassword = 4;
    public static final int data = 5;
    public static final int dayOfBirth = 6;
    public static final int email = 7;
    public static final int firstButtonClick = 8;
    public static final int firstClick = 9;
    public static final int firstName = 10;
    public static final int lastName = 11;
    public static final int monthOfBirth = 12;
    public static final int networkAndLocal = 13;
    public static final int password = 14;
    public static final int previewData = 15;
    public static final int progress = 16;
    public static final int secondButtonClick = 17;
    public static final int secondClick = 18;
    public static final int textForFirstButton = 19;
    public static final int textForSecondButton = 20;
    public static final int value = 21;
    public static final int viewModel = 22;
    /**
     * VIEW_MODEL and viewModel are both 22, so code may use either name.
     */
    public static final int VIEW_MODEL = viewModel;
    public static final int yearOfBirth = 23;

    private BindingVariables() {
    }
}
