/*
 * Reads the pin settings stored as JSON in the app's assets and turns them into one
 * HostPinningInfo using Moshi with Kotlin reflection. Any read or parse failure is logged and
 * returns null, so callers get no pins instead of an exception.
 */
package ru.melsarel.brs2.rest_api.pinning

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import timber.log.Timber

/**
 * Реализация для провайдера получения сохранённых пинов. Загружает данные из
 * assets/pinning.json
 */
class HostPinningInfoRepositoryImpl @Inject constructor(private val context: Context) : HostPinningInfoRepository {

    /**
     * Загружает данные о пине из assets/pinning.json с помощью moshi.Moshi
     */
    override fun load(): HostPinningInfo? {
        return try {

            // The adapter is rebuilt on each call. KotlinJsonAdapterFactory lets Moshi apply the
            // data class default for comment.
            val moshi = Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(HostPinningInfo::class.java)

            // use closes the reader even if parsing throws, and fromJson returns null for a JSON
            // null.
            context.assets.open(FILE_NAME)
                .bufferedReader().use { moshi.fromJson(it.readText()) }
        } catch (exc: Exception) {
            Timber.e(exc)
            null
        }
    }

    companion object {
        private const val FILE_NAME = "pinning.json"
    }

}
