/*
 * Tells Dagger which implementation to supply wherever one of the accruals presenter interfaces is
 * injected. Each abstract @Binds method maps an interface to its Impl class, so Dagger generates
 * no body and adds no construction code here. The Impl must itself be obtainable from the
 * component's graph, for example through an @Inject constructor. The module is abstract and holds
 * only @Binds, so it is never instantiated. None of the bindings carry a scope annotation, so any
 * scope comes from the Impl class.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayPresenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchPresenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayPresenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.Accruals2Presenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.Accruals2PresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionPresenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenterImpl

/**
 * Binds the presenters of the accruals screens to their implementations (the generated
 * AccrualsComponentImpl builds each implementation afresh on every injection).
 */
@Module
abstract class AccrualsModule {

    /**
     * The parameter type is the class Dagger builds; the return type is what injection sites ask
     * for.
     */
    @Binds
    abstract fun bindAccruals2Presenter(impl: Accruals2PresenterImpl): Accruals2Presenter

    @Binds
    abstract fun bindStateServicesAccrualPayPresenter(impl: StateServicesAccrualPayPresenterImpl): StateServicesAccrualPayPresenter

    @Binds
    abstract fun bindContractorSubscriptionsPresenter(impl: ContractorSubscriptionsPresenterImpl): ContractorSubscriptionsPresenter

    @Binds
    abstract fun bindAddSubscriptionPresenter(impl: AddSubscriptionPresenterImpl): AddSubscriptionPresenter

    /**
     * To change a presenter's implementation, change only the parameter type of its method here;
     * injection sites keep asking for the interface.
     */
    @Binds
    abstract fun bindGisZkhAccrualsSearchPresenter(impl: GisZkhAccrualsSearchPresenterImpl): GisZkhAccrualsSearchPresenter

    @Binds
    abstract fun bindGisZkhAccrualPayPresenter(impl: GisZkhAccrualPayPresenterImpl): GisZkhAccrualPayPresenter

    @Binds
    abstract fun bindContractorAccrualsPresenter(impl: ContractorAccrualsPresenterImpl): ContractorAccrualsPresenter

    /**
     * Binding the same interface twice in one component is a Dagger compile error, so each
     * presenter interface appears once.
     */
    @Binds
    abstract fun bindContractorPaymentSearchAccrualsPresenter(impl: ContractorPaymentSearchAccrualsPresenterImpl): ContractorPaymentSearchAccrualsPresenter
}
