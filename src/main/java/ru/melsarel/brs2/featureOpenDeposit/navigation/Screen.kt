/*
 * Builds the Cicerone fragment screens of the deposit-opening flow. Each screen has a fixed string
 * key, and its lambda creates the fragment only when the router needs it. The lambda passes the
 * captured arguments to the fragment's newInstance factory, which puts them in the fragment's
 * arguments.
 */
package ru.melsarel.brs2.featureOpenDeposit.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail.DepositOfferDetailFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions.DepositAdditionalConditionsFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.DepositSelectionFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.DepositShowcaseFragment

object Screen {
    fun DepositShowcaseScreen() = FragmentScreen("DepositShowcaseScreen") {
        DepositShowcaseFragment()
    }

    /**
     * amount and term default to null and reach newInstance unchanged along with id and currency.
     */
    fun DepositOfferDetailScreen(id: Int, currency: String?, amount: Int? = null, term: Int? = null) =
        FragmentScreen("DepositOfferDetailScreen") {
            DepositOfferDetailFragment.newInstance(id, currency, amount, term)
        }

    fun DepositSelectionScreen() =
        FragmentScreen("DepositSelectionScreen") {
            DepositSelectionFragment()
        }

    /**
     * The list and flag go through newInstance into the bundle that
     * DepositAdditionalConditionsFragment reads back in onCreate.
     */
    fun DepositAdditionalConditionsScreen(
        conditions: List<ConditionModel>,
        isCapitalizeEnabled: Boolean
    ) =
        FragmentScreen("DepositAdditionalConditionsScreen") {
            DepositAdditionalConditionsFragment.newInstance(conditions, isCapitalizeEnabled)
        }

}
