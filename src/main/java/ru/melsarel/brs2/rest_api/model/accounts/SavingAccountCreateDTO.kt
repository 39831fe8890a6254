/*
 * Wraps a single non-null Long stored under the actionId key.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class SavingAccountCreateDTO(
    @Json(name = "actionId")
    val actionId: Long
)
