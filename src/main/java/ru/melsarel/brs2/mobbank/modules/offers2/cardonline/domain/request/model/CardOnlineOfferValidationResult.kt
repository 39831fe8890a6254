/*
 * Bundles the three checks of a card offer request (general validation, bonus program parameter
 * errors and agreement checks) so a caller can test them all with one flag.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.BonusProgramParameterValidationError

data class CardOnlineOfferValidationResult(
    val validationResult: ValidationResult,
    val bonusParametersValidationResult: List<BonusProgramParameterValidationError>,
    val agreementsValidationResult: AgreementsValidationResult
) {
    /**
     * True as soon as any one of the three parts reports a problem; all three must be clean for it
     * to be false.
     */
    val hasErrors: Boolean
        get() = validationResult.hasErrors() || bonusParametersValidationResult.isNotEmpty() || agreementsValidationResult.hasErrors
}
