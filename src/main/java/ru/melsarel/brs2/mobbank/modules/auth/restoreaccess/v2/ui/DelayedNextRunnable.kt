/*
 * When run, calls onNext on the presenter of the owner's activity.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

internal class DelayedNextRunnable(private val owner: HideKeyboardOnClick) : Runnable {
    override fun run() {
        owner.activity.presenter.onNext()
    }
}
