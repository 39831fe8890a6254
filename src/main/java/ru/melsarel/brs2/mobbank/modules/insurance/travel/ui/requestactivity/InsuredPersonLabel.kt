/*
 * Builds a one-line label for an insured person from the full name, a comma and a space, then the
 * birth date formatted by DateUtils.formatDateSimple.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson

internal object InsuredPersonLabel : (TravelInsurancePerson) -> CharSequence {
    override fun invoke(item: TravelInsurancePerson): CharSequence {
        return item.getFullName() + ", " + DateUtils.formatDateSimple(item.birthDate)
    }
}
