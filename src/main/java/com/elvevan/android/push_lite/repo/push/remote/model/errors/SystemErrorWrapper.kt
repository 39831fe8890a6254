package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class to SystemErrorWrapperJsonAdapter by its generated-adapter naming.
 */
@JsonClass(generateAdapter = true)
data class SystemErrorWrapper(@Json(name = "systemError") val systemError: SystemErrorDto)
