/*
 * Step one of the view contract: shows the data entry form from RestoreAccessV2Data and displays
 * validation errors from a ValidationResult.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreAccessV2Data
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

interface RestoreAccessV2View_Step1_EnterData {
    fun showStep1_EnterData(restoreData: RestoreAccessV2Data)
    fun showEnterDataErrors(errors: ValidationResult)
}
