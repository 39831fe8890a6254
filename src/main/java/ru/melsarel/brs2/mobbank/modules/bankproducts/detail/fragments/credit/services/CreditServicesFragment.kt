/*
 * Shows the service actions for a credit product as one page of a bank product detail host: a
 * grace period request, next payment, payment from another bank's card, partial early repayment
 * and full repayment. The presenter is not created in onCreateView but on the first onSelected,
 * either restored from the saved bundle or injected, and it then drives the view through
 * showProgress, showData and showError. Actions go to the host's transfer, to the presenter's card
 * check (answered in onAnotherBankCardChecked), or to activities started for a result.
 * paymentWithBalanceAmount carries the amount from the last showData to the result of the add-card
 * flow.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditServiceInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartRepaymentStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartialRepaymentInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity

import timber.log.Timber

/**
 * Implements PageFragment so the host calls onSelected and onDeselected as the page changes, and
 * CreditServicesView so the presenter can push state into it.
 */
class CreditServicesFragment : BaseFragment(), PageFragment, CreditServicesView {

    /**
     * Set either by subcomponent injection or from a restored instance, never before the first
     * onSelected; the calls wrapped in catch blocks for UninitializedPropertyAccessException are
     * skipped while it is unset.
     */
    @Inject
    lateinit var presenter: CreditServicesPresenter
    /**
     * Guards one-time presenter setup in onSelected; it is only ever set to true here.
     */
    private var isInitialized: Boolean = false
    /**
     * Kept from onCreateView until the first selection so the presenter can be restored from it,
     * then cleared.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Assigned in onAttach by a cast, so the hosting activity must implement
     * BankProductsDetailFragmentHost or the cast throws ClassCastException.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost
    /**
     * Held so the grace period item's visibility can be set after it is added.
     */
    private var creditVacationView: ItemView? = null
    /**
     * Amount taken from the info bar in the last showData, cleared on showError, and passed on
     * when the add-card flow returns a blankId.
     */
    private var paymentWithBalanceAmount: Long? = null
    /**
     * Makes a repeated onSelected a no-op until onDeselected resets it.
     */
    var isFragmentSelected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_credit_services_catalog, container, false)
        // Stored rather than used now because the presenter is set up only when the page is first
        // selected.
        this.savedInstanceState = savedInstanceState
        return root
    }

    /**
     * Prefers a presenter saved in the bundle; if there is no bundle or it holds another type,
     * injection through the subcomponent assigns a fresh presenter.
     */
    private fun createOrRestorePresenter(activityComponent: BankUserComponent) {
        savedInstanceState?.let {
            val restored = PresenterManager.restorePresenter(it)
            if (restored is CreditServicesPresenter) {
                presenter = restored
                return
            }
        }
        activityComponent.plusBankProductsActivityComponent().inject(this)
    }

    override fun onSelected() {
        Timber.v("$instanceName: onSelected")
        // A resume error reported by the host stops all setup, and the selected flag is left
        // unchanged.
        if (detailActivity.hasResumeError()) {
            return
        }
        if (isFragmentSelected) {
            return
        }
        isFragmentSelected = true

        // If there is no bank user component, setup stops, but the flag set just above stays true,
        // so later onSelected calls return early until onDeselected runs.
        val activityComponent = requireActivity().brsMobileApplication().bankUserComponent
        if (activityComponent == null) {
            Timber.d("... aBankUserComponent is null, exit")
            return
        }
        if (!isInitialized) {
            createOrRestorePresenter(activityComponent)
            isInitialized = true
            // Cleared so the same bundle is not used for a second restore.
            savedInstanceState = null
            // onViewCreate is called once, before the first onResume.
            presenter.onViewCreate(this)
        }
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDeselected() {
        Timber.v("$instanceName: onDeselected")
        isFragmentSelected = false
        try {
            // The page can be deselected before it was ever selected, when the presenter is still
            // unset; the catch turns the call into a no-op.
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Saved so that a recreated fragment can pick it up in createOrRestorePresenter on its
            // first selection.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroyView()
    }

    override fun getSelectedBankProduct(): BankProductInfo? {
        return detailActivity.selectedBankProduct()
    }

    /**
     * The intent is ignored; the host is only told to exit with a success flag of true.
     */
    override fun exitSuccess(intent: Intent?) {
        detailActivity.exit(true)
    }

    override fun exitCanceled() {
        detailActivity.exit()
    }

    /**
     * Both panels are looked up on each access; the cast throws if the view is gone or the id is
     * missing.
     */
    private val progressPanel: View get() = view?.findViewById<View>(R.id.progressPanel) as View
    private val errorPanel: View get() = view?.findViewById<View>(R.id.errorPanel) as View

    override fun showProgress() {
        gone(errorPanel)
        fadeIn(progressPanel)
    }

    override fun showData(creditServiceInfo: CreditServiceInfo) {
        gone(errorPanel)
        gone(progressPanel)

        // Icons are 24 dp square, converted to pixels for the current context.
        val iconSize = context().dip(24)
        val creditInfoBar = creditServiceInfo.credit.infoBar
        paymentWithBalanceAmount = creditInfoBar?.paymentWithBalance

        val container = requireView().findViewById<LinearLayout>(R.id.actionsContainer)
        // Emptied first so a repeated showData replaces the items instead of appending a second
        // set.
        container.removeAllViews()

        val inflater = LayoutInflater.from(context())
        val actionsHelper = ItemViewListHelper(inflater, requireView().findViewById(R.id.actionsContainer),
            R.layout.bank_product_list_item)

        creditVacationView = actionsHelper.addView(
            DetailItem(
                title = "Льготный период по закону",
                leftImageParams = ImageParams(R.drawable.ic_finances_30_dp, null, iconSize, iconSize, 0.54f),
                action = { takeCreditVacation() }
            )
        )
        // Shown only when canBeRequested() is true; a null creditVacations hides the item.
        creditVacationView?.showIf(creditServiceInfo.credit.creditVacations?.canBeRequested() == true)

        // The next payment is prefilled with paymentWithBalance, which may be null.
        actionsHelper.addView(
            DetailItem(
                title = "Оплатить очередной платеж",
                leftImageParams = ImageParams(R.drawable.ic_credit_30_dp, null, iconSize, iconSize, 0.54f),
                action = {
                    detailActivity.transfer(
                        target = detailActivity.selectedBankProduct(),
                        amount = creditServiceInfo.credit.infoBar?.paymentWithBalance
                    )
                }
            )
        )

        actionsHelper.addView(
            DetailItem(
                title = "Оплатить с карты другого банка",
                leftImageParams = ImageParams(R.drawable.ic_card_30_dp, null, iconSize, iconSize, 0.54f),
                action = {
                    try {
                        // The presenter answers through onAnotherBankCardChecked, passing this
                        // amount on.
                        presenter.checkAnotherBankCards(creditServiceInfo.credit.infoBar?.paymentWithBalance)
                    } catch (e: UninitializedPropertyAccessException) {
                    }
                }
            )
        )
        // Added only when the feature flag is active and the product permissions allow early
        // repayment.
        if (AppBuildConfig.FEATURE_MP_3295_CREDIT.isActive && getSelectedBankProductPermissions().isCreditEarlyRepaymentAvailable) {
            actionsHelper.addView(
                DetailItem(
                    title = "Погасить кредит частично",
                    leftImageParams = ImageParams(R.drawable.ic_card_30_dp, null, iconSize, iconSize, 0.54f),
                    action = {
                        doCreditPartialPrepeayment(creditServiceInfo)
                    }
                )
            )
        }

        actionsHelper.addView(
            DetailItem(
                title = "Оплатить кредит полностью",
                leftImageParams = ImageParams(R.drawable.ic_card_30_dp, null, iconSize, iconSize, 0.54f),
                action = {

                    detailActivity.transfer(
                        target = detailActivity.selectedBankProduct(),
                        amount = if (creditServiceInfo.credit.isFinalRequest == true)
                            creditServiceInfo.credit.infoBar?.paymentWithBalance
                        else
                            creditServiceInfo.credit.infoBar?.repayAmountWithBalance
                    )
                }
            )
        )

        // The divider is added after the last action.
        actionsHelper.addDivider()
    }

    /**
     * Picks a branch by comparing partRepaymentStatus with the enum values; a null status or any
     * other value does nothing.
     */
    private fun doCreditPartialPrepeayment(creditServiceInfo: CreditServiceInfo) {
        when {
            // A late payment blocks a new request; the positive button pays the missed payment
            // instead, skipped when paymentWithBalance is null, and getIdBlank() must be non-null
            // or !! throws.
            creditServiceInfo.credit.earlyPartLoanRepayment?.partRepaymentStatus == PartRepaymentStatus.LATEPAID.value -> {
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setMessage("Заявку на частичное досрочное погашение можно сформировать только после оплаты пропущенного платежа")
                        .setNegativeButton("Закрыть") { dialog, _ ->
                            dialog.dismiss()
                        }.setPositiveButton("Оплатить") { _, _ ->
                            creditServiceInfo.credit.infoBar?.paymentWithBalance?.let { paymentWithBalance ->
                                doTransferToSelf(paymentWithBalance, creditServiceInfo.credit.getIdBlank()!!)
                            }
                        }
                        .show()
                }
            }
            // An active request can only be cancelled: the info goes with no form and ACTIVE
            // status, so the activity gets the cancel case.
            creditServiceInfo.credit.earlyPartLoanRepayment?.partRepaymentStatus == PartRepaymentStatus.ACTIVE.value -> {
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setMessage("У Вас уже есть активная заявка на досрочное погашение. Новую заявку можно завести после исполнения активной заявки либо ее отмены")
                        .setNegativeButton("Закрыть") { dialog, _ ->
                            dialog.dismiss()
                        }.setPositiveButton("Отменить заявку") { _, _ ->
                        val info = PartialRepaymentInfo(creditServiceInfo.bankProduct, creditServiceInfo.credit, null, PartRepaymentStatus.ACTIVE.value)
                        val intent = Intent(context, PartialPrepaymentActivity::class.java)
                        // PartialRepaymentInfo is passed as a JSON string under this key, not as a
                        // Parcelable.
                        intent.putExtra("bankCreditServiceInfo", Gson().toJson(info))
                        startActivityForResult(intent, 70)
                    }.show()
                }
            }
            creditServiceInfo.credit.earlyPartLoanRepayment?.partRepaymentStatus == PartRepaymentStatus.ALLOWED.value -> {
                // Only the ALLOWED case carries creditEarlyRepaymentForm, which the new request
                // needs.
                val info = PartialRepaymentInfo(creditServiceInfo.bankProduct, creditServiceInfo.credit, creditServiceInfo.creditEarlyRepaymentForm, PartRepaymentStatus.ALLOWED.value)
                val intent = Intent(context, PartialPrepaymentActivity::class.java)
                intent.putExtra("bankCreditServiceInfo", Gson().toJson(info))
                startActivityForResult(intent, 70)
            }

        }
    }

    @Suppress("SameParameterValue")
    private fun doTransferToSelf(amount: Long, blankId: String) {
        // The repayment data is kept in ObjectStorage under a random UUID, and only that key is
        // passed to the transfer screen.
        val requestId = UUID.randomUUID().toString()
        val data = LoanRepaymentData()
        data.targetId = blankId
        data.amount = amount

        ObjectStorage.put(requestId, data)
        // Requires the context to be an Activity; the bundle drives the scene transition.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity).toBundle()
        // Reuses REQUEST_TRANSFER_FROM_ANOTHER_BANK, so its result goes through the same
        // onActivityResult branch as the add-card flow.
        PaymentsFacade.transferToSelf(
            this, REQUEST_TRANSFER_FROM_ANOTHER_BANK, options, requestId,
            null, null, TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
    }

    fun getSelectedBankProductPermissions(): ProductPermissions {
        return detailActivity.selectedBankProductPermissions()
    }

    override fun showError(error: Throwable) {
        Timber.e(error)
        gone(progressPanel)
        // Retry asks the presenter to reload; if the presenter is unset, the catch makes it do
        // nothing.
        ErrorsHelper.showErrorPanel(errorPanel, error, actionRetry = Action.retryAction {
            try {
                presenter.reload()
            } catch (e: UninitializedPropertyAccessException) {
            }
        })

        // Cleared so a later add-card result does not reuse an amount from data that failed to
        // load.
        paymentWithBalanceAmount = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult $requestCode $resultCode")
        // A result can arrive before the page was ever selected; it is then dropped.
        if (!this::presenter.isInitialized) {
            // презентер ещё не создан, обрабатывать нечего
            return
        }

        when (requestCode) {
            REQUEST_TRANSFER_FROM_ANOTHER_BANK -> {
                // Only the presence of blankId is checked, not resultCode; the amount is the one
                // stored by the last showData and may be null.
                val blankId = data?.getStringExtra("blankId")
                if (blankId != null) {
                    onAnotherBankCardAdded(paymentWithBalanceAmount)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With a registered card, the transfer opens with card transfer allowed; otherwise a dialog
     * offers to add a card first.
     */
    override fun onAnotherBankCardChecked(hasAnotherBankCard: Boolean, amount: Long?) {
        if (hasAnotherBankCard) {
            detailActivity.transfer(
                target = detailActivity.selectedBankProduct(),
                allowCardTransfer = true,
                amount = amount)
        } else {
            val mesDlg = MaterialDialog(context())
            mesDlg.message(
                text = "Нет ни одной зарегистрированной карты другого банка. Добавить карту?",
            )
            mesDlg.positiveButton(text = "Добавить") {
                onAddNewCardRequested()
            }
            mesDlg.negativeButton(text = "Отменить")
            mesDlg.show()
        }
    }

    /**
     * Uses the same request code, so a successful add returns a blankId that onActivityResult
     * turns into a transfer.
     */
    private fun onAddNewCardRequested() {
        // открываем форму добавления карты другого банка
        BankProductsFacade.addAnotherBankCard(
            intentStarter = this,
            requestCode = REQUEST_TRANSFER_FROM_ANOTHER_BANK,
            options = null
        )
    }

    private fun onAnotherBankCardAdded(amount: Long?) {
        // запускаем форму перевода с признаком перевода с карты друого банка
        detailActivity.transfer(
            target = detailActivity.selectedBankProduct(),
            allowCardTransfer = true,
            amount = amount)
    }

    private fun takeCreditVacation() {
        val product = detailActivity.selectedBankProduct()
        // A missing product or idBlank becomes an empty string, and the call is still made.
        val idBlank: String = product?.idBlank.orEmpty()
        BankProductsFacade.takeCreditVacation(this, REQUEST_TAKE_CREDIT_VACATION, idBlank)
    }

    companion object {
        /**
         * Request codes passed to started activities; only 101 is handled in onActivityResult.
         */
        private const val REQUEST_TRANSFER_FROM_ANOTHER_BANK = 101
        private const val REQUEST_TAKE_CREDIT_VACATION = 102
    }
}
