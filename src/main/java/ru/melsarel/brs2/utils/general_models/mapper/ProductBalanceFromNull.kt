package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * A missing funds object becomes ProductBalance.NaN.
 */
fun AccountFundsDTO?.toDataNewFromNull(): ProductBalance = toDataNew()
