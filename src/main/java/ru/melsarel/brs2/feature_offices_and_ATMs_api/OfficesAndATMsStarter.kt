/*
 * Builds the offices-and-ATMs Screen, optionally with a listener that receives two strings.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs_api

import com.github.terrakok.cicerone.Screen

interface OfficesAndATMsStarter {
    fun OfficesAndATMsScreen(withoutResult: Boolean = false, resultListener: ((String, String) -> Unit)? = null): Screen
}
