package com.elvevan.android.push_lite.repo.push.remote.model.common

/**
 * Launcher info
 *应用包名/启动器版本/
 * @property name launcher package name
 * @property version launcher version
 */
data class LauncherInfo(
    val name: String?,
    val version: String?,
)
