/*
 * Presenter contract for the template widget configuration screen: it receives each selection
 * toggle on a template and the confirming OK press.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel

interface ITemplatesWidgetConfigurationPresenter : IBasePresenter<TemplatesWidgetConfigurationView> {
    fun onSelectionChanged (model: TemplateWidgetViewModel, selected: Boolean)
    fun onOkButtonPressed()
}
