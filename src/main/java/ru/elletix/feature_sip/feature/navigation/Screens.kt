/*
 * Builds Cicerone fragment screens for the SIP flow; each lambda creates its fragment only when
 * the router performs the navigation, and the key names the screen.
 */
package ru.elletix.feature_sip.feature.navigation

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.elletix.feature_sip.feature.ui.IncomingSipFragment
import ru.elletix.feature_sip.feature.ui.IntermediateToSipFragment
import ru.elletix.feature_sip.feature.ui.SipFragment

object Screens {
    fun IncomingSipScreen(extras: Bundle? = null): FragmentScreen {
        return FragmentScreen(key = "IncomingSipScreen") {
            IncomingSipFragment.getInstance(extras)
        }
    }

    fun OutgoingSipScreen(): FragmentScreen {
        return FragmentScreen(key = "IntermediateOutgoingScreen") {
            IntermediateToSipFragment()
        }
    }

    fun SipScreen(extras: Bundle? = null): FragmentScreen {
        // Extras arriving with the incoming call are passed through unchanged, so the call screen
        // receives the same arguments.
        return FragmentScreen(key = "SipScreen"){
            SipFragment.getInstance(extras)
        }
    }
}
