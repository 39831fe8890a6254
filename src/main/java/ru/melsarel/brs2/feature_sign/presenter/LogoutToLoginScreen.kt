/*
 * Replaces the global navigation stack with a new login screen as its root.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.navigation.Screen

internal suspend fun PinCodeViewModel.logoutToLoginScreen(){
    navigation.globalRouter.newRootScreen(
        Screen.LoginScreen()
    )
}
