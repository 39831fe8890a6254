/*
 * Single callback that passes a failed validation result to the view.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.output

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

interface ShowValidationResultOutput {
    fun showValidationError(result: ValidationResult)
}
