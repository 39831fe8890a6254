/*
 * Back handler after a successful execute that closes the view with RESULT_OK, or does nothing if
 * no view is attached.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.app.Activity

internal class ExecuteSuccessGoBack(private val callback: ExecuteSuccessCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.view?.exit(Activity.RESULT_OK)
    }
}
