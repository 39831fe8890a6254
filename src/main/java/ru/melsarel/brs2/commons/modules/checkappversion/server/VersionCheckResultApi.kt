/*
 * Retrofit endpoint that fetches version-check info as a VersionCheckResultDto.
 */
package ru.melsarel.brs2.commons.modules.checkappversion.server

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Single

interface VersionCheckResultApi {
    /**
     * Kotlin callers who omit action send action=VersionCheck.
     */
    @GET("index.php")
    fun loadVersionInfo(
            @Query("action") action: String = "VersionCheck"
    ): Single<VersionCheckResultDto>
}
