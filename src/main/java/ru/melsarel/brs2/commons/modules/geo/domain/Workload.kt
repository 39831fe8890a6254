/*
 * Server result that carries a workload schedule, legend, caption, hour period and week string.
 * Every field starts as null and the code never assigns it, so values arrive only through
 * deserialization.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.TimePeriod

class Workload : IServerResult {
    override val errorText: String? = null
    override val status: Int? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null
    val days: Schedule? = null
    val legend: WorkloadLegend? = null
    val caption: WorkloadLegend? = null
    val hours: TimePeriod? = null
    val week: String? = null
}
