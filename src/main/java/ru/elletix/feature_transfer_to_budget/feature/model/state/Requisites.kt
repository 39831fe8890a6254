/*
 * Holds the immutable form state for the requisites block of a transfer-to-budget payment and
 * decides field values, visibility, enabled flags, errors and overall validity per
 * TransferToBudgetType. A screen starts from initByTransferToBudgetType, then each user edit or
 * loaded data goes through a method that returns a new copy, so callers must keep the returned
 * instance. The on...Changed methods store inline errors (kbkError, oktmoError,
 * thirdPersonTaxPaymentInnError) in the state, and isValid reads those stored errors back. Because
 * of that, the change handlers must run before isValid for its result to reflect the latest input.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.elletix.feature_transfer_to_budget.feature.model.PayerInfo
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.KBK
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.KBK.KBK_1
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.KBK.KBK_6
import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

/**
 * Every flag has a default that suits a blank form; thirdPersonTaxPaymentInnLength defaults to 12,
 * the third-person INN input limit.
 */
data class Requisites(
    val isCollapsed: Boolean = false,
    val thirdPersonTaxPaymentLayoutVisibility: Boolean = false,
    val thirdPersonTaxPaymentSwitchIsChecked: Boolean = false,
    val thirdPersonTaxPaymentSwitchIsEnable: Boolean = true,
    val thirdPersonTaxPaymentInn: TextData = TextData.empty,
    val thirdPersonTaxPaymentInnVisibility: Boolean = false,
    val thirdPersonTaxPaymentInnIsEnable: Boolean = true,
    val thirdPersonTaxPaymentInnLength: Int = THIRD_PERSON_INN_INPUT_MAX_LENGTH,
    val thirdPersonTaxPaymentInnError: TextData? = null,
    val kbk: TextData = TextData.empty,
    val kbkSelectorVisibility: Boolean = false,
    val kbkSelectorIsEnable: Boolean = false,
    val kbkTextInputVisibility: Boolean = false,
    val kbkTextInputIsEnable: Boolean = false,
    val kbkTextInputMaxLength: Int? = null,
    val kbkError: TextData? = null,
    val kbkSelectorBottomSheet: List<BottomSheetSelectorModel.Base.SingleSelection> = emptyList(),
    val oktmo: TextData = TextData.empty,
    val oktmoVisibility: Boolean = false,
    val oktmoIsEnable: Boolean = false,
    val oktmoMaxLength: Int? = null,
    val oktmoError: TextData? = null,
    val reason: TextData = TextData.empty,
    val reasonVisibility: Boolean = false,
    val reasonIsEnable: Boolean = false,
    val taxPeriod: TextData = TextData.empty,
    val taxPeriodVisibility: Boolean = false,
    val taxPeriodIsEnable: Boolean = false,
    val payerInfoId: TextData = TextData.empty,
    val payerInfoIdIsEnable: Boolean = false,
    val payerInfoIdVisibility: Boolean = false,
    val documentNumber: TextData = TextData.empty,
    val documentNumberIsEnable: Boolean = false,
    val documentNumberVisibility: Boolean = false,
    val documentDate: TextData = TextData.empty,
    val documentDateIsEnable: Boolean = false,
    val documentDateVisibility: Boolean = false,
    val customCode: TextData = TextData.empty,
    val customCodeVisibility: Boolean = false,
    val customCodeIsEnable: Boolean = false,
    val uin: TextData = TextData.empty,
    val uinIsEnable: Boolean = false,
    val uinVisibility: Boolean = false,
    val purpose: TextData = TextData.empty,
    val purposeIsEnable: Boolean = true
) {

    // Builds payerInfoId as "typeCode;number", so type code "21" with number "1234" gives
    // "21;1234". If either part is null, it uses the "0" constant instead. All other fields are
    // kept unchanged.
    fun getByPayerInfo(payerInfo: PayerInfo): Requisites =
        copy(
            payerInfoId = (if (payerInfo.documentNumber != null && payerInfo.documentTypeCode != null) {
                "${payerInfo.documentTypeCode};${payerInfo.documentNumber}"
            } else {
                DEFAULT_OKTMO_VALUE
            }).toTextData()
        )

    // Acts only for TAX_PAY when a reiteration model is present; every other case returns this
    // instance untouched. In all three model branches, the third-person switch ends up disabled.
    fun getWithActualPayerInn(
        transferToBudgetType: TransferToBudgetType,
        reiterationModel: TransferToBudgetReiterationModel?,
        payerInfoInn: String?
    ): Requisites {
        if (
            transferToBudgetType == TransferToBudgetType.TAX_PAY
            && reiterationModel != null
        ) {
            // A non-blank actual payer INN that differs from the payer's own INN is shown as a
            // third-person payment. The switch is turned on and the INN is prefilled, and both
            // controls are locked.
            return reiterationModel.actualPayerInn?.let { inn ->
                if (inn.isBlank().not() && inn != payerInfoInn) {
                    copy(
                        thirdPersonTaxPaymentSwitchIsChecked = true,
                        thirdPersonTaxPaymentSwitchIsEnable = false,
                        thirdPersonTaxPaymentInn = inn.toTextData(),
                        thirdPersonTaxPaymentInnIsEnable = false
                    )
                } else {
                    // A blank INN, or one equal to the payer's own, leaves the switch in its
                    // current checked state and only locks it.
                    copy(thirdPersonTaxPaymentSwitchIsEnable = false)
                }
            } ?: copy(thirdPersonTaxPaymentSwitchIsEnable = false)
        } else {
            return this
        }
    }

    // Each payment type runs its own checks and exits early with false. If every check passes,
    // validity falls through to the final requirement of a non-empty purpose. UNKNOWN is never
    // valid.
    fun isValid(transferToBudgetType: TransferToBudgetType): Boolean {
        when (transferToBudgetType) {
            TransferToBudgetType.TAX_PAY -> {
                // The KBK text must match a known KBK entry through KBK.byNumber.
                if (kbkType() == null) {
                    return false
                }
                // The OKTMO is accepted either as "0" or as exactly 8 characters that are not
                // "00000000". For example, "0" and "12345678" pass, while "1234567" and "00000000"
                // fail.
                if (
                    oktmo.isString() != TAX_PAY_OKTMO_VALID_NUMBER && (
                        oktmo.isString()?.length != OKTMO_TAX_PAY_INPUT_MAX_LENGTH
                            || oktmo.isString() == TAX_PAY_OKTMO_EIGHT_COUNT_NOT_VALID_NUMBER
                        )
                ) {
                    return false
                }
                // When paying for a third person, the stored INN error must be absent and the INN
                // must have a valid length. A null INN string counts as invalid.
                if (thirdPersonTaxPaymentSwitchIsChecked) {
                    if (thirdPersonTaxPaymentInnError != null) {
                        return false
                    }
                    val isValidInn = thirdPersonTaxPaymentInn.isString()
                        ?.let(Validator::isInnLengthValid)
                    if (isValidInn == null || isValidInn.not()) {
                        return false
                    }
                }
            }
            TransferToBudgetType.CUSTOMS_PAY -> {
                // Customs payments accept only the fixed preset values. The KBK must equal KBK_6
                // once spaces are removed, the OKTMO must be "45328000" and the custom code must
                // be "10000010".
                if (
                    kbk.isString()?.deleteWhiteSpaces() != KBK_6.number.deleteWhiteSpaces()
                    || oktmo.isString() != CUSTOM_PAY_OKTMO
                    || customCode.isString() != DEFAULT_CUSTOM_CODE
                ) {
                    return false
                }
            }
            TransferToBudgetType.BUDGET_OTHER_PAY, TransferToBudgetType.GIBDD_PAY -> {
                if (
                    kbkBudgetIsValid().not()
                    || oktmoBudgetIsValid().not()
                ) {
                    return false
                }
            }
            TransferToBudgetType.UNKNOWN -> return false
        }
        return purpose.isNotEmpty() == true
    }

    // Applies a KBK picked in the selector and checks only the bottom-sheet item whose code equals
    // its number. A null KBK keeps the current kbk text and purpose, unchecks every item, clears
    // the OKTMO and shows the OKTMO field.
    fun onKbkChanged(kbk: KBK?): Requisites =
        copy(
            kbk = kbk?.number?.toTextData() ?: this.kbk,
            kbkSelectorBottomSheet = kbkSelectorBottomSheet.map { bottomSheetItem ->
                bottomSheetItem.copy(
                    isChecked = bottomSheetItem.code == kbk?.number
                )
            },
            oktmo = when (kbk?.let { KBK.byNumber(kbk.number) }) {
                // KBK_1 forces the OKTMO to "0" and hides the field, while any other KBK clears
                // the OKTMO so the user has to enter it.
                KBK_1 -> TAX_PAY_OKTMO_VALID_NUMBER.toTextData()
                else -> TextData.empty
            },
            oktmoVisibility = kbk?.let { KBK.byNumber(kbk.number) } != KBK_1,
            purpose = kbk?.purpose?.toTextData() ?: this.purpose
        )

    // Stores the raw text together with its inline error; the error is later read by
    // oktmoBudgetIsValid.
    fun onOktmoChanged(transferToBudgetType: TransferToBudgetType, text: String): Requisites =
        copy(
            oktmo = text.toTextData(),
            oktmoError = getOktmoError(
                oktmo = text,
                transferToBudgetType = transferToBudgetType
            )
        )

    // Reports an error only once the length passes isInnLengthValid but the checksum check
    // isValidInn fails. Partial input therefore shows no error while the user is still typing.
    fun onThirdPersonInnChanged(text: String): Requisites =
        copy(
            thirdPersonTaxPaymentInn = text.toTextData(),
            thirdPersonTaxPaymentInnError = Validator.run {
                if (isInnLengthValid(text)) {
                    if (isValidInn(text)) {
                        null
                    } else {
                        R.string.incorrect_inn.toTextData()
                    }
                } else {
                    null
                }
            }
        )

    // Handles typed KBK text. The alert callback fires before the new state is built, and its
    // default does nothing. The stored kbkError feeds kbkBudgetIsValid.
    fun onKbkChanged(
        transferToBudgetType: TransferToBudgetType,
        text: String,
        showAlert: (TextData) -> Unit = {}
    ): Requisites {
        getKbkAlertText(transferToBudgetType, text)?.let { showAlert(it) }
        return copy(
            kbk = text.toTextData(),
            kbkError = getKbkErrorText(transferToBudgetType, text)
        )
    }

    // Flags OKTMO text that starts with "00" and is either not 8 characters long or is all zeros.
    // For example, "00123" and "00000000" are errors, while "00123456", "0" and "12345" are not.
    private fun getOktmoError(
        transferToBudgetType: TransferToBudgetType,
        oktmo: String
    ): TextData? =
        if (oktmo != DEFAULT_OKTMO_VALUE &&
            oktmo.startsWith(OKTMO_INCORRECT_PREFIX).and(
                other = oktmo.length != OKTMO_TAX_PAY_INPUT_MAX_LENGTH || oktmo == TAX_PAY_OKTMO_EIGHT_COUNT_NOT_VALID_NUMBER
            )
        ) {
            R.string.field_is_filled_incorrectly.toTextData()
        } else {
            null
        }

    // Applies only to BUDGET_OTHER_PAY. It flags text starting with "182" or "153", or 20
    // characters made up only of zeros.
    private fun getKbkErrorText(
        transferToBudgetType: TransferToBudgetType,
        kbk: String
    ): TextData? =
        if (
            transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY
            && (
                kbk.startsWith(KBK_INCORRECT_PREFIX_TAX)
                    || kbk.startsWith(KBK_INCORRECT_PREFIX_CUSTOM)
                    || (kbk.length == KBK_OTHER_PAY_INPUT_MAX_LENGTH && kbk.replace("0", "").isBlank())
                )
        ) {
            R.string.field_is_filled_incorrectly.toTextData()
        } else {
            null
        }

    // Uses the same "182" and "153" prefixes as getKbkErrorText but returns a separate alert
    // message for each. The tax prefix is checked first.
    private fun getKbkAlertText(
        transferToBudgetType: TransferToBudgetType,
        kbk: String
    ): TextData? =
        if (transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY) {
            if (kbk.startsWith(KBK_INCORRECT_PREFIX_TAX)) {
                R.string.transfer_to_budget_incorrect_kbk_tax_alert.toTextData()
            } else {
                if (kbk.startsWith(KBK_INCORRECT_PREFIX_CUSTOM)) {
                    R.string.transfer_to_budget_incorrect_kbk_custom_alert.toTextData()
                } else {
                    null
                }
            }
        } else {
            null
        }

    // Returns null when the KBK text matches no entry; isValid treats that as invalid for TAX_PAY.
    private fun kbkType() =
        kbk.isString()?.let(KBK::byNumber)

    // For budget and GIBDD payments, a KBK passes when it is exactly 20 characters long and no
    // kbkError is stored.
    private fun kbkBudgetIsValid() =
        if (
            kbk.isString() != TAX_PAY_OKTMO_VALID_NUMBER
            && (
                kbk.isString()?.length != KBK_OTHER_PAY_INPUT_MAX_LENGTH
                    || kbkError != null
                )
        ) {
            false
        } else {
            true
        }

    // Here && binds tighter than ||, so the OKTMO fails if its length is neither 8 nor 11, or if
    // an oktmoError is stored. The single value "0" always passes.
    private fun oktmoBudgetIsValid(): Boolean =
        if (oktmo.isString() != DEFAULT_OKTMO_VALUE
            && (
                oktmo.isString()?.length != OKTMO_TAX_PAY_INPUT_MAX_LENGTH
                    && oktmo.isString()?.length != OKTMO_OTHER_PAY_INPUT_MAX_LENGTH
                    || oktmoError != null
                )
        ) {
            false
        } else {
            true
        }

    companion object {

        /**
         * 0 - null value
         */
        private const val TAX_PAY_OKTMO_VALID_NUMBER = "0"
        /**
         * OKTMO value that is rejected even though it has the accepted length of 8.
         */
        private const val TAX_PAY_OKTMO_EIGHT_COUNT_NOT_VALID_NUMBER = "00000000"
        /**
         * Prefix that makes getOktmoError examine the length and all-zero value.
         */
        private const val OKTMO_INCORRECT_PREFIX = "00"
        /**
         * KBK prefix that triggers the tax alert and error for BUDGET_OTHER_PAY.
         */
        private const val KBK_INCORRECT_PREFIX_TAX = "182"
        /**
         * KBK prefix that triggers the customs alert and error for BUDGET_OTHER_PAY.
         */
        private const val KBK_INCORRECT_PREFIX_CUSTOM = "153"
        private const val RECEIVER_INN_KPP_INPUT_INCORRECT_PREFIX = "00"
        /**
         * Preset customs OKTMO, shown in a disabled field and required by isValid.
         */
        private const val CUSTOM_PAY_OKTMO = "45328000"
        /**
         * Preset customs code that isValid requires for CUSTOMS_PAY.
         */
        private const val DEFAULT_CUSTOM_CODE = "10000010"

        /**
         * 0 - null value
         */
        private const val DEFAULT_OKTMO_VALUE = "0"
        /**
         * Default for thirdPersonTaxPaymentInnLength.
         */
        private const val THIRD_PERSON_INN_INPUT_MAX_LENGTH = 12
        private const val RECEIVER_INN_INPUT_MAX_LENGTH = 10
        /**
         * Second OKTMO length that oktmoBudgetIsValid accepts, and the input limit for
         * BUDGET_OTHER_PAY.
         */
        private const val OKTMO_OTHER_PAY_INPUT_MAX_LENGTH = 11
        /**
         * OKTMO length accepted for TAX_PAY, and its input limit.
         */
        private const val OKTMO_TAX_PAY_INPUT_MAX_LENGTH = 8
        /**
         * Required KBK length for budget payments and the input limit for BUDGET_OTHER_PAY. It is
         * also used by the all-zero KBK error check.
         */
        const val KBK_OTHER_PAY_INPUT_MAX_LENGTH = 20

        /**
         * Builds the starting state for a payment type. TAX_PAY gets KBK_1 with a hidden OKTMO of
         * "0", its purpose and the selector. CUSTOMS_PAY gets the fixed KBK_6, OKTMO and custom
         * code, all locked. BUDGET_OTHER_PAY gets free text inputs. Types outside these three,
         * GIBDD_PAY included, fall through to the empty and else branches.
         */
        fun initByTransferToBudgetType(transferToBudgetType: TransferToBudgetType) =
            Requisites(
                thirdPersonTaxPaymentLayoutVisibility = transferToBudgetType == TransferToBudgetType.TAX_PAY,
                kbk = when (transferToBudgetType) {
                    // Matches the KBK_1 purpose and the "0" OKTMO set below, so that a TAX_PAY
                    // form starts out consistent.
                    TransferToBudgetType.TAX_PAY -> KBK_1.number.toTextData()
                    TransferToBudgetType.CUSTOMS_PAY -> KBK_6.number.toTextData()
                    else -> TextData.empty
                },
                kbkSelectorVisibility = transferToBudgetType == TransferToBudgetType.TAX_PAY,
                kbkSelectorIsEnable = transferToBudgetType == TransferToBudgetType.TAX_PAY,
                kbkTextInputVisibility = transferToBudgetType == TransferToBudgetType.CUSTOMS_PAY
                    || transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY,
                kbkTextInputIsEnable = transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY,
                kbkTextInputMaxLength = if (transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY) KBK_OTHER_PAY_INPUT_MAX_LENGTH else null,
                kbkSelectorBottomSheet = KBK.entries.mapIndexed { index, it ->
                    BottomSheetSelectorModel.Base.SingleSelection(
                        code = it.number,
                        title = it.number.toTextData(),
                        isChecked = index == 0
                    )
                },
                oktmo = when (transferToBudgetType) {
                    TransferToBudgetType.TAX_PAY -> TAX_PAY_OKTMO_VALID_NUMBER.toTextData()
                    TransferToBudgetType.CUSTOMS_PAY -> CUSTOM_PAY_OKTMO.toTextData()
                    else -> TextData.empty
                },
                oktmoVisibility = transferToBudgetType != TransferToBudgetType.TAX_PAY,
                oktmoIsEnable = transferToBudgetType != TransferToBudgetType.CUSTOMS_PAY,
                oktmoMaxLength = when (transferToBudgetType) {
                    TransferToBudgetType.TAX_PAY -> OKTMO_TAX_PAY_INPUT_MAX_LENGTH
                    TransferToBudgetType.BUDGET_OTHER_PAY -> OKTMO_OTHER_PAY_INPUT_MAX_LENGTH
                    else -> null
                },
                payerInfoIdVisibility = transferToBudgetType == TransferToBudgetType.BUDGET_OTHER_PAY,
                payerInfoIdIsEnable = false,
                customCode = if (transferToBudgetType == TransferToBudgetType.CUSTOMS_PAY)
                    DEFAULT_CUSTOM_CODE.toTextData()
                else TextData.empty,
                customCodeVisibility = transferToBudgetType == TransferToBudgetType.CUSTOMS_PAY,
                purpose = if (transferToBudgetType == TransferToBudgetType.TAX_PAY)
                    KBK.KBK_1.purpose.toTextData()
                else TextData.empty
            )
    }
}
