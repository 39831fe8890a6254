/*
 * Declares inject targets for the offers component: two fragments and one activity, whose fields
 * it fills in.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity

interface BankOffersComponent {

    fun inject(target: OffersNonTargetedTypesFragment)

    fun inject(target: OffersDisplayCaseFragment)

    fun inject(target: CardRequestRouteActivity)
}
