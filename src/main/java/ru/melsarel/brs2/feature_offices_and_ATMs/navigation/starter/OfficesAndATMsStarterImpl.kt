/*
 * Implements the public starter. It returns the offices-and-ATMs screen and first passes the
 * request and result keys to an optional listener.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.Screen
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsStarter

class OfficesAndATMsStarterImpl @Inject constructor() : OfficesAndATMsStarter {
    override fun OfficesAndATMsScreen(
        withoutResult: Boolean,
        resultListener: ((String, String) -> Unit)?
    ): FragmentScreen {
        // The keys are delivered before the screen is built, even if it is never opened; a null
        // listener is skipped.
        resultListener?.invoke(
            Screen.OFFICES_AND_ATMS_REQUEST_KEY,
            Screen.OFFICES_AND_ATMS_RESULT_KEY
        )
        return Screen.OfficesAndATMsScreen(withoutResult)
    }
}
