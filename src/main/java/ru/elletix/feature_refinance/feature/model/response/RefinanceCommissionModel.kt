/*
 * Holds a fee amount as a ProductBalance together with a separate text string for it.
 */
package ru.elletix.feature_refinance.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class RefinanceCommissionModel(val nonConditionFee: ProductBalance,
                               val nonConditionFeeText: String)
