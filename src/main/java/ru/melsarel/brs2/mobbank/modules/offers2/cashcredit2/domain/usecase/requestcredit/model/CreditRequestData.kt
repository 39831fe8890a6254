/*
 * Holds one cash-credit application as mutable state, checks it against the limits of the offer in
 * cashCreditOnline, and turns it into request parameters. Callers set the amount, period, consent
 * flags and email, then call preValidate or validate. validate reads the same fields that
 * createPrepareParams sends, so validating before building the parameters checks exactly what is
 * sent. The prepare outcome is stored back on the same object in prepareResult.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model

import android.content.Context
import android.util.Patterns
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.model.PrepareParams

/**
 * The flags default to true and email defaults to the offer's email, so a new request starts with
 * every service accepted. Amount and period start at 0, which validate rejects until they are set.
 * targetedOfferId is private and only createPrepareParams reads it.
 */
data class CreditRequestData(
        val cashCreditOnline: CashCreditOnline,
        private val targetedOfferId: String?,
        var requestedAmount: Long = 0,
        var requestedPeriod: Int = 0,
        var isInfoServiceRequested: Boolean = true,
        var isInsuranceRequested: Boolean = true,
        var isBkiAgreementAccepted: Boolean = true,
        var photoDirPath: String = "",
        var userPhotoPath: String? = null,
        var email: String = cashCreditOnline.email
) {

        /**
         * This is declared in the class body, so the data class leaves it out of equals, hashCode,
         * toString and copy. It starts as BankOperationResult.NULL.
         */
        var prepareResult = BankOperationResult.NULL

        /**
         * True as soon as either optional service is declined; for example, info service on and
         * insurance off gives true.
         */
        fun shouldContactToBank(): Boolean {
                return !isInfoServiceRequested || !isInsuranceRequested
        }

        /**
         * Covers only the consent and the two service flags, so amount, period and email may still
         * be unset here. Declining both services adds two checks with the same text under
         * different keys.
         */
        fun preValidate(context: Context): ValidationResult {
                return ValidationResult().also { result ->
                        result.check(
                                isBkiAgreementAccepted,
                                "Необходимо предоставить доступ к информации БКИ",
                                "bkiAgreement"
                        )
                        // 2131886242: warning shown when an additional service is declined
                        result.check(
                                isInfoServiceRequested,
                                context.getString(2131886242),
                                "infoService"
                        )
                        result.check(
                                isInsuranceRequested,
                                context.getString(2131886242),
                                "insurance"
                        )
                }
        }

        /**
         * Each check is called in turn whatever the earlier ones found, so one result can carry
         * several problems, some under the same "amount" key.
         */
        fun validate(context: Context): ValidationResult {
                return ValidationResult().also { result ->
                        result.check(
                                requestedAmount != 0L,
                                "Укажите значение",
                                "amount"
                        )
                        // The range includes both ends.
                        result.check(
                                requestedAmount in cashCreditOnline.minAmount..cashCreditOnline.maxAmount,
                                "Проверьте значение",
                                "amount"
                        )
                        // The amount must divide by 100000: 300000 passes and 350000 fails.
                        result.check(
                                requestedAmount % 100000 == 0L,
                                "Сумма кредита должна быть кратна 1000",
                                "amount"
                        )
                        result.check(
                                isBkiAgreementAccepted,
                                "Необходимо предоставить доступ к информации БКИ",
                                "bkiAgreement"
                        )
                        // These two period checks pass no field key, unlike the others. The period
                        // must also appear in the offer's periodVariants.
                        result.check(
                                requestedPeriod != 0,
                                "Ошибка приложения: не указан период"
                        )
                        result.check(
                                cashCreditOnline.periodVariants.contains(requestedPeriod),
                                "Ошибка приложения: недопустимое значение периода"
                        )
                        // A blank email fails before the pattern is tried; otherwise Android's
                        // email pattern must match the whole string.
                        result.check(
                                email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches(),
                                "Необходимо указать действительный email-адрес",
                                "email"
                        )
                        result.check(
                                isInfoServiceRequested,
                                context.getString(2131886242),
                                "infoService"
                        )
                        result.check(
                                isInsuranceRequested,
                                context.getString(2131886242),
                                "insurance"
                        )
                }
        }

        /**
         * Copies the fields as they stand, without validating them. Currency is always "RUR", and
         * isInfoServiceRequested is sent as isNotificationRequested.
         */
        fun createPrepareParams(): PrepareParams {
                return PrepareParams(
                        targetedOfferId = targetedOfferId,
                        amount = requestedAmount,
                        currency = "RUR",
                        period = requestedPeriod,
                        isInsuranceRequested = isInsuranceRequested,
                        isNotificationRequested = isInfoServiceRequested,
                        isBkiAgreementAccepted = isBkiAgreementAccepted,
                        email = email
                )
        }

        /**
         * Drops a trailing ".0" so that a whole rate reads as an integer: 12.0 gives "От 12%
         * годовых", while 12.5 stays "От 12.5% годовых".
         */
        fun getPercentsText(): String {
                var value = cashCreditOnline.minInterestRate.toString()
                if (value.endsWith(".0")) {
                        value = value.replace(".0", "")
                }
                return "От $value% годовых"
        }

        companion object
}
