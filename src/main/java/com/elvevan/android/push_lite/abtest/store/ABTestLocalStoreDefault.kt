/*
 * Persists A/B features in a private SharedPreferences file, one entry per feature id, with each
 * value encoded by ABTestLocalMapper.
 */
package com.elvevan.android.push_lite.abtest.store

import android.content.Context
import android.content.SharedPreferences
import com.elvevan.android.push_lite.abtest.ABFeature
import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapper
import com.elvevan.android.push_lite.logger.Logger

internal class ABTestLocalStoreDefault(
    context: Context,
    private val abTestLocalMapper: ABTestLocalMapper
) : ABTestLocalStore {

    private val eventSharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "com.elvevan.android.push_lite.abtest.ABTestLocalStoreDefault",
            Context.MODE_PRIVATE
        )

    override fun getABTests(): List<ABFeature>? {
        // load from shared preferences
        val fList: MutableList<ABFeature> = mutableListOf()
        // Every stored value is decoded, but non-string values and ones the mapper cannot read are
        // skipped, so the result is never null, at worst empty.
        eventSharedPreferences.getAll()
            .forEach { (_, any) ->
                if (any is String) {
                    val abFeature = abTestLocalMapper.fromSerializedString(any)
                    abFeature?.let { fList.add(abFeature) }
                }
            }
        Logger.d("Load new fList $fList")
        return fList
    }

    override fun saveABTests(currentFeatureList: List<ABFeature>) {
        // store all to shared preferences
        Logger.d("Update list with $currentFeatureList")
        // Each feature is written under its id with its own editor and asynchronous apply. A later
        // item with the same id overwrites an earlier one, and ids missing from the list stay
        // stored. A null encoding removes that key.
        currentFeatureList.forEach { fItem ->
            eventSharedPreferences.edit().apply {
                putString(fItem.id, abTestLocalMapper.toSerializedString(fItem))
            }.apply()
        }
    }
}
