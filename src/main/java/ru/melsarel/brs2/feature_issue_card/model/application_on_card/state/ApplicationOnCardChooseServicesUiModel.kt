/*
 * Holds the state of the screen where services are chosen. It is a data class, so copy() can
 * change single fields. Two nested types carry the checkbox and error flags.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card.state

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * Screen state for choosing services; defaults describe the first render: loading, no detail, list
 * expanded, nothing checked, button active.
 */
data class ApplicationOnCardChooseServicesUiModel(
    val isLoading: Boolean = true,
    val detail: CardOrderDetailModel? = null,
    val servicesListIsExpanded: Boolean = true,
    val mainCondition: MainCondition = MainCondition(),
    val bkiCondition: BkiCondition? = null,
    val servicesList: List<Services> = listOf(),
    val collapsedServicesList: List<Services> = listOf(),
    val hasAlertPhoneNumberError: Boolean = false,
    val isAdditionalCardChecked: Boolean = false,
    val buttonState: ButtonProgressModel = ButtonProgressModel(isEnabled = true),
) {
    /**
     * Must be given hint and deniedHint texts. It starts checked and without error, and the
     * parent's field for it stays null unless set.
     */
    data class BkiCondition(
        var isChecked: Boolean = true,
        val hint: String,
        val deniedHint: String,
        val errorState: Boolean = false
    )

    /**
     * Starts unchecked and without error, so the parent can build its default with no arguments.
     */
    data class MainCondition(
        val isChecked: Boolean = false,
        val errorState: Boolean = false
    )
}
