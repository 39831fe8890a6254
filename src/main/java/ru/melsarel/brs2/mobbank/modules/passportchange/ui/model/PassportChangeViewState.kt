/*
 * Lists the states the passport change screen can render: loading, an error with actions, data
 * entry, confirmation, success, and two exits. Because the class is sealed, a Kotlin when
 * expression over it must cover all seven cases.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.model

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData

sealed class PassportChangeViewState {

    object Loading : PassportChangeViewState()

    class Error(val errorActionsData: ErrorActionsData) : PassportChangeViewState()

    class EnterData(val data: PassportChangeData) : PassportChangeViewState()

    class Confirm(val confirmationData: ConfirmOperationDto) : PassportChangeViewState()

    class Success(val showSuccessParams: ShowSuccessActionsParams) : PassportChangeViewState()

    /**
     * The two exit objects carry no data and differ only in whether the flow ended in success or
     * was cancelled.
     */
    object ExitSuccess : PassportChangeViewState()

    object ExitCanceled : PassportChangeViewState()
}
