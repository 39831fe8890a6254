/*
 * Records per login whether the intro has been seen, by storing the number 31 in private shared
 * preferences keyed by the session login. It also reads the slide list from a JSON asset.
 */
package ru.melsarel.brs2.mobbank.modules.intro

import android.content.Context
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader

class IntroDataHelper(
        private val context: Context,
        sessionManager: SessionManager
) {

    companion object {
        val path = "intro/v31/intro.json"
    }

    private val sharedPreferences =
            context.getSharedPreferences("intro.data", Context.MODE_PRIVATE)

    /**
     * The login is read once, when the helper is built, so each instance keeps the key it started
     * with.
     */
    private val login: String = sessionManager.sessionLogin()


    fun saveIntroWasShown() {
        with(sharedPreferences.edit()) {
            putInt(login, 31)
            apply()
        }
    }

    fun shouldShowIntro(): Boolean {
        val isIntroCompleted = isIntroCompleted()
        return !isIntroCompleted
    }

    private fun isIntroCompleted(): Boolean {
        val version = sharedPreferences.getInt(login, 0)
        // A missing key reads as 0, so 0 >= 31 is false and shouldShowIntro returns true. Once
        // saveIntroWasShown has stored 31, it returns false.
        return version >= 31
    }

    fun getSlides(): List<IntroSlide> {
        var slides = emptyList<IntroSlide>()
        try {
            // use closes the reader. Any exception is logged and leaves slides as the empty list.
            BufferedReader(InputStreamReader(context.assets.open(path), "UTF-8")).use { reader ->
                slides = Gson().fromJson<Array<IntroSlide>>(reader).toList()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return slides
    }
}
