/*
 * Carries the server's reply for a Visa alias agreement: the status and error fields that
 * IServerResult requires, plus nullable title, comment and url.
 */
package ru.melsarel.brs2.commons.modules.visaalias.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class VisaAliasAgreementDTO(

    override val status: Int? = null,

    override val errorText: String? = null,

    override val errorDescription: String? = null,

    override val suggestion: String? = null,

    val title: String? = null,

    val comment: String? = null,

    val url: String? = null
) : IServerResult
