/*
 * Debug-logs the selected travel insurance countries through Timber; the message embeds the list's
 * string form, so every element appears in it.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

import rx.functions.Action1

import timber.log.Timber

object LogSelectedCountries : Action1<List<TravelInsuranceCountry>> {
    override fun call(list: List<TravelInsuranceCountry>) {
        Timber.d(">>> selected countries changed: $list")
    }
}
