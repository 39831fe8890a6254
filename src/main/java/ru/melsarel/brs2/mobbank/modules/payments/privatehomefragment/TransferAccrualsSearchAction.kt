/*
 * Opens accruals search through PaymentsFacade.showAccrualsSearch, passing the fragment, request
 * code 100 and a scene transition options bundle.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.View

import androidx.core.app.ActivityOptionsCompat

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

class TransferAccrualsSearchAction(
    private val function: AppFunction,
    private val fragment: PaymentsFragment,
    private val functionViews: ArrayList<Any>
) : (View?) -> Unit {


    override fun invoke(view: View?) {
        // With no shared elements this builds a plain activity transition; requireActivity throws
        // if the fragment is not attached.
        val animation = ActivityOptionsCompat.makeSceneTransitionAnimation(
            fragment.requireActivity()
        )
        val options = animation.toBundle()
        PaymentsFacade.showAccrualsSearch(fragment, 100, options)
    }
}
