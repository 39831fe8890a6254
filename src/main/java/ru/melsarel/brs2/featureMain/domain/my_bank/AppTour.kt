/*
 * Loads the tour slides from the repository for the given string parameter, always paired with the
 * fixed operating system constant, and returns the repository's RequestResult unchanged.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AppTour @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResultV2<String, List<TourSlideModel>>() {
    override suspend fun run(params: String): RequestResult<List<TourSlideModel>> = repository.getTourSlides(
        OPERATING_SYSTEM, params
    )
    companion object{
        private const val OPERATING_SYSTEM = "ANDROID"
    }
}
