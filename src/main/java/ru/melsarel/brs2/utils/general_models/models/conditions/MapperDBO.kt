/*
 * Maps Condition to and from two database classes by copying each field one-to-one.
 */
package ru.melsarel.brs2.utils.general_models.models.conditions

import ru.melsarel.brs2.core_db.model.account_detail_info.ConditionWithNullableNameDBO
import ru.melsarel.brs2.core_db.model.generals.ConditionDBO

fun Condition.toDBO() = ConditionDBO(
    docName = docName,
    docLink = docLink,
    docPriority = docPriority
)

fun Condition.toDBOWithNull() = ConditionWithNullableNameDBO(
    docName = docName,
    docLink = docLink,
    docPriority = docPriority
)

fun ConditionDBO.toData() = Condition(
    docName = docName,
    docLink = docLink,
    docPriority = docPriority
)

fun ConditionWithNullableNameDBO.toData() = Condition(
    docName = docName ?: "",
    docLink = docLink,
    docPriority = docPriority
)
