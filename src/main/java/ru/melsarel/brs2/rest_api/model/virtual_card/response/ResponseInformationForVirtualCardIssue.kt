/*
 * Response wrapper that holds an InformationForVirtualCardIssueDTO under a key named by its
 * property, information.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO

data class ResponseInformationForVirtualCardIssue(
    val information: InformationForVirtualCardIssueDTO
)
