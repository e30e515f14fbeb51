package app.settings;

/** Where the settings screen leads: nowhere yet, the main menu serves it. */
public interface SettingsRouter {
}
