/*
 * Holds one SavingAccountCreateDTO in a single non-null property.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO

data class ResponseSavingAccountCreate(
    val savingAccountCreate: SavingAccountCreateDTO
)
