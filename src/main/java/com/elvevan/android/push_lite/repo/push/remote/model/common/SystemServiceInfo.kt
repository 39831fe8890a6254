package com.elvevan.android.push_lite.repo.push.remote.model.common

/**
 * System service info
 *
 * @property googlePlayVersion
 * @property huaweiApiVersion
 * @property rustoreVersion
 */
data class SystemServiceInfo(
    val googlePlayVersion: String?,
    val huaweiApiVersion: String?,
    val rustoreVersion: String?,
)
