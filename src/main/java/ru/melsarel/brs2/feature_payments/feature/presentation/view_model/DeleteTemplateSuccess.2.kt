/*
 * Suspend callback run after a template deletion returns Unit, holding the deleted favorite item;
 * it stops favorites loading, updates the favorites list for that template and sends a
 * confirmation toast.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.utils.toTextData

private class DeleteTemplateSuccess(
    private val model: PaymentsListViewModel,
    private val favorite: FavoriteUiModel.Item.Templates,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.updateFavoritesUI {
            it.copy(isLoading = false)
        }
        // Passes the favorite captured at construction, so the list update targets the template
        // this callback was built for.
        model.updateFavoritesListByTemplateDeleting(favorite)
        model.sendEvent(
            PaymentsEvents.Toast(
                R.string.template_has_been_deleted.toTextData()
            )
        )
    }
}
