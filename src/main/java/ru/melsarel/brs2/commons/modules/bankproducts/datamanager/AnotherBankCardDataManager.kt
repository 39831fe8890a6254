package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

/**
 * Wraps AnotherBankCardApi so every call passes its server reply through checkForServerResultError
 * before subscribers see it; both methods keep that map step, so a reply the check rejects reaches
 * callers through that check rather than as ordinary data.
 */
class AnotherBankCardDataManager(private val anotherBankCardApi: AnotherBankCardApi) {

    /**
     * Добавляет карту в коллекцию привязанных карт
     * @param cardNumber номер карты
     * @param expiryDate дата окончания действия
     * @param cardName название
     * @return данные прикрепленной карты
     */
    fun addCard(cardNumber: String, expiryDate: String, cardName: String): Single<BankProduct> =
        anotherBankCardApi.addCard(cardNumber, expiryDate, cardName).map { checkForServerResultError(it) }

    /**
     * Удаляет привязанную карту
     * @param idBlank идентификатор привязанной карты
     * @return статус операции
     */
    fun deleteCard(idBlank: String): Single<ServerResult> =
        anotherBankCardApi.deleteCard(idBlank).map { checkForServerResultError(it) }
}
