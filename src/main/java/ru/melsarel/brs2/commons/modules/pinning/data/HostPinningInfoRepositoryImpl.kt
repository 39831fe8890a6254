/*
 * Loads host pinning entries by parsing the bundled asset pinning.json with Gson as UTF-8. Any
 * Exception, such as a missing asset or malformed JSON, is logged and yields an empty list.
 */
package ru.melsarel.brs2.commons.modules.pinning.data

import android.content.Context
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import ru.melsarel.brs2.commons.modules.pinning.model.HostPinningInfo
import timber.log.Timber

class HostPinningInfoRepositoryImpl (
    private val context: Context,
    private val gson: Gson
): HostPinningInfoRepository {

    override fun load(): List<HostPinningInfo> =
        try {
            // use closes the asset stream even when parsing throws.
            context.assets.open("pinning.json").use { `is` ->
                val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                // The kotson fromJson infers the element type from load's declared return type.
                gson.fromJson(reader)
            }
        }
        catch (e: Exception) {
            Timber.e(e)
            emptyList<HostPinningInfo>()
        }

    companion object
}
