package com.misato.feature.main.ui.mainMenu;

import di.TypeToken;

import app.mainmenu.MainMenuView;

/**
 * This subclass keeps the MainMenuView type argument available at runtime for TypeUtils.typeOf.
 */
public final class MainMenuActivity$ViewModelType extends TypeToken<MainMenuView> {
}
