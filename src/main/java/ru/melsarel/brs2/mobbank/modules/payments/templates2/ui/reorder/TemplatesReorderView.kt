/*
 * Reorder screen view: extends the base data view with showing the loaded template list, or an
 * empty message when there are none.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseShowDataView
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

interface TemplatesReorderView : BaseShowDataView {
    fun showData(templates: List<TemplateThrough>)
    fun showEmptyMessage()
}
