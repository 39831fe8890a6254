/*
 * Suspend success callback with a Unit result for the alternate template deletion. It shares the
 * same steps and message as DeleteTemplateSuccess.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.utils.toTextData

class DeleteTemplateAltSuccess(private val viewModel: FavoritesViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Templates are requested from the cache first, and the template-deleted toast is sent
        // afterwards.
        viewModel.paymentsCache.getTemplates()
        viewModel.sendEvent(FavoritesEvents.Toast(R.string.template_has_been_deleted.toTextData()))
    }
}
