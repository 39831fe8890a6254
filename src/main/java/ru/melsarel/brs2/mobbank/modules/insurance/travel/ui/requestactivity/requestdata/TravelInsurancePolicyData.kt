/*
 * Holds the travel policy being filled in, as mutable fields plus views derived from them. Each
 * mutating setter or method ends with changed(), which emits this same instance on a
 * BehaviorSubject, so subscribers rebuild their data from the derived getters such as travelData
 * and travelersInfoData. Some setters correct dependent fields first, for example the finish date
 * and the selected option set, and a nested setter can emit a second time. The ages and
 * insuredPersons lists are kept parallel by index.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import org.joda.time.LocalDate
import org.joda.time.Years
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.LocalDatesPeriod
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import rx.Observable
import rx.subjects.BehaviorSubject
import java.util.Date

/**
 * Данные оформляемого полиса. Every change emits this object again on
 * travelInsurancePolicyDataObservable; lists are replaced, never changed in place, so the
 * subscribers' distinctUntilChanged sees each change.
 */
class TravelInsurancePolicyData {

    /**
     * Starts with this object as its value, so each new subscriber at once receives the current
     * state.
     */
    private val subject = BehaviorSubject.create(this)

    val travelInsurancePolicyDataObservable: Observable<TravelInsurancePolicyData> get() = subject

    /**
     * Always emits the same instance; subscribers read the current fields from it.
     */
    private fun changed() = subject.onNext(this)

    var travelInsurance: TravelInsurance = TravelInsurance.NULL
        set(value) { field = value; changed() }

    var insurancePlan: InsurancePlan = InsurancePlan.ONCE
        set(value) {
            field = value
            // Switching to MULTI with no duration chosen picks the first offered one. If the
            // insurance offers none, the duration stays null.
            if (value == InsurancePlan.MULTI && selectedTripDuration == null)
                selectedTripDuration = travelInsurance.tripDurations.firstOrNull()
            changed()
        }

