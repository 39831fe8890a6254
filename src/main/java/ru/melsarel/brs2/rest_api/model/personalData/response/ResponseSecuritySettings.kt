/*
 * Wraps a SecuritySettingsDTO in one non-null field with no Json name annotation.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO

data class ResponseSecuritySettings(
    val settings: SecuritySettingsDTO,
)
