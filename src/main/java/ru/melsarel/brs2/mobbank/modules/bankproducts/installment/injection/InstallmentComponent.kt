/*
 * Declares the Dagger injector for the installment screens and fragments. It is built from
 * InstallmentModule only, so the bindings declared there provide the dependencies of each target.
 * Every inject method fills the @Inject fields of the instance it is given. Dagger chooses the
 * overload by the declared type of the argument, so a new screen needs its own overload here
 * before it can be injected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection

import dagger.Component

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnersFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity

@Component(modules = [InstallmentModule::class])
interface InstallmentComponent {
    /**
     * Each overload below fills only the target's own declared type, so a subclass passed as its
     * parent type gets only the parent's fields.
     */
    fun inject(target: InstallmentOperationsFragment)
    fun inject(target: AddInstallmentActivity)
    fun inject(target: InstallmentDetailActivity)
    fun inject(target: InstallmentPaymentScheduleActivity)
    fun inject(target: InstallmentCancelActivity)
    fun inject(target: InstallmentAllOperationsFragment)
    fun inject(target: InstallmentPartnersFragment)
    fun inject(target: InstallmentPartnerListActivity)
    fun inject(target: InstallmentPartnerDetailActivity)
}
