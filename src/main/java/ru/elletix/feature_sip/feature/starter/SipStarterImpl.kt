/*
 * Hands out the outgoing-call screen from Screens as the entry point that the SipStarter interface
 * exposes.
 */
package ru.elletix.feature_sip.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.elletix.feature_sip.api.SipStarter
import ru.elletix.feature_sip.feature.navigation.Screens

class SipStarterImpl @Inject constructor() : SipStarter {

    override fun SipScreen(): Screen {
        return Screens.OutgoingSipScreen()
    }
}
