package app.settings2;

/** The app's stored settings, as the video gateway receives them; UnitsPreferences is the one kind. */
public abstract class BasePreferences {
}
