/*
 * Holds one SavingAccountConfirmDTO in a single non-null property.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO

data class ResponseSavingAccountConfirm(
    val savingAccountConfirm: SavingAccountConfirmDTO
)
