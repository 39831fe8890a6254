package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model

import java.util.UUID

import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.utils.FieldValuesValidator
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankAction
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.TargetProductInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.TargetProductInfoDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.toDomain

class CashCreditOnlineBlankDto : BaseBlankDto {
    private var id: String? = null
    private var monthlyPayment: Long? = null
    private var productName: String? = null
    private var status: String? = null
    private var period: Int? = null
    private var amount: Long? = null
    private var currency: String? = null
    private var imageId: String? = null
    private var popUpMessage: String? = null
    private var interestRate: Float? = null
    private var assurance: Boolean? = null
    private var notification: Boolean? = null
    private var targetProduct: TargetProductInfoDto? = null
    private var department: Office? = null
    private var actions: List<BlankActionDto>? = null

    override fun isValid(): Boolean {
        val fieldValuesValidator = FieldValuesValidator("CashCreditOnlineBlankDto").apply {
            checkNotNull(id, "id is null")
        }
        // Example: with id null the method stops here, and status is never parsed.
        if (!fieldValuesValidator.isValid()) return false

        // The local copy shadows the field, so the status is parsed once and reused by the checks
        // below.
        val status = BlankStatus.fromServerValue(this.status)
        with(fieldValuesValidator) {
            check(status != BlankStatus.WRONG_VALUE, "statusValue: WRONG_VALUE")
        }
        if (!fieldValuesValidator.isValid()) return false

        // Period and amount are required for every status.
        with(fieldValuesValidator) {
            checkNotNull(period, "period")
            checkNotNull(amount, "amount")

            // These two checks take the APPROVED test alongside their condition, tying
            // interestRate and a valid targetProduct to approved blanks.
            check(status == BlankStatus.APPROVED, interestRate != null, "interestRate")
            // The !! is needed because Kotlin cannot smart-cast a mutable property; the null test
            // before && makes it hold here.
            check(status == BlankStatus.APPROVED, targetProduct != null && targetProduct!!.isValid, "targetProduct")
        }

        return fieldValuesValidator.isValid()
    }

    /**
     * A missing id becomes a random UUID, so two calls give different ids. Payment, period and
     * amount default to 0, rate to 0f, currency to "RUR", flags to false and the target product to
     * TargetProductInfo.NULL. Unlike the card blank, popupMessage stays null.
     */
    override fun toDomain(): CashCreditOnlineBlank {
        return CashCreditOnlineBlank(
                id = id ?: UUID.randomUUID().toString(),
                monthlyPayment = monthlyPayment ?: 0,
                productName = productName ?: "",
                status = BlankStatus.fromServerValue(status),
                period = period ?: 0,
                amount = amount ?: 0,
                currency = currency ?: "RUR",
                imageId = imageId,
                popupMessage = popUpMessage,
                interestRate = interestRate ?: 0f,
                isAssuranceSelected = assurance ?: false,
                isNotificationSelected = notification ?: false,
                targetProduct = targetProduct?.toDomain() ?: TargetProductInfo.NULL,
                office = department?.createOfficeData(),
                actions = actions?.map { BlankAction.fromServerValue(it.type) } ?: emptyList()
        )
    }
}
