/*
 * Builds Cicerone screens for the main feature. The main screen defaults to
 * StartingLoadParamsForMainScreen.NONE, and a second screen is built for a registered credit
 * order.
 */
package ru.melsarel.brs2.featureMainApi

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

interface MainStarter {
    fun MainScreen(
        loadingParams: StartingLoadParamsForMainScreen = StartingLoadParamsForMainScreen.NONE
    ): Screen
    fun ApplicationOnCreditScreen(credit: CreditOrderRegisteredModel): Screen
}
