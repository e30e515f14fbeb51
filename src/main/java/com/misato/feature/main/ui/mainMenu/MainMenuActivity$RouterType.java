/*
 * Kodein type token for ActivityRouter, used by MainMenuActivity to resolve its router.
 */
package com.misato.feature.main.ui.mainMenu;

import org.kodein.di.TypeReference;

import com.garvedex.core.presentation.router.ActivityRouter;

public final class MainMenuActivity$RouterType extends TypeReference<ActivityRouter> {
}