    var startDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            // The finish date is moved forward so it is never before the start, through its own
            // setter, so one call here can emit twice. For example, moving the start three days
            // past the finish moves the finish to that same day.
            if (finishOnceDate.isBefore(value)) finishOnceDate = value
            changed()
        }

    var finishOnceDate: LocalDate = startDate
        set(value) { field = value; changed() }

    /**
     * The chosen duration is kept while the plan is ONCE, so it comes back on switching to MULTI.
     */
    private var selectedTripDuration: Int? = null

    // Only the multi-trip plan has a trip duration
    var tripDuration: Int?
        get() = if (insurancePlan == InsurancePlan.MULTI) selectedTripDuration else null
        set(value) { selectedTripDuration = value; changed() }

    /**
     * For example, a 30-day duration gives "30 дн."; no duration gives an empty string.
     */
    val tripDurationStr: String get() = tripDuration?.let { "$it дн." } ?: ""

    // A multi-trip policy runs one year from the start date
    val policyEndDate: LocalDate
        get() = if (insurancePlan == InsurancePlan.MULTI) startDate.plusYears(1).minusDays(1) else finishOnceDate

    val validStartDatePeriod: LocalDatesPeriod get() = LocalDatesPeriod(LocalDate.now(), null)

    val validFinishDatePeriod: LocalDatesPeriod get() = LocalDatesPeriod(startDate, null)

    /**
     * MULTI is offered only when the insurance lists trip durations.
     */
    val insurancePlans: List<InsurancePlan>
        get() = if (travelInsurance.tripDurations.isEmpty()) listOf(InsurancePlan.ONCE)
        else listOf(InsurancePlan.ONCE, InsurancePlan.MULTI)

    var countries: List<TravelInsuranceCountry> = emptyList()
        private set

    fun addCountry(country: TravelInsuranceCountry) {
        // A country already in the list is ignored, and nothing is emitted.
        if (country in countries) return
        countries = countries + country
        changed()
    }

    fun removeCountry(country: TravelInsuranceCountry) {
        // Emits even when the country was not in the list.
        countries = countries - country
        changed()
    }

    val travelData: TravelData
        get() = TravelData(startDate, countries.any { it.inSchengen }, policyEndDate, insurancePlan, countries,
                insurancePlans, travelInsurance.tripDurations)

    var holder: TravelInsurancePolicyHolder = TravelInsurancePolicyHolder.NULL
        set(value) { field = value; changed() }

    /**
     * Changing this does not emit. It is only read when addTravelerAge creates a new traveler.
     */
    var defaultCitizenship: CitizenshipCountry = CitizenshipCountry.NULL

    var coverageAmountValue: AmountValue = AmountValue.DEFAULT_EUR
        set(value) { field = value; changed() }

    var coverageVariants: CoverageVariants = CoverageVariants()
        set(value) { field = value; changed() }

    /**
     * The offered coverage values depend on the current plan and on the currency of the chosen
     * amount.
     */
    val coverageAmountValueData: CoverageValueData
        get() = CoverageValueData(coverageAmountValue,
                coverageVariants.getCoverageValues(insurancePlan, coverageAmountValue.currency))

    var travelInsuranceOptionSets: List<TravelInsuranceOptionSet> = emptyList()
        set(value) {
            field = value
            // A selected set that is missing from the new list is cleared.
            if (value.none { it == selectedOptionSet }) selectedOptionSet = null
            changed()
        }

    var selectedOptions: List<TravelInsuranceOption> = emptyList()
        private set

    var selectedOptionSet: TravelInsuranceOptionSet? = null
        private set

    /**
     * Options and their set are replaced together, with a single emission.
     */
    fun setTravelInsuranceOptions(options: List<TravelInsuranceOption>, optionSet: TravelInsuranceOptionSet?) {
        selectedOptions = options
        selectedOptionSet = optionSet
        changed()
    }

    val travelInsuranceOptionsData: TravelInsuranceOptionsData
        get() = TravelInsuranceOptionsData(travelInsurance.insuranceOptions, selectedOptionSet, travelInsuranceOptionSets)

    var ages: List<Int> = emptyList()
        private set

    var insuredPersons: List<TravelInsurancePerson> = emptyList()
        private set

    // When the holder travels, he is the first insured person: his age and citizenship come from
    // the holder data
    var iAmTraveler: Boolean = false
        set(value) {
            // Setting the same value again does nothing and does not emit.
            if (field == value) return
            field = value
            if (value) {
                // The age is the number of full years since the holder's birth date. Without a
                // birth date, the insurance's minimum age is used.
                val age = holder.birthDate?.let { Years.yearsBetween(LocalDate(it), LocalDate.now()).years } ?: travelInsurance.minAge
                ages = listOf(age) + ages
                insuredPersons = listOf(TravelInsurancePerson(birthDate = holder.birthDate, age = age,
                        citizenship = holder.citizenship, isHolder = true)) + insuredPersons
            } else if (insuredPersons.firstOrNull()?.isHolder == true) {
                ages = ages.drop(1)
                insuredPersons = insuredPersons.drop(1)
            }
            changed()
        }

    val travelersInfoData: TravelersInfoData get() = TravelersInfoData(iAmTraveler, ages, insuredPersons)

    fun addTravelerAge() {
        // A new traveler starts at the minimum age, with the default citizenship.
        ages = ages + travelInsurance.minAge
        insuredPersons = insuredPersons + TravelInsurancePerson(age = travelInsurance.minAge, citizenship = defaultCitizenship)
        changed()
    }

    fun deleteTraveler(index: Int) {
        // Out-of-range indexes are ignored. Removing the holder at index 0 goes through the
        // iAmTraveler setter, which removes both entries and emits.
        if (index !in ages.indices) return
        if (index == 0 && insuredPersons[0].isHolder) {
            iAmTraveler = false
            return
        }
        ages = ages.filterIndexed { i, _ -> i != index }
        insuredPersons = insuredPersons.filterIndexed { i, _ -> i != index }
        changed()
    }

    fun changeTravelerAge(index: Int, age: Int) {
        // An index outside the lists changes nothing but still emits.
        ages = ages.mapIndexed { i, value -> if (i == index) age else value }
        insuredPersons = insuredPersons.mapIndexed { i, person -> if (i == index) person.copy(age = age) else person }
        changed()
    }

    fun setTravelerName(index: Int, name: String) = updatePerson(index) { it.copy(firstName = name) }

    fun setTravelerSurname(index: Int, surname: String) = updatePerson(index) { it.copy(lastName = surname) }

    fun setTravelerCitizenship(index: Int, citizenship: CitizenshipCountry) = updatePerson(index) { it.copy(citizenship = citizenship) }

    fun setTravelerBirthDate(index: Int, birthDate: Date) = updatePerson(index) { it.copy(birthDate = birthDate) }

    /**
     * Replaces the person at the index with the updated copy. An index outside the list changes
     * nothing, yet changed() still emits.
     */
    private fun updatePerson(index: Int, update: (TravelInsurancePerson) -> TravelInsurancePerson) {
        insuredPersons = insuredPersons.mapIndexed { i, person -> if (i == index) update(person) else person }
        changed()
    }

    override fun toString(): String =
            "TravelInsurancePolicyData(insurance=${travelInsurance.id}, plan=$insurancePlan, start=$startDate, " +
                    "end=$policyEndDate, countries=${countries.map { it.nameEng }}, coverage=$coverageAmountValue, " +
                    "ages=$ages, options=${selectedOptions.map { it.id }}, optionSet=${selectedOptionSet?.code})"
}
