/*
 * Shows a card's detail page inside a bank product detail host. The presenter is injected and
 * started the first time the page is selected after a view is created. The presenter then drives
 * the view through showProgress, showError and showData. showData rebuilds the rows from
 * CardDetailBuilder, attaches transfer actions to amount rows, and adds rows for account
 * credentials, loyalty and receipts. The receipts toggle launches ReceiptsStatusActivity, whose
 * result in onActivityResult either reloads the card or puts the toggle back.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.CardDetailBuilder
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import timber.log.Timber

/**
 * Информация по карте: детали карты, реквизиты счёта, программа лояльности и чеки по покупкам.
 */
class CardInfoFragment : BaseFragment(), PageFragment, CardInfoView {
    /**
     * Injected in onSelected, so it stays uninitialized until the page is first selected; that is
     * why onDeselected and onDestroyView catch UninitializedPropertyAccessException.
     */
    lateinit var presenter: CardInfoPresenter
    /**
     * Set by casting the activity in onAttach; an activity that does not implement the host
     * interface throws ClassCastException there.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * Makes injection and onViewCreate run once per created view; onCreateView resets it.
     */
    private var isInitialized = false
    /**
     * Kept so updateReceiptsToggle can reach the row after showData; while it is null,
     * updateReceiptsToggle does nothing.
     */
    private var receiptsItemView: ItemView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new view needs a fresh onViewCreate on its next selection.
        isInitialized = false
        return inflater.inflate(R.layout.virtual_card_info_fragment, container, false)
    }

    override fun onSelected() {
        // While the host reports a resume error or is exiting, nothing runs and isInitialized
        // stays false, so the next selection tries again.
        if (detailActivity.hasResumeError() || detailActivity.isActivityExiting()) return
        val bankProduct = detailActivity.selectedBankProduct() ?: return
        // Without a user component there is neither injection nor onResume.
        detailActivity.bankUserComponent()?.let {
            if (!isInitialized) {
                isInitialized = true
                it.plusBankProductsActivityComponent().inject(this)
                // onViewCreate runs once with the product and its permissions, and onResume
                // follows on every selection including the first, so the presenter always sees
                // create before resume.
                presenter.onViewCreate(this, bankProduct, detailActivity.selectedBankProductPermissions())
            }
            presenter.onResume()
        }
    }

    override fun onDeselected() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The receipts flag comes with the card, so the card is loaded again after the agreement
        // screen; a cancelled screen puts the toggle back to the stored flag.
        if (requestCode == NSPK_AGREEMENT_REQUEST) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                presenter.reload()
            } else {
                // If no card data has loaded yet, nothing is restored.
                presenter.cardInfoData?.card?.let { updateReceiptsToggle(it.getNspkAgreementFlag(), it.getNspkAgreementUrl()) }
            }
        }
    }

    override fun showProgress() {
        errorPanel.gone()
        progressPanel.fadeIn()
    }

    override fun showError(error: Throwable) {
        progressPanel.gone()
        // Retry runs the same reload as an accepted agreement.
        ErrorsHelper.showErrorPanel(errorPanel, ErrorsHelper.buildErrorDescription(error), Action("Повторить", action = { presenter.reload() }))
    }

    override fun showData(data: CardInfoData) {
        errorPanel.gone()
        progressPanel.gone()
        // showData can run again after a reload, so old rows are cleared to avoid duplicates.
        contentContainer.removeAllViews()

        val bankProduct = data.bankProductInfo
        val card = data.card
        val helper = ItemViewListHelper(layoutInflater, contentContainer, R.layout.layout_bank_products_detail_item)
        // Each DetailItem becomes one row, and its tag decides whether a transfer action is
        // attached. If the amount getter returns null, the row gets no action. For example, a
        // "fullDebt" row with getFullDebt() of 15000 gets an action that transfers 15000.
        CardDetailBuilder.buildDetails(requireContext(), bankProduct, card, data.permissions).forEach { item ->
            val itemView = helper.addView(item)
            // Rows with an amount still to pay let the client transfer that amount to the card.
            when (item.tag) {
                "graceAmountRest" -> card.getGraceAmountRest()?.let { itemView.action(TransferGraceAmountRestAction(it, itemView, this, helper, bankProduct, card)) }
                "minPaymentAmount" -> card.getRestMinPaymentAmount()?.let { itemView.action(TransferMinPaymentAmountAction(it, itemView, this, helper, bankProduct, card)) }
                "fullDebt" -> card.getFullDebt()?.let { itemView.action(TransferFullDebtAction(it, itemView, this, helper, bankProduct, card)) }
            }
        }
        // AccountCredentials.NULL means no credentials, and then the row is skipped.
        if (data.accountCredentials != AccountCredentials.NULL) {
            helper.addView(DetailItem(title = "Реквизиты счёта", action = {
                detailActivity.showAccountCredentials(bankProduct, data.accountCredentials)
            }))
        }
        // The loyalty row appears only when loyaltyIdBlank is set, and its title falls back to a
        // fixed label when loyaltyName is null.
        if (bankProduct.loyaltyIdBlank != null) {
            helper.addView(DetailItem(title = bankProduct.loyaltyName ?: "Программа лояльности",
                                      action = ShowLoyaltyProgramAction(helper, this, bankProduct, requireContext().dip(24))))
        }
        // The receipts row is always added; updateReceiptsToggle then shows or hides it.
        receiptsItemView = helper.addView(DetailItem(title = "Чеки по покупкам", value = "Список покупок по чекам в выписке"))
        updateReceiptsToggle(card.getNspkAgreementFlag(), card.getNspkAgreementUrl())
    }

    /**
     * A null flag means the card does not offer receipts, so the row is hidden.
     */
    fun updateReceiptsToggle(flag: Boolean?, agreementUrl: String?) {
        receiptsItemView?.apply {
            if (flag == null) {
                gone()
            } else {
                show()
                // The listener is built from the flag and URL shown now, so each update gives the
                // toggle a listener matching its current state.
                toggle(true, flag, ReceiptsToggleListener(this@CardInfoFragment, agreementUrl, flag))
            }
        }
    }

    fun showNspkAgreement(turnOn: Boolean, agreementUrl: String?) {
        // Any exception while starting the screen is only logged, and no result then reaches
        // onActivityResult.
        try {
            val intent = Intent(requireContext(), ReceiptsStatusActivity::class.java)
            intent.putExtra("turnON", turnOn)
            intent.putExtra("nspkAgreementUrl", agreementUrl)
            startActivityForResult(intent, NSPK_AGREEMENT_REQUEST)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun doTransferToSelf(amount: Long) {
        // The target is the selected product, which is this card, and the amount is the one taken
        // from the row.
        detailActivity.transfer(target = detailActivity.selectedBankProduct(), amount = amount)
    }

    fun showLoyaltyProgram() {
        detailActivity.showLoyaltyProgramPromotions()
    }

    /**
     * The view is looked up on every access through requireView, which throws
     * IllegalStateException when the fragment has no view.
     */
    private val contentContainer: LinearLayout
        get() = requireView().findViewById(R.id.contentContainer)
    private val progressPanel: View
        get() = requireView().findViewById(R.id.progressPanel)
    private val errorPanel: View
        get() = requireView().findViewById(R.id.errorPanel)

    companion object {
        // showNspkAgreement and onActivityResult share this code to match the agreement screen's
        // result.
        const val NSPK_AGREEMENT_REQUEST = 205
    }
}
