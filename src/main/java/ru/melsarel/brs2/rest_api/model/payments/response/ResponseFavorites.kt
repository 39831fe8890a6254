/*
 * Response wrapper holding the list of favorites as FavoriteDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.FavoriteDTO

data class ResponseFavorites (
        val favorites :List<FavoriteDTO>
        )
