/*
 * Pairs a non-null ImageDTO with a non-null caption string for one issue-card user action.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class IssueCardUserActionDTO(
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "caption") val caption: String
)
