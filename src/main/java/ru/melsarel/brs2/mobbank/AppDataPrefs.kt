package ru.melsarel.brs2.mobbank

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind

/**
 * менеджер настроечных параметров приложения -
 * проверка версии приложения, хранимые настройки гео поиска
 */
class AppDataPrefs constructor(context: Context, private val gson: Gson) {
    /**
     * Holds the AppData JSON under APP_DATA_JSON, kept apart from the UI prefs so
     * clearUIPreferences does not erase it.
     */
    private val sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)
    /** хранилище настроек интерфейса, дополняет штатные настройки андроида. */
    @Suppress("MemberVisibilityCanBePrivate")
    val sharedUIPrefs = context.getSharedPreferences(APP_SHARED_UI_PREFS, Context.MODE_PRIVATE)

    /**
     * Mutable and public; it is filled here once at construction from the stored geo flags.
     */
    val promoObjectKinds = ArrayList<PromoObjectKind>()

    /** строим начальный список по прежним настройкам */
    init {
        val appData = getAppData()

        // The order added is cashback, discounts, installments.
        promoObjectKinds.clear()
        if (appData.geoCashbackIncluded) {
            promoObjectKinds.add(PromoObjectKind.CASHBACK)
        }
        if (appData.geoDiscountsIncluded) {
            promoObjectKinds.add(PromoObjectKind.DISCOUNT)
        }
        if (appData.geoInstallmentsIncluded) {
            promoObjectKinds.add(PromoObjectKind.INSTALLMENT)
        }


        // An empty selection is not kept: all three kinds come back and the flags are written back
        // so the next start reads the same.
        if (promoObjectKinds.isEmpty()) {
            promoObjectKinds.add(PromoObjectKind.CASHBACK)
            promoObjectKinds.add(PromoObjectKind.DISCOUNT)
            promoObjectKinds.add(PromoObjectKind.INSTALLMENT)
            appData.geoCashbackIncluded = true
            appData.geoDiscountsIncluded = true
            appData.geoInstallmentsIncluded = true
            saveAppData(appData)
        }
    }

    /**
     * прочитать сохранённые данные, включая версию сохранения приложения
     */
    fun getAppData(): AppData {
        // Missing or unparsable JSON both give a fresh AppData with a null version code and
        // default flags.
        val storedString = sharedPrefs.getString(APP_DATA_JSON, null)
        return if (storedString == null) {
            AppData(appVersionCode = null)
        } else {
            try {
                gson.fromJson(storedString, AppData::class.java)
            } catch (e: Exception) {
                AppData(appVersionCode = null)
            }
        }
    }

    /**
     * сохранить данные
     */
    fun saveAppData(appData: AppData) {
        val text = gson.toJson(appData)
        // apply() writes asynchronously, so a read right after may still see the in-memory value
        // only.
        sharedPrefs.edit().putString(APP_DATA_JSON, text).apply()
    }

    /** очистить свойства каталогов и пр. хранимых настроек интерфейса (не обмена!). */
    fun clearUIPreferences() {
        sharedUIPrefs.edit().clear().apply()
    }

    /** settings keys used for [AppData] */
    companion object {
        /** имя файла настроек приложения */
        private const val APP_SHARED_PREFS = "app.prefs.data"
        private const val APP_DATA_JSON = "app.data.json"

        /** file name of sharedUIPrefs */
        private const val APP_SHARED_UI_PREFS = "app.prefs.ui"
    }
}
