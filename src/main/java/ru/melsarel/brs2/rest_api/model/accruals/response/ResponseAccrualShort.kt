/*
 * Wraps one AccrualShortDTO under the property accrual for responses.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO

class ResponseAccrualShort(
    val accrual: AccrualShortDTO
)
