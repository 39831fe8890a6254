/*
 * Holds the reissue form data that arrives nested under the JSON key response.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card.response

import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO

data class ResponseReissueCardInformation(
    val response: ReissueCardFormInformationDTO
)
