/*
 * Maps the collected card application data into the parameters of the first, preparatory request.
 * Most fields are copied across directly. The delivery address is picked by delivery kind and
 * phones are looked up by kind. Bonus program values become okhttp request bodies keyed as
 * bonusParameters[name], and selected insurances are joined into one comma-separated ID string.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params

import java.io.File

import okhttp3.RequestBody

import ru.melsarel.brs2.commons.utils.toRequestBody
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData

/**
 * Конвертер исходных данных онлайн-заявки на кредитную карту в параметры запроса
 * для начальных подготовительных методов.
 */
class CardOnlineRequestDataToPrepareParamsConverter {
    /**
     * Конвертировать данные в параметры запроса.
     */
    fun convert(data: CardOnlineRequestData): CardOnlineRequestPrepareParams {
        val cardOfferId = data.cardOffer.id

        val isAgreementAccepted = data.isTermsAgreementAccepted

        val amount = data.creditLimit
        val avgProfit = data.monthlyIncome
        // Currency is fixed to RUR whatever the offer.
        val currency = "RUR"
        val paySystem = data.paymentSystem.code

        val isChiped = data.isChipRequested

        val extraDocumentCode = data.extraDocument?.code

        // At most one address ID is sent. Courier delivery sends the courier address, self pickup
        // sends the selected office, and any other kind sends neither.
        val courierDeliveryAddressId = when (data.cardDeliveryKind) {
            CardDeliveryKind.COURIER -> data.courierDeliveryAddress?.id
            else -> null
        }
        val officeAddressId = when (data.cardDeliveryKind) {
            CardDeliveryKind.SELF -> data.selectedOffice?.id
            else -> null
        }

        // Any phone kind missing from the map yields null for that parameter.
        val homePhone = data.additionalPhones[CardOnlineRequestData.PhoneKind.HOME]
        val workPhone = data.additionalPhones[CardOnlineRequestData.PhoneKind.WORK]
        val additionalMobile = data.additionalPhones[CardOnlineRequestData.PhoneKind.MOBILE]
        // A stored notification number is sent only when notifications are requested; otherwise
        // smsPhone is null.
        val smsPhone = data._notificationPhoneNumber.takeIf { data.isNotificationRequested }

        val bonusParametersMap: HashMap<String, RequestBody> = data.bonusProgramsAsParamMap()

        // Only insurances whose flag is true are kept and their IDs are joined with commas, e.g.
        // IDs a and b give "a,b". With none selected the result is null, not an empty string.
        val insurances = data.insurancesAsParamString()

        val BKIgetAgree = data.isBkiAgreementAccepted
        // termsAgreement carries the same flag already used for isAgreementAccepted.
        val termsAgreement = data.isTermsAgreementAccepted

        val firstName = data.latinFirstName
        val lastName = data.latinLastName

        val targetedOfferId = data.targetedOfferId
        // Individual design is always sent as false.
        val isIndividualDesign = false

        // The photo path is mandatory: a null path throws IllegalStateException with
        // "userPhotoPath is null" before any params are built.
        val userPhoto = data.userPhotoPath.let {
            checkNotNull(it) {
                "userPhotoPath is null"
            }
        }.let(::File)

        return CardOnlineRequestPrepareParams(
            cardOfferId = cardOfferId,
            isAgreementAccepted = isAgreementAccepted,
            amount = amount,
            avgProfit = avgProfit,
            currency = currency,
            paySystem = paySystem,
            isChiped = isChiped,
            extraDocument = extraDocumentCode,
            courierDeliveryAddressId = courierDeliveryAddressId,
            officeAddressId = officeAddressId,
            homePhone = homePhone,
            workPhone = workPhone,
            additionalMobile = additionalMobile,
            smsPhone = smsPhone,
            bonusParametersMap = bonusParametersMap,
            insurances = insurances,
            BKIgetAgree = BKIgetAgree,
            termsAgreement = termsAgreement,
            firstName = firstName,
            lastName = lastName,
            targetedOfferId = targetedOfferId,
            isIndividualDesign = isIndividualDesign,
            userPhoto = userPhoto,
        )
    }

    /**
     * Преобразовать параметры программ лояльности в мапу для бэкенда.
     */
    private fun CardOnlineRequestData.bonusProgramsAsParamMap(): HashMap<String, RequestBody> =
        if (bonusProgramParamValues.isEmpty()) {
            // Empty input returns an empty map, the same result the else branch would give.
            HashMap()
        } else {
            // Null and blank values are dropped, so a program with no entered value sends no
            // parameter.
            val nonBlankBonusProgramsParamValues = bonusProgramParamValues
                .filterValues { !it.isNullOrBlank() }

            val map = HashMap<String, RequestBody>()
            nonBlankBonusProgramsParamValues.forEach { (k, v) ->
                val mapKey = "bonusParameters[${k.name}]"
                // The !! cannot fail here because the filter removed null values.
                map[mapKey] = v!!.toRequestBody()
            }

            map
        }

    /**
     * Преобразовать выбранные страховки к параметризированной строке для бэкенда.
     */
    private fun CardOnlineRequestData.insurancesAsParamString(): String? =
        insurancePrograms.filter { it.value }.keys.map { it.id }.takeIf { it.isNotEmpty() }?.reduce { acc, s ->
            "$acc,$s"
        }
}
