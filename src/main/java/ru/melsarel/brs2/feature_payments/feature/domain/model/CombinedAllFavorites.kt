/*
 * Groups the favorites structure, the cached payment block, the wrapped error, the fetching flag
 * and the second-zone banners into one value. Every field has a default (null, false or an empty
 * list), so CombinedAllFavorites() is a valid starting state and copy can change single fields.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.utils.help_data.EventData

data class CombinedAllFavorites(
    val favoriteStructure: List<ScreenFavorite>? = null,
    val favorites: PaymentsCacheWithStructure.PaymentBlock? = null,
    val favoritesError: EventData<Throwable?>? = null,
    val favoritesFetchingState: Boolean = false,
    val secondZoneBanners: List<SecondZoneBanner> = emptyList()
)
