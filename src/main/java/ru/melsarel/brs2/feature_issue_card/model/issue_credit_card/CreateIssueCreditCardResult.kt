/*
 * Creating a credit card issue ends either in a phone check error or in success with an optional
 * file.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import java.io.File

sealed class CreateIssueCreditCardResult {
    object CheckPhoneValidationError : CreateIssueCreditCardResult()

    data class Success(
        val file: File?,
        val issueCreditCardModel: IssueCreditCardModel
    ) : CreateIssueCreditCardResult()
}
