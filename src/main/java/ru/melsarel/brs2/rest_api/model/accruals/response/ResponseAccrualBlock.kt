/*
 * Wraps a single AccrualBlockDTO as the body of a response.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO

class ResponseAccrualBlock(
        val accrualBlock: AccrualBlockDTO
)
