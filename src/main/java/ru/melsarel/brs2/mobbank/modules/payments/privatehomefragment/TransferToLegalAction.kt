/*
 * Starts a transfer to a legal entity through PaymentsFacade.transferToLegal with request code
 * 100, a scene transition bundle and the fragment's defaultSourceBlankId.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.View

import androidx.core.app.ActivityOptionsCompat

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

class TransferToLegalAction(
    private val function: AppFunction,
    private val fragment: PaymentsFragment,
    private val functionViews: ArrayList<Any>
) : (View?) -> Unit {

    override fun invoke(it: View?) {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        val animation = ActivityOptionsCompat.makeSceneTransitionAnimation(
            fragment.requireActivity()
        )
        val options = animation.toBundle()
        // Request code 100 is also used by the accruals search action, so results from both arrive
        // under the same code.
        PaymentsFacade.transferToLegal(
            fragment,
            100,
            options,
            defaultSourceBlankId = fragment.defaultSourceBlankId
        )
    }
}
