/*
 * Publishes requests to reload the main screen through a state flow that holds null until the
 * first request. Each update call replaces the current value with a new EventData that wraps which
 * part to reload, either everything or only the main products.
 */
package ru.melsarel.brs2.featureMain.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureMainApi.MainScreenUpdater
import ru.melsarel.brs2.utils.help_data.EventData

class MainScreenUpdaterImpl @Inject constructor(

    ) : MainScreenUpdater {

    private val _updateMainScreenState: MutableStateFlow<EventData<StartingLoadParamsForMainScreen>?> =
        MutableStateFlow(null)
    /**
     * Exposed read-only, so only this class's update methods can post requests.
     */
    override val updateMainScreenState: StateFlow<EventData<StartingLoadParamsForMainScreen>?>
        get() = _updateMainScreenState.asStateFlow()

    override fun updateAll() {
        _updateMainScreenState.value = EventData(StartingLoadParamsForMainScreen.ALL)
    }

    override fun updateMainProducts() {
        _updateMainScreenState.value = EventData(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)
    }
}
