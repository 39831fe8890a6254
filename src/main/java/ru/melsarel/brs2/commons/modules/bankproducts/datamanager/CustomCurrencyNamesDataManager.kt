/*
 * Keeps CurrencyName entries in memory, keyed by upper-cased code. The map is read once, as JSON
 * from private SharedPreferences, when the object is built, and it is written back only when save
 * is called. put and get work on the in-memory map under the instance lock, so changes are not
 * persisted until save runs.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import android.content.Context
import android.content.SharedPreferences

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import java.util.HashMap

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyName

import timber.log.Timber

class CustomCurrencyNamesDataManager(context: Context, private val gson: Gson) {
    companion object {
        private const val FILE_NAME = "pluralMeasure.data"
        private const val KEY = "data"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * This must stay declared after sharedPreferences, because Kotlin runs initializers in
     * declaration order and loadData reads that field.
     */
    private val data: HashMap<String, CurrencyName> = loadData()

    private fun loadData(): HashMap<String, CurrencyName> {
        return try {
            // A missing key gives an empty map, and so does any exception while reading or
            // parsing.
            sharedPreferences.getString(KEY, null)?.let { json ->
                gson.fromJson<HashMap<String, CurrencyName>>(json)
            } ?: hashMapOf()
        } catch (e: Exception) {
            Timber.e(
                e,
                "Ошибка при восстановлении данных CustomCurrencyName"
            )
            hashMapOf()
        }
    }

    @Synchronized
    fun save() {
        sharedPreferences.edit().putString(KEY, gson.toJson(data)).apply()
    }

    @Synchronized
    fun put(name: CurrencyName?) {
        if (name != null) {
            // code!! throws if a non-null name has no code. Upper-casing the key lets "usd" and
            // "USD" reach the same entry.
            data[name.code!!.toUpperCase()] = name
        }
    }

    @Synchronized
    operator fun get(code: String): CurrencyName {
        // An unknown code returns CurrencyName.NULL, never null.
        return data[code.toUpperCase()] ?: CurrencyName.NULL
    }
}
