/*
 * Coroutine worker whose two-argument constructor, the one WorkManager's default factory calls,
 * takes UpdateApkNetwork from the App component, or passes null when the context is not App.
 */
package ru.melsarel.brs2.mobbank.appUpdate

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.melsarel.brs2.api.UpdateApkNetwork
import ru.melsarel.brs2.mobbank.App

@Deprecated("Retry error")
class DownloadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val updateApkNetwork: UpdateApkNetwork?
) : CoroutineWorker(appContext, workerParams) {

    constructor(appContext: Context, workerParams: WorkerParameters)
            : this(appContext, workerParams, (appContext as? App)?.appComponent?.networkApi()?.updateApkNetwork())

    override suspend fun doWork(): Result {
        return Result.success()
    }
}
