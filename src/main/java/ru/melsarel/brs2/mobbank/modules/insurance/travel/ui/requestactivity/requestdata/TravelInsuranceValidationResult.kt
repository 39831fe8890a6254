/*
 * Gathers the validation results for the common data, the holder and each insured person, and
 * reports an error if any of them has one. An empty person list adds no errors.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

data class TravelInsuranceValidationResult(
    val commonDataValidationResult: ValidationResult,
    val holderValidationResult: ValidationResult,
    val insuredPersonsValidationResults: List<ValidationResult>,
) {
    fun hasErrors(): Boolean = commonDataValidationResult.hasErrors() ||
            holderValidationResult.hasErrors() ||
            insuredPersonsValidationResults.any { it.hasErrors() }
}
