// Stand-in for the store SDK's manager factory (ru.rustore.sdk:appupdate, served by no registry here).
// The store service is not reachable from this build, so its manager always reports that no update is available.
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import ru.rustore.sdk.core.tasks.Task

object RuStoreAppUpdateManagerFactory {
    fun create(context: Context): RuStoreAppUpdateManager = object : RuStoreAppUpdateManager {
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> =
            Task.success(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, context.packageManager
                .getPackageInfo(context.packageName, 0).versionName ?: ""))
    }
}
