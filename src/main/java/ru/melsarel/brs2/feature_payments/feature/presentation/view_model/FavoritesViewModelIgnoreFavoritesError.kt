/*
 * Handles a flow error for combined favorites by ignoring the throwable and emitting nothing.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllFavorites

private suspend fun FlowCollector<CombinedAllFavorites>.ignoreFavoritesError(e: Throwable) = Unit
