/*
 * Bundles several ProductBalance amounts, a Double percentage, two String lists, a Boolean flag, a
 * title and an image into one immutable value.
 */
package ru.elletix.feature_refinance.feature.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class RefinanceInfoModel(val additionalLimit: ProductBalance,
                              val minTransferAmount: ProductBalance,
                              val conditionFee: ProductBalance,
                              val nonConditionFee: ProductBalance,
                              val nonConditionPercentFee: Double,
                              val feeConditions: List<String>,
                              val isBeginDateAllowed: Boolean,
                              val benefitTitle: String,
                              val benefits: List<String>,
                              val benefitImage: ImageModel) : Parcelable
