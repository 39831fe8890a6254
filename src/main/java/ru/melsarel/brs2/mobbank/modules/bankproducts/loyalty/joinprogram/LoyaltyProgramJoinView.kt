/*
 * View contract for the join screen: it supplies a nullable program blank id and displays a
 * loyalty program description.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramDescription
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface LoyaltyProgramJoinView : BaseOperationView {

    fun getLoyaltyProgramBlankId(): String?

    fun showLoyaltyProgramDescription(description: LoyaltyProgramDescription)

}
