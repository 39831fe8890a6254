package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model

import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.utils.FieldValuesValidator
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankAction
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank

class CardOfferOnlineBlankDto : BaseBlankDto {
    private var id: String? = null
    private var status: String? = null
    private var productName: String? = null
    private var productType: String? = null
    private var creditLimit: Long? = null
    private var imageId: String? = null
    private var maskedCardNumber: String? = null
    private var popUpMessage: String? = null
    private var courierAddress: String? = null
    private var department: Office? = null
    private var gracePeriod: String? = null
    private var maxProductLimit: Long? = null
    private var purchaseRate: Float? = null
    private var cashRate: Float? = null
    private var actions: List<BlankActionDto>? = null

    override fun isValid(): Boolean {
        // All three checks go to one validator, and its result is read once at the end, so one
        // false check fails the whole blank.
        return FieldValuesValidator("CardOnlineBlankDto").apply {
            checkNotNull(id, "id")
            checkNotNull(status, "statusCode")
            check(BlankStatus.fromServerValue(status) != BlankStatus.WRONG_VALUE, "unknown status: $status")
        }.isValid()
    }

    /**
     * Missing id, productName, productType and maskedCardNumber become empty strings, and a
     * missing popup message gets a fixed placeholder. Limits, rates, imageId and grace period stay
     * nullable. Each action's type goes through BlankAction.fromServerValue, so two actions give a
     * list of two values.
     */
    override fun toDomain(): CardOfferOnlineBlank {
        return CardOfferOnlineBlank(
                id = id ?: "",
                status = BlankStatus.fromServerValue(status),
                productName = productName ?: "",
                productType = productType ?: "",
                creditLimit = creditLimit,
                imageId = imageId,
                maskedCardNumber = maskedCardNumber ?: "",
                popupMessage = popUpMessage ?: "Нет данных",
                courierAddress = courierAddress,
                office = department?.createOfficeData(),
                gracePeriod = gracePeriod,
                maxProductLimit = maxProductLimit,
                purchaseRate = purchaseRate,
                cashRate = cashRate,
                actions = actions?.map { BlankAction.fromServerValue(it.type) } ?: emptyList()
        )
    }
}
