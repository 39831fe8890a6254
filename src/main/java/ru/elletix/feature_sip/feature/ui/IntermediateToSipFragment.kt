/*
 * All the work happens in onCreate, and the fragment never inflates a view.
 */
package ru.elletix.feature_sip.feature.ui

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies

/**
 * Фрагмент, который запускает SipActivity для исходящего звонка и сразу закрывается
 * через глобальный маршрутизатор.
 */
class IntermediateToSipFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because navigation is a lateinit used below; a null component
        // leaves it unset, and exit() then throws.
        SipComponent.getSipComponent()?.inject(this)
        // With no attached activity the start is skipped, but the router still exits.
        activity?.let {
            val intent = Intent(it, SipActivity::class.java)
            intent.putExtra(SipActivity.IS_OUTGOING_CALL, true)
            it.startActivity(intent)
        }
        navigation.getGlobalRouter().exit()
    }

    @Inject
    lateinit var navigation: SipNavDependencies
}
