/*
 * Maps numeric accrual category ids to their title string resources.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class AccrualCategoryGisGmp(val id: Int) {
    PENALTY(-4),
    TAX(-5),
    EDUCATION(-7);

    companion object {

        /**
         * Looks up the enum entry by id. Unknown ids and PENALTY both fall through to else, so
         * getTitleById(-5) gives tax, while getTitleById(0) or getTitleById(-4) gives penalty.
         */
        fun getTitleById(id: Int): TextData.ResourceText {
            return when (AccrualCategoryGisGmp.values().firstOrNull { it.id == id }) {
                TAX -> {
                    TextData.set(R.string.tax)
                }
                EDUCATION -> {
                    TextData.set(R.string.education)
                }
                else -> {
                    TextData.set(R.string.penalty)
                }
            }
        }
    }
}
