/*
 * Gson TypeToken subclass that captures the TravelInsurance type for Gson parsing calls.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import com.google.gson.reflect.TypeToken

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance

class TravelInsuranceTypeToken : TypeToken<TravelInsurance>()
