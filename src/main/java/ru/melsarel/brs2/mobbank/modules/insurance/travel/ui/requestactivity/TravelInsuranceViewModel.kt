package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.view.View

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelersInfoData

/**
 * * viewModel экрана [TravelInsuranceRequestActivity]
 * * Не является ViewModel в понимании либы `androidx.lifecycle.ViewModel`
 */
data class TravelInsuranceViewModel(
    var travelInsurance: TravelInsurance = TravelInsurance.NULL,
    val travelCountries: MutableList<TravelInsuranceCountry> = mutableListOf(),
    val travelCountriesViews: MutableMap<TravelInsuranceCountry, View> = hashMapOf(),

    var insurancePlan: InsurancePlan = InsurancePlan.ONCE,
    var tripDuration: Int = 0,
    var travelData: TravelData = TravelData.NULL,

    var coverageAmount: AmountValue = AmountValue(0, "EUR"),
    var coverageValues: List<Long> = listOf(),
    var travelInsuranceOptions: List<TravelInsuranceOption> = listOf(),
    var travelInsuranceOptionSet: TravelInsuranceOptionSet? = null,
    var travelInsuranceOptionSets: List<TravelInsuranceOptionSet> = listOf(),

    var travelersInfoData: TravelersInfoData = TravelersInfoData()
)
