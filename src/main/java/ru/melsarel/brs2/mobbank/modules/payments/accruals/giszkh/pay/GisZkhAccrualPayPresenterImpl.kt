/*
 * Presenter for the GIS ZKH accrual payment screen. It reads the accrual info from the view,
 * starts the use case with itself as the output, and passes user actions (up, back, source choice,
 * confirm) on to the use case. The use case then calls the output methods here. These switch the
 * view between its progress, error, success, confirmation and data-entry panels, usually by hiding
 * all panels and showing one, and they toggle the confirm and share menu items. Fee display goes
 * through a FeePanelHelper, and the presenter stays registered on the default EventBus from setup
 * until the view is destroyed so that OTP events reach it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay

import android.content.Intent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.layoutInflater
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.GisZkhPayUseCaseContract
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

/**
 * Serves as the use case output, the fee view and the screen presenter all at once, so every
 * callback ends up as a change to the same attached view.
 */
class GisZkhAccrualPayPresenterImpl(
        private val useCase: GisZkhPayUseCaseContract.Input
) : GisZkhPayUseCaseContract.Output, BaseV2Presenter<GisZkhAccrualPayView>(), FeeView, GisZkhAccrualPayPresenter {
    private val logger = LoggerFactory.accrualsLogger()
    /**
     * Stays null until onViewCreate finds accrual info. The fee methods below call it with ?. so
     * they do nothing before that point or after an early exit.
     */
    private var mFeePanelHelper: FeePanelHelper? = null

    override val defaultGisZkhContractorId: Int
        get() = R.id.g_accruals_item_giszkh

    override fun onViewCreate(view: GisZkhAccrualPayView) {
        super.onViewCreate(view)
        val accrualInfo = view.getAccrualInfo()
        // Without accrual info the screen is cancelled before the helper is built, before EventBus
        // registration and before the use case starts.
        if (accrualInfo == null) {
            logger.w("accrualInfo is null, exit")
            this.exitCanceled()
            return
        }

        // The helper's exit request always cancels the screen, whatever resultCode and intent it
        // passes.
        mFeePanelHelper = object : FeePanelHelper(view.feePanel()) {
            override fun exit(resultCode: Int, intent: Intent?) {
                this@GisZkhAccrualPayPresenterImpl.exitCanceled()
            }
        }
        // Registration lets onOtpReceived receive OtpReceivedEvent posts on the main thread.
        EventBus.getDefault().register(this)

        // Comes last because the use case may call back at once, for example into showFee, and
        // those calls need mFeePanelHelper to be set already.
        useCase.init(this, accrualInfo)
    }

    override fun onViewDestroy() {
        // Unregisters before the base teardown so the bus stops delivering to this presenter once
        // the view is gone.
        EventBus.getDefault().unregister(this)
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun onSourceSelected(bankProductInfo: BankProductInfo) {
        useCase.onSourceSelected(bankProductInfo)
    }

    override fun onConfirmed() {
        useCase.onConfirmed()
    }

    /**
     * Turns the confirm menu item back on, since the progress and error states hide it.
     */
    override fun showViewState(viewState: ViewState) {
        view?.let {
            it.showViewState(viewState)
            it.showConfirmMenuItem()
        }
    }

    override fun showEnterDataView() {
        view?.let {
            it.showEnterDataView()
            it.showConfirmMenuItem()
        }
    }

    /**
     * The confirm item is always hidden. The transition and panel swap run only when the progress
     * panel is not yet visible, so repeated calls do not replay the animation.
     */
    override fun showProgress(inProgress: Boolean) {
        view?.let {
            it.hideConfirmMenuItem()
            if (!it.progressPanel().isVisible()) {
                it.beginDelayedTransition()
                it.hideAll()
                it.progressPanel().show()
            }
        }
    }

    override fun showError(errorData: ErrorData) {
        view?.let {
            it.beginDelayedTransition()
            it.hideAll()
            it.hideConfirmMenuItem()
            ErrorsHelper.showErrorPanel(it.errorPanel(), errorData)
        }
    }

    /**
     * Replaces every panel with the success panel. Its main button exits with success and a null
     * intent, and the share item appears only when params is non-null.
     */
    override fun showSuccess(title: String, description: String, buttonText: String, detail: List<DetailItem>, params: ShareOperationResultParams?) {
        view?.let {
            it.beginDelayedTransition()
            it.hideAll()
            SuccessPanelHelper.showSuccess(
                    successPanel = it.successPanel(),
                    title = title,
                    description = description,
                    mainAction = Action(buttonText, action = { it.exitSuccess(null) }),
                    detailItems = detail,
                    layoutInflater = it.successPanel().context.layoutInflater
            )
            params?.let { params -> it.showShareMenuItem(params) }
        }
    }

    override fun exitSuccess() {
        view?.exitSuccess(null)
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun showPleaseWaitMessage() {
        view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    override fun showQPSRejectedErrorMessage() {
    }

    override fun clearValidationErrors() {
        view?.amountEnterPanel()?.showError(null)
    }

    /**
     * Sets the amount field error from the "AMOUNT" key. A dialog is always shown, using the first
     * message not tied to a control or, if there is none, the fixed fallback text. An error only
     * under "AMOUNT" therefore shows both the field error and the fallback dialog.
     */
    override fun showValidationError(validationResult: ValidationResult) {
        view?.let {
            validationResult.get("AMOUNT")?.let { message ->
                it.amountEnterPanel().showError(message)
            }
            val message = validationResult.getNoControlKeyErrorMessages().firstOrNull()
                    ?: "Проверьте данные"
            it.showMessageDialog(message, null)
        }
    }

    override fun showRequestConfirmationCodeError() {
        view?.showToast("Ошибка при запросе кода подтверждения")
    }

    override fun showOperationConfirmSettings() {
        view?.showOperationConfirmSettings()
    }

    /**
     * Shows a fixed message in the error panel when the use case reports no source products.
     */
    override fun showEmptySourceListMessage() {
        view?.let {
            it.beginDelayedTransition()
            it.hideAll()
            ErrorsHelper.showErrorPanel(
                    it.errorPanel(),
                    "Отсутствуют продукты-источники для данной операции"
            )
        }
    }

    override fun showSourceRemainsError() {
        view?.amountEnterPanel()?.showError("Недостаточно средств на счёте")
    }

    /**
     * Passing null clears whatever error the amount panel holds, including one set by
     * showValidationError.
     */
    override fun hideSourceRemainsError() {
        view?.amountEnterPanel()?.showError(null)
    }

    /**
     * Hides all panels and shows the confirmation view. Its listeners send the confirmation result
     * and requests for a first or a new code back to the use case.
     */
    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        view?.let {
            it.beginDelayedTransition()
            it.hideAll()

            it.confirmOperationView().showData(bankOperationResult, confirmationParams, object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    useCase.onOperationConfirmed(result)
                }
            }, object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    useCase.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
                }

                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
                }
            })
        }
    }

    /**
     * Returns null while no view is attached.
     */
    override fun operationConfirmationView(): OperationConfirmationView? {
        return view?.confirmOperationView()
    }

    override fun showFeeLoading() {
        mFeePanelHelper?.showFeeLoading()
    }

    override fun showFee(data: FeeViewData) {
        mFeePanelHelper?.showFee(data)
    }

    override fun showFeeError(text: String) {
        mFeePanelHelper?.showFeeError(text)
    }

    override fun hideFeePanel() {
        mFeePanelHelper?.hideFeePanel()
    }

    /**
     * Exits as cancelled no matter which result code or intent is passed.
     */
    override fun exit(resultCode: Int, intent: Intent?) {
        exitCanceled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super<GisZkhPayUseCaseContract.Output>.onOtpReceived(event)
    }
}
