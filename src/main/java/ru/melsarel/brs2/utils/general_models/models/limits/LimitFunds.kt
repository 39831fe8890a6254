/*
 * Holds a limit and an amount as ProductBalance values, and either may be null, so callers must
 * check both before use.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class LimitFunds(
    val limit: ProductBalance?,
    val amount: ProductBalance?
) : Parcelable
