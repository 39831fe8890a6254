/*
 * Drives turning off a Visa alias for one stored card. init loads the card and the client's phone
 * number in parallel into a shared mutable data object. prepare asks the repository for a delete
 * operation and wraps it in confirmation-screen parameters. execute runs the confirmed deletion,
 * then calls deleteCardDetails, then returns the result details. prepare and execute both read the
 * data that init fills, so init must complete first; otherwise they work on the empty placeholder.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.usecase

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.data.ConfirmationViewModelData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository

import rx.Completable
import rx.Single

class VisaAliasTurnOffUseCase(
    private val visaAliasRepository: VisaAliasRepository,
    private val clientInfoRepository: ClientInfoRepository,
    private val bankProductsDataManager: BankProductsDataManager,
    private val sessionManager: SessionManager) {

    /**
     * This field is replaced on every init and holds VisaAliasTurnOffData.NULL until the first
     * call.
     */
    private var data: VisaAliasTurnOffData = VisaAliasTurnOffData.NULL

    fun init(idBlank: String): Completable {
        // This assignment must come before the zip below, because loadBankProduct reads
        // data.idBlank.
        data = VisaAliasTurnOffData(idBlank)
        // If either load fails, the Completable fails and source and the phone fields keep their
        // defaults.
        return Single.zip(loadBankProduct(), loadClientPhoneNumber()) { it, phoneNumber ->
            data.source = it
            // The raw number is stored as it is; only the formatted copy is masked for display.
            val formattedPhoneNumber = PhoneNumberHelper.formatPhoneNumber(phoneNumber)
            data.phoneNumber = phoneNumber
            data.maskedPhoneNumber = PhoneNumberHelper.maskPhoneNumber(formattedPhoneNumber)
        }.toCompletable()
    }

    fun prepare(): Single<ConfirmationViewModelData> {
        return visaAliasRepository.deleteVisaAliasPrepare(data)
            .map { createConfirmOperationData(it) }
    }

    fun execute(confirmOperationResult: ConfirmOperationResult): Single<List<DetailItem>> {
        // If the execute call fails, deleteCardDetails is skipped and the error propagates.
        return visaAliasRepository.deleteVisaAliasExecute(ExecuteOperationParams(confirmOperationResult))
            .flatMapCompletable { bankProductsDataManager.deleteCardDetails() }
            .andThen(Single.just(buildOperationInfoList(true)))
    }

    private fun loadBankProduct(): Single<BankProductInfo> {
        return bankProductsDataManager.loadStoredBankProduct(data.idBlank)
            .map { it.createBankProductInfo() }
    }

    private fun loadClientPhoneNumber(): Single<String> {
        return clientInfoRepository.loadClientPhoneNumber()
    }

    private fun createConfirmOperationData(operation: BankOperation): ConfirmationViewModelData {
        // This local data shadows the field; buildOperationInfoList still reads the field.
        val data = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Отключить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfoList(false),
            confirmationText = "Внимание! Связка «номер телефона и номер карты» будет удалена."
        )
        return ConfirmationViewModelData(operation.toBankOperationResult(), data)
    }

    /**
     * For example, isExecuted false gives the phone, card name and card number entries, while true
     * puts a date-time entry before them.
     */
    private fun buildOperationInfoList(isExecuted: Boolean): MutableList<DetailItem> {
        val list = arrayListOf<DetailItem>()
        if (isExecuted)
            list.add("Дата и время", DateUtils.formatDateTimeSimple(Date()))
        list.add("Номер телефона", data.maskedPhoneNumber)
        list.add("Наименование карты", data.source.productName)
        list.add("Номер карты", data.source.maskedCardNumber)
        return list
    }
}
