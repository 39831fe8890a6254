package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model

import io.realm.RealmObject
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankAction
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.TargetProductInfo
import timber.log.Timber

/**
 * Flat Realm record for a cash credit blank. The card* columns hold the target product, and every
 * parameter has a default so that a no-argument constructor exists.
 */
open class CashCreditOnlineBlankData(
    val id: String = "",
    val monthlyPayment: Long = 0,
    val productName: String = "",
    val status: String = BlankStatus.WRONG_VALUE.name,
    val period: Int = 0,
    val amount: Long = 0,
    val currency: String = "RUR",
    val imageId: String? = null,
    val popupMessage: String? = null,

    val interestRate: Float = 0F,
    val isAssuranceSelected: Boolean = false,
    val isNotificationSelected: Boolean = false,

    val cardId: String? = null,
    val cardProductName: String = "",
    val cardImageId: String? = null,
    val cardMaskedCardNumber: String = "",

    val officeId: String? = null,
    val officeName: String? = null,
    val officeAddress: String? = null,
    val officeLatitude: Double? = null,
    val officeLongitude: Double? = null,
    val actions: String? = null
) : RealmObject()

fun OfferBlank.toData(): OfferBlankData {
    return OfferBlankData(
        id = blankId,
        domainClassName = this::class.java.simpleName,
        cashCreditOnlineBlankData = if (this is CashCreditOnlineBlank) toData() else null,
        cardOnlineBlankData = if (this is CardOfferOnlineBlank) toData() else null
    )
}

fun OfferBlankData.toDomain(): OfferBlank {
    // Dispatch depends on the stored simple name matching the domain class name exactly, so
    // renaming a domain class sends previously saved records to the error branch.
    return when (domainClassName) {
        // The !! throws if the record names this type but its nested record is null.
        CashCreditOnlineBlank::class.java.simpleName -> cashCreditOnlineBlankData!!.toDomain()
        CardOfferOnlineBlank::class.java.simpleName -> cardOnlineBlankData!!
            .toDomain()

        else -> error("Неизвестный тип данных: $domainClassName")
    }
}

fun CardOfferOnlineBlank.toData(): CardOfferOnlineBlankData {
    return CardOfferOnlineBlankData(
        id = id,
        status = status.name,
        productName = productName,
        productType = productType,
        creditLimit = creditLimit,
        imageId = imageId,
        maskedCardNumber = maskedCardNumber,
        popUpMessage = popupMessage,
        courierAddress = courierAddress,
        officeId = office?.id,
        officeName = office?.name,
        officeAddress = office?.address,
        officeLatitude = office?.latitude,
        officeLongitude = office?.longitude,
        gracePeriod = gracePeriod,
        maxProductLimit = maxProductLimit,
        purchaseRate = purchaseRate,
        cashRate = cashRate,
        actions = actions.joinToString(separator = "::") { it.name }
    )
}

fun CardOfferOnlineBlankData.toDomain(): CardOfferOnlineBlank {
    return CardOfferOnlineBlank(
        id = id,
        status = try {
            // valueOf throws for any string that is not a BlankStatus constant name; such values
            // become WRONG_VALUE instead of failing the whole read.
            BlankStatus.valueOf(status)
        } catch (ex: Exception) {
            BlankStatus.WRONG_VALUE
        },
        productName = productName,
        productType = productType,
        creditLimit = creditLimit,
        imageId = imageId,
        maskedCardNumber = maskedCardNumber,
        popupMessage = popUpMessage,
        courierAddress = courierAddress,
        office = officeId?.let {
            // The office is rebuilt only when officeId is present. A missing name or address
            // becomes an empty string, and missing coordinates become 0.0.
            OfficeInfo(
                id = it,
                name = officeName.orEmpty(),
                address = officeAddress.orEmpty(),
                latitude = officeLatitude ?: 0.0,
                longitude = officeLongitude ?: 0.0
            )
        },
        gracePeriod = gracePeriod,
        maxProductLimit = maxProductLimit,
        purchaseRate = purchaseRate,
        cashRate = cashRate,
        actions = actions?.split("::")?.mapNotNull {
            // Splitting "X::Y" gives [X, Y]. An empty stored string splits into one empty token,
            // which valueOf rejects, so that token is logged and dropped and the list comes back
            // empty.
            try {
                BlankAction.valueOf(it)
            } catch (ex: Exception) {
                // Unknown names are logged and skipped, so one unrecognised action does not
                // discard the others.
                Timber.e(ex, "unknown action: $it")
                null
            }
        } ?: emptyList()
    )
}

fun CashCreditOnlineBlankData.toDomain(): CashCreditOnlineBlank {
    return CashCreditOnlineBlank(
        id = id,
        monthlyPayment = monthlyPayment,
        productName = productName,
        status = try {
            // Same fallback as the card mapper: status names that are not recognised become
            // WRONG_VALUE.
            BlankStatus.valueOf(status)
        } catch (ex: Exception) {
            BlankStatus.WRONG_VALUE
        },
        period = period,
        amount = amount,
        currency = currency,
        imageId = imageId,
        popupMessage = popupMessage,
        interestRate = interestRate,
        isAssuranceSelected = isAssuranceSelected,
        isNotificationSelected = isNotificationSelected,
        targetProduct = TargetProductInfo(
            cardId,
            cardProductName,
            cardImageId,
            cardMaskedCardNumber
        ),
        office = officeId?.let {
            // As with card blanks, the office exists only when officeId is non-null. The target
            // product, by contrast, is always rebuilt, even when every card column is empty or
            // null.
            OfficeInfo(
                id = it,
                name = officeName.orEmpty(),
                address = officeAddress.orEmpty(),
                latitude = officeLatitude ?: 0.0,
                longitude = officeLongitude ?: 0.0
            )
        },
        actions = actions?.split("::")?.mapNotNull {
            try {
                BlankAction.valueOf(it)
            } catch (ex: Exception) {
                Timber.e(ex, "unknown action: $it")
                null
            }
        } ?: emptyList()
    )
}

fun CashCreditOnlineBlank.toData(): CashCreditOnlineBlankData {
    return CashCreditOnlineBlankData(
        id = id,
        monthlyPayment = monthlyPayment,
        productName = productName,
        status = status.name,
        period = period,
        amount = amount,
        currency = currency,
        imageId = imageId,
        popupMessage = popupMessage,
        interestRate = interestRate,
        isAssuranceSelected = isAssuranceSelected,
        isNotificationSelected = isNotificationSelected,
        cardId = targetProduct.id,
        cardProductName = targetProduct.productName,
        cardImageId = targetProduct.imageId,
        cardMaskedCardNumber = targetProduct.maskedCardNumber,
        officeId = office?.id,
        officeName = office?.name,
        officeAddress = office?.address,
        officeLatitude = office?.latitude,
        officeLongitude = office?.longitude,
        actions = actions.joinToString("::") { it.name }
    )
}
