/*
 * Mirrors each collected Boolean into the UI data's hasInviteFriendButton flag.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MyBankNewViewModelFlagCollector(
    private val viewModel: MyBankNewViewModel
) {
    suspend fun collect(value: Boolean) {
        // The write runs in a new coroutine on Dispatchers.Default in the view model's scope, so
        // collect returns without waiting for it; the lock is taken only inside that coroutine.
        this.viewModel.viewModelScope.launch(Dispatchers.Default) {
            this@MyBankNewViewModelFlagCollector.viewModel.mutexUpdateUI.lock()
            try {
                val viewModel = this@MyBankNewViewModelFlagCollector.viewModel
                viewModel.updateUi(
                    viewModel.getUIData().copy(
                        hasInviteFriendButton = value
                    ))
            } finally {
                this@MyBankNewViewModelFlagCollector.viewModel.mutexUpdateUI.unlock()
            }
        }
    }
}
