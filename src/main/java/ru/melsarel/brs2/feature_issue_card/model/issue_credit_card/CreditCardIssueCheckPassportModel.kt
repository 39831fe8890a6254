/*
 * Result of a passport check: its state plus an optional message.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateEnum

class CreditCardIssueCheckPassportModel(val status: PassportStateEnum, val message: String?)
