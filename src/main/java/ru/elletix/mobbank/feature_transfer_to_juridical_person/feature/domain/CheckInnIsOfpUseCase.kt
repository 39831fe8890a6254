/*
 * Use case that asks the repository whether a given INN string is OFP and returns that answer as a
 * RequestResult.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckInnIsOfpUseCase @Inject constructor(
	private val repository: ExternalTransferRepository
) : UseCaseRequestResultV2<String, Boolean>() {

	/**
	 * Forwards the INN unchanged; errors arrive as the repository's RequestResult rather than as
	 * thrown exceptions from here.
	 */
	override suspend fun run(params: String): RequestResult<Boolean> {
		return repository.checkINNisOFP(params)
	}
}
