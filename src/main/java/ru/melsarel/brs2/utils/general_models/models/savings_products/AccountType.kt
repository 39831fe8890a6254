/*
 * Classifies showcase accounts as saving or current, each with its own numeric typeId.
 */
package ru.melsarel.brs2.utils.general_models.models.savings_products

import ru.melsarel.brs2.rest_api.model.accounts.AccountShowcaseDTO

enum class AccountType(val typeId: Int) {
    SAVING_ACCOUNT(1),
    CURRENT_ACCOUNT(2);

    companion object {
        fun getType(dto: AccountShowcaseDTO): AccountType {
            // Only productConditionId decides: 0 gives SAVING_ACCOUNT, any other value, such as 5,
            // gives CURRENT_ACCOUNT.
            return if (dto.productConditionId!=0) CURRENT_ACCOUNT else SAVING_ACCOUNT
        }
    }
}
