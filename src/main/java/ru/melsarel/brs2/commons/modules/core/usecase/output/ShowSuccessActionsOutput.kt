/*
 * Single callback that hands success-screen parameters to the view.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.output

import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams

interface ShowSuccessActionsOutput {
    fun showSuccess(params: ShowSuccessActionsParams)
}
