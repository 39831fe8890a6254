/*
 * Sends the policy through the repository and reports only completion or failure, as a
 * Completable.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseCompletable
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.SendPolicyParams
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository
import rx.Completable

class SendPolicyUseCase(private val insuranceRepository: InsuranceRepository) : UseCaseCompletable<SendPolicyParams>() {
    override fun execute(params: SendPolicyParams): Completable {
        // toCompletable keeps only the success or error signal and drops the ServerResult value.
        return insuranceRepository.sendPolicy(params).toCompletable()
    }
}
