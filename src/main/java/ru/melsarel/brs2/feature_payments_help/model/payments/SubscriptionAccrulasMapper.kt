/*
 * Converts subscription accrual data between three shapes: network DTOs, database DBOs and display
 * models (SubscriptionAccrual, CategoryAccruals, Favorite.Accrual). Network data takes one of two
 * paths: DTO to DBO for storage, or DTO straight to model. Stored data goes DBO to model. Both
 * model paths convert every category, call setSession on each accrual with the response's
 * awSessionId, and give accruals whose categoryId is 0 the id of their enclosing category. Most
 * defaults for missing values (ids of -1, empty strings, fallback drawables) are applied only when
 * building models; the storage path keeps most nulls as they are.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.core_db.model.payments.AccrualDBO
import ru.melsarel.brs2.core_db.model.payments.AccrualPropertyDBO
import ru.melsarel.brs2.core_db.model.payments.AccrualsAddressDBO
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsDBO
import ru.melsarel.brs2.core_db.model.payments.DiscountInfoDBO
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualPropertyModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.accruals.DiscountInfoModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.rest_api.model.accruals.AccrualPropertyDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.accruals.DiscountInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.AccrualsAddressDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.CategoryAccrualsDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionAccrualDTO
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Stores categories and the session id as received, with awSessionId possibly null; session
 * assignment and categoryId filling happen only when SubscriptionAccrualDBO.toData reads the
 * record back.
 */
fun SubscriptionAccrualDTO.toDBO(): SubscriptionAccrualDBO {
    val category = categoryAccruals.map { category ->
        category.toDBO()
    }
    return SubscriptionAccrualDBO(
        accrualsCount = this.accrualsCount,
        awSessionId =  this.awSessionId,
        categoryAccruals = category,
        address = this.address.toDBO()
    )
}

/**
 * Each category's accruals pass through setSession, then through the categoryId fill. The result
 * of setSession is cast to Favorite.Accrual, so the cast throws ClassCastException if setSession
 * returns any other subtype.
 */
fun SubscriptionAccrualDTO.toData(): SubscriptionAccrual {
    val categories = this.categoryAccruals.map { categoryDTO ->
        var category = categoryDTO.toData()
        // copy replaces only the accruals list; the category's own id and image stay as converted.
        category.copy(
            accruals = category.accruals.map { accrual ->
                accrual.setSession(
                    this.awSessionId ?: ""
                ) as Favorite.Accrual
            }.map { accrual ->
                // accruals without a category take the id of the category they belong to
                if (accrual.categoryId == 0) {
                    // For example, an accrual with categoryId 0 inside category 12 becomes 12,
                    // while an accrual already carrying 7 keeps 7.
                    accrual.copy(categoryId = category.categoryId)
                } else {
                    accrual
                }
            }
        )
    }
    // A null awSessionId becomes "", the same value every accrual received through setSession
    // above.
    return SubscriptionAccrual(
        this.accrualsCount,
        categories,
        this.awSessionId ?: "",
        this.address.toData()
    )
}

/**
 * Returns null unless both code and value are present, so mapNotNull in AccrualShortDTO.toData
 * drops incomplete properties. The storage path differs: a property with code "x" and a null value
 * is dropped here but stored as ("x", "") by AccrualPropertyDTO.toDBO.
 */
private fun AccrualPropertyDTO.toDataOrNull(): AccrualPropertyModel? {
    val code = this.code ?: return null
    val value = this.value ?: return null
    return AccrualPropertyModel(code, value)
}

/**
 * The category image is converted to an ImageModel first and then to its DBO form. Unlike an
 * accrual's image, it is read without a null check.
 */
private fun CategoryAccrualsDTO.toDBO(): CategoryAccrualsDBO {
    val image: ImageModel = this.image.toData()
    return CategoryAccrualsDBO(
        categoryId = this.categoryId,
        accruals = this.accruals.map { it.toDBO() },
        image = image.toDBO()
    )
}

/**
 * Copies fields one for one. A null addressMatch becomes false, and null properties become an
 * empty list, with properties lacking a code dropped. The amount is converted without a null
 * check, while image and discountInfo stay null when missing.
 */
