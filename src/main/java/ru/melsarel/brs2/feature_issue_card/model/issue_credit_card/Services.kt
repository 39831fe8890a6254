/*
 * Models selectable service options as a closed set of variants sharing a mutable checked flag, so
 * callers can toggle any option through the base type and branch exhaustively with when.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

sealed class Services {

    /**
     * Overridden as a constructor var, so it takes part in each variant's equals, hashCode and
     * copy.
     */
    abstract var isChecked: Boolean

    data class Conditions(
            override var isChecked: Boolean,
            var isErrorState: Boolean = false
    ) : Services()

    data class BkiCondition(
            override var isChecked: Boolean,
            val hint: String,
            val deniedHint: String,
            var isErrorState: Boolean = false
    ) : Services()

    data class OperationsAlerts(
            override var isChecked: Boolean,
            var phone: String,
            var isErrorState: Boolean,
            val hint: String,
            val description: String
    ) : Services()

    data class Insurance(
            override var isChecked: Boolean,
            val id: Int,
            val name: String,
            val hint: String,
            val description: String
    ) : Services()

    data class AllServices(
            override var isChecked: Boolean
    ) : Services()
}
