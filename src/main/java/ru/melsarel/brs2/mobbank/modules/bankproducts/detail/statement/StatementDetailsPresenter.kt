/*
 * Drives a transaction detail screen. It loads full transaction details through the data manager;
 * when opened from a card, it first reads the card to get its NSPK values. It also shares the
 * operation, either as a PDF fetched from the server or through the view's local share.
 * onViewCreate must run first, because it sets the statement that the share path reads. The RxJava
 * 1 subscription (details) and the RxJava 2 disposable (PDF) are kept in fields, so a new request
 * replaces the old one and onViewDestroy cancels both. The last PDF result is cached: a repeat
 * share reuses the file, and destroy deletes it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import dagger.Lazy

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.io.File
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class StatementDetailsPresenter(private val dataManager: BankProductsDataManager,
                                private val loadPdf: Lazy<LoadTransactionDetailPdf>,
                                private val appProperties: AppProperties) : BasePresenter<StatementDetailView>() {

    /**
     * Set only on the card path from the card's data, then passed to the view with the loaded
     * details; a non-card load passes whatever is already stored, null at first.
     */
    private var nspkFlag: Boolean? = null
    private var nspkAgreementUrl: String? = null
    /**
     * Assigned in onViewCreate; a share request before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var statement: BankProductTransactionItem
    private var subscription: Subscription? = null

    /**
     * Starts as an empty disposable so dispose() can be called before any PDF load without a null
     * check.
     */
    private var loadPdfDisposable: Disposable = Disposables.empty()
    /**
     * Holds the outcome of the last PDF load; only a Success is reused for sharing and deleted on
     * destroy.
     */
    private var pdfLoadResult: FileLoadResult = FileLoadResult.Null

    override fun onViewCreate(view: StatementDetailView) {
        super.onViewCreate(view)
        statement = view.getStatement()

        // canGetShareDocFromServer is nullable, so only an explicit true shows the share panel.
        if (isServerOperationDocumentEnabled()) {
            view.showSharePanel()
        } else {
            view.hideSharePanel()
        }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()
        // При возврате в это состояние сбрасываем "крутилку", если загрузка не продолжается
        if (!subscription.isActive()) view?.hideProgress()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Both requests are cancelled before the PDF is deleted, so a download finishing
        // afterwards cannot overwrite the cached result.
        subscription?.unsubscribe()
        loadPdfDisposable.dispose()
        deletePdf()
        super.onViewDestroy(isFinishing)
    }

    fun loadDetailedStatementData(statement: BankProductTransactionItem, fromCard: Boolean) {
        // Если есть предыдущая подписка - надо ее отписать
        subscription?.unsubscribe()
        // Missing ids are sent as empty strings instead of stopping the request.
        val idBlank = statement.idBlank ?: ""
        val operationId = statement.operationId ?: ""

        view?.showProgress()

        val loadSingle: Single<out BankProductTransactionItem> =
                if (fromCard) {
                    // The card is fetched first, its NSPK values are stored as side effects, and
                    // only then are the details loaded for the same idBlank.
                    dataManager.getCardObservable(idBlank).toSingle()
                            .flatMap { card ->
                                nspkFlag = card.getNspkAgreementFlag()
                                nspkAgreementUrl = card.getNspkAgreementUrl()
                                dataManager.loadStatementDetails(idBlank, operationId, statement.currency ?: "", statement.date)
                            }
                } else {
                    dataManager.loadStatementDetails(idBlank, operationId, statement.currency ?: "", statement.date)
                }

        subscription = loadSingle
                // Установить паузу в четверть секунды
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    view?.showTransactionItemData(item, nspkFlag, nspkAgreementUrl)
                }, { e ->
                    Timber.e(e)
                    // On failure the view gets the statement that was passed in, so the screen
                    // still shows its summary fields.
                    view?.showTransactionItemData(statement)
                })
    }

    fun reloadStatementData(statement: BankProductTransactionItem, fromCard: Boolean) {
        // Clears the data manager's transaction log for this idBlank, then repeats the normal
        // load.
        dataManager.clearTransactionLog(statement.idBlank ?: "")
        loadDetailedStatementData(statement, fromCard)
    }

    fun buildOperationInfoListForShare(statement: BankProductTransactionItem):
            List<DetailItem> {
        val result = mutableListOf<DetailItem>()
        // Entries come out in the order time, amount, description; the amount line uses add rather
        // than addNotEmpty.
        result.addNotEmpty("Время операции", DateUtils.formatDateTimeSimple(statement.date))
        result.add("Сумма перевода", CurrencyAndNumbers.formatCurrencyAmountBold(
                statement.totalAmount, statement.currency))
        result.addNotEmpty("Описание", statement.location)
        return result
    }

    fun onShareOperationDocumentRequested(): Unit? {
        // Yields Unit on the server path, and otherwise the view call's result, which is null when
        // no view is attached.
        return if (isServerOperationDocumentEnabled()) {
            loadOperationDocument(statement)
        } else {
            view?.shareLocalOperationDocument()
        }
    }

    private fun isServerOperationDocumentEnabled(): Boolean {
        return statement.canGetShareDocFromServer == true
    }

    private fun loadOperationDocument(item: BankProductTransactionItem) {
        val documentPdfResult = pdfLoadResult
        // A previous successful download is shared again without a new request.
        if (documentPdfResult is FileLoadResult.Success) {
            val file = File(documentPdfResult.fileName)
            view?.shareServerOperationDocument(file)
            return
        }

        view?.showShareProgress()

        val loadOperationPdf = this.loadPdf.get()
        // A null date is sent as an empty string.
        val date = item.date?.let { DateUtils.yyyymmddDateFormatter.format(it) } ?: ""
        // Cancels any PDF load in flight so only the latest request delivers a result.
        loadPdfDisposable.dispose()
        loadPdfDisposable = loadOperationPdf(item.idBlank ?: "", item.operationId ?: "", date)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnEvent { loadResult, e -> view?.showShareButton() }
                .subscribe({
                    pdfLoadResult = it
                    if (it is FileLoadResult.Success) {
                        val file = File(it.fileName)
                        view?.shareServerOperationDocument(file)
                    } else {
                        onPdfLoadError()
                    }
                }, {
                    // Resetting to Null makes the next share request try the download again.
                    pdfLoadResult = FileLoadResult.Null
                    Timber.e(it)
                    onPdfLoadError()
                })
    }

    private fun onPdfLoadError() {
        // Only debug builds show the toast; every failure falls back to local sharing.
        if (appProperties.IS_DEBUG) {
            view?.showToast("Видно только при отладке: ошибка загрузки файла")
        }
        view?.shareLocalOperationDocument()
    }

    private fun deletePdf() {
        val fileName = pdfLoadResult
        if (fileName is FileLoadResult.Success) {
            try {
                val file = File(fileName.fileName)
                // The Boolean result of delete is ignored; exceptions such as a SecurityException
                // are only logged.
                file.delete()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
