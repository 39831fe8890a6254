/*
 * Keeps every widget's settings in memory as one list of configs keyed by login and widget id, and
 * persists the whole list as a single JSON string in private SharedPreferences. The list is read
 * once at construction. Lookups create missing configs in memory only, and just saveSettings and
 * deleteByWidgetId write the list back. All access locks on the list object itself, and the nested
 * locks taken through getConfigFor are reentrant.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings

import android.content.Context
import android.content.SharedPreferences
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import timber.log.Timber

class BankProductsWidgetSettingsStorage(private val context: Context, private val gson: Gson) {

    /**
     * Must stay declared before init, since loadData reads it during construction.
     */
    private var sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private lateinit var data: MutableList<BankProductWidgetConfig>

    init {
        loadData()
    }

    private fun loadData() {
        data = arrayListOf()
        val jsonData = sharedPrefs.getString("data", null)

        if (jsonData != null) {
            try {
                val list: List<BankProductWidgetConfig> = gson.fromJson(jsonData)
                data.addAll(list)
            }
            catch (ex: Exception) {
                // unreadable saved data is ignored, the list stays empty
            }
        }
    }

    private fun saveData() {
        synchronized(data) {
            sharedPrefs.edit().putString("data", gson.toJson(data)).apply()
        }
    }

    private fun getConfigFor(login: String, appWidgetId: Int): BankProductWidgetConfig {
        synchronized(data) {
            var config = data.find { conf -> conf.login == login && conf.widgetId == appWidgetId }

            if (config == null) {
                config = BankProductWidgetConfig(login, appWidgetId)
                // Added without saving; it persists only with the next save.
                data.add(config)
            }

            return config
        }
    }

    fun getSettingsFor(login: String, appWidgetId: Int): BankProductWidgetSettings {
        synchronized(data) {
            // Returns the live object; changes made to it are written only by a later save.
            return getConfigFor(login, appWidgetId).settings
        }
    }

    fun saveSettings(login: String, appWidgetId: Int, settings: BankProductWidgetSettings) {
        synchronized(data) {
            getConfigFor(login, appWidgetId).settings = settings
            saveData()
        }
    }

    fun deleteByWidgetId(appWidgetId: Int) {
        Timber.d("... delete widget settings for widget $appWidgetId")

        synchronized(data) {
            val newData = data.filterNot { conf -> conf.widgetId == appWidgetId }
            // Cleared in place rather than reassigned so the lock object stays the same; removes
            // this widget id under every login.
            data.clear()
            data.addAll(newData)
            saveData()
        }
    }

    companion object {
        private const val PREFS_NAME = "bankProductWidgets.data"
    }
}
