/*
 * Wraps one non-null StatementInfoDTO as a single response value.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

import ru.melsarel.brs2.rest_api.model.claims.StatementInfoDTO

data class ResponseStatementInfo(
	val statementInfo: StatementInfoDTO
)
