/*
 * Non-transactional history entry whose issued-card data is read as a DTO under the issuedCardInfo
 * key and is exposed only in domain form.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.mobbank.modules.offers.datamanager.IssuedCardInfoDto
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.toDomain
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo

class DigitalCardOfferRequestDocument : NonTransactionalDocument() {
    // Данные об открытой карте
    @SerializedName("issuedCardInfo")
    private var issuedCardInfoDto: IssuedCardInfoDto? = null
    /**
     * Converts on every call. Missing data yields IssuedCardInfo.NULL, never null.
     */
    fun getIssuedCardInfo(): IssuedCardInfo{
        return issuedCardInfoDto?.toDomain() ?: IssuedCardInfo.NULL
    }
}
