/*
 * Response body with one required, non-null field, newUExp, read and written through
 * ManageUExpSettingsResponseJsonAdapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.NewUExpDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageUExpSettingsResponse(
    @Json(name = "newUExp")
    val newUExp: NewUExpDto,
)
