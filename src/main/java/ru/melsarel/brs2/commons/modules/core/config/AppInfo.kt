/*
 * Collects device and application identity once, when the object is built from a Context. The init
 * block fills each field in turn: OS release, whether the NFC card reader activity is enabled, the
 * package version, the device id, the upper-cased manufacturer and model, and two string
 * resources. Most values have private setters and are not changed after construction, but
 * isNFCEnabled stays publicly writable.
 */
package ru.melsarel.brs2.commons.modules.core.config

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.nfccardreader.ui.NfcCardReaderActivity
import timber.log.Timber

class AppInfo(context: Context) {
    /**
     * Отпечаток устройства
     */
    var deviceId: String
        private set

    /**
     * Версия ОС
     */
    var osVersion: String
        private set

    private val sdkInt = Build.VERSION.SDK_INT

    /**
     * Версия приложения
     */
    var appVersionName: String = "UNKNOWN"
        private set

    /**
     * Код версии приложения
     */
    var appVersionCode: Int? = 0
        private set

    /**
     * Включен NFC (компонент считывателя карт в манифесте)
     */
    var isNFCEnabled: Boolean = true


    /**
     * ОС Android
     */
    val os: String = "ANDROID"


    /**
     * Название устройства
     */
    val deviceModel: String

    /**
     * Тип устройства
     */
    val deviceType: String

    /**
     * Название приложения
     */
    val appCodeName: String

    /**
     * Fixed value; init never assigns it.
     */
    val imei: String = "UNKNOWN"

    init {

        Timber.d("AppInfo create")

        //Версия ОС
        osVersion = Build.VERSION.RELEASE

        //Включен NFC (компонент считывателя карт в манифесте)
        try {
            val componentName = ComponentName(context.packageName, NfcCardReaderActivity::class.java.name)
            val packageManager = context.packageManager
            val componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName)
            // DEFAULT means no runtime override of the component's state, and it is counted as
            // enabled here, the same as ENABLED.
            isNFCEnabled = componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    || componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        } catch (e: Exception) {
            // On any failure, isNFCEnabled keeps its initial true.
            Timber.e(e)
        }

        //Версия приложения
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionName may be null, and then "UNKNOWN" is kept.
            appVersionName = pInfo.versionName ?: appVersionName
            appVersionCode = pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the name stays "UNKNOWN" and the code stays 0.
            Timber.e(e)
        }

        // The build flag replaces ANDROID_ID with a fixed id from the build config.
        deviceId = if (AppBuildConfig.USE_FAKE_DEVICE_ID_FOR_BINDING)
            AppBuildConfig.FAKE_DEVICE_ID
        else
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        //Название модели
        deviceModel = "${Build.MANUFACTURER}_${Build.MODEL}".toUpperCase()

        //получаем тип устройства
        deviceType = context.getString(R.string.device_type)

        //Получаем название приложения
        appCodeName = context.getString(R.string.app_code_name)


    }
}
