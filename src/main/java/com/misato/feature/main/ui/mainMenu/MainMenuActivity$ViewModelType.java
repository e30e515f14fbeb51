/*
 * Kodein type token for MainMenuView, used by MainMenuActivity to resolve its view model.
 */
package com.misato.feature.main.ui.mainMenu;

import org.kodein.di.TypeReference;

import app.mainmenu.MainMenuView;

public final class MainMenuActivity$ViewModelType extends TypeReference<MainMenuView> {
}
