/*
 * Holds the detail payload for one credit card product, decoded from JSON by Moshi. Each
 * constructor property is bound to a JSON key through @Json, and most keys match the property
 * names, but label reads from "labelText". Money-like values such as total debt, minimum payment,
 * grace amount, credit limit, bonus points and monthly limit balances arrive as
 * FieldWrapperBalanceDTO, and payUpTo arrives as FieldWrapperValueStringDTO. Dates and hints stay
 * raw strings, while product id, image, conditions and card account balances are nested DTOs. The
 * class adds no logic of its own beyond what a data class generates, so callers read the fields
 * directly.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperValueStringDTO

/**
 * With Moshi's Kotlin adapter, a property's type and default decide how a missing or null key is
 * handled. A non-null property with no default, such as cardNumber, status, image or
 * totalDebtAmount, makes decoding throw if its key is absent or null. A property with a default
 * takes that default when its key is absent, so a payload without "isDigital" yields false and one
 * without "conditions" yields null. A nullable property with no default, such as expiryDate or
 * isRefinanceAvailable, becomes null when its key is absent. Equality and copy cover every
 * property, including the nested lists.
 */
data class CreditCardDetailDTO(
        @Json(name = "productId")
        val productId: ProductIdDTO,
        @Json(name = "labelText")
        val label: String,
        @Json(name = "cardNumber")
        val cardNumber: String,
        @Json(name = "currency")
        val currency: String,
        @Json(name = "cardType")
        val cardType: String,
        @Json(name = "cardAccountBalanceDetailList")
        val cardAccountBalanceDetailList: List<CardAccountBalanceDetailDTO>?,
        @Json(name = "isAdditionalCard")
        val isAdditionalCard: Boolean,
        @Json(name = "isAvailableLock")
        val isAvailableLock: Boolean,
        @Json(name = "status")
        val status: String,
        @Json(name = "contractSignDate")
        val contractSignDate: String?,
        @Json(name = "isDigital")
        val isDigital: Boolean = false,
        @Json(name = "isTechnical")
        val isTechnical: Boolean = false,
        @Json(name = "isEnabledViewReceipts")
        val isEnabledViewReceipts: Boolean = false,
        @Json(name = "image")
        val image: ImageDTO,
        @Json(name = "expiryDate")
        val expiryDate: String?,
        @Json(name = "expiryHint")
        val expiryHint: String?,
        @Json(name = "paymentSystem")
        val paymentSystem: String?,
        @Json(name = "tariffPlan")
        val tariffPlan: String,
        @Json(name = "tariffPlanURL")
        val tariffPlanURL: String,
        @Json(name = "totalDebtAmount")
        val totalDebtAmount: FieldWrapperBalanceDTO,
        @Json(name = "minPaymentAmount")
        val minPaymentAmount: FieldWrapperBalanceDTO,
        @Json(name = "payUpTo")
        val payUpTo: FieldWrapperValueStringDTO?,
        @Json(name = "gracePeriodAmount")
        val gracePeriodAmount: FieldWrapperBalanceDTO,
        @Json(name = "gracePeriodDate")
        val gracePeriodDate: String?,
        @Json(name = "graceText")
        val graceText: String?,
        @Json(name = "graceTextMobile")
        val graceTextMobile: String?,
        @Json(name = "bonusPoints")
        val bonusPoints: FieldWrapperBalanceDTO? = null,
        @Json(name = "isMultiCurrency")
        val isMultiCurrency: Boolean?,
        @Json(name = "creditLimit")
        val creditLimit: FieldWrapperBalanceDTO?,
        @Json(name = "creditFounds")
        val creditFounds: FieldWrapperBalanceDTO?,
        @Json(name = "isDboSign")
        val isDboSign: Boolean?,
        @Json(name = "isPepDocumentExists")
        val isPepDocumentExists: Boolean?,
        @Json(name = "changePinCodeAvailable")
        val changePinCodeAvailable: Boolean,
        @Json(name = "installmentAvailable")
        val installmentAvailable: Boolean,
        @Json(name = "referencesExist")
        val referencesExist: Boolean,
        @Json(name = "isReissueAvailable")
        val isReissueAvailable: Boolean,
        @Json(name = "isCreditVacation")
        val isCreditVacation: Boolean?,
        @Json(name = "isCreditHolidaysAvailable")
        val isCreditHolidaysAvailable: Boolean?,
        @Json(name = "creditHolidaysPeriod")
        val creditHolidaysPeriod: String?,
        @Json(name = "gradeCode")
        val gradeCode: String?,
        @Json(name = "gradeName")
        val gradeName: String?,
        @Json(name = "productName")
        val productName: String?,
        @Json(name = "cardProductId")
        val cardProductId: Int?,
        @Json(name = "isOwner")
        val isOwner: Boolean,
        @Json(name = "isArrested")
        val isArrested: Boolean,
        @Json(name = "conditions")
        val conditions: List<ConditionDTO>? = null,
        @Json(name = "isRequisitesViewEnabled")
        val isRequisitesViewEnabled: Boolean? = null,
        @Json(name = "gracePeriodDateHintText")
        val gracePeriodDateHintText: String? = null,
        @Json(name = "gracePeriodAmountHintText")
        val gracePeriodAmountHintText: String? = null,
        @Json(name = "isPlatinum100Plus")
        val isPlatinum100Plus: Boolean? = null,
        @Json(name = "platinum100PlusGraceFieldTitle")
        val platinum100PlusGraceFieldTitle: String? = null,
        @Json(name = "monthLimitBalances")
        val monthLimitBalances: List<FieldWrapperBalanceDTO>? = null,
        @Json(name = "isRefinanceAvailable")
        val isRefinanceAvailable: Boolean?
)
