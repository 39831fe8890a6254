// Stand-in for the store SDK's update manager (ru.rustore.sdk:appupdate, served by no registry here).
package ru.rustore.sdk.appupdate.manager

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.core.tasks.Task

interface RuStoreAppUpdateManager {
    fun getAppUpdateInfo(): Task<AppUpdateInfo>
}
