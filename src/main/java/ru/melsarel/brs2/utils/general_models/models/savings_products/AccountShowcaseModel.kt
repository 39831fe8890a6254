/*
 * Describes one account product in a showcase list; implementing Item lets the shared UI base code
 * handle it.
 */
package ru.melsarel.brs2.utils.general_models.models.savings_products

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.ui_base.Item

data class AccountShowcaseModel(
    val productTemplateId: Int,
    val currency: CurrencyIsoCode,
    val name: String,
    val image: ImageModel,
    val clausesList: List<String>,
    val order: Int,
    val productConditionId: Int,
    val accountType: AccountType,
    val signature: String,
) : Item
