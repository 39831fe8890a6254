/*
 * Supplies the app-wide Cicerone router to the SIP feature.
 */
package ru.elletix.feature_sip.feature.navigation

import com.github.terrakok.cicerone.Router

interface SipNavDependencies {
    fun getGlobalRouter(): Router
}
