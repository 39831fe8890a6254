/*
 * Holds a Webim operator id together with an integer rating.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import ru.webim.android.sdk.Operator

data class RateOperatorDialogData(
    val operatorId:Operator.Id,
    val rating:Int
)
