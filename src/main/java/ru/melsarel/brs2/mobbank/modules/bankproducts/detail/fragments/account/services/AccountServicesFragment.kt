/*
 * Builds the services tab of the account detail screen. Each time the view is created, it reads
 * the selected product from the host activity. For giro and savings accounts it lists two transfer
 * actions followed by a divider. For any other kind, or when no product is selected, it shows a
 * single notice. Both actions call the host's transfer method, passing the product in different
 * argument positions. onSelected and onDeselected only keep the isFragmentSelected flag up to
 * date.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.services

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import timber.log.Timber

class AccountServicesFragment : BaseFragment(), PageFragment {
    /**
     * Set in onAttach by casting the activity, so an activity that does not implement
     * BankProductsDetailFragmentHost throws ClassCastException there.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    var isFragmentSelected: Boolean = false
    private var isInitialized = false
    private var savedInstanceState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val correctLayout = inflater.inflate(R.layout.fragment_account_detail_services, container, false)
        this.savedInstanceState = savedInstanceState
        isInitialized = false

        val bankProductInfo = detailActivity.selectedBankProduct()
        // A null product gives a null kind, which falls to else, so only the notice is shown.
        val canOperation = when (bankProductInfo?.accountKind) {
            AccountKind.GIRO_KONTO -> true
            AccountKind.SPAR_KONTO -> true
            else -> false
        }

        val servicesList = correctLayout.findViewById<ViewGroup>(R.id.services_list)
        val viewhelper = ItemViewListHelper(inflater, servicesList, 2131558436)
        if (canOperation) {

            // The first action passes null as the first transfer argument and the product as the
            // second.
            viewhelper.addView(DetailItem(
                    title = "Пополнить со счёта в Банке",
                    leftImageParams = ImageParams(resourceId = R.drawable.ic_credit_score_black_24dp,
                            width = requireActivity().dip(24),
                            height = requireActivity().dip(24),
                            alpha = 0.54f),
                    action = { detailActivity.transfer(null, detailActivity.selectedBankProduct()) }
            ))
            // The second action passes the product as the first transfer argument and nothing
            // else.
            viewhelper.addView(DetailItem(
                    title = "Перевести на счёт в банке",
                    leftImageParams = ImageParams(resourceId = R.drawable.ic_money_off_24px,
                            width = requireActivity().dip(24),
                            height = requireActivity().dip(24),
                            alpha = 0.54f),
                    action = { detailActivity.transfer(detailActivity.selectedBankProduct()) }
            ))

            viewhelper.addDivider()
        } else {
            viewhelper.addView(title = "Для данного счёта отсутствуют возможные операции.")
        }

        return correctLayout
    }

    override fun onSelected() {
        Timber.v("${instanceName}: onSelected")
        // When the host reports a resume error, the flag keeps its previous value.
        if (detailActivity.hasResumeError()) return
        if (isFragmentSelected) return
        isFragmentSelected = true
    }

    override fun onDeselected() {
        Timber.v("${instanceName}: onDeselected")
        // Cleared unconditionally, even when onSelected returned early and never set the flag.
        isFragmentSelected = false
    }
}
