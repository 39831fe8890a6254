/*
 * Response wrapper holding a non-null list of account showcase entries.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.AccountShowcaseDTO

data class ResponseAccountShowcase (
    val showcases: List<AccountShowcaseDTO>
)
