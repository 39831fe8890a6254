/*
 * Launches updateNotificationsUi for the loaded list on Dispatchers.Default in viewModelScope, so
 * the caller never suspends and the work ends with the view model.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.model.data.NotificationModel

internal fun MyBankNewViewModel.onNotificationsLoaded(list : List<NotificationModel>){
    viewModelScope.launch(Dispatchers.Default){
        updateNotificationsUi(list)
    }
}