private fun AccrualShortDTO.toDBO(): AccrualDBO {
    return AccrualDBO(
        discountInfo = this.discountInfo?.toDBO(),
        description = this.description,
        createDate = this.createDate,
        amount = this.amount.toDataNewFromNull().toDBO(),
        status = this.status,
        uin = this.uin,
        payeeId = this.payeeId,
        payeeName = this.payeeName,
        internalId = this.internalId,
        subscriptionId = this.subscriptionId,
        subscriptionNumber = this.subscriptionNumber,
        paymentTypeEnum = this.paymentTypeEnum,
        subscriptionsAbsence = this.subscriptionsAbsence,
        type = this.type,
        image = this.image?.toData()?.toDBO(),
        properties = this.properties?.mapNotNull { it.toDBO() } ?: emptyList(),
        descriptionMB = this.descriptionMB,
        number = this.number,
        addressMatch = this.addressMatch ?: false,
        receiverName = this.receiverName,
        receiverAccountNumber = this.receiverAccountNumber,
        receiverInn = this.receiverInn,
        receiverKpp = this.receiverKpp,
        receiverBankName = this.receiverBankName,
        receiverBankBik = this.receiverBankBik,
        receiverBankCorrespondentAccount = this.receiverBankCorrespondentAccount,
        kbk = this.kbk,
        oktmo = this.oktmo,
        taxPeriod = this.taxPeriod,
        purpose = this.purpose,
        documentTypeCode = this.documentTypeCode,
        documentNumber = this.documentNumber,
        documentDate = this.documentDate,
        paymentReasonCodeValue = this.paymentReasonCodeValue,
        actualPayerInn = this.actualPayerInn
    )
}

/**
 * When the converted category image holds no image, the ic_logo_white drawable is used.
 */
fun CategoryAccrualsDTO.toData(): CategoryAccruals {
    return CategoryAccruals(
        this.categoryId,
        this.accruals.map { it.toData() },
        this.image.toData().image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white)
    )
}

/**
 * Missing ids become -1 and a missing uin becomes "". A missing image falls back to
 * ic_rs_logo_circle, whereas the DBO path falls back to ic_logo_white.
 */
fun AccrualShortDTO.toData(): Favorite.Accrual {
    return Favorite.Accrual(
        uin = this.uin ?: "",
        payeeId = this.payeeId ?: -1,
        internalId = this.internalId ?: -1,
        subscriptionId = this.subscriptionId ?: -1,
        title = TextData.set(this.description),
        createDate = this.createDate,
        payeeName = this.payeeName.toTextDataFromNull(),
        image = this.image?.toData()?.image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_rs_logo_circle),
        defaultImage = this.image?.default,
        backgroundColor = this.image?.backgroundColor,
        amount = this.amount?.toDataNew(),
        discountInfo = this.discountInfo?.toData(),
        status =  AccrualsStatusEnum.getStatus(this.status),
        paymentTypeEnum = if (this.paymentTypeEnum != null) {
            // This branch runs only when paymentTypeEnum is non-null, so PaymentType.getPayment
            // never receives null here.
            PaymentType.getPayment(this.paymentTypeEnum!!)
        } else {
            null
        },
        type = AccrualTypeEnum.typeByValue(this.type),
        properties = this.properties?.mapNotNull { it.toDataOrNull() }.orEmpty(),
        descriptionMB =this.descriptionMB.toTextDataFromNull(),

        number = this.number.toTextDataFromNull(),
        addressMatch = this.addressMatch ?: false,
        receiverName = this.receiverName,
        receiverAccountNumber = this.receiverAccountNumber,
        receiverInn = this.receiverInn,
        receiverKpp = this.receiverKpp,
        receiverBankName = this.receiverBankName,
        receiverBankBik = this.receiverBankBik,
        receiverBankCorrespondentAccount = this.receiverBankCorrespondentAccount,
        kbk = this.kbk,
        oktmo = this.oktmo,
        taxPeriod = this.taxPeriod,
        purpose = this.purpose,
        documentTypeCode = this.documentTypeCode,
        documentNumber = this.documentNumber,
        documentDate = this.documentDate,
        paymentReasonCodeValue = this.paymentReasonCodeValue,
        actualPayerInn = this.actualPayerInn,
    )
}

/**
 * The discount and its expiry date stay nullable in storage; the 0 and "" defaults are applied
 * later by DiscountInfoDBO.toData.
 */
private fun DiscountInfoDTO.toDBO(): DiscountInfoDBO = DiscountInfoDBO(
    discountAmount = this.discountAmount.toDataNewFromNull().toDBO(),
    discount = this.discount,
    discountExpiresDate = this.discountExpiresDate
)

/**
 * A null code yields null, which the caller's mapNotNull removes; a null value is stored as "".
 */
private fun AccrualPropertyDTO.toDBO(): AccrualPropertyDBO? =
   this.code?.let {  AccrualPropertyDBO(it, this.value ?:"") }

/**
 * The amount is stored only when present; otherwise it stays null.
 */
private fun AccrualsAddressDTO.toDBO(): AccrualsAddressDBO =
    AccrualsAddressDBO(this.name, this.count, this.amount?.toDataNew()?.toDBO())

/**
 * Defaults for missing values: amount becomes ProductBalance.NaN, discount becomes 0 and expiry
 * date becomes "".
 */
