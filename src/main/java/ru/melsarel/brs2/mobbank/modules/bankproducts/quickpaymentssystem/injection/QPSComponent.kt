/*
 * Scoped Dagger subcomponent built from QPSModule. It exposes the state-loading use case and
 * creates child activity components that share its BrsQPSScope instances.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import dagger.Subcomponent

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase

@BrsQPSScope
@Subcomponent(modules = [QPSModule::class])
interface QPSComponent {
    fun loadQPSStateUseCase(): LoadQPSStateUseCase
    /**
     * Each call returns a new child component that shares this component's scoped instances.
     */
    fun plusQPSActivityComponent(): QPSActivityComponent
}
