/*
 * Runs two-step pattern registration: the first valid pattern is stored, and the second must match
 * it. A match emits GraphKeyEnteredEvent with the hash. A pattern that is too short, or a second
 * pattern that does not match, starts the process over.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import ru.melsarel.brs2.mobbank.R

class GraphkeyKeyRegisterPresenter(graphKeyFragment: GraphkeyFragment) : GraphKeyPresenter(graphKeyFragment) {
    private var retryCount = 0
    private var firstHash: String? = null

    private fun reset() {
        retryCount = 0
        firstHash = null
    }

    override fun onKeyEntered(pointsCount: Int, hash: String) {
        // Every entry is counted, including short ones. For example, a 2-point first entry makes
        // retryCount 1, shows the need-confirm message, and reset then returns it to 0.
        ++retryCount
        when {
            pointsCount in 0..2 -> {
                showMessage(
                    if (retryCount == 1) {
                        R.string.graphkey_error_need_confirm
                    } else {
                        R.string.graphkey_dont_match
                    }
                )
                reset()
            }
            retryCount == 1 -> {
                firstHash = hash
                showMessage(R.string.graphkey_repeat)
            }
            // After a match, retryCount stays at 2, so a third entry reaches no branch and is
            // ignored.
            retryCount == 2 -> {
                val isEqual = hash == firstHash
                if (isEqual) {
                    showMessage("Спасибо!")
                    subject.onNext(GraphKeyEnteredEvent(hash))
                } else if (!isEqual) {
                    showMessage(R.string.graphkey_dont_match)
                    reset()
                }
            }
        }
    }
}
