/*
 * Defines how a travel insurance request screen talks to its presenter. The presenter exposes the
 * policy holder, the travel and citizenship country lists and the request data. The screen reports
 * each user edit through an on-callback, such as a country, date, plan or traveler change. It ends
 * with confirmation and a list of detail items for sharing.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import java.util.Date

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceRequestData

interface TravelInsurancePresenter : IBasePresenter<TravelInsuranceView> {

    val holder: TravelInsurancePolicyHolder

    val fullTravelCountryList: List<TravelInsuranceCountry>

    /**
     * The nullable result lets callers handle a code that matches no travel country.
     */
    fun getTravelCountryByCode(countryCode: String): TravelInsuranceCountry?

    val citizenshipCountryList: List<CitizenshipCountry>

    val travelInsuranceRequestData: TravelInsuranceRequestData

    fun onTravelCountryDeleted(country: TravelInsuranceCountry)

    fun onTravelCountrySelected(country: TravelInsuranceCountry)

    fun onInsuranceCoverageSelected(coverageValue: AmountValue)

    fun onTripDurationSelected(tripDurationDays: Int)

    fun onInsurancePlanSelected(insurancePlan: InsurancePlan)

    fun onStartDateSelected(policyStartDate: LocalDate)

    fun onFinishDateSelected(policyFinishDate: LocalDate)

    fun onIAmTravelerStateChanged(iAmTravelerStateChanged: Boolean)

    fun onTravelerAgeAdded()

    /**
     * Traveler callbacks identify a traveler by an integer index rather than by object, so the
     * screen and the presenter must agree on the order of travelers.
     */
    fun onTravelerRemoved(travelerIndex: Int)

    fun onTravelerSurnameChanged(travelerIndex: Int, travelerSurname: String)

    fun onTravelerNameChanged(travelerIndex: Int, travelerName: String)

    fun onTravelerAgeChanged(travelerIndex: Int, travelerAge: Int)

    fun onTravelerBirthDateChanged(travelerIndex: Int, travelerBirthDate: Date)

    fun onTravelerCitizenshipChanged(travelerIndex: Int, citizenshipCountry: CitizenshipCountry)

    fun onSourceChanged(sourceChanged: BankProductInfo)

    fun onAgreementChanged(checked: Boolean)

    fun onConfirmed()

    /**
     * The option set type is nullable, so an option group can be reported without a set type.
     */
    fun onTravelInsuranceOptionsSelected(optionGroup: List<TravelInsuranceOption>, optionGroupType: TravelInsuranceOptionSet?)

    fun buildOperationInfoListForShare(): List<DetailItem>
}
