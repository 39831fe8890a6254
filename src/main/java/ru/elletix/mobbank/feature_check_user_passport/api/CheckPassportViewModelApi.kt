/*
 * A host view model hands the passport check to this contract, passes in its coroutine scope
 * through init, and observes eventState for events wrapped in EventData.
 */
package ru.elletix.mobbank.feature_check_user_passport.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.elletix.mobbank.feature_check_user_passport.feature.model.ui.CheckPassportEvents
import ru.melsarel.brs2.utils.help_data.EventData

interface CheckPassportViewModelApi {

    val eventState: StateFlow<EventData<CheckPassportEvents>>

    fun checkPassport(
        navigateBack: Boolean = false,
        replaceCurrentScreen: Boolean = false,
        action: () -> Unit
    )

    fun init(viewModelScope: CoroutineScope)

    /**
     * Empty by default, so implementers override it only when they have cleanup to do.
     */
    fun onCleared() {
    }

}
