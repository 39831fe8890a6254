/*
 * Carries four nullable numberOfNew counts from the server, along with the status and error fields
 * that IServerResult requires. The mapper passes only the counts on to the domain.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class AccrualsCounterDto(
    val numberOfNewStateAccruals: Int? = null,
    val numberOfNewContractorAccruals: Int? = null,
    val numberOfNewGisZkhAccruals: Int? = null,
    val numberOfNewSignRequests: Int? = null,
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,
) : IServerResult
