/*
 * Checks an entered pattern against the expected hash and counts failures through SessionManager.
 * A match clears the counter and emits GraphKeyVerifySuccess. A mismatch increments the counter
 * and emits GraphKeyVerifyFail once the limit is exceeded.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.mobbank.R

class GraphKeyValidatePresenter(graphKeyFragment: GraphkeyFragment,
                                private val sessionManager : SessionManager,
                                private val hashToBeConfirmed: String) : GraphKeyPresenter(graphKeyFragment) {
    override fun onKeyEntered(pointsCount: Int, hash: String) {
            when {
                // Patterns with 0 to 2 points are rejected before any comparison and do not count
                // as failed attempts.
                pointsCount in 0..2 -> showMessage(R.string.graphkey_error_too_short)
                hashToBeConfirmed == hash -> {
                    showMessage("Спасибо!")
                    sessionManager.resetSessionUnlockCount()
                    subject.onNext(GraphKeyVerifySuccess())
                }
                else -> {
                    sessionManager.increaseSessionUnlockCount()
                    // While still under the limit, only a wrong-key message is shown and the user
                    // may try again.
                    if (sessionManager.isSessionUnlockCountExceeded()) {
                        showMessage("Ключ не подтверждён")
                        subject.onNext(GraphKeyVerifyFail())
                    } else {
                        showMessage(R.string.graphkey_wrong_key)
                    }
                }

            }
    }
}
