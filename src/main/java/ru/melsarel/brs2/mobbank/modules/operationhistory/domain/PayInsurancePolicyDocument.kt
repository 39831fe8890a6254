/*
 * Holds the travel insurance policy of a history entry.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyDTO

class PayInsurancePolicyDocument : NonTransactionalDocument() {
    /**
     * Starts as an empty DTO, never null, and can only be set inside the class.
     */
    var policy: TravelInsurancePolicyDTO = TravelInsurancePolicyDTO()
        private set
}
