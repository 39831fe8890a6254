/*
 * Moshi writes this body to ask for a card reissue, and each property goes out under the JSON key
 * of the same name.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card.request

import com.squareup.moshi.Json

/**
 * Every field is non-null, so all eight must be set before sending; cardId is an Int while
 * filialId and designId are Long.
 */
data class RequestCreateReissueCard(
    @Json(name = "cardId")
    val cardId: Int,
    @Json(name = "reissueReason")
    val reissueReason: String,
    @Json(name = "deliveryMethod")
    val deliveryMethod: String,
    @Json(name = "filialId")
    val filialId: Long,
    @Json(name = "designId")
    val designId: Long,
    @Json(name = "agreementFlag")
    val agreementFlag: Boolean,
    @Json(name = "blockCardFlag")
    val blockCardFlag: Boolean,
    @Json(name = "isReissueMir")
    val isReissueMir: Boolean
)
