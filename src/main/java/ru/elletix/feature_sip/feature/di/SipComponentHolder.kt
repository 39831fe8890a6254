/*
 * Entry point that returns the shared SIP component as SipApi, building it on the first call.
 */
package ru.elletix.feature_sip.feature.di

import ru.elletix.feature_sip.api.SipApi

object SipComponentHolder {
    fun getComponent(dependencies: SipDependencies): SipApi = SipComponent.get(dependencies)
}
