/*
 * Requests refreshes of the main screen. updateMainScreenState exposes the latest refresh event
 * with its load parameters, or null.
 */
package ru.melsarel.brs2.featureMainApi

import kotlinx.coroutines.flow.StateFlow

import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.utils.help_data.EventData

interface MainScreenUpdater {

    val updateMainScreenState: StateFlow<EventData<StartingLoadParamsForMainScreen>?>

    fun updateAll()

    fun updateMainProducts()

}
