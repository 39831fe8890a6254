package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Func1

// Replaces a missing contractor with the NULL marker so it can be filtered out later
internal object NullContractorReplacement : Func1<Contractor?, Contractor> {
    override fun call(contractor: Contractor?): Contractor {
        // Swaps null for Contractor.NULL because the stream downstream takes non-null contractors;
        // NotNullContractorFilter then drops the marker.
        return contractor ?: Contractor.NULL
    }
}
