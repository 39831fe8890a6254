/*
 * Keeps the settings of every widget as one JSON list in private shared preferences, read once at
 * construction. A lookup for an unseen login and widget id pair creates and adds a default config
 * without writing it. saveSettings and deleteByWidgetId rewrite the whole list. Each public method
 * locks the in-memory list.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.settings

import android.content.Context
import android.content.SharedPreferences
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import timber.log.Timber

class TemplatessWidgetSettingsStorage (private val context: Context, private val gson: Gson) {
    companion object {
        private const val PREFS_FILE_NAME = "templatesWidgets.data"
    }


    private var sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)


    private lateinit var data: MutableList<TemplatesWidgetConfig>

    init {
        loadData()
    }

    private fun loadData() {
        data = mutableListOf()
        // Missing or unparsable stored data leaves the list empty, so every widget falls back to
        // default settings.
        sharedPrefs.getString("data",null)?.let { string ->
            try {
                val read:List<TemplatesWidgetConfig> = gson.fromJson(string)
                data.addAll(read)
            } catch (ex: java.lang.Exception) {
                // unreadable stored data is ignored
            }
        }
    }

    private fun saveData() {
        synchronized(data) {
            sharedPrefs.edit().putString("data", gson.toJson(data)).apply()
        }
    }

    private fun getConfigFor (login:String,widgetId:Int): TemplatesWidgetConfig {
        return synchronized(data) {
            // The login and widget id together form the key. A new config is added only in memory
            // until the next save.
            var config = data.firstOrNull { it.login == login && it.widgetId == widgetId }
            if (config == null) {
                config = TemplatesWidgetConfig(login, widgetId)
                data.add(config)
            }
            config
        }
    }

    fun getSettingsFor (login:String,widgetId:Int) = synchronized(data) {
        getConfigFor(login, widgetId).settings
    }

    fun saveSettings(login: String, widgetId: Int, settings: TemplatesWidgetSettings) {
        synchronized(data) {
            getConfigFor(login, widgetId).settings = settings

            saveData()
        }
    }

    fun deleteByWidgetId(widgetId: Int) {
        Timber.d("... delete widget settings for widget $widgetId")
        synchronized (data) {
            // Removes the entries for this widget under every login.
            val toKeep = data.filter { it.widgetId != widgetId }
            data.clear()
            data.addAll(toKeep)
            saveData()
        }
    }
}
