/*
 * Maps a confirmation type to the code length and the prompt, hint and agreement texts the
 * confirmation view shows, reading some texts from string resources through the given context.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.APIN
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.IBOTP
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.NONE
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.OTP
import ru.melsarel.brs2.mobbank.R

class ConfirmationDataHelper(private val context: Context) {

    /**
     * OTP and IBOTP yield -1 even when codeLength is given. Otherwise a non-null codeLength wins,
     * so APIN with 6 gives 6 and APIN with null gives 4, while NONE and any other type fall back
     * to 0.
     */
    fun getConfirmationCodeLength(confirmationOperationType: ConfirmationOperationType, codeLength: Int?): Int {
        return when {
            confirmationOperationType == OTP || confirmationOperationType == IBOTP -> -1
            codeLength != null -> codeLength
            confirmationOperationType == APIN -> 4
            NONE == confirmationOperationType -> 0
            else -> 0
        }
    }

    /**
     * OTP and IBOTP share one resource string, APIN uses a literal, and every other type gets an
     * empty message.
     */
    fun enterValueMessage(confirmationOperationType: ConfirmationOperationType): String {
        return when (confirmationOperationType) {
            APIN -> "Введите код Мобильного банка"
            OTP -> context.getString(R.string.enter_otp_title_simple)
            IBOTP -> context.getString(R.string.enter_otp_title_simple)
            else -> ""
        }
    }

    fun enterValueHint(confirmationOperationType: ConfirmationOperationType): String {
        return when (confirmationOperationType) {
            APIN -> "Код Мобильного банка"
            OTP -> "Push-код"
            IBOTP -> "Код подтверждения"
            else -> ""
        }
    }

    /**
     * NONE and any unlisted type fall back to the no-code agreement text.
     */
    fun agreement(confirmationOperationType: ConfirmationOperationType): String {
        return when (confirmationOperationType) {
            APIN -> context.getString(R.string.commonAPin)
            OTP -> context.getString(R.string.commonOtpCodeConfirmation)
            IBOTP -> context.getString(R.string.anyCodeConfirmation)
            else -> context.getString(R.string.noCodeConfirmation)
        }
    }

}
