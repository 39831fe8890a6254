/*
 * Defines what the presenter can read from its view, an optional blank id and view mode, and
 * pushes prepared data back for display.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasTurnOnViewData
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

interface VisaAliasTurnOnView : BaseOperationView {
    val idBlank: String?
    val viewMode: ViewMode?
    fun showData(data: VisaAliasTurnOnViewData)
}
