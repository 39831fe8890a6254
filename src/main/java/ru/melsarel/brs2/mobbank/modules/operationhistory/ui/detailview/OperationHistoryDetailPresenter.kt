/*
 * Drives the detail screen for one operation-history entry. The first resume after view creation
 * loads bank info, then the operation document, and then sets which panels and buttons are
 * visible. Bank-info loading, document loading and policy e-mail sending share one RxJava 1
 * subscription. PDF sharing uses a separate RxJava 2 disposable, and a successful download is
 * cached in pdfLoadResult. The cached file is reused by later share requests and deleted when the
 * view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview

import android.content.Context
import android.util.Patterns

import com.google.gson.Gson

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.io.File

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.SendPolicyParams
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PayInsurancePolicyDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilderProvider
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class OperationHistoryDetailPresenter(
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val loadPdf: dagger.Lazy<LoadOperationDetailPdf>,
    private val app: BaseApplication,
    val appProperties: AppProperties,
    private val context: Context,
    private val gson: Gson,
) : BasePresenter<OperationHistoryDetailView>() {

    /**
     * Each request that uses this field unsubscribes the previous one first, so only the most
     * recent request can deliver results to the view.
     */
    private var subscription: Subscription? = null
    /**
     * An empty string means no document was selected, and in that case no load is ever scheduled.
     */
    private var selectedDocumentId: String = ""
    /**
     * Starts as an already-empty disposable so that dispose() can be called unconditionally before
     * the first download.
     */
    private var loadPdfDisposable: Disposable = Disposables.empty()

    /**
     * A Success value points to a file on disk, which later share requests reuse and which
     * deletePdf removes.
     */
    private var pdfLoadResult: FileLoadResult = FileLoadResult.Null

    val closeAction = Action("Закрыть") {
        view?.exit()
    }

    /**
     * This is assigned only when the document load succeeds, so every method that reads it
     * requires that load to have finished.
     */
    private lateinit var operationDocument: OperationDocument

    /**
     * Starts as DEFAULT, so share details built before bank info arrives use the default bank
     * data.
     */
    private var bankInfo: BankInfo = BankInfo.DEFAULT

    override fun onViewCreate(view: OperationHistoryDetailView) {
        super.onViewCreate(view)

        // A missing document and a null id both become the empty string.
        selectedDocumentId = view.getSelectedDocument()?.id ?: ""
        if (selectedDocumentId.isEmpty()) {
            Timber.d("Не указан id документа")
            return
        }

        // Loading is deferred to the next resume, and loadBankInfo clears this handler so that
        // later resumes do not reload.
        setOnResumeHandler { loadBankInfo() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        loadPdfDisposable.dispose()
        // Runs after cancelling the download so the cached PDF is not left on disk.
        deletePdf()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        this.view?.exit()
    }

    /**
     * Uses whichever bankInfo is current, which is DEFAULT until the bank-info load succeeds.
     */
    fun buildOperationInfoListForShare(
        context: Context,
        operationDocument: OperationDocument
    ): List<DetailItem> =
        OperationDetailBuilderProvider.getFor(context, operationDocument, bankInfo).buildDetail()

    /**
     * Загружает информацию о банке, после чего загружает документ операции
     */
    private fun loadBankInfo() {
        setOnResumeHandler(null)
        subscription?.unsubscribe()
        view?.showProgress()
        // The document load starts only after bank info arrives, so showData always receives
        // loaded bank info. On failure the user can close the screen or retry the whole chain.
        subscription = (app as BrsMobileApp).bankInfoComponent.bankInfoDataManager()
            .load()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bankInfo = it
                loadOperationDocument()
            }, {
                Timber.e(it)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                val retryAction = Action("Повторить") { loadBankInfo() }
                view?.showError(ErrorData(errorDescription, closeAction, retryAction))
            })
    }


    /**
     * Follows the same pattern as loadBankInfo, but retry reruns only the document load and keeps
     * the bankInfo already loaded.
     */
    private fun loadOperationDocument() {
        setOnResumeHandler(null)
        subscription?.unsubscribe()
        view?.showProgress()
        subscription = operationHistoryDataManager.loadOperationDocument(selectedDocumentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                operationDocument = it
                showOperationDocument()
            }, {
                Timber.e(it)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                val retryAction = Action("Повторить") { loadOperationDocument() }
                view?.showError(ErrorData(errorDescription, closeAction, retryAction))
            })
    }

    private fun showOperationDocument() {

        // Repeating from a template needs both template support and executability. Sharing needs
        // the document to be share-enabled and in the EXECUTED state.
        val canBeRepeatedFromTemplate =
            operationDocument.isRepeatFromTemplateSupported() && operationDocument.canBeExecuted()
        val canBeShared = operationDocument.isShareDocumentEnabled() && operationDocument.state == OperationState.EXECUTED
        val canBeExecuted = operationDocument.canBeExecuted()

        view?.showData(operationDocument, bankInfo)
        if (canBeRepeatedFromTemplate) {
            view?.showSaveTemplatePanel()
        } else {
            view?.hideSaveTemplatePanel()
        }
        if (canBeShared) {
            view?.showSharePanel()
        } else {
            view?.hideSharePanel()
        }
        if (canBeExecuted) {
            view?.showExecuteButton()
        } else {
            view?.hideExecuteButton()
        }

        // The policy-sending panel appears only for executed insurance payments. The e-mail field
        // is pre-filled only when the policy holder has an address.
        if (operationDocument is PayInsurancePolicyDocument &&
            operationDocument.state == OperationState.EXECUTED) {
            val holderEMail = (operationDocument as PayInsurancePolicyDocument).policy.holder?.email
            if (holderEMail != null) {
                view?.showEMail(holderEMail)
            }
            view?.setConfirmButtonCaption("Отправить")
            view?.showSendPolicyPanel()
        }

    }

    fun sendPolicyToEMail() {
        // Returns silently when there is no view or no entered text. The address must match
        // Android's EMAIL_ADDRESS pattern in full.
        val holderEMail = view?.getEnteredEMail() ?: return
        if (!Patterns.EMAIL_ADDRESS.toRegex().matches(holderEMail)) {
            view?.showEMailError("Проверьте адрес электронной почты")
            return
        }

        // Documents that are not insurance payments are ignored after validation.
        val paiInsDoc = operationDocument as? PayInsurancePolicyDocument ?: return
        val uc = (context as BrsMobileApp).bankUserComponent!!
            .plusInsuranceComponent().sendPolicyUseCase()
        view?.showProgress()
        val params = SendPolicyParams(paiInsDoc.policy.id, holderEMail)
        // Reusing the shared subscription means sending cancels any load still running, and a
        // later load cancels the send.
        this.subscription?.unsubscribe()
        // There is no subscribeOn here, so the execution thread is chosen by the use case, and
        // only the result handling is moved to the main thread.
        this.subscription = uc.execute(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure both return to the data panel and differ only in the toast
                // shown.
                view?.showDataPanel()
                view?.showToast("Выполнено успешно")
            }, { e ->
                Timber.e(e)
                view?.showDataPanel()
                view?.showToast("Ошибка при отправке")
            })
    }

    fun onSaveTemplate() {
        val params = getSaveOrUpdateTemplateParams()
        if (params != null) {
            view?.showSaveTemplateDialog(params)
        }
    }

    /**
     * Serializes the whole document to JSON with Gson. If serialization throws, the error is
     * logged and null is returned, so onSaveTemplate shows no dialog.
     */
    fun getSaveOrUpdateTemplateParams(): SaveOrUpdateTemplateParams? {
        val serializedOperationDocument = try {
            gson.toJson(operationDocument)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        return SaveOrUpdateTemplateParams(
            serializedOperationDocument,
            operationDocument.id,
            null,
            null
        )
    }

    fun onShareOperationDocumentRequested() {
        val view = this.view ?: return
        // The choice uses the document held by the view, not this presenter's field. Because of
        // the comparison with true, a null flag leads to the local share path.
        val document = view.operationDocument() ?: return
        if (document.canGetShareDocFromServer == true) {
            onLoadDetailPdfRequested()
        } else {
            view.shareLocalOperationDocument()
        }
    }

    /**
     * The first share request downloads the PDF. If it succeeds, the result is cached, and a
     * second request shares the same file without a network call.
     */
    private fun onLoadDetailPdfRequested() {
        val pdfLoadResult = this.pdfLoadResult
        if (pdfLoadResult is FileLoadResult.Success) {
            val file = File(pdfLoadResult.fileName)
            view?.shareServerOperationDocument(file)
            return
        }
        val pdf = loadPdf.get()
        loadPdfDisposable.dispose()
        view?.showShareProgress()
        // A null document id is passed to the interactor as an empty string.
        loadPdfDisposable = pdf(operationDocument.id ?: "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Non-success results are cached too, but only Success short-circuits, so the next
                // share request downloads again.
                this.pdfLoadResult = it
                if (it is FileLoadResult.Success) {
                    view?.showShareButton()
                    val file = File(it.fileName)
                    view?.shareServerOperationDocument(file)
                } else {
                    onPdfLoadError()
                }
            }, {
                // A stream error resets the cache to Null, so the next share request retries the
                // download.
                this.pdfLoadResult = FileLoadResult.Null
                Timber.e(it)
                onPdfLoadError()
            })
    }

    /**
     * Every failure path falls back to a local share and restores the share button. Debug builds
     * additionally show a toast.
     */
    private fun onPdfLoadError() {
        if (appProperties.IS_DEBUG) {
            view?.showToast("Видно только при отладке: ошибка загрузки файла")
        }
        view?.shareLocalOperationDocument()
        view?.showShareButton()
    }

    private fun deletePdf() {
        val pdfLoadResult = this.pdfLoadResult
        if (pdfLoadResult !is FileLoadResult.Success) {
            return
        }
        try {
            // Any exception is only logged, so destruction continues even if the file cannot be
            // removed.
            File(pdfLoadResult.fileName).delete()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
