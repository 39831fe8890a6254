/*
 * Declares injection entry points for loyalty screens, one overload per activity or fragment, so
 * an implementing component can supply each screen's dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsActivity

/**
 * Kotlin picks the overload from the argument's static type, so a screen must be passed typed as
 * its own class to reach its method.
 */
interface LoyaltyActivityComponent {
    fun inject(loyaltyProgramActivity: LoyaltyProgramJoinActivity)
    fun inject(loyaltyProgramActivity: MembershipRewardsActivity)
    fun inject(statementFragment: LoyaltyStatementFragment)
    fun inject(statementFragment: LoyaltyPromotionJoinActivity)
    fun inject(statementFragment: LoyaltyProgramPromotionsActivity)
}
