/*
 * Maps a travel insurance country to its display label by returning its nameRus field unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

internal object CountryNameSelector : (TravelInsuranceCountry) -> CharSequence {
    override fun invoke(item: TravelInsuranceCountry): CharSequence {
        return item.nameRus
    }
}
