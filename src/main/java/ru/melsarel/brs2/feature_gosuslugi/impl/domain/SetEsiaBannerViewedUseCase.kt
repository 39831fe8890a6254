/*
 * Takes Unit as its input, asks the repository to mark the ESIA banner as viewed and returns that
 * result unchanged.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SetEsiaBannerViewedUseCase @Inject constructor(private val repository: GosuslugiRepository) :
    UseCaseRequestResultV2<Unit, Unit>() {

    override suspend fun run(params: Unit): RequestResult<Unit> {
        return repository.setEsiaBannerViewed()
    }

}
