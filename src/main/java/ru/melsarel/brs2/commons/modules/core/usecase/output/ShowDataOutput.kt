package ru.melsarel.brs2.commons.modules.core.usecase.output

import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData

/**
 * Output of a use case that loads data for a screen: progress (with an optional message), a
 * wait-please reply while a request runs, an error with its actions, and the return to data entry.
 */
interface ShowDataOutput {

    fun showProgress(message: String = "")

    fun showPleaseWaitMessage()

    fun showError(errorData: ErrorActionsData)

    fun showEnterDataView()
}
