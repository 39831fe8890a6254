/*
 * AccountOfferRequestDocument is a non-transactional document that carries an offer, an operation
 * type and a raw confirmation type. The SerializedName annotation maps the confirmType key onto
 * confirmTypeStr, and getConfirmType turns that raw string into a ConfirmationOperationType.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.account

import com.google.gson.annotations.SerializedName

import java.util.Locale

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.mobbank.modules.offers.server.model.AccountOfferDto
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.NonTransactionalDocument

import timber.log.Timber

class AccountOfferRequestDocument : NonTransactionalDocument() {
    var offer: AccountOfferDto? = null
        private set

    var operationType: String? = null
        private set

    @SerializedName("confirmType")
    private var confirmTypeStr: String? = null

    /**
     * The value is trimmed and uppercased first, so " apin " becomes APIN. A null value gives
     * APIN, and an unknown name makes valueOf throw, which is logged and also gives APIN.
     */
    fun getConfirmType(): ConfirmationOperationType =
        try {
            val value = confirmTypeStr?.trim()?.uppercase(Locale.getDefault())
            if (value != null) {
                ConfirmationOperationType.valueOf(value)
            } else {
                ConfirmationOperationType.APIN
            }
        } catch (e: Exception) {
            Timber.e(e, "Get operation confirm type error, value: $confirmTypeStr")
            ConfirmationOperationType.APIN
        }
}
