/*
 * Holds the first reset-password form, where the user identifies themselves by card or contract
 * number and a phone. typeMethod picks which of cardNumber and contractNumber is active, and the
 * getters read it to choose validation, texts, the displayed value and the request params. Every
 * getter recomputes from the current fields. Edits go through setValue, which returns a copy.
 */
package ru.melsarel.brs2.feature_sign.model.reset_password

import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordInit
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

data class ResetPasswordInitUIModel(
    val typeMethod: TypeResetPassword,
    val login: String,
    val cardNumber: String,
    val contractNumber: String,
    val phone: String,
    val buttonState: ButtonProgressModel = ButtonProgressModel()
) {

    val errorText: TextData?
        get() {
            // Only card mode can produce an error. It appears when the whitespace-stripped number
            // is ready for validation yet fails isValidCard, so a number still being typed shows
            // no message.
            if (typeMethod == TypeResetPassword.BY_CARD)
                if ((isValidCard() || !Validator.isCardNumberReadyForValidation(
                        cardNumber.deleteWhiteSpaces()
                    )).not()
                )
                    return R.string.enter_valid_card_number.toTextData()
            return null
        }

    val isEnableContinueButton: Boolean
        get() = isValid

    /**
     * Only the field for the current mode is checked; login and phone do not affect this result.
     */
    val isValid: Boolean
        get() = when (typeMethod) {
            TypeResetPassword.BY_CARD -> isValidCard()
            TypeResetPassword.BY_CONTRACT -> isValidContract()
        }

    val isValidLogin: Boolean
        get() = Validator.isValidLogin(login)

    fun isValidCard(): Boolean {
        return Validator.isValidCard(cardNumber.deleteWhiteSpaces())
    }

    fun isValidContract(): Boolean = Validator.isValidContract(contractNumber)

    val helperText: TextData
        get() = when (typeMethod) {
            TypeResetPassword.BY_CARD -> TextData.set(R.string.length_card_number_from_14_to_16)
            TypeResetPassword.BY_CONTRACT -> TextData.set(R.string.length_contract_from_to)
        }

    val hintText: TextData
        get() = when (typeMethod) {
            TypeResetPassword.BY_CARD -> TextData.set(R.string.enter_card_number)
            TypeResetPassword.BY_CONTRACT -> TextData.set(R.string.enter_number_of_agreement)
        }

    /**
     * The card number is sent as stored, with the spacing from formatCardNumber, while isValidCard
     * checks a copy with whitespace removed.
     */
    val paramsInit: ResetPasswordInit.Params
        get() = ResetPasswordInit.Params(
            typeMethod,
            when (typeMethod) {
                TypeResetPassword.BY_CARD -> cardNumber
                TypeResetPassword.BY_CONTRACT -> contractNumber
            },
            phone
        )

    val titleText: TextData
        get() = when (typeMethod) {
            TypeResetPassword.BY_CARD -> TextData.set(R.string.card_number)
            TypeResetPassword.BY_CONTRACT -> TextData.set(R.string.statement_payment_method_contact_number)
        }

    val value: String
        get() = when (typeMethod) {
            TypeResetPassword.BY_CARD -> cardNumber
            TypeResetPassword.BY_CONTRACT -> contractNumber
        }

    /**
     * Writes only the field for the current mode and leaves the other one unchanged, so switching
     * typeMethod brings the earlier value back. Card input is formatted, and contract input is
     * kept as typed.
     */
    fun setValue(value: String): ResetPasswordInitUIModel {
        return when (typeMethod) {
            TypeResetPassword.BY_CARD -> copy(cardNumber = value.formatCardNumber())
            TypeResetPassword.BY_CONTRACT -> copy(contractNumber = value)
        }
    }

    companion object {
        /**
         * Starts in card mode with empty numbers and a phone prefix already filled in.
         */
        val default = ResetPasswordInitUIModel(
            typeMethod = TypeResetPassword.BY_CARD,
            login = "",
            cardNumber = "",
            contractNumber = "",
            phone = "+7"
        )
    }
}
