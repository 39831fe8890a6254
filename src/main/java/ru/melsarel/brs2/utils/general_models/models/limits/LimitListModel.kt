/*
 * Bundles one product's limits: currency, an optional bank limit and a non-null list of limit
 * groups; productId may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductId

@Parcelize
data class LimitListModel (
    val productId: ProductId?,
    val currency: String,
    val bankLimit: BankLimitModel?,
    val limitGroup: List<LimitGroupModel>
) : Parcelable