private fun DiscountInfoDTO.toData(): DiscountInfoModel = DiscountInfoModel(
    discountAmount = this.discountAmount?.toDataNew() ?: ProductBalance.NaN,
    discount = this.discount ?: 0,
    discountExpiresDate = this.discountExpiresDate ?: ""
)

/**
 * A missing amount stays null here; no NaN is substituted, unlike in the discount conversion.
 */
fun AccrualsAddressDTO.toData(): AccrualsAddress =
    AccrualsAddress(this.name, this.count, this.amount?.toDataNew())

/**
 * Mirrors SubscriptionAccrualDTO.toData for stored records. The address is read through a safe
 * call, so a record without one yields a null address.
 */
fun SubscriptionAccrualDBO.toData(): SubscriptionAccrual {
    val categories = this.categoryAccruals.map { categoryDBO ->
        val category = categoryDBO.toData()
        category.copy(
            accruals = category.accruals.map { accrual ->
                accrual.setSession(
                    this.awSessionId ?: ""
                ) as Favorite.Accrual
            }.map { accrualModel ->
                if (accrualModel.categoryId == 0) {
                    accrualModel.copy(categoryId = category.categoryId)
                } else {
                    accrualModel
                }
            }
        )
    }
    return SubscriptionAccrual(
        this.accrualsCount,
        categories,
        this.awSessionId ?: "",
        this.address?.toData()
    )
}

/**
 * Same image fallback as CategoryAccrualsDTO.toData: ic_logo_white when the stored image holds
 * none.
 */
private fun CategoryAccrualsDBO.toData(): CategoryAccruals {
    return CategoryAccruals(
        this.categoryId,
        this.accruals.map { it.toData() },
        this.image.toData().image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white)
    )
}

/**
 * A null payeeName becomes TextData.empty. Properties are mapped without filtering, because stored
 * properties always hold both a code and a value. addressMatch is copied directly, since the
 * storage path already turned null into false.
 */
private fun AccrualDBO.toData(): Favorite.Accrual {
    return Favorite.Accrual(
        uin = this.uin?:"",
        payeeId = this.payeeId ?: -1,
        internalId = this.internalId ?: -1,
        subscriptionId = this.subscriptionId ?: -1,
        title = TextData.set(this.description),
        createDate = this.createDate,
        payeeName = this.payeeName?.let { TextData.set(it) } ?: TextData.empty,
        image = this.image?.toData()?.image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white),
        defaultImage = this.image?.defaultSrc,
        backgroundColor = this.image?.backgroundColor,
        amount = this.amount?.toData(),
        discountInfo = this.discountInfo?.toData(),
        status = AccrualsStatusEnum.getStatus(this.status),
        paymentTypeEnum = this.paymentTypeEnum?.let { PaymentType.getPayment(it) },
        type = AccrualTypeEnum.typeByValue(this.type),
        properties = this.properties.map { it.toData() },
        descriptionMB = this.descriptionMB.toTextDataFromNull(),
        number = this.number.toTextDataFromNull(),
        addressMatch = this.addressMatch,
        receiverName = this.receiverName,
        receiverAccountNumber = this.receiverAccountNumber,
        receiverInn = this.receiverInn,
        receiverKpp = this.receiverKpp,
        receiverBankName = this.receiverBankName,
        receiverBankBik = this.receiverBankBik,
        receiverBankCorrespondentAccount = this.receiverBankCorrespondentAccount,
        kbk = this.kbk,
        oktmo = this.oktmo,
        taxPeriod = this.taxPeriod,
        purpose = this.purpose,
        documentTypeCode = this.documentTypeCode,
        documentNumber = this.documentNumber,
        documentDate = this.documentDate,
        paymentReasonCodeValue = this.paymentReasonCodeValue,
        actualPayerInn = this.actualPayerInn
    )
}

/**
 * Discount and expiry date defaults match DiscountInfoDTO.toData (0 and ""), so both model paths
 * give the same result for a missing discount.
 */
private fun DiscountInfoDBO.toData(): DiscountInfoModel {
    return DiscountInfoModel(
        discountAmount = this.discountAmount.toData(),
        discount = this.discount ?: 0,
        discountExpiresDate = this.discountExpiresDate ?: ""
    )
}

/**
 * The value may be "" when the property was stored from a DTO with a null value.
 */
private fun AccrualPropertyDBO.toData(): AccrualPropertyModel {
    return AccrualPropertyModel(
        this.code,
        this.value
    )
}

/**
 * As with the DTO address, a missing amount stays null.
 */
private fun AccrualsAddressDBO.toData(): AccrualsAddress =
    AccrualsAddress(this.name, this.count, this.amount?.toData())
