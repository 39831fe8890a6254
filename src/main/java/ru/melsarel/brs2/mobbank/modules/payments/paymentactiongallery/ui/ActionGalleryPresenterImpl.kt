/*
 * Base presenter for a payment screen's action gallery. It tracks the chosen ActionKind, pushes
 * the matching button caption and transfer-time visibility on each change, and on confirmation
 * routes to execution, scheduled or recurring creation, template creation or autopay. The view is
 * held weakly, attached by onViewCreate and cleared by onViewDestroy, so each view call is skipped
 * while none is attached. Subclasses supply execution, error display and the recurring detail
 * rows.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui

import com.google.gson.Gson

import java.lang.ref.WeakReference

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentType
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams

import timber.log.Timber

abstract class ActionGalleryPresenterImpl<T : BasePaymentData>(
    var paymentData: T,
    private val gson: Gson
) : ActionGalleryPresenter {

    /**
     * A WeakReference keeps the presenter from holding a destroyed view alive; galleryView returns
     * null once the view is detached or collected.
     */
    private var viewRef: WeakReference<ActionGalleryView>? = null
    private fun setGalleryView(view: ActionGalleryView?) {
        this.viewRef = view?.let(::WeakReference)
    }

    private val galleryView: ActionGalleryView? get() = viewRef?.get()
    /**
     * Starts at NULL, so the first real selection always counts as a change; confirming while it
     * is still NULL only logs.
     */
    protected var selectedAction: ActionKind = ActionKind.NULL
    protected var actionsList: List<ActionKind> = arrayListOf()

    fun onViewCreate(galleryView: ActionGalleryView) {
        setGalleryView(galleryView)
    }

    fun onViewDestroy() {
        setGalleryView(null)
    }

    override fun onActionSelected(actionKind: ActionKind) {
        Timber.d("... onActionSelected: $actionKind")
        // Picking the kind that is already selected is ignored, so nothing is pushed to a newly
        // attached view until a different kind is chosen.
        if (actionKind != selectedAction) {
            selectedAction = actionKind
            // The caller text for EXECUTE is fixed here as "Перевести"; every other kind takes its
            // own caption from ActionKind.
            galleryView?.setConfirmButtonCaption(actionKind.buttonCaption("Перевести"))

            // Only EXECUTE shows the transfer-time info; every other kind hides it.
            when (selectedAction) {
                ActionKind.EXECUTE -> galleryView?.showTransferTimeInfo()
                else -> galleryView?.hideTransferTimeInfo()
            }
        }
    }

    /**
     * SCHEDULE and REPEAT both end in doCreateRecurringPayment and differ only in the
     * RecurringPaymentType they pass.
     */
    override fun onActionConfirmed() {
        when (selectedAction) {
            ActionKind.EXECUTE -> onExecuteActionConfirmed()
            ActionKind.SCHEDULE -> onCreateScheduledPaymentRequested()
            ActionKind.REPEAT -> onCreateRecurringPaymentRequested()
            ActionKind.TEMPLATE -> onCreateTemplateRequested()
            ActionKind.AUTOPAY -> onCreateAutoPaymentRequested()
            else -> Timber.d("... unknown actionKind: $selectedAction")
        }
    }

    /**
     * Open so that a subclass can report an action other than the stored selection.
     */
    open fun selectedAction(): ActionKind = selectedAction
    abstract fun onExecuteActionConfirmed()
    abstract fun showValidationResultErrors(result: ValidationResult)

    private fun onCreateScheduledPaymentRequested() {
        doCreateRecurringPayment(RecurringPaymentType.SCHEDULED)
    }

    private fun onCreateRecurringPaymentRequested() {
        doCreateRecurringPayment(RecurringPaymentType.RECURRING)
    }

    /**
     * Validates without the remains and limits checks, since a scheduled or recurring payment is
     * executed later; on errors it stops before building params.
     */
    private fun doCreateRecurringPayment(type: RecurringPaymentType) {
        val validationParams = PaymentDataValidationParams(
            checkRemains = false,
            checkOperationLimits = false
        )

        val validationResult = paymentData.validate(validationParams)
        if (validationResult.hasErrors()) {
            showValidationResultErrors(validationResult)
            return
        }

        // The whole payment is serialized by Gson as an OperationDocument JSON string, which
        // travels in the params together with the amount and the subclass's detail rows converted
        // to DTOs.
        val operationDocumentJson = gson.toJson(OperationDocument.createFrom(paymentData))

        val operationInfoList = buildRecurringOperationInfoList().map {
            it.toDto()
        }

        // The source ids come from the document this payment was created from; fromTemplateId is
        // non-null only when that document itself has a createdFromTemplate.
        val params = CreateRecurringPaymentActivityParams(
            type,
            paymentData.amountValue,
            operationInfoList,
            operationDocumentJson,
            fromOperationDocumentId = paymentData.createdFromOperationDocument?.id,
            fromTemplateId = paymentData.createdFromOperationDocument?.createdFromTemplate?.id
        )

        // If no view is attached, the built params are dropped.
        galleryView?.createRecurringPayment(params)
    }

    /**
     * Rows describing the payment for the recurring-creation flow; each one is converted with
     * toDto() before it is passed on.
     */
    abstract fun buildRecurringOperationInfoList(): List<DetailItem>

    /**
     * Validates without the remains and limits checks, then only opens template creation if
     * paymentData produced params; null params end silently.
     */
    fun onCreateTemplateRequested() {
        val validationParams = PaymentDataValidationParams(
            checkRemains = false,
            checkOperationLimits = false
        )
        val validationResult = paymentData.validate(validationParams)
        if (validationResult.hasErrors()) {
            showValidationResultErrors(validationResult)
            return
        }

        // Gson is passed in so that the template params can carry a serialized form of the
        // payment.
        val params = paymentData.createSaveOrUpdateTemplateParams(gson)

        if (params != null) {
            galleryView?.createTemplate(params)
        }
    }

    /**
     * This default only logs, so confirming AUTOPAY does nothing unless a subclass overrides it.
     */
    open fun onCreateAutoPaymentRequested() {
        Timber.d("THIS METHOD IS NOT IMPLEMENTED, OVERRIDE IT")
    }
}
