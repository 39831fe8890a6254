/*
 * Turns push payload data into Android Bundles that hold every value as a String. A raw string is
 * parsed as a JSON object, or else as Base64 text holding a JSON object, and each top-level key is
 * copied through toBundle. Maps are copied directly, with selected fields optionally
 * Base64-decoded. The string parsers return an empty Bundle on failure instead of throwing, and
 * dataToBundle(String) uses that empty result as its cue to try the next format.
 */
package com.elvevan.android.push_lite.utils

import android.os.Bundle
import android.util.Base64
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

internal object BundleTools {

    /**
     * Copies only top-level keys; getString turns non-string values into their text form, so a
     * nested object arrives as its JSON text.
     */
    private fun toBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        json.keys().forEach { key ->
            bundle.putString(key, json.getString(key))
        }
        return bundle
    }

    /**
     * Any decode or parse failure caught here yields an empty Bundle; Base64.decode throws
     * IllegalArgumentException on bad padding, which is also caught here.
     */
    fun base64JsonStringToBundle(base64Str: String?): Bundle {
        return try {
            val byteArray = Base64.decode(base64Str, Base64.DEFAULT)
            val jsonString = String(byteArray!!, Charsets.UTF_8)
            val json = JSONObject(jsonString)
            toBundle(json)
        } catch (e: UnsupportedEncodingException) {
            Bundle()
        } catch (e: JSONException) {
            Bundle()
        } catch (e: IllegalArgumentException) {
            Bundle()
        }
    }

    // try to parse a raw string into a Bundle
    // try with JSON first, then with base64
    fun dataToBundle(dataString: String): Bundle {
        var bundle = jsonStringToBundle(dataString)
        // An empty result covers both a parse failure and a valid but empty object such as {}, so
        // both fall through to the Base64 attempt.
        if (bundle.size() == 0) {
            bundle = base64JsonStringToBundle(dataString)
        }
        return bundle
    }

    fun jsonStringToBundle(jsonString: String): Bundle {
        return try {
            val json = JSONObject(jsonString)
            toBundle(json)
        } catch (e: JSONException) {
            Bundle()
        }
    }

    fun mapToBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            bundle.putString(key, value)
        }
        return bundle
    }

    fun dataToBundle(dataMap: Map<String, String>): Bundle {
        val bundle = Bundle()
        val encodingMethod = "ednaEncodingMethod"
        val encodedFields = setOf("parsedData", "enrichedData")
        dataMap.forEach { (key, value) ->
            var modValue: String
            // Only the two listed fields are decoded, and only when the encoding-method entry
            // equals BASE64; a missing entry gives null and leaves the value raw, and undecodable
            // text is kept as received.
            if (encodedFields.contains(key)) {
                modValue = dataMap[encodingMethod].let {
                    when (it) {
                        "BASE64" -> try { String(Base64.decode(value, Base64.DEFAULT)) } catch (e: IllegalArgumentException) { value }
                        else -> value
                    }
                }
            } else {
                modValue = value
            }
            bundle.putString(key, modValue)
        }
        return bundle
    }
}
