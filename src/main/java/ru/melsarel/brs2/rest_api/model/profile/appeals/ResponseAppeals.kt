/*
 * Wraps a non-null list of AppealDTO under the unannotated property name appeals.
 */
package ru.melsarel.brs2.rest_api.model.profile.appeals

data class ResponseAppeals(
    val appeals: List<AppealDTO>
)
