/*
 * Marks the ESIA banner as viewed by calling the repository and returning its request result
 * unchanged; the use case takes no parameters.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ViewEsiaBannerUseCase @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResultV2<Unit, Unit>() {
    override suspend fun run(params: Unit): RequestResult<Unit> {
        return repository.setEsiaBannerViewed()
    }
}
