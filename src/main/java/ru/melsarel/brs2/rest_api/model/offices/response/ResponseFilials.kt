package ru.melsarel.brs2.rest_api.model.offices.response

import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO

/**
 * Wraps the list of offices returned by the filial list endpoint.
 */
data class ResponseFilials(
    val filials: List<FilialBranchDTO>
)
