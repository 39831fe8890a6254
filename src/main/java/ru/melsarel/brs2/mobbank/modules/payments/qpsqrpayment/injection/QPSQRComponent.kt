/*
 * Dagger subcomponent in QPSQRScope that uses QPSQRModule to fill the @Inject fields of
 * QPSPayActivity.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayActivity

@QPSQRScope
@Subcomponent(modules = [
    QPSQRModule::class
])
interface QPSQRComponent {
    fun inject(activity: QPSPayActivity)
}
