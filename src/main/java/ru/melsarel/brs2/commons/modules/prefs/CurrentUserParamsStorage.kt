/*
 * Loads one login's CurrentUserParams from a private SharedPreferences file named after the login,
 * where it is stored as Gson JSON under key "json". The object is read once at construction and
 * then mutated in place by callers. Each save rewrites the whole JSON.
 */
package ru.melsarel.brs2.commons.modules.prefs

import android.content.Context
import android.content.SharedPreferences

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

class CurrentUserParamsStorage (
    private val context: Context,
    private val login: String,
    private val gson: Gson
){

    private val sharedPrefs =
            context.getSharedPreferences("${login}${"_config.data"}", Context.MODE_PRIVATE)

    /**
     * A missing key or any parse exception gives default params, which replace the stored data at
     * the next save.
     */
    val userParams: CurrentUserParams = sharedPrefs.getString("json", null)
        ?.let {
            try {
                return@let gson.fromJson<CurrentUserParams>(it)
            } catch (e: Exception) {
                return@let CurrentUserParams()
            }
        }
        ?: CurrentUserParams()

    fun save() {
        val jsonStr = gson.toJson(userParams)
        // apply commits to disk asynchronously.
        sharedPrefs.edit().putString("json", jsonStr).apply()
    }

    fun clearTargetedOffersInfo() {
        userParams.targetedOffersSeenByUser.clear()
        userParams.hasUnseenTargetedOffers = false
        userParams.targetedOffersLastLoaded = 0L
        save()
    }

    fun clearAppealsInfo() {
        userParams.appealsSeenByUser.clear()
        userParams.appealsUnseenCount = 0
        userParams.appealsLastLoaded = 0L
        save()
    }

    companion object {}

}
