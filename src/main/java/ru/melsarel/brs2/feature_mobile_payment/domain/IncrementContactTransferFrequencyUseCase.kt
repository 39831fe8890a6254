/*
 * Adds one to the stored mobile payment count for a contact keyed by phone, reading the record and
 * then writing it back through MobilePaymentRepository.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject

import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.utils.use_case.UseCase

class IncrementContactTransferFrequencyUseCase @Inject constructor(private val repository: MobilePaymentRepository) :
    UseCase<Unit, String>() {

    override suspend fun run(params: String) {
        // A phone with no stored record starts from ContactTransferFrequencyDBO(params, 0, 0), so
        // its first call saves a count of 1.
        val contact = repository.getTransferFrequencyContact(params)
            ?: ContactTransferFrequencyDBO(params, 0, 0)
        // The copy step changes only mobilePaymentCount, so a stored count of 4 is saved as 5.
        repository.addTransferFrequencyContact(contact.copy(mobilePaymentCount = contact.mobilePaymentCount + 1))
    }
}
