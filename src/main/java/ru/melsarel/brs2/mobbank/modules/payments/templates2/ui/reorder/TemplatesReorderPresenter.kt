/*
 * Presenter contract for the reorder screen; onConfirmed receives the templates in their new
 * order, and each list position becomes the saved position.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

interface TemplatesReorderPresenter : IBasePresenter<TemplatesReorderView> {
    fun onConfirmed(templates: MutableList<TemplateThrough>)
}
