/*
 * Settings state whose link is taken only from the first benefit, so later benefits never affect
 * it.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.help_data.TextData

data class BonusProgramSettingsState(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val benefits: List<ProductBenefitModel>? = null,
) {
    val benefitUrl: String? = benefits?.firstOrNull()?.benefitUrl

    /**
     * Unlike benefitUrl, this is also false when the first URL is empty, not only when it is null.
     */
    fun hasBenefitUrl() = benefits?.firstOrNull()?.benefitUrl.isNullOrEmpty().not()
}
