/*
 * Retrofit interface for posting analytics events and device settings requests. Each call takes
 * the full target URL and returns the library's Result wrapper.
 */
package com.elvevan.android.push_lite.analytics

import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.analytics.dto.AcceptEventRequest
import com.elvevan.android.push_lite.analytics.dto.ManageSettingRequest
import com.elvevan.android.push_lite.analytics.dto.ManageSettingResponse
import com.elvevan.android.push_lite.repo.push.arch.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AnalyticsApi {

    @POST
    suspend fun acceptEvent(
        @Url url: String,
        @Body acceptEventRequest: AcceptEventRequest
    ): Result<Unit>

    @POST
    suspend fun manageSettings(
        @Url url: String,
        @Body manageSettingRequest: ManageSettingRequest
    ): Result<ManageSettingResponse>

}
