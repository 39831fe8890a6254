/*
 * Small context and JSON helpers: pushAddressToMap flattens a JSON object's top-level entries into
 * a string map and lets a JSONException from bad input reach the caller, while the context getters
 * return null or an empty package name when the data is absent.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

internal object CommonUtils {

    fun pushAddressToMap(jsonPushAddress: String): Map<String, String> {
        val json = JSONObject(jsonPushAddress)
        val map = HashMap<String, String>()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next() as String
            map[key] = json.getString(key)
        }
        return map
    }

    fun getCurrentLocale(context: Context): Locale? {
        return context.resources?.configuration?.locale
    }

    fun getPackageName(context: Context): String {
        return context.applicationInfo?.packageName ?: ""
    }
}
