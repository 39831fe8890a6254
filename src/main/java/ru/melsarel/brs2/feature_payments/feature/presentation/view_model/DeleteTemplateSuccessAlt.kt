/*
 * Runs once a template deletion returns Unit: the favorites state leaves loading, the list is
 * updated for the stored template, and a fixed deleted-template toast is sent.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.utils.toTextData

private class DeleteTemplateSuccessAlt(
    private val model: PaymentsListViewModel,
    private val favorite: FavoriteUiModel.Item.Templates,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.updateFavoritesUI {
            it.copy(isLoading = false)
        }
        model.updateFavoritesListByTemplateDeleting(favorite)
        // The toast text here is always the template_has_been_deleted resource, never any
        // server-supplied text.
        model.sendEvent(
            PaymentsEvents.Toast(
                R.string.template_has_been_deleted.toTextData()
            )
        )
    }
}
