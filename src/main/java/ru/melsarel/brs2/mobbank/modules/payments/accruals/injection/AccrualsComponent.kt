/*
 * Declares the activity-scoped Dagger subcomponent for the accrual screens, built from the accrual
 * bindings and the API module. Its methods either fill the fields of the listed activities or
 * return two presenters built by the graph. Scoped dependencies live as long as the component
 * instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenter

@Subcomponent(modules = [AccrualsModule::class, AccrualsApiModule::class])
@ActivityScope
interface AccrualsComponent {

    fun inject(activity: SearchAccruals2Activity)

    fun inject(activity: StateServicesAccrualPayActivity)

    fun inject(activity: GisZkhAccrualsSearchActivity)

    fun inject(activity: GisZkhAccrualPayActivity)

    fun inject(activity: ContractorSubscriptionsActivity)

    /**
     * Returns a ready presenter instead of injecting into a host, so the caller gets an object
     * fully built by the graph.
     */
    fun contractorAccrualsPresenter(): ContractorAccrualsPresenter

    fun inject(activity: AddSubscriptionActivity)

    fun contractorPaymentSearchAccrualsPresenter(): ContractorPaymentSearchAccrualsPresenter
}
