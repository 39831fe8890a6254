/*
 * Runs the flow that attaches a card to the client's phone number. init loads the eligible cards,
 * then loads the agreement and phone number in parallel and merges them into one view model.
 * prepare turns the stored choices into a confirmation screen, and execute runs the confirmed
 * operation and returns receipt rows. The mutable data object is shared state that init replaces.
 * onCardSelected, prepare and execute all read it, so init should complete before they are used.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.usecase

import android.content.Context

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasAgreement
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasTurnOnViewData
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

import rx.Single

class VisaAliasTurnOnUseCase(
    private val context: Context,
    private val clientInfoRepository: ClientInfoRepository,
    private val visaAliasRepository: VisaAliasRepository,
    private val bankProductsDataManager: BankProductsDataManager,
    private val sessionManager: SessionManager,
) {

    /**
     * Holds the preselected card, which is null when no idBlank matched, and every card the
     * current view mode allows.
     */
    private data class BankProductsResult(
        val selected: BankProductInfo?,
        val candidates: List<BankProductInfo>,
    )

    /**
     * Starts as NULL and is replaced only by init. Later calls mutate its fields in place.
     */
    var data: VisaAliasTurnOnData = VisaAliasTurnOnData.NULL
        private set

    fun init(idBlank: String?, viewMode: ViewMode): Single<VisaAliasTurnOnViewData> {
        // This must happen before initViewData, because loadBankProducts reads data.viewMode
        // inside its map.
        data = VisaAliasTurnOnData(viewMode)
        return initViewData(idBlank)
    }

    private fun initViewData(idBlank: String?): Single<VisaAliasTurnOnViewData> {
        // Products load first and must succeed. Then zip waits for both the agreement and the
        // phone lookups, and an error in any of the three fails the whole Single.
        return loadBankProducts(idBlank)
            .flatMap { result ->
                Single.zip(
                    Single.just(result),
                    loadVisaAgreement(result),
                    loadClientPhoneNumber()
                ) { bankProductsResult, agreement, phoneNumber ->
                    createViewData(bankProductsResult, agreement, phoneNumber)
                }
            }
    }

    private fun createViewData(
        result: BankProductsResult,
        agreement: VisaAliasAgreement,
        phoneNumber: String,
    ): VisaAliasTurnOnViewData {
        // first() cannot throw here, because loadBankProducts already failed on an empty candidate
        // list. For example, SELECTED_WITH_CANDIDATES with a null idBlank falls back to the first
        // allowed card.
        val selected = result.selected ?: result.candidates.first()
        data.source = selected
        val formatted = PhoneNumberHelper.formatPhoneNumber(phoneNumber)
        // The raw number is kept in phoneNumber, while the receipt and the view show only the
        // formatted, masked form.
        data.maskedPhoneNumber = PhoneNumberHelper.maskPhoneNumber(formatted)
        data.phoneNumber = phoneNumber
        return VisaAliasTurnOnViewData(
            viewMode = data.viewMode,
            selected = selected,
            candidates = result.candidates,
            maskedPhoneNumber = data.maskedPhoneNumber,
            agreement = agreement,
        )
    }

    private fun loadBankProducts(idBlank: String?): Single<BankProductsResult> =
        bankProductsDataManager.getBankProductsInfo()
            .map { it.bankProducts }
            .map { products ->
                val preparedProducts = when (data.viewMode) {
                    // This mode expects a non-null idBlank. With null, the filter throws a
                    // NullPointerException as soon as it checks any allowed card, and that fails
                    // the Single.
                    ViewMode.SELECTED_ONLY -> products
                        .filter { it.isVisaAliasAllowed }
                        .filter { it.idBlank == idBlank!! }

                    ViewMode.SELECTED_WITH_CANDIDATES -> products
                        .filter { it.isVisaAliasAllowed }
                }
                // This is null when idBlank is null or no allowed card has that id.
                val preselected = idBlank?.let { preparedProducts.find { it.idBlank == idBlank } }
                if (data.viewMode == ViewMode.SELECTED_WITH_CANDIDATES) {
                    // Only the candidates mode remembers which card was preselected, and it stores
                    // null when none was.
                    data.initiallySelectedCardId = preselected?.idBlank
                }
                BankProductsResult(preselected, preparedProducts)
            }
            .doOnSuccess {
                // An exception thrown in doOnSuccess reaches subscribers as onError, so the screen
                // gets an error instead of an empty list.
                if (it.candidates.isEmpty()) {
                    throw IllegalStateException("Отсутствуют карты, доступные к подключению")
                }
                if (data.viewMode == ViewMode.SELECTED_ONLY && it.selected == null) {
                    throw IllegalStateException("Указанная карта не найдена")
                }
            }

    private fun loadVisaAgreement(result: BankProductsResult): Single<VisaAliasAgreement> =
        visaAliasRepository.loadVisaAliasAgreement(
            aliasType = data.aliasType,
        )

    internal fun loadClientPhoneNumber(): Single<String> =
        clientInfoRepository.loadClientPhoneNumber()
            .doOnSuccess {
                // Rejects an empty number so that formatting and masking always receive a value.
                if (it.isEmpty()) {
                    throw IllegalStateException("Номер телефона не найден")
                }
            }

    /**
     * Overrides the card chosen in init, so the request and the detail rows use the user's pick.
     */
    fun onCardSelected(bankProductInfo: BankProductInfo) {
        data.source = bankProductInfo
    }

    /**
     * Sends the whole data object, so source and phoneNumber must already be set by init.
     */
    fun prepare(): Single<ConfirmOperationData> =
        visaAliasRepository.createVisaAliasPrepare(data)
            .map { createConfirmOperationData(it) }

    /**
     * The receipt list is built eagerly when execute is called, since it is an argument to
     * Single.just. Its timestamp is therefore the call time, and a null source throws before the
     * request is even sent. Cached card details are cleared only after the operation succeeds, and
     * a failed deletion fails the result.
     */
    fun execute(confirmOperationResult: ConfirmOperationResult): Single<List<DetailItem>> =
        visaAliasRepository.createVisaAliasExecute(ExecuteOperationParams(confirmOperationResult))
            .flatMapCompletable { bankProductsDataManager.deleteCardDetails() }
            .andThen(Single.just(buildOperationInfoList(isExecuted = true)))

    private fun createConfirmOperationData(operation: BankOperation): ConfirmOperationData {
        val params = ConfirmOperationParams(
            title = "Подключение карты",
            buttonCaption = "Подключить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfoList(isExecuted = false),
            confirmationText = "Внимание! К указанному номеру мобильного телефона " +
                    "будет привязана новая карта.",
        )
        // The bank operation's transactionId becomes the confirmation operationId.
        return ConfirmOperationData(
            confirmType = operation.confirmType,
            operationType = operation.operationType,
            operationId = operation.transactionId,
            confirmOperationParams = params,
        )
    }

    /**
     * Rows come in a fixed order: the date (on the receipt only), the masked phone, the card name,
     * the masked card number, then the offer checkbox row. The !! calls throw if no card has been
     * stored.
     */
    private fun buildOperationInfoList(isExecuted: Boolean) = arrayListOf<DetailItem>().apply {
        if (isExecuted) {
            add("Дата и время", DateUtils.formatDateTimeSimple(Date()))
        }
        add("Номер телефона", data.maskedPhoneNumber)
        add("Наименование карты", data.source!!.productName)
        add("Номер карты", data.source!!.maskedCardNumber)
        add(
            DetailItem(
                "",
                value = "Я согласен с Офертой",
                leftImageParams = ImageParams.getAccentCheckBox24(context)
            )
        )
    }

}
