/*
 * Holds the state of one online card application as the user fills it in, checks it, and carries
 * it between Android components as a Parcelable. initDefaultState fills in the defaults: it seeds
 * the phone kinds, picks the offer's first payment system, chooses the notification number and
 * selects the first bonus group; until it runs, the phone map is empty and the product stays
 * CardOfferProduct.NULL. Choosing a payment system or chip runs through updateCardProduct into
 * setSelectedCardProduct, which resets insurance and may fill in the credit limit. validate
 * gathers three separate results, and writeToParcel and CREATOR must handle the fields in exactly
 * the same order.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import android.os.Parcel
import android.os.Parcelable
import java.util.EnumMap
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.BonusProgramParameterValidationError
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDeliveryAddress
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferInsurance
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.ChipOption
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase.UseCaseState

/**
 * The constructor parameter order is the order CREATOR passes values in, so adding or moving a
 * parameter means changing both writeToParcel and createFromParcel.
 */
data class CardOnlineRequestData(
    val cardOffer: CardOffer,
    val mainPhoneNumber: String?,
    val smsInfoPhoneNumber: String?,
    val targetedOfferId: String?,
    var paymentSystem: PaymentSystem = PaymentSystem.UNKNOWN,
    var isChipRequested: Boolean = true,
    var chipOption: ChipOption = ChipOption.CHIP_ONLY,
    var cardOfferProduct: CardOfferProduct = CardOfferProduct.NULL,
    var creditLimit: Long = 0,
    var monthlyIncome: Long = 0,
    private val _additionalPhones: EnumMap<PhoneKind, String?> = EnumMap(PhoneKind::class.java),
    var extraDocument: CardOfferDocument? = null,
    var cardDeliveryKind: CardDeliveryKind = CardDeliveryKind.NULL,
    var courierDeliveryAddress: CardOfferDeliveryAddress? = null,
    var selectedOffice: OfficeInfo? = null,
    var isNotificationRequested: Boolean = true,
    var _notificationPhoneNumber: String = "",
    var _notificationPhoneNumberWasChanged: Boolean = false,
    var isTermsAgreementAccepted: Boolean = true,
    var isAgreementAccepted: Boolean = true,
    var isBkiAgreementAccepted: Boolean = true,
    private var _bonusParametersGroup: CardOfferBonusParametersGroup? = null,
    private val _bonusProgramParamValues: MutableMap<CardOfferBonusProgramParameter, String?> = hashMapOf(),
    val insurancePrograms: MutableMap<CardOfferInsurance, Boolean> = mutableMapOf(),
    var latinFirstName: String? = null,
    var latinLastName: String? = null,
    var userPhotoPath: String? = null,
    var useCaseState: UseCaseState = UseCaseState.NOT_INITIALIZED,
    var lastErrorData: ErrorActionsData? = null,
    var prepareResult: CardOnlineRequestPrepareResult? = null,
    var executeResult: CardOnlineRequestExecuteResult? = null,
    var blankPdfFileName: String? = null,
    var blankPdfId: String? = null,
    var blankPdfSha256: String? = null,
    var signedPdfFileName: String? = null,
    var confirmationScreenScreenShotFileName: String? = null,
    var cardOfferOnlineBlank: CardOfferOnlineBlank? = null
) : Parcelable {
    // The logger is not written to the parcel; each instance, including one rebuilt by CREATOR,
    // creates its own.
    private val logger = Logger(
        LoggerFactory.offersLogger().minLogLevel,
        "CARD_REQUEST_DATA"
    )

    // This returns the backing EnumMap itself typed as read-only, so callers see later changes and
    // must go through the mark/change/remove methods to edit it.
    val additionalPhones: Map<PhoneKind, String?> get() = _additionalPhones
    val isNotificationPhoneNumberEditAvailable = true

    val bonusParametersGroup: CardOfferBonusParametersGroup? get() = _bonusParametersGroup
    val bonusProgramParamValues: Map<CardOfferBonusProgramParameter, String?> get() = _bonusProgramParamValues

    // Call this once on a freshly built request. Calling it again resets every phone kind to free
    // and re-derives the product and notification number, but it does not clear a user-entered
    // credit limit.
    fun initDefaultState() {
        logger.d("initDefaultState")
        // Seeds every kind with null, which marks it as free. availablePhoneKindList and
        // validation tell free kinds (null) from used ones ("" or a number).
        PhoneKind.values().forEach { _additionalPhones[it] = null }
        // first() throws NoSuchElementException when the offer lists no payment systems.
        // setRequestedPaymentSystem can also throw CardOnlineRequestException when no product
        // matches.
        setRequestedPaymentSystem(cardOffer.paymentSystems.first())
        // The SMS-info number wins over the main number. For example, with smsInfo blank and main
        // "9001234567", the main number is used; with both blank, the value is empty and
        // validation later asks for a value.
        _notificationPhoneNumber = when {
            !smsInfoPhoneNumber.isNullOrBlank() -> smsInfoPhoneNumber
            !mainPhoneNumber.isNullOrBlank() -> mainPhoneNumber
            else -> ""
        }
        // A null bonus program or an empty group list leaves the group null, so there are no bonus
        // parameter values to validate.
        val bonusProgramGroupList = cardOffer.bonusProgram?.bonusParametersGroups
        if (!bonusProgramGroupList.isNullOrEmpty()) {
            setBonusProgramGroup(bonusProgramGroupList[0])
        }
    }

    // The chip choice follows the offer for that payment system. Any option other than
    // NO_CHIP_ONLY turns the chip on, so CHIP_ONLY gives isChipRequested = true before the product
    // lookup.
    fun setRequestedPaymentSystem(paymentSystem: PaymentSystem) {
        logger.d("setRequestedPaymentSystem $paymentSystem")
        this.paymentSystem = paymentSystem
        chipOption = cardOffer.getChipOption(paymentSystem)
        isChipRequested = chipOption != ChipOption.NO_CHIP_ONLY
        updateCardProduct(paymentSystem, isChipRequested)
    }

    // This does not re-check chipOption against the offer. A combination the offer lacks makes
    // updateCardProduct throw, and paymentSystem stays as it was.
    fun setRequestedChipOption(isChipRequested: Boolean) {
        logger.d("setRequestedChipOption $isChipRequested")
        this.isChipRequested = isChipRequested
        updateCardProduct(paymentSystem, isChipRequested)
    }

    // The product is looked up from the current pair (payment system, chip). If there is no match,
    // a CardOnlineRequestException is thrown, and the previous product, insurance and limit are
    // left as they were.
    private fun updateCardProduct(paymentSystem: PaymentSystem, isChipRequested: Boolean) {
        logger.d("updateCardProduct $paymentSystem $isChipRequested")
        val product = cardOffer.findCardProduct(paymentSystem, isChipRequested)
            ?: throw CardOnlineRequestException("Не найден cardProduct для $isChipRequested $paymentSystem")
        setSelectedCardProduct(product)
    }

    // Switching products discards earlier insurance choices: the map is rebuilt from the new
    // product's list, with every program switched on.
    private fun setSelectedCardProduct(cardOfferProduct: CardOfferProduct) {
        logger.d("setSelectedCardProduct ${cardOfferProduct.paySystem} ${cardOfferProduct.isChiped}")
        this.cardOfferProduct = cardOfferProduct
        insurancePrograms.clear()
        cardOfferProduct.insuranceList.forEach { insurancePrograms[it] = true }
        // A default limit is derived only while the limit is still 0, so a limit the user already
        // set survives a product change even if it falls outside the new range. validateOfferData
        // reports that case. For example, with min 10000 and max 300000, a suggested limit of
        // 50000 is taken as is, while a suggestion of 500000 or none falls back to 10000.
        if (creditLimit == 0L) {
            val checkedSuggested = cardOffer.suggestedCreditLimit ?: 0L
            creditLimit =
                if (checkedSuggested == 0L
                    || cardOfferProduct.minLimit > checkedSuggested
                    || cardOfferProduct.maxLimit < checkedSuggested) {
                    cardOfferProduct.minLimit
                } else {
                    checkedSuggested
                }
        }
    }

    // The equality check keeps entered values when the same group is selected again. A different
    // group, or null, wipes every value and seeds the new group's parameters with null.
    fun setBonusProgramGroup(group: CardOfferBonusParametersGroup?) {
        if (_bonusParametersGroup == group) return
        _bonusParametersGroup = group
        _bonusProgramParamValues.clear()
        group?.bonusParameters?.forEach { _bonusProgramParamValues[it] = null }
    }

    // Any parameter is stored, even one outside the current group, and
    // validateBonusProgramParameters checks every stored entry.
    fun setBonusProgramParamValue(bonusProgramParameter: CardOfferBonusProgramParameter, value: String?) {
        _bonusProgramParamValues[bonusProgramParameter] = value
    }

    // An empty string marks the kind as used with no number yet. It drops out of
    // availablePhoneKindList, and validation then reports "Укажите значение" for it.
    fun markAdditionalPhoneKindAsUsed(phoneKind: PhoneKind) {
        _additionalPhones[phoneKind] = ""
    }

    // The number is stored without prefix and separators, which is the same form
    // checkMainPhoneNumber compares against mainPhoneNumber.
    fun changeAdditionalPhoneNumber(phoneKind: PhoneKind, phoneNumber: String) {
        _additionalPhones[phoneKind] = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)
    }

    // This moves the stored value, including "" or null, to another kind and frees the old one. A
    // number already stored under the target is overwritten. When from equals to, the value is
    // kept.
    fun changeAdditionalPhoneKind(from: PhoneKind, to: PhoneKind) {
        val phoneNumber = _additionalPhones[from]
        _additionalPhones[from] = null
        _additionalPhones[to] = phoneNumber
    }

    // Setting the value back to null returns the kind to availablePhoneKindList and excludes it
    // from validation.
    fun removeAdditionalPhone(phoneKind: PhoneKind) {
        _additionalPhones[phoneKind] = null
    }

    // Free kinds come out in enum order (HOME, WORK, MOBILE), because EnumMap iterates that way
    // and filter keeps that order.
    val availablePhoneKindList: List<PhoneKind>
        get() = _additionalPhones.filter { it.value == null }.map { it.key }

    // A number still equal to the profile's SMS-info or main number is shown masked. Once the user
    // has entered a number, it is always shown in full, even if it matches a profile number again.
    fun getVisibleNotificationPhoneNumber(): String {
        return when {
            _notificationPhoneNumber.isBlank() -> "Укажите значение"
            _notificationPhoneNumberWasChanged -> PhoneNumberHelper.formatPhoneNumber(_notificationPhoneNumber, true) // номер был изменен пользователем
            _notificationPhoneNumber == smsInfoPhoneNumber -> PhoneNumberHelper.maskPhoneNumber(_notificationPhoneNumber, true) // номер не изменен  - маскируем, если это номер смс инфо
            _notificationPhoneNumber == mainPhoneNumber -> PhoneNumberHelper.maskPhoneNumber(_notificationPhoneNumber, true) // номер не изменен  - маскируем, если это основной номер
            else -> PhoneNumberHelper.formatPhoneNumber(_notificationPhoneNumber, true) // номер был изменен пользователем
        }
    }

    // Masked display text is ignored so it cannot overwrite the real stored number. An accepted
    // edit sets the changed flag, and nothing here ever resets it.
    fun setVisibleNotificationPhoneNumber(phoneNumber: String) {
        if (phoneNumber.contains('*')) return  // разрешено только полное изменение
        _notificationPhoneNumber = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)
        _notificationPhoneNumberWasChanged = true
    }

    // The three parts are independent, but validateOfferData also calls validateAgreements. An
    // unaccepted agreement therefore shows up both as a general offer-data error and in the
    // agreements result.
    fun validate(): CardOnlineOfferValidationResult {
        return CardOnlineOfferValidationResult(
            validateOfferData(),
            validateBonusProgramParameters(),
            validateAgreements()
        )
    }

    private fun validateOfferData(): ValidationResult {
        return ValidationResult().apply {
            // These three checks each run regardless of the others, so one bad limit can produce
            // more than one message for the creditLimit field.
            check(creditLimit != 0L, "Укажите значение", "creditLimit")
            check(creditLimit >= cardOfferProduct.minLimit, cardOfferProduct.getMinMaxText(), "creditLimit")
            check(creditLimit <= cardOfferProduct.maxLimit, cardOfferProduct.getMinMaxText(), "creditLimit")
            // A step of 0 skips the check, which also avoids the ArithmeticException that Long % 0
            // would throw. For example, with a step of 5000, a limit of 12000 leaves 2000 and
            // fails, while 15000 passes.
            if (cardOfferProduct.amountStep != 0L) {
                if (creditLimit % cardOfferProduct.amountStep != 0L) {
                    val stepText = CurrencyAndNumbers.formatCurrency(
                        cardOfferProduct.amountStep,
                        "RUR",
                        FormatCurrencyParams.PLAIN.copy(showZeroCents = false)
                    )
                    addError("Должно быть кратно $stepText", "creditLimit")
                }
            }
            check(monthlyIncome != 0L, "Укажите значение", "income")
            // Only used kinds (non-null, including "") take part. An all-free map gives a single
            // addPhone error, and each used kind is checked under its own field name.
            val addPhonesMap = _additionalPhones.filter { it.value != null }
            if (addPhonesMap.isEmpty()){
                addError("Укажите хотя бы один контактный телефон", "addPhone")
            } else {
                addPhonesMap[PhoneKind.WORK]?.let { checkAdditionalPhone(it, "workPhone") }
                addPhonesMap[PhoneKind.HOME]?.let { checkAdditionalPhone(it, "homePhone") }
                addPhonesMap[PhoneKind.MOBILE]?.let { checkAdditionalPhone(it, "mobilePhone") }
            }
            // An extra document is required only when the offer defines extra documents.
            if (cardOffer.extraDocuments.isNotEmpty()) {
                checkNotNull(extraDocument, "Укажите значение", "extraDocument")
            }
            // The notification number is checked only when notifications are requested. It is
            // checked in its stored form, after prefix and separators are removed.
            if (isNotificationRequested) {
                check(_notificationPhoneNumber.isNotEmpty(), "Укажите значение", "notificationPhone")
                check(PhoneNumberHelper.isPhoneNumberBodyValid(_notificationPhoneNumber), "Проверьте значение", "notificationPhone")
            }
            // This error has no field name, unlike the others in this method.
            if (validateAgreements().hasErrors) {
                addError("Необходимо принять условия соглашений")
            }
            if (cardOffer.isLatinNameRequired) {
                checkNotEmpty(latinFirstName, "Укажите значение", "firstName")
                checkNotEmpty(latinLastName, "Укажите значение", "lastName")
            }
            // Only self-pickup adds a requirement here, an office. A courier address is not
            // checked by this method.
            check(cardDeliveryKind != CardDeliveryKind.NULL, "Укажите способ доставки")

            if (cardDeliveryKind == CardDeliveryKind.SELF) {
                check(selectedOffice != null, "Укажите отделение банка", "address")
            }
        }
    }

    // Every stored parameter, including ones still null, is passed to its own isValid. Each
    // failure becomes one error with a generic "check the value" text.
    private fun validateBonusProgramParameters(): List<BonusProgramParameterValidationError> {
        return _bonusProgramParamValues
            .filter { !it.key.isValid(it.value) }
            .map { BonusProgramParameterValidationError(it.key, "Проверьте значение") }
    }

    // Each flag is true when the matching agreement is NOT accepted. Note the argument order:
    // terms, then BKI, then the general agreement.
    fun validateAgreements(): AgreementsValidationResult {
        return AgreementsValidationResult(!isTermsAgreementAccepted, !isBkiAgreementAccepted, !isAgreementAccepted)
    }

    // Both checks run, so an invalid number that also equals the main number produces two errors
    // for the field.
    private fun ValidationResult.checkAdditionalPhone(phoneNumber: String, fieldName: String) {
        checkPhone(phoneNumber, fieldName)
        checkMainPhoneNumber(phoneNumber, fieldName)
    }

    // With no main number on file, any additional number is allowed. Otherwise an exact string
    // match with mainPhoneNumber is an error.
    private fun ValidationResult.checkMainPhoneNumber(phoneNumber: String, fieldName: String) {
        if (mainPhoneNumber == null) return
        check(phoneNumber != mainPhoneNumber, "Указанный телефон не должен совпадать с мобильным из вашей анкеты",fieldName)
    }

    private fun ValidationResult.checkPhone(phoneNumber: String, fieldName: String) {
        check(phoneNumber.isNotEmpty(), "Укажите значение", fieldName)
        check(PhoneNumberHelper.isPhoneNumberBodyValid(phoneNumber), "Проверьте значение", fieldName)
    }

    // The parcel holds no file descriptors, so 0 is returned.
    override fun describeContents(): Int {
        return 0
    }

    // The format is plain values in constructor order. Each nullable object is preceded by an int
    // flag (1 present, 0 absent), enums are written by name, booleans as 1/0, and maps as a count
    // followed by key/value pairs. The phone map goes through Java serialization.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardOffer.writeToParcel(parcel, 0)
        parcel.writeString(mainPhoneNumber)
        parcel.writeString(smsInfoPhoneNumber)
        parcel.writeString(targetedOfferId)
        parcel.writeString(paymentSystem.name)
        parcel.writeInt(if (isChipRequested) 1 else 0)
        parcel.writeString(chipOption.name)
        cardOfferProduct.writeToParcel(parcel, 0)
        parcel.writeLong(creditLimit)
        parcel.writeLong(monthlyIncome)
        parcel.writeSerializable(_additionalPhones)
        if (extraDocument != null) {
            parcel.writeInt(1)
            extraDocument!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardDeliveryKind.name)
        if (courierDeliveryAddress != null) {
            parcel.writeInt(1)
            courierDeliveryAddress!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (selectedOffice != null) {
            parcel.writeInt(1)
            selectedOffice!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isNotificationRequested) 1 else 0)
        parcel.writeString(_notificationPhoneNumber)
        parcel.writeInt(if (_notificationPhoneNumberWasChanged) 1 else 0)
        parcel.writeInt(if (isTermsAgreementAccepted) 1 else 0)
        parcel.writeInt(if (isAgreementAccepted) 1 else 0)
        parcel.writeInt(if (isBkiAgreementAccepted) 1 else 0)
        if (_bonusParametersGroup != null) {
            parcel.writeInt(1)
            _bonusParametersGroup!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count goes first so that createFromParcel knows how many key/value pairs to read
        // back.
        parcel.writeInt(_bonusProgramParamValues.size)
        _bonusProgramParamValues.forEach { (k, v) ->
            k.writeToParcel(parcel,0)
            parcel.writeString(v)
        }
        parcel.writeInt(insurancePrograms.size)
        insurancePrograms.forEach { (k, v) ->
            k.writeToParcel(parcel, 0)
            parcel.writeInt(if (v) 1 else 0)
        }
        parcel.writeString(latinFirstName)
        parcel.writeString(latinLastName)
        parcel.writeString(userPhotoPath)
        // Enum names are restored with valueOf, which throws IllegalArgumentException if a name is
        // not a constant of the current enum.
        parcel.writeString(useCaseState.name)
        if (lastErrorData != null) {
            parcel.writeInt(1)
            lastErrorData!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (prepareResult != null) {
            parcel.writeInt(1)
            prepareResult!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (executeResult != null) {
            parcel.writeInt(1)
            executeResult!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(blankPdfFileName)
        parcel.writeString(blankPdfId)
        parcel.writeString(blankPdfSha256)
        parcel.writeString(signedPdfFileName)
        parcel.writeString(confirmationScreenScreenShotFileName)
        if (cardOfferOnlineBlank != null) {
            parcel.writeInt(1)
            cardOfferOnlineBlank!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    // These are the kinds a user can add as contact phones. Each kind holds at most one number in
    // the additional phone map.
    enum class PhoneKind {
        HOME,
        WORK,
        MOBILE;

        /**
         * These titles are what the user sees for each kind. MOBILE is shown as "Другой" (other),
         * not as a mobile number.
         */
        fun getTitle(): String = when(this) {
            HOME -> "Домашний"
            WORK -> "Рабочий"
            MOBILE -> "Другой"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOnlineRequestData> = object : Parcelable.Creator<CardOnlineRequestData> {
            override fun createFromParcel(parcel: Parcel): CardOnlineRequestData {
                return CardOnlineRequestData(
                    CardOffer.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    PaymentSystem.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    ChipOption.valueOf(parcel.readString()!!),
                    CardOfferProduct.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readSerializable() as EnumMap<PhoneKind, String?>,
                    if (parcel.readInt() != 0) {
                        CardOfferDocument.CREATOR.createFromParcel(parcel)
                    } else null,
                    CardDeliveryKind.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) {
                        CardOfferDeliveryAddress.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        OfficeInfo.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        CardOfferBonusParametersGroup.CREATOR.createFromParcel(parcel)
                    } else null,
                    mutableMapOf<CardOfferBonusProgramParameter,String?>().apply {
                        repeat(parcel.readInt()) {
                            put(CardOfferBonusProgramParameter.CREATOR.createFromParcel(parcel), parcel.readString())
                        }
                    },
                    mutableMapOf<CardOfferInsurance, Boolean>().apply {
                        repeat(parcel.readInt()) {
                            put(CardOfferInsurance.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    UseCaseState.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) {
                        ErrorActionsData.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        CardOnlineRequestPrepareResult.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        CardOnlineRequestExecuteResult.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        CardOfferOnlineBlank.CREATOR.createFromParcel(parcel)
                    } else null
                )
            }

            // The array starts with every slot null, as the Parcelable.Creator contract requires.
            override fun newArray(size: Int): Array<CardOnlineRequestData?> = arrayOfNulls(size)
        }
    }
}
