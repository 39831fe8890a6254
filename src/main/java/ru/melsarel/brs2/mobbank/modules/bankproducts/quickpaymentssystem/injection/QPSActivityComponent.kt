/*
 * Dagger subcomponent that field-injects the three quick payments system screens. It is created
 * from QPSComponent through plusQPSActivityComponent, so the screens receive bindings from that
 * scoped parent graph.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import dagger.Subcomponent

import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity

@Subcomponent
interface QPSActivityComponent {
    // Активити
    fun inject(activity: QPSJoinActivity)
    fun inject(activity: QPSDisableActivity)
    fun inject(activity: SetFavBankActivity)
}
