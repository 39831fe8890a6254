/*
 * Moves field wrappers, each a value plus a requires flag, between REST DTOs, app models and
 * database DBOs. Three kinds share this shape: plain, string-valued and balance-valued, where the
 * value is a nested amount and currency. Each kind has DTO to model, DTO to DBO, model to DBO and
 * DBO to model mappers, so network data can be stored directly and read back as models. Only
 * balance values change form: models hold a CurrencyIsoCode, while DTOs and DBOs hold the raw code
 * string.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.core_db.model.product_detail_info.FieldWrapperBalanceDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.FieldWrapperDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.FieldWrapperValueBalanceDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.FieldWrapperValueStringDBO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperValueBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperValueStringDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueBalanceModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueStringModel

fun FieldWrapperModel.toDBO(): FieldWrapperDBO {
    return FieldWrapperDBO(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperDTO.toData(): FieldWrapperModel {
    return FieldWrapperModel(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperDTO.toDBO(): FieldWrapperDBO {
    return FieldWrapperDBO(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperDBO.toData(): FieldWrapperModel {
    return FieldWrapperModel(
        value = value,
        requires = requires,
    )
}

/**
 * The currency code is resolved only when present, and the amount is copied as is.
 */
fun FieldWrapperValueBalanceDTO.toData(): FieldWrapperValueBalanceModel {
    return FieldWrapperValueBalanceModel(
        amount = amount,
        currency = currency?.let { CurrencyIsoCode.codeOf(it) },
    )
}

/**
 * Stores the currency back as its code string, and a null currency stays null.
 */
fun FieldWrapperValueBalanceModel.toDBO(): FieldWrapperValueBalanceDBO {
    return FieldWrapperValueBalanceDBO(
        amount = amount,
        currency = currency?.code,
    )
}

/**
 * Copies the raw currency string without resolving it, so the DBO keeps exactly what the server
 * sent. codeOf runs only when the DBO is read back.
 */
fun FieldWrapperValueBalanceDTO.toDBO(): FieldWrapperValueBalanceDBO {
    return FieldWrapperValueBalanceDBO(
        amount = amount,
        currency = currency,
    )
}

/**
 * Resolves the stored code the same way as the DTO mapper, so cached and fresh data take the same
 * path to a model.
 */
fun FieldWrapperValueBalanceDBO.toData(): FieldWrapperValueBalanceModel {
    return FieldWrapperValueBalanceModel(
        amount = amount,
        currency = currency?.let { CurrencyIsoCode.codeOf(it) }
    )
}

/**
 * The nested value goes through the model-to-DBO value mapper, and a null value stays null.
 */
fun FieldWrapperBalanceModel.toDBO(): FieldWrapperBalanceDBO {
    return FieldWrapperBalanceDBO(
        value = value?.toDBO(),
        requires = requires,
    )
}

fun FieldWrapperBalanceDTO.toData(): FieldWrapperBalanceModel {
    return FieldWrapperBalanceModel(
        value = value?.toData(),
        requires = requires,
    )
}

/**
 * The nested value is mapped straight from DTO to DBO, so its currency stays a raw string.
 */
fun FieldWrapperBalanceDTO.toDBO(): FieldWrapperBalanceDBO {
    return FieldWrapperBalanceDBO(
        value = value?.toDBO(),
        requires = requires
    )
}

fun FieldWrapperBalanceDBO.toData(): FieldWrapperBalanceModel {
    return FieldWrapperBalanceModel(
        value = value?.toData(),
        requires = requires
    )
}

fun FieldWrapperValueStringModel.toDBO(): FieldWrapperValueStringDBO {
    return FieldWrapperValueStringDBO(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperValueStringDTO.toData(): FieldWrapperValueStringModel {
    return FieldWrapperValueStringModel(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperValueStringDTO.toDBO(): FieldWrapperValueStringDBO {
    return FieldWrapperValueStringDBO(
        value = value,
        requires = requires,
    )
}

fun FieldWrapperValueStringDBO.toData(): FieldWrapperValueStringModel {
    return FieldWrapperValueStringModel(
        value = value,
        requires = requires,
    )
}
