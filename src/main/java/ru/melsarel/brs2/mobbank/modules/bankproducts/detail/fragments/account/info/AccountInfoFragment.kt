/*
 * Shows an account's info page with a tariff plan row and an account credentials row, and drives
 * its presenter mostly by page selection. The presenter is injected on the first onSelected after
 * the view is built. It is then resumed on each selection and paused on deselection. The presenter
 * reports loading, success and failure through the AccountInfoView callbacks, which only update
 * the tariff row. Tapping the tariff row waits, opens the tariff PDF or asks the presenter to
 * reload, depending on the load state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer

class AccountInfoFragment : BaseFragment(), PageFragment, AccountInfoView {

    private var isFragmentSelected = false
    /**
     * Reset on each view creation, so the next selection injects the presenter again and binds it
     * to the new view.
     */
    private var isInitialized = false

    lateinit var presenter: AccountInfoPresenter
    private lateinit var detailActivity: BankProductsDetailFragmentHost
    /**
     * Kept so the presenter callbacks can show progress, show an error text or clear the tariff
     * row.
     */
    private lateinit var tariffItemView: ItemView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement
        // BankProductsDetailFragmentHost.
        detailActivity = (activity as BankProductsDetailFragmentHost)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account_info, container, false).apply {
            isInitialized = false
            val itemViewHelper = ItemViewListHelper(inflater, findViewById(R.id.linear_list), R.layout.item_view)
            tariffItemView = itemViewHelper.addView(
                    DetailItem(
                            "Тарифный план",
                            leftImageParams = ImageParams(
                                    resourceId = R.drawable.ic_taxes,
                                    width = this@AccountInfoFragment.dip(24),
                                    height = this@AccountInfoFragment.dip(24),
                                    alpha = 0.54f
                            ),
                            action = ::showTariff
                    )
            )
            itemViewHelper.addView(
                    DetailItem(
                            title = "Реквизиты счёта",
                            leftImageParams = ImageParams(
                                    resourceId = R.drawable.ic_requisites,
                                    width = this@AccountInfoFragment.dip(24),
                                    height = this@AccountInfoFragment.dip(24),
                                    alpha = 0.54f
                            ),
                            action = ::showAccountCredentials
                    )
            )
            itemViewHelper.addDivider()
        }
        return view
    }

    fun setFragmentSelected(isFragmentSelected: Boolean) {
        this.isFragmentSelected = isFragmentSelected
    }

    override fun onSelected() {
        setFragmentSelected(true)

        // Skips loading while the host is in an error state or exiting.
        if (detailActivity.hasResumeError() || detailActivity.isActivityExiting()) return

        // Nothing happens when the host has no user component.
        detailActivity.bankUserComponent()?.let {
            if (!isInitialized) {
                isInitialized = true

                it.plusBankProductsActivityComponent().inject(this)
                presenter.onViewCreate(this)
            }
            // onResume runs on every selection, while onViewCreate runs once per view.
            try {
                presenter.onResume()
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun onDeselected() {
        setFragmentSelected(false)

        // If the page was never selected, the presenter is still unset and the catch turns pausing
        // into a no-op.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            // isFinishing = false tells the presenter that only the view is going away. The call
            // is skipped when the presenter was never injected.
            presenter.onViewDestroy(isFinishing = false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun exit() {
        detailActivity.exit()
    }

    override val idBlank: String?
        get() = detailActivity.selectedBankProduct()?.idBlank

    override fun showAccount(account: Account) {
        tariffItemView.hideProgressBar()
    }

    override fun showAccountProgress() {
        tariffItemView.value(null)
        tariffItemView.showProgressBar()
    }

    /**
     * Tapping the row afterwards goes through showTariff, which reloads when the presenter returns
     * no account.
     */
    override fun showAccountError() {
        tariffItemView.progressBar(false)
        tariffItemView.value("Ошибка загрузки данных. Нажмите, чтобы повторить.")
    }

    private fun showAccountCredentials() {
        detailActivity.selectedBankProduct()?.let {
            BankProductsFacade.showAccountCredentials(this, it)
        }
    }

    private fun showTariff() {
        // Before the presenter is injected, the catch below makes the tap do nothing.
        try {
            val account = presenter.getAccountDetail()
            val url = account?.tariffUrl ?: ""
            val progressBar = tariffItemView.progressBar
            // A visible progress bar means a load is running, so it is checked before the account.
            // For example, a null account with the progress bar hidden falls through to reload.
            if (progressBar != null && progressBar.isVisible) {
                toast("Пожалуйста, дождитесь загрузки данных")
            } else if (account != null) {
                // A loaded account whose tariffUrl is null or blank becomes "" here and gets the
                // no-data toast.
                if (url.isBlank()) {
                    toast("Данные отсутствуют")
                } else {
                    // context!! throws if the fragment is detached when the row is tapped.
                    GoogleDriveViewer.openPDF(
                            context = context!!,
                            url = url,
                            "Тарифный план"
                    )
                }
            } else {
                presenter.reload()
            }
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

}
