/*
 * Writes the given cards back to the product database through the repository. It then returns a
 * new None instance, because None is this use case's result type.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_products

import javax.inject.Inject

import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class UpdateCardsInDbUseCase @Inject constructor(
    private val repository: SettingsRepository,
) : UseCaseV2<List<CardModel>, None>() {

    override suspend fun run(params: List<CardModel>): None {
        // The caller's list goes to updateProducts as is, with no filtering or sorting here.
        repository.updateProducts(params)
        return None()
    }
}
