/*
 * Callbacks a screen implements to show a fee, its loading or error state, hide the fee panel, or
 * exit with a result.
 */
package ru.melsarel.brs2.commons.modules.fee

import android.app.Activity
import android.content.Intent

import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData

interface FeeView {

    fun showFee(fee: FeeViewData)

    fun showFeeError(message: String)

    fun showFeeLoading()

    fun hideFeePanel()

    fun exit(resultCode: Int = Activity.RESULT_CANCELED, data: Intent? = null)
}
