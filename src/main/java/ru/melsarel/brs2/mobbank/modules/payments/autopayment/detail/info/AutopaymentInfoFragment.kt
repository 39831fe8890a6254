/*
 * Shows the details of one autopayment inside a host BaseActivity and lets the user start
 * cancelling it. The fragment injects itself on its first resume once the host's bank user
 * component exists, then hands itself to a presenter that drives it through showProgress,
 * showError and showInfo. showInfo rebuilds the detail list from buildDetailInfo and puts a bank
 * product card right after the "SOURCE" row. Cancelling opens AutopaymentCancellationActivity with
 * request code 100, and a RESULT_OK reply closes the host.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_autopayment_info.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductDetailItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity

import timber.log.Timber

class AutopaymentInfoFragment : BaseFragment(), AutopaymentInfoView {

    /**
     * Set in onAttach by casting the activity, so attaching to an activity that is not a
     * BaseActivity throws ClassCastException.
     */
    lateinit var hostActivity: BaseActivity
    /**
     * Reset in onViewCreated, so each new view gets a fresh injection and presenter.onViewCreate
     * on its next resume.
     */
    private var isInitialized = false

    @Inject
    lateinit var presenter: AutopaymentInfoPresenter


    companion object;

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as BaseActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_autopayment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInitialized = false
    }

    override fun onResume() {
        super.onResume()
        // If the host reports a resume error, is exiting or has no bank user component, nothing is
        // injected and the presenter stays uninitialized.
        if (!hostActivity.hasResumeError && !hostActivity.isExiting) {
            val userComponent = hostActivity.bankUserComponent
            if (userComponent != null) {
                if (!isInitialized) {
                    isInitialized = true
                    userComponent.plusBankProductsActivityComponent().inject(this)

                    try {
                        presenter.onViewCreate(this)
                    } catch (ex: UninitializedPropertyAccessException) {
                    }
                }
                try {
                    presenter.onResume()
                } catch (ex: UninitializedPropertyAccessException) {
                }
            }
        }
    }

    override fun onPause() {
        // The presenter may never have been injected (for example when the user component was
        // null), so the lateinit access can throw and is swallowed here.
        try {
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(false)
        } catch (ex: UninitializedPropertyAccessException) {
        }

        super.onDestroyView()
    }

    /**
     * Throws NullPointerException if the fragment has no arguments bundle, and gives null if the
     * bundle lacks the "autopaymentId" key.
     */
    override val autopaymentId: String?
        get() = arguments!!.getString("autopaymentId")

    override fun exit() {
        hostActivity.exit()
    }

    /**
     * The data, error and progress panels are shown one at a time, so each show method hides all
     * three first.
     */
    private fun hideAll() {
        gone(dataPanel)
        gone(errorPanel)
        gone(progressPanel)
    }

    override fun showProgress() {
        hideAll()
        show(progressPanel)
    }

    override fun showError(message: String, action: Action, action2: Action?) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, action2)
    }

    override fun showInfo(autopayment: AutoContractorPay, product: BankProduct?) {
        hideAll()
        show(dataPanel)
        hostActivity.supportActionBar?.setTitle(autopayment.getName())

        // Clears earlier rows so that calling showInfo again does not stack duplicate items.
        with(container) {
            removeAllViews()
        }
        with(btnCancelAutopayment) {
            // The listener is set again on each showInfo, so it always cancels the autopayment
            // from the latest call.
            onClick {
                cancelAutoPayment(autopayment)
            }
        }


        val productInfo = product?.createBankProductInfo()
        val helper = ItemViewListHelper(
                layoutInflater,
                container,
                R.layout.item_view_detail
        )

        for (item in buildDetailInfo(autopayment, product)) {
            helper.addView(item)
            // the product card goes right after the source account row
            if (item.tag == "SOURCE" && productInfo != null) {
                // Only the row tagged "SOURCE" gets a card after it, and that row exists only when
                // product is non-null, so a null product adds no card.
                helper.addPlainView(createBankProductCardView(productInfo))
            }
        }
    }

    private fun buildDetailInfo(pay: AutoContractorPay, product: BankProduct?): List<DetailItem> {
        val result = arrayListOf<DetailItem>()
        // The logo is a 40dp square converted to pixels for this screen's density.
        val logoSize = context!!.dip(40)
        val contractorIcon = ImageParams(
                null,
                null,
                logoSize,
                logoSize,
                0.84f,
                pay.getContractorLogo() ?: pay.contractorIcon,
                null,
                true
        )
        result.add(
                DetailItem(
                        title = "Получатель",
                        value = pay.getContractorName(),
                        leftImageParams = contractorIcon
                )
        )
        result.add(
                "Номер телефона",
                PhoneNumberHelper.formatPhoneNumber(pay.getPhoneNumber())
        )
        // Without a product, the source row becomes a plain text row with a message and no tag.
        if (product != null) {
            result.add(
                    DetailItem(
                            title = "Со счёта",
                            tag = "SOURCE",
                            data = product
                    )
            )
        } else {
            result.add(
                    "Со счёта",
                    "Отсутствуют счета, необходимые для выполнения операции"
            )
        }
        // The threshold amount and the transfer amount are both formatted with the autopayment's
        // single currency.
        result.add(
                "Пороговая сумма",
                CurrencyAndNumbers.formatCurrencyAmountBold(pay.getThresholdAmount(), pay.getCurrency())
        )
        result.add(
                "Название автоплатежа",
                pay.getName()
        )
        result.add(
                "Сумма перевода",
                CurrencyAndNumbers.formatCurrencyAmountBold(pay.getAmount(), pay.getCurrency())
        )

        return result
    }

    /**
     * The 16dp bottom padding separates the card from the row that follows it.
     */
    private fun createBankProductCardView(info: BankProductInfo): View {
        return BankProductDetailItemViewBuilder(
                context!!,
                hostActivity.baseActivity().appProperties,
                GlideApp.with(this))
                .createView(info)
                .also { it.setPadding(0, 0, 0, dip(16)) }
    }

    private fun cancelAutoPayment(pay: AutoContractorPay) {
        Timber.d("... ... cancelAutoPayment")

        val intent = Intent(activity, AutopaymentCancellationActivity::class.java)
        intent.putExtra("autopaymentId", pay.getId())
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a user backing out, leaves this screen open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            exit()
        }
    }
}
