/*
 * Date-range choices, each carrying its display title as TextData. EventsFilters offers all but
 * DEFAULT and starts on THREE_MONTH, matching RangeDate's default three-month span.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

enum class RangeType(val title: TextData) {
    DAY(R.string.day_one_capital.toTextData()),
    WEEK(R.string.week.toTextData()),
    THREE_MONTH(R.string.three_month.toTextData()),
    PERIOD( R.string.period.toTextData()),
    DEFAULT(R.string.is_default.toTextData())
}
