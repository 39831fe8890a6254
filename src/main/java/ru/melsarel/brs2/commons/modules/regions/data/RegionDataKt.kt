/*
 * Copies code, name and order field by field between the stored RegionData and the domain Region,
 * so a round trip keeps all three unchanged.
 */
package ru.melsarel.brs2.commons.modules.regions.data

import ru.melsarel.brs2.commons.modules.regions.domain.Region

internal fun RegionData.toDomain() = Region(
    code = getCode(),
    name = getName(),
    order = getOrder()
)

internal fun Region.toData() = RegionData(
    code = code,
    name = name,
    order = order
)
