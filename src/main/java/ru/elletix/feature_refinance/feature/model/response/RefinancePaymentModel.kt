/*
 * Immutable Parcelable entry: Int number and status, a date kept as an unparsed String, and two
 * ProductBalance amounts.
 */
package ru.elletix.feature_refinance.feature.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class RefinancePaymentModel(val number: Int,
                                 val status: Int,
                                 val statusTemp: String?,
                                 val date: String,
                                 val amount: ProductBalance,
                                 val debt: ProductBalance) : Parcelable
