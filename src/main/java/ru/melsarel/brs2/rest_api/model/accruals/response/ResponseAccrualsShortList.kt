/*
 * Wraps a list of AccrualShortDTO items under the property accruals.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO

class ResponseAccrualsShortList(
        val accruals: List<AccrualShortDTO>
)
