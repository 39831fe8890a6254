/*
 * Holds the receiver section of a transfer-to-budget form as immutable state: each change method
 * returns a copy with the new text and a freshly computed error, so a stale error clears on the
 * next edit. initByTransferToBudgetType builds the starting state from receiver data looked up by
 * payment type and KBK. The length checks compare the text against fixed sizes of 20, 10 and 9.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.BUDGET_OTHER_PAY
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.KBK
import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

data class ReceiverModel(
    val isCollapsed: Boolean = true,
    val organisationName: TextData = TextData.empty,
    val organisationNameMaxLength: Int? = null,
    val numberAccount: TextData = TextData.empty,
    val numberAccountMaxLength: Int? = null,
    val numberAccountError: TextData? = null,
    val inn: TextData = TextData.empty,
    val innNameMaxLength: Int? = null,
    val innError: TextData? = null,
    val kpp: TextData = TextData.empty,
    val kppNameMaxLength: Int? = null,
    val kppError: TextData? = null
) {
    fun accountNumberLengthIsValid(): Boolean {
        // When isString() yields null, the null length never equals 20, so the check returns
        // false.
        return numberAccount.isString()?.length == 20
    }

    fun innLengthIsValid(): Boolean {
        return inn.isString()?.length == 10
    }

    fun kppLengthIsValid(): Boolean {
        return kpp.isString()?.length == 9
    }

    /**
     * The error is recomputed on every keystroke, with bik passed through to
     * getAccountNumberError.
     */
    fun onAccountNumberChange(text: String, bik: String? = null) = copy(
        numberAccount = text.toTextData(),
        numberAccountError = getAccountNumberError(number = text, bik = bik)
    )

    fun onInnChanged(text: String, type: TransferToBudgetType) = copy(
        inn = text.toTextData(),
        innError = when {
            // The prefix check runs first, so "00…" is rejected for every payment type; the
            // checksum via Validator.isValidInn applies only to BUDGET_OTHER_PAY, and only once
            // isInnLengthValid passes.
            text.startsWith(RECEIVER_INN_KPP_INPUT_INCORRECT_PREFIX) -> R.string.incorrect_inn.toTextData()
            type == TransferToBudgetType.BUDGET_OTHER_PAY && Validator.isInnLengthValid(text) && !Validator.isValidInn(text) -> R.string.incorrect_inn.toTextData()
            else -> null
        }
    )

    /**
     * Only organisationName changes here; when no receiver data or no name is found for the type
     * and KBK, the current name is kept.
     */
    fun onKbkChanged(
        transferToBudgetType: TransferToBudgetType,
        kbk: KBK
    ) = copy(
        organisationName = TransferToBudgetType.ReceiverData
            .getByTypeAndKbk(type = transferToBudgetType, kbk = kbk)
            ?.organisationName
            ?.toTextData()
            ?: organisationName
    )

    fun onKppChanged(text: String) = copy(
        kpp = text.toTextData(),
        kppError = when {
            // KPP has only the prefix rule: "001234567" gives incorrect_kpp, while "123456789"
            // clears the error.
            text.startsWith(RECEIVER_INN_KPP_INPUT_INCORRECT_PREFIX) -> R.string.incorrect_kpp.toTextData()
            else -> null
        }
    )


    companion object {
        // INN and KPP values starting with this prefix are rejected
        private const val RECEIVER_INN_KPP_INPUT_INCORRECT_PREFIX = "00"
        // The length limits are used only by initByTransferToBudgetType, for BUDGET_OTHER_PAY.
        private const val RECEIVER_FIO_INPUT_MAX_LENGTH = 160
        private const val RECEIVER_INN_INPUT_MAX_LENGTH = 10
        private const val RECEIVER_KPP_INPUT_MAX_LENGTH = 9
        private const val RECEIVER_ACCOUNT_NUMBER_INPUT_MAX_LENGTH = 20

        fun initByTransferToBudgetType(
            transferToBudgetType: TransferToBudgetType,
            kbk: KBK = KBK.KBK_1
        ): ReceiverModel {
            val receiverData = TransferToBudgetType.ReceiverData.getByTypeAndKbk(
                type = transferToBudgetType,
                kbk = KBK.byNumber(kbk.number)
            )
            // For BUDGET_OTHER_PAY the section starts expanded with limits 160/20/10/9; any other
            // type starts collapsed with all limits null, and missing receiver data turns each
            // field into the result of toTextDataFromNull.
            return ReceiverModel(
                isCollapsed = transferToBudgetType != BUDGET_OTHER_PAY,
                organisationName = receiverData?.organisationName.toTextDataFromNull(),
                organisationNameMaxLength = if (transferToBudgetType == BUDGET_OTHER_PAY) RECEIVER_FIO_INPUT_MAX_LENGTH else null,
                numberAccount = receiverData?.numberAccount.toTextDataFromNull(),
                numberAccountMaxLength = if (transferToBudgetType == BUDGET_OTHER_PAY) RECEIVER_ACCOUNT_NUMBER_INPUT_MAX_LENGTH else null,
                inn = receiverData?.inn.toTextDataFromNull(),
                innNameMaxLength = if (transferToBudgetType == BUDGET_OTHER_PAY) RECEIVER_INN_INPUT_MAX_LENGTH else null,
                kpp = receiverData?.kpp.toTextDataFromNull(),
                kppNameMaxLength = if (transferToBudgetType == BUDGET_OTHER_PAY) RECEIVER_KPP_INPUT_MAX_LENGTH else null
            )
        }
    }
}
