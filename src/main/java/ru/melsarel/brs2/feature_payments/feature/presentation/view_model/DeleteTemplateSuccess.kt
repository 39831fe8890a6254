/*
 * Suspend success callback for template deletion with a Unit result. It calls getTemplates on the
 * payments cache, then sends a Toast event.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.utils.toTextData

class DeleteTemplateSuccess(private val viewModel: FavoritesViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // The Unit argument carries no data, so success alone triggers these two steps.
        viewModel.paymentsCache.getTemplates()
        viewModel.sendEvent(FavoritesEvents.Toast(R.string.template_has_been_deleted.toTextData()))
    }
}
