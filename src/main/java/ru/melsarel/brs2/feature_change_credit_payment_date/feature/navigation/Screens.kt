/*
 * Maps an id to the Cicerone screen that shows the payment date change fragment.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.ChangePaymentDateFragment

object Screens {
    /**
     * The screen key is the same for every id.
     */
    fun ChangeCreditPaymentDateScreen(id: Int) = FragmentScreen("ChangeCreditPaymentDateScreen") {
        ChangePaymentDateFragment.newInstance(id)
    }
}
