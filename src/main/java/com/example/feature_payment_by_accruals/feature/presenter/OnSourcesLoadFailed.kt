/*
 * Reports that source products failed to load, using a fixed message instead of the exception's
 * text.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData

internal fun C2GViewModel.onSourcesLoadFailed(e: ApiException) {
    // Unlike the other failure handlers, this resets no loading flag and passes no exit action.
    sendError(TextData.set(R.string.not_loading_source_products))
}
