/*
 * Response wrapper holding ScreenFavoriteDTO entries in its structure property.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.ScreenFavoriteDTO

data class ResponseScreenFavorite (
    val structure : List<ScreenFavoriteDTO>
)
