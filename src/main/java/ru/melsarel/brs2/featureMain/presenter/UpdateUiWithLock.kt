/*
 * Clears full-screen loading under the UI mutex, so concurrent list edits aren't lost.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock

suspend fun MyBankNewViewModel.updateUiWithLock() {
    mutexUpdateUI.withLock {
        updateUi(getUIData().copy(isFullScreenLoading = false))
    }
}
