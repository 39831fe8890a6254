/*
 * Gives callers the injected Context, either by passing it to a lambda or by finding out whether
 * dark theme is on and returning that or a value built from it.
 */
package ru.melsarel.brs2.featureMain.domain

import android.content.Context
import javax.inject.Inject
import ru.melsarel.brs2.utils.isDarkThemeOn

class ContextUseCase @Inject constructor(
    private val context: Context,
) {
    fun actionWithAppContext(body: (Context) -> Unit) {
        body(context)
    }

    fun <T> getDataForUserTheme(body: (isDarkThemeOn: Boolean) -> T): T {
        return body(context.isDarkThemeOn())
    }

    fun isDarkThemeOn(): Boolean {
        return context.isDarkThemeOn()
    }
}
