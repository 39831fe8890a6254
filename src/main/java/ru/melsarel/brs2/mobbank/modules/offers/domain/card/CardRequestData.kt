/*
 * Holds the data a user enters for a card application as nullable mutable fields, and checks it
 * with validate(). Choosing a bonus group through bonusParametersGroup resets bonusParameterValues
 * so that it has one null entry per parameter of that group, and setBonusParameterValue then fills
 * those entries. validate() reads every field and collects all errors into a single
 * CardRequestValidationResult rather than stopping at the first one. If cardOffer or
 * cardOfferProduct is null, it reports only that one error.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestDataFieldCodes

class CardRequestData {

    /**
     * Изображение на карте
     */
    var imageId: String? = null
    /**
     * Дополнительный документ
     */
    var extraDocument: CardOfferDocument? = null
    /**
     * Выбранное предложение
     */
     var cardOffer: CardOffer? = null
    /**
     * Выбранный продукт
     */
    var cardOfferProduct: CardOfferProduct? = null
    /**
     * Наличие чипа
     */
    var isChiped: Boolean? = null

    /**
     * Согласие с условиями
     */
    var conditionsAgreementIsChecked: Boolean? = true
    /**
     * Согласие с условиями
     */
    var bkiAccessAgreementIsChecked: Boolean? = true

    /**
     * Согласие с условиями
     */
    var bkiTransferAgreementIsChecked: Boolean? = true

    /**
     * Кредитный лимит
     */
    var creditLimit: Long? = null
    /**
     * Идентификатор адресной оферты
     */
    var targetedOfferId: String? = null
    /**
     * Имя латиницей
     */
    var firstNameLat: String? = null
    /**
     * Фамилия латиницей
     */
    var lastNameLat: String? = null
    /**
     * Валюта
     */
    val currency: String? = "RUR"
    /**
     * Платёжная система
     */
    var paymentSystem: PaymentSystem? = null
    /**
     * Выбранное отделение
     */
    var office: Office? = null
    /**
     * Домашний телефон
     */
    var homePhone: String? = null
    /**
     * Рабочий телефон
     */
    var workPhone: String? = null
    /**
     * Дополнительный рабочий телефон
     */
    var workPhoneExtra: String? = null
    /**
     * Выбранная пользователем программа бонусной системы
     */
    var bonusParametersGroup: CardOfferBonusParametersGroup? = null
    set(value) {
        // Assigning a group, even the same group again, discards every value entered so far. The
        // map is rebuilt with each of the group's parameters mapped to null. A null group leaves
        // the map empty.
        field = value
        bonusParameterValues = HashMap()
        value?.bonusParameters?.let { params ->
            for(param in params) {
                bonusParameterValues[param] = null
            }
        }
    }
    /**
     * Значения выбранных пользователем параметров бонусной программы
     */
    var bonusParameterValues: MutableMap<CardOfferBonusProgramParameter, String?> = HashMap()
    /**
     * Среднемесячный доход
     */
    var averageMonthlyIncome: Long? = null

    /**
     * Returns the previous value for the parameter, or null if it had none. A parameter that is
     * not in the current group is still added, and validate() will then check it too.
     */
    fun setBonusParameterValue(bonusParameter: CardOfferBonusProgramParameter, value: String?): String? {
        return bonusParameterValues.put(bonusParameter, value)
    }

    /**
     * Bonus-parameter errors are kept per parameter instead of per field code, so that each one
     * can be attached to its own parameter.
     */
    class CardRequestValidationResult : ValidationResult() {
        var bonusParamErrors: MutableMap<CardOfferBonusProgramParameter, String> = HashMap()

        /**
         * The result is valid only if the base result has no errors and no bonus parameter failed
         * its pattern.
         */
        override fun isValid(): Boolean {
            return super.isValid() && bonusParamErrors.isEmpty()
        }
    }

    fun validate(): CardRequestValidationResult {
        val result = CardRequestValidationResult()
        result.bonusParamErrors = HashMap()
        // The local copy lets the compiler smart-cast cardOffer to non-null in the rest of the
        // method.
        val cardOffer = cardOffer
        if (cardOffer == null) {
            result.addError("Не указано значение cardOffer (ошибка приложения)")
        } else {
            val product = cardOfferProduct
            if (product == null) {
                result.addError("Не найден банковский продукт, соответствующий указанным данным (ошибка приложения/сервера)")
            } else {
                if (cardOffer.isCredit) {
                    // Zero counts as missing. For credit offers, minLimit, maxLimit and amountStep
                    // must be set, or the `!!` throws. Limits are shown divided by 100. For
                    // example, with step 500000 and limit 1200000 the remainder is 200000, so the
                    // message says "кратно 5000".
                    if (creditLimit == null || creditLimit == 0L) {
                        result.addError("Укажите значение", CardRequestDataFieldCodes.AMOUNT)
                    } else if (creditLimit!! < product.minLimit!!) {
                        result.addError("Значение должно быть не менее ${product.minLimit!! / 100}", CardRequestDataFieldCodes.AMOUNT)
                    } else if (creditLimit!! > product.maxLimit!!) {
                        result.addError("Значение должно быть не более ${product.maxLimit!! / 100}", CardRequestDataFieldCodes.AMOUNT)
                    } else if (creditLimit!! % product.amountStep!! != 0L) {
                        result.addError("Значение должно быть кратно ${product.amountStep!! / 100}", CardRequestDataFieldCodes.AMOUNT)
                    }
                }

                result.checkNotNull(paymentSystem, "Укажите платёжную системы", CardRequestDataFieldCodes.PAYMENT_SYSTEM)
                result.checkNotNull(isChiped, "Укажите наличите чипа", CardRequestDataFieldCodes.CHIP_OPTION)
                result.checkPositiveValue(averageMonthlyIncome,
                        "Укажите значение среднемесячного дохода",
                        CardRequestDataFieldCodes.AVERAGE_INCOME)
                // At least one phone is required. If both are empty, the same error is put on both
                // fields so each input is marked.
                if (android.text.TextUtils.isEmpty(homePhone) && android.text.TextUtils.isEmpty(workPhone)) {
                    result.addError("Укажите рабочий или домашний телефон", CardRequestDataFieldCodes.WORK_PHONE)
                    result.addError("Укажите рабочий или домашний телефон", CardRequestDataFieldCodes.HOME_PHONE)
                } else {
                    // A phone is format-checked only when it is non-empty, so a filled work phone
                    // with an empty home phone passes.
                    if (!android.text.TextUtils.isEmpty(homePhone) && !PhoneNumberHelper.isPhoneNumberBodyValid(homePhone)) {
                        result.addError("Неверное значение номера телефона", CardRequestDataFieldCodes.HOME_PHONE)
                    }

                    if (!android.text.TextUtils.isEmpty(workPhone) && !PhoneNumberHelper.isPhoneNumberBodyValid(workPhone)) {
                        result.addError("Неверное значение номера телефона", CardRequestDataFieldCodes.WORK_PHONE)
                    }
                }

                if (cardOffer.isLatinNameRequired) {
                    result.checkNotEmpty(
                            firstNameLat,
                            "Укажите имя держателя карты латиницей",
                            CardRequestDataFieldCodes.NAME_LAT)
                    result.checkNotEmpty(
                            lastNameLat,
                            "Укажите фамилию держателя карты латиницей",
                            CardRequestDataFieldCodes.SURNAME_LAT)
                    // The space and length checks run only when both names are present, because
                    // the empty-name errors above already cover the missing case.
                    if (!firstNameLat.isNullOrBlank() && !lastNameLat.isNullOrBlank()) {
                        // Removing the first space and then finding another means the name has two
                        // or more spaces. For example, "VAN DER BERG" becomes "VANDER BERG" and
                        // fails.
                        val hasExtraSpace = lastNameLat?.replaceFirst(" ", "")?.contains(" ") ?: false
                        result.check(!hasExtraSpace,"В фамилии доспустим только один пробел", CardRequestDataFieldCodes.SURNAME_LAT)
                        // The lengths are summed without a separator. For example, "IVAN" (4) plus
                        // "PETROV" (6) gives 10, which is within 3..17. The error is tagged
                        // NAME_LAT even though it concerns both names.
                        val nameLen = (firstNameLat?.length ?: 0) + (lastNameLat?.length ?: 0)
                        result.check(3 <= nameLen && 17 >= nameLen,"Общая длина имени и фамилии должна быть от 3 до 17 символов", CardRequestDataFieldCodes.NAME_LAT)
                    }
                }

                if (cardOffer.getOfficeShouldBeSelected() && office == null) {
                    result.addError("Укажите место получения карты", CardRequestDataFieldCodes.OFFICE)
                }

                // The three consents start as true, so these checks fail only if the user unchecks
                // a box or the value is set to null.
                result.check(bkiAccessAgreementIsChecked == true, "Для оформления заявки необходимо принять условия", CardRequestDataFieldCodes.BKI_ACCESS)
                result.check(bkiTransferAgreementIsChecked == true, "Для оформления заявки необходимо принять условия", CardRequestDataFieldCodes.BKI_TRANSFER)
                result.check(conditionsAgreementIsChecked == true, "Для оформления заявки необходимо принять условия", CardRequestDataFieldCodes.AGREEMENT)
                // Only non-empty values whose parameter has a pattern are tested, so empty values
                // never produce an error here. The pattern has to match the whole string, not just
                // a part of it.
                for ((key, value) in bonusParameterValues) {
                    if (!android.text.TextUtils.isEmpty(value)
                            && key.check != null
                            && !key.check!!.toRegex().matches(value!!)) {
                        result.bonusParamErrors[key] = "Неверное значение"
                    }
                }

                // An extra document is required only when the offer lists at least one.
                if (!cardOffer.extraDocuments.isEmpty()) {
                    result.checkNotNull(extraDocument, "Укажите дополнительный документ", CardRequestDataFieldCodes.EXTRA_DOCUMENT)
                }
            }
        }
        return result
    }
}
