/*
 * Periodically checks a server for a newer app version and, when the app is in the background and
 * may install packages, downloads a zipped APK, unpacks it beside the download and starts
 * installing the first extracted file. Dependencies come from the App component unless passed in,
 * and createWorkRequest builds the periodic request WorkManager runs. Preferences remember the
 * last server version seen and a download counter for it, capping attempts per version. Every
 * error is logged and still reported as success.
 */
package ru.melsarel.brs2.mobbank.appUpdate

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.UpdateApkNetwork
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.utils.getVersionName
import ru.melsarel.brs2.utils.isAppInForeground
import ru.melsarel.brs2.utils.unzipToParentDirectory
import timber.log.Timber

class UpdateCheckWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val updateApkNetwork: UpdateApkNetwork?,
    private val prefsManager: PrefsManager?
) : CoroutineWorker(appContext, workerParams) {

    /**
     * When the context is not App, both dependencies are null, the server version falls back to
     * 0.0.0 and no update is ever required.
     */
    constructor(appContext: Context, workerParams: WorkerParameters) : this(
        appContext,
        workerParams,
        updateNetworkOf(appContext),
        prefsManagerOf(appContext)
    )

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // canRequestPackageInstalls exists only from API 26, so older devices skip the whole
            // check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@withContext Result.success()

            if (!appContext.packageManager.canRequestPackageInstalls()) return@withContext Result.success()
            if (appContext.isAppInForeground()) return@withContext Result.success()

            val currentVersion = appContext.getVersionName()
            val currentV = currentVersion.split(".").take(3)
            val actualVersion = updateApkNetwork?.getVersion()?.result
            val curr_array = actualVersion?.split(".") ?: listOf("0", "0", "0")
            // All parts are parsed up front so a malformed version fails before any comparison
            val currentMajor = currentV[0].toInt()
            val currentMinor = currentV[1].toInt()
            val currentPatch = currentV[2].toInt()
            val actualMajor = curr_array[0].toInt()
            val actualMinor = curr_array[1].toInt()
            val actualPatch = curr_array[2].toInt()
            // Compares major, then minor, then patch: current 1.4.2 against server 1.5.0 needs an
            // update, while 1.4.2 against 1.4.2 or 1.3.9 does not.
            val requiredUpdate =
                actualMajor > currentMajor || (
                        actualMajor == currentMajor && actualMinor > currentMinor
                        ) || (
                        actualMajor == currentMajor && actualMinor == currentMinor && actualPatch > currentPatch
                        )

            val lastDownloadedVersion = prefsManager?.lastDownloadedVersion

            // A new server version resets the download counter
            if (actualVersion != null) {
                if ((lastDownloadedVersion ?: "") != actualVersion) {
                    prefsManager?.setDownloadedTimes(1)
                    prefsManager?.setLastDownloadedVersion(actualVersion)
                }
            }
            val downloadedTimes = prefsManager?.downloadedTimes ?: 0
            // The counter starts at 1 for a new version and is raised before each download, so
            // downloads run at counts 1, 2 and 3 and stop at 4; a null prefsManager gives 0 and
            // never stops them.
            if (!requiredUpdate || downloadedTimes > MAX_DOWNLOADED_TIMES) {
                return@withContext Result.success()
            }

            prefsManager?.setDownloadedTimes(downloadedTimes + 1)
            val file = updateApkNetwork?.getFile()?.result
            file?.let {
                // The zip is deleted only after a successful unzip, and only the first extracted
                // file is installed.
                val unzipRes = file.unzipToParentDirectory()
                if (unzipRes.isSuccess) {
                    val files = unzipRes.getOrThrow()
                    file.delete()
                    files.firstOrNull()
                } else null
            }?.also {
                it.installAPK(appContext)
            }
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.success()
        }
    }

    companion object {

        /**
         * onlyWiFi demands an unmetered network; the work repeats every 2 hours with a 1-hour flex
         * window and runs only when storage and battery are not low.
         */
        fun createWorkRequest(onlyWiFi: Boolean): PeriodicWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(
                    if (onlyWiFi) NetworkType.UNMETERED else NetworkType.CONNECTED
                )
                .setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true).build()
            return PeriodicWorkRequest.Builder(
                UpdateCheckWorker::class.java,
                2, TimeUnit.HOURS,
                1, TimeUnit.HOURS
            ).setConstraints(constraints)
                .build()
        }

        private const val MAX_DOWNLOADED_TIMES = 3
        const val WORK_NAME = "auto_update_work"

        private fun updateNetworkOf(appContext: Context): UpdateApkNetwork? {
            return (appContext as? App)?.appComponent?.networkApi()
                ?.updateApkNetwork()
        }

        private fun prefsManagerOf(appContext: Context): PrefsManager? {
            return (appContext as? App)?.appComponent?.dbApi()
                ?.prefsManager()
        }
    }
}
