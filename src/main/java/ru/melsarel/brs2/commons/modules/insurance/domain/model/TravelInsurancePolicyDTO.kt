/*
 * Holds the data for one insurance policy; every public property has a private setter, so outside
 * code can only read it. The insurance field has no accessor at all. Unset values keep their
 * defaults: zero amounts, an empty id and lists, null dates, an UNKNOWN plan, and EUR and RUR as
 * the currencies.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import java.util.Date

import ru.melsarel.brs2.commons.modules.insurance.data.server.model.TravelInsuranceCountryDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.TravelInsurancePolicyHolderDTO

class TravelInsurancePolicyDTO {
    var coverageAmount: Long = 0
        private set
    var finishDate: Date? = null
        private set
    var holder: TravelInsurancePolicyHolderDTO? = null
        private set
    var id: String = ""
        private set
    private var insurance: TravelInsurance = TravelInsurance.NULL
    var countries: List<TravelInsuranceCountryDTO> = emptyList()
        private set
    var insuredPersons: List<TravelInsurancePersonDTO> = emptyList()
        private set
    /**
     * Unlike countries and insuredPersons, both option lists default to null, so null and empty
     * must be handled separately.
     */
    var options : List<TravelInsuranceOption>? = null
        private set
    var optionSets : List<TravelInsuranceOptionSet>? = null
        private set
    var planType: InsurancePlan = InsurancePlan.UNKNOWN
        private set
    var policyPrice: Long = 0
        private set
    var startDate: Date? = null
        private set
    var tripDuration : Int? = null
        private set

    var coverageCurrency: String = "EUR"
        private set

    var policyCurrency: String = "RUR"
        private set

}
