/*
 * Supplies the reorder screen's ViewModel with its four dependencies, which ViewModelProvider
 * cannot pass to a constructor by itself. create ignores modelClass and always builds a
 * TemplatesReorder2ViewModel, then casts it to T. The factory must therefore be used only to
 * request that class; for any other type the erased cast surfaces as a ClassCastException where
 * the caller uses the result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory

class TemplatesReorder2ViewModelFactory(
    private val appProperties: AppProperties,
    private val loadTemplates: LoadTemplates2,
    private val menuItemsInfoFactory: MenuItemsInfoFactory,
    private val saveTemplatesOrder: SaveTemplatesOrder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemplatesReorder2ViewModel(
            appProperties, loadTemplates,
            menuItemsInfoFactory, saveTemplatesOrder
        ) as T
    }
}
