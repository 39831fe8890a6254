/*
 * Converts the limit data between the domain models and the database objects, and turns the REST
 * DTOs into models. The models form a tree: a limit list holds a bank limit with its limits and a
 * list of limit groups; each group holds group values and an optional toggle, and both limits and
 * group values may carry limit funds. Each converter calls the matching converter on its children.
 * Model-to-DBO passes values through unchanged, while DBO- and DTO-to-model replace nulls with
 * fixed defaults. The product id and funds amounts use the toDBO/toData converters imported from
 * the general_models.mapper package.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import ru.melsarel.brs2.core_db.model.product_detail_info.BankLimitDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.GroupValueDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitFundsDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitGroupDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitListDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitsDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ToggleDBO
import ru.melsarel.brs2.rest_api.model.limit.BankLimitDTO
import ru.melsarel.brs2.rest_api.model.limit.GroupValueDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitFundsDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitGroupDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitListDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitsDTO
import ru.melsarel.brs2.rest_api.model.limit.ToggleDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

//Models map
internal fun LimitListModel.toDBO(): LimitListDBO {
    // No defaults are applied in this direction, so nullable model fields stay null in the DBO;
    // limitGroup is mapped element by element, so an empty list stays empty.
    return LimitListDBO(productId = productId?.toDBO(), currency = currency,
        bankLimit = bankLimit?.toDBO(), limitGroup = limitGroup.map { it.toDBO() })
}

internal fun LimitListDBO.toData(): LimitListModel {
    // A null currency becomes CurrencyIsoCode.RUB.code, so a list stored without a currency reads
    // back as a RUB list.
    return LimitListModel(productId = productId?.toData(), currency = currency ?: CurrencyIsoCode.RUB.code,
        bankLimit = bankLimit?.toData(), limitGroup = limitGroup.map { it.toData() })
}

internal fun LimitListDTO.toData(): LimitListModel {
    // Applies the same defaults as the DBO converter above, so changing one should be matched in
    // the other.
    return LimitListModel(productId = productId?.toData(), currency = currency ?: CurrencyIsoCode.RUB.code,
        bankLimit = bankLimit?.toData(), limitGroup = limitGroup.map { it.toData() })
}

internal fun BankLimitModel.toDBO(): BankLimitDBO {
    return BankLimitDBO(riskLevel = riskLevel, creditLimit = creditLimit,
        limits = limits.map { it.toDBO() }, isNewAppealAvailable = isNewAppealAvailable, solution = solution)
}

internal fun BankLimitDBO.toData(): BankLimitModel {
    // With every field null, BankLimitDBO maps to BankLimitModel("", 0.0, limits mapped, false,
    // ""); only limits is taken as a non-null list.
    return BankLimitModel(riskLevel = riskLevel ?: "", creditLimit = creditLimit ?: 0.0,
        limits = limits.map { it.toData() }, isNewAppealAvailable = isNewAppealAvailable ?: false, solution = solution ?: "")
}

internal fun BankLimitDTO.toData(): BankLimitModel {
    return BankLimitModel(riskLevel = riskLevel ?: "", creditLimit = creditLimit ?: 0.0,
        limits = limits.map { it.toData() }, isNewAppealAvailable = isNewAppealAvailable ?: false, solution = solution ?: "")
}

internal fun LimitGroupModel.toDBO(): LimitGroupDBO {
    // groupValue is a nullable list: null is kept as null rather than becoming an empty list, and
    // the same holds for toggle.
    return LimitGroupDBO(groupValue = groupValue?.map { it.toDBO() }, groupName = groupName,
        hint = hint, toggle = toggle?.toDBO())
}

internal fun LimitGroupDBO.toData(): LimitGroupModel {
    // Only the group's own name and hint get "" defaults; nested values keep their nullability.
    return LimitGroupModel(groupValue = groupValue?.map { it.toData() }, groupName = groupName ?: "",
        hint = hint ?: "", toggle = toggle?.toData())
}

internal fun LimitGroupDTO.toData(): LimitGroupModel {
    return LimitGroupModel(groupValue = groupValue?.map { it.toData() }, groupName = groupName ?: "",
        hint = hint ?: "", toggle = toggle?.toData())
}

internal fun LimitsModel.toDBO(): LimitsDBO {
    return LimitsDBO(type = type, caption = caption, limitFunds = limitFunds?.toDBO())
}

internal fun LimitsDBO.toData(): LimitsModel {
    // A missing limitFunds stays null, so callers must handle limits without funds.
    return LimitsModel(type = type ?: "", caption = caption ?: "", limitFunds = limitFunds?.toData())
}

internal fun LimitsDTO.toData(): LimitsModel {
    return LimitsModel(type = type ?: "", caption = caption ?: "", limitFunds = limitFunds?.toData())
}

internal fun GroupValueModel.toDBO(): GroupValueDBO {
    return GroupValueDBO(limitFunds = limitFunds?.toDBO(), type = type, caption = caption, editable = editable)
}

internal fun GroupValueDBO.toData(): GroupValueModel {
    return GroupValueModel(limitFunds = limitFunds?.toData(), type = type ?: "", caption = caption ?: "", editable = editable ?: false)
}

internal fun GroupValueDTO.toData(): GroupValueModel {
    return GroupValueModel(limitFunds = limitFunds?.toData(), type = type ?: "", caption = caption ?: "", editable = editable ?: false)
}

internal fun LimitFunds.toDBO(): LimitFundsDBO {
    // Both limit and amount are nullable, so each is converted only when present.
    return LimitFundsDBO(limit = limit?.toDBO(), amount = amount?.toDBO())
}

internal fun LimitFundsDBO.toData(): LimitFunds {
    return LimitFunds(limit = limit?.toData(), amount = amount?.toData())
}

internal fun LimitFundsDTO.toData(): LimitFunds {
    return LimitFunds(limit = limit?.toData(), amount = amount?.toData())
}

internal fun ToggleModel.toDBO(): ToggleDBO {
    return ToggleDBO(active = active, title = title, editable = editable)
}

internal fun ToggleDBO.toData(): ToggleModel {
    // editable defaults to true, unlike the other booleans here, which default to false. For
    // example, ToggleDBO(null, null, null) becomes ToggleModel(active = false, title = "",
    // editable = true).
    return ToggleModel(active = active ?: false, title = title ?: "", editable = editable ?: true)
}

internal fun ToggleDTO.toData(): ToggleModel {
    // Uses the same defaults as the DBO converter, so a missing editable flag also leaves the
    // toggle editable.
    return ToggleModel(active = active ?: false, title = title ?: "", editable = editable ?: true)
}
