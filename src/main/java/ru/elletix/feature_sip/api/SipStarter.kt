/*
 * Lets other modules get the navigation Screen that opens the SIP feature.
 */
package ru.elletix.feature_sip.api

import com.github.terrakok.cicerone.Screen

interface SipStarter {
    fun SipScreen(): Screen
}
