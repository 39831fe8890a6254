/*
 * Dagger subcomponent that hands out a constructed BankProductsWidgetLoadDataWorker and injects
 * dependencies into BankProductsWidgetConfigureActivity; it declares no modules of its own.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service.BankProductsWidgetLoadDataWorker
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigureActivity

@Subcomponent
interface BankProductsWidgetComponent {

    fun bankProductsWidgetLoadDataWorker(): BankProductsWidgetLoadDataWorker

    fun inject(bankProductsWidgetConfigureActivity: BankProductsWidgetConfigureActivity)

}
