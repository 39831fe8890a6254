/*
 * Application class that builds the Dagger app component on first use and runs start-up in a fixed
 * order in onCreate: preferences, optional file logging, the session, map, SIP, notifications, NFC
 * target activity, device info and the night-mode theme. SIP push callbacks from the notification
 * module are forwarded to the SIP API's own push handler. It also supplies a temp data directory
 * under the app's files dir.
 */
package ru.melsarel.brs2.mobbank

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import ru.elletix.core_log_file.logger.LogToFileTimberTree
import ru.elletix.core_log_file.logger.storage.LogFileUtil
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.mobbank.di.AppComponent
import ru.melsarel.brs2.mobbank.di.DaggerAppComponent
import ru.melsarel.brs2.rest_api.utils.DeviceManager
import timber.log.Timber

class App : Application(), SipPushHandler {

    /**
     * Lazy, so the component is built on its first access, which in onCreate is the session call
     * made before super.onCreate.
     */
    val appComponent: AppComponent by lazy { DaggerAppComponent.builder().application(this).build() }

    override fun onCreate() {
        // Prefs are initialised first; their themeMode is applied at the end of onCreate.
        val manager = PrefsManager.init(applicationContext)
        // File logging is planted only for builds whose init log mode differs from the release
        // one.
        if (BuildConfig.INIT_LOG_MODE != BuildConfig.RELEASE_LOG_MODE) {
            initLogger()
        }
        appComponent.session() // Сразу инициируем сессию
        super.onCreate()
        appComponent.mapInitializer().initMap(this)
        // The returned API is discarded; the call only makes the component create the SIP API.
        appComponent.sipApi()
        initNotifications()

        appComponent.nfcApi().nfcReader().setTargetActivity(MainActivity::class.java)

        DeviceManager(this).logInfo()
        // Выставляем текущую тему
        AppCompatDelegate.setDefaultNightMode(manager.themeMode)
        addLifecycleObserver()
    }
    private fun addLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    fun getTempDataDir(): File {
        // The leading slash in TEMP_DATA_DIR is fine here, because File(parent, child) resolves it
        // to filesDir/tempdata.
        val destinationDir = File(filesDir, TEMP_DATA_DIR)
        if (!destinationDir.exists()) {
            destinationDir.mkdir()
        }
        return destinationDir
    }

    override fun handleSipPush(message: Map<String, String>?) {
        appComponent.sipApi().sipPushHandler().handleSipPush(message)
    }

    override fun pushTokenRefreshed(newToken: String?) {
        appComponent.sipApi().sipPushHandler().pushTokenRefreshed(newToken)
    }

    private fun initLogger() {
        val dir = LogToFileTimberTree.getDefaultStorage(this).getStorageDirectory()
        // Prunes log files older than three days before the new trees start writing.
        LogFileUtil.removeFilesOlderThanDays(3, dir)
        for (tree in this.getTrees()) {
            Timber.plant(tree)
        }
    }

    private fun getTrees(): List<Timber.Tree> {
        val array = ArrayList<Timber.Tree>()
        array.add(Timber.DebugTree())
        array.add(LogToFileTimberTree.build(this))
        return array
    }

    private fun initNotifications() {
        appComponent.notificationChannelsHelper().init()
        appComponent.notificationApi().rsbPushHelper().init()
    }

    companion object {
        const val TEMP_DATA_DIR = "/tempdata"
    }
}
