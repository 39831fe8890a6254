/*
 * Holds a mutable token string that stays null unless set.
 */
package ru.melsarel.brs2.rest_api.model.session

data class ResponseProlong(
    var token: String? = null
)
