/*
 * Builds the operations list for the loyalty product currently selected in the host activity,
 * adding one clickable row for each operation that the product's constraints and loyalty
 * properties allow. The host is stored in onAttach, which must run before onCreateView reads it.
 * Row actions start a payment through the payments facade, run a transfer through the host, open
 * the order link in a browser, or launch the rewards screen. A successful payment sends the user
 * back to My Bank from onActivityResult.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.operations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.commons.modules.core.utils.dip
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

import timber.log.Timber

/**
 * Контроллер экрана "Операции"
 */
class LoyaltyProgramOperationsFragment : BaseFragment() {
    /**
     * Request codes passed to the screens this fragment starts, so their results can be matched in
     * onActivityResult.
     */
    companion object {
        private const val PAYMENT_REQUEST = 100
        private const val REQUEST_ANOTHER_LOYALTY_TRANSFER = 101
    }

    lateinit var detailActivity: BankProductsDetailFragmentHost

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host activity does not implement
        // BankProductsDetailFragmentHost, so only such activities can hold this fragment.
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If no product is selected, the layout is returned with an empty list.
        val view = inflater.inflate(R.layout.fragment_loyalty_program_operations, container, false)

        val llDetailItems = view.findViewById<View>(R.id.llDetailItems) as ViewGroup

        // Операции формируются только для выбранного продукта
        detailActivity.selectedBankProduct()?.run {
            // Each flag falls back to false when the constraints or loyalty properties are null,
            // so missing data hides the matching row instead of showing it.
            val operationConstraints = detailActivity.selectedBankProduct()?.operationConstraints
            val isContractorPaymentEnabled = operationConstraints?.supportsContractorPayments() ?: false // Поддержка платежа по реквизитам
            val isCurrencyExchangeAcceptanceAllowed = operationConstraints?.isCurrencyExchangeAcceptanceAllowed() ?: false // Разрешен перевод в валюту
            val isCurrencyExchangeWithdrawalAllowed = operationConstraints?.isCurrencyExchangeWithdrawalAllowed() ?: false // Разрешено списание в валюте
            val conversionEnabled = detailActivity.selectedBankProduct()?.loyaltyProps?.conversionEnabled ?: false // Доступна ли конвертация бонусов

            // The helper inflates one cell_my_product row per addView call into llDetailItems, so
            // rows appear in the order of the checks below.
            val helper = ItemViewListHelper(inflater, llDetailItems, R.layout.cell_my_product)

            /**
             *  Формирование списка доступных операций.
             */
            // Оплата бонусами
            if (isContractorPaymentEnabled) {
                // Opens contractor selection with this product's idBlank as the default source.
                // The result comes back under PAYMENT_REQUEST.
                helper.addView(DetailItem(
                    "Оплатить бонусами",
                    leftImageParams = ImageParams(R.drawable.ic_product_cell_funds_transfer, null, dip(24f), dip(24f), 0.54f),
                    action = {
                        PaymentsFacade.selectContractor(this@LoyaltyProgramOperationsFragment, PAYMENT_REQUEST, null, defaultSourceBlankId = idBlank)
                    }
                ))
            }

            // Перевод бонусов себе
            if (isCurrencyExchangeAcceptanceAllowed or isCurrencyExchangeWithdrawalAllowed) {
                // The row is shown if either direction is allowed. Withdrawal takes priority: with
                // acceptance true and withdrawal false, the product is passed as the transfer
                // target; otherwise it is the source.
                helper.addView(DetailItem(
                    "Перевести бонусы себе",
                    leftImageParams = ImageParams(R.drawable.ic_product_cell_account_transfer, null, dip(24f), dip(24f), 0.54f),
                    action = {
                        if (isCurrencyExchangeWithdrawalAllowed)
                            detailActivity.transfer(source = this)
                        else
                            detailActivity.transfer(target = this)
                    }
                ))
            }

            // Заказ вознаграждения и перевод в другую программу лояльности
            if (conversionEnabled) {
                // Both the order row and the transfer row depend only on conversionEnabled, so
                // they appear or hide together.
                helper.addView(DetailItem(
                    "Заказать вознаграждение",
                    leftImageParams = ImageParams(R.drawable.ic_product_cell_create_loyalty_order, null, dip(24f), dip(24f), 0.54f),
                    action = { orderMembershipRewards() }
                ))
                helper.addView(DetailItem(
                    "Перевести в другую программу лояльности",
                    leftImageParams = ImageParams(R.drawable.ic_product_cell_transition_loyalty_balance, null, dip(24f), dip(24f), 0.54f),
                    action = { transferMembershipRewards() }
                ))
            }
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for PAYMENT_REQUEST triggers navigation. Other codes and cancelled
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            PAYMENT_REQUEST -> PrivateHome.showMyBank(this)
        }
    }

    /**
     * Формирование заказа для доступных бонусов
     */
    private fun orderMembershipRewards() {
        // The product is read again at click time, so a product that changed after the list was
        // built is checked afresh.
        val conversionEnabled = detailActivity.selectedBankProduct()?.loyaltyProps?.conversionEnabled ?: false // Конвертирование доступно?
        val orderLink = detailActivity.selectedBankProduct()?.loyaltyProps?.orderLink?.url // Ссылка на заказ

        // Если конвертация доступна и есть ссылка на заказ, ссылка открывается в браузере.
        // В ином случае показывается сообщение о невозможности операции
        if (conversionEnabled && !orderLink.isNullOrBlank()) {
            // A failure to open the link is only logged, and the user sees no toast in that case.
            try {
                browse(orderLink)
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else
            toast("Операция невозможна")
    }

    /**
     * Starts the rewards transfer screen for this product's idBlank. It needs conversion to be
     * enabled and a non-blank idBlank; otherwise it shows the same "operation impossible" toast as
     * orderMembershipRewards.
     */
    private fun transferMembershipRewards() {
        val conversionEnabled = detailActivity.selectedBankProduct()?.loyaltyProps?.conversionEnabled ?: false
        val blankId = detailActivity.selectedBankProduct()?.idBlank
        if (conversionEnabled && !blankId.isNullOrBlank()) {
            MembershipRewardsActivity.start(this, REQUEST_ANOTHER_LOYALTY_TRANSFER, blankId)
        } else
            toast("Операция невозможна")
    }
}
