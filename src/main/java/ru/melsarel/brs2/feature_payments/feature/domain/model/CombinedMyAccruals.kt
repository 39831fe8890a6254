/*
 * Bundles accrual data, an optional error, second-zone banners and favorite accruals into one
 * value; every field defaults to null or empty, so an argument-less instance is valid.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.help_data.EventData

data class CombinedMyAccruals(
    val accruals: SubscriptionAccrual? = null,
    val accrualsError: EventData<Throwable>? = null,
    val secondZoneBanners: List<SecondZoneBanner> = emptyList(),
    val favoritesList: List<Favorite.Accrual> = emptyList()
)
