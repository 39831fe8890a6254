/*
 * Wraps one WebimVisitorDTO as userInfo, keyed by the plain property name.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

data class ResponseWebimVisitor(
        val userInfo: WebimVisitorDTO
)
