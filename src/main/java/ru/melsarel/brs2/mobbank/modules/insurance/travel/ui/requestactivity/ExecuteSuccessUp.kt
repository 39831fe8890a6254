/*
 * Up handler after a successful execute that behaves like back, exiting with RESULT_OK when a view
 * is attached.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.app.Activity

internal class ExecuteSuccessUp(private val callback: ExecuteSuccessCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.view?.exit(Activity.RESULT_OK)

    }
}
