/*
 * Holds, in its url field, the NetworkOTP of a transfer operation.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model

import ru.melsarel.brs2.rest_api.NetworkOTP

data class CreateTransferOperation(
    val url: NetworkOTP
)
