/*
 * Waits one second, then clears the full-screen loading flag.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MyBankNewViewModel.loadAllDataDelayed() {
    delay(1000)
    // Launched on viewModelScope, so the caller resumes without waiting for the UI mutex.
    viewModelScope.launch(Dispatchers.Default) {
        updateUiWithLock()
    }

}
