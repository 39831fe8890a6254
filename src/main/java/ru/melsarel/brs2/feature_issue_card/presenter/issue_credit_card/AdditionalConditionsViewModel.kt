/*
 * Flattens externally set card condition lists into one display list and opens tapped links in a
 * PDF viewer through the global router.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.ui_base.Item

class AdditionalConditionsViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies
) : ViewModel() {

    /**
     * These three are set by the caller before prepareData runs, and any still null adds nothing.
     */
    var mainConditions: List<CardConditionModel>? = null
    var additionalConditions: List<CardConditionModel>? = null
    var disclaimer: AdditionalConditionsDisclaimerModel? = null

    /**
     * Items come in a fixed order: disclaimer conditions, then main, then additional, so with
     * everything null the list is empty.
     */
    fun prepareData(): List<Item> {
        val result = mutableListOf<Item>()
        result.addAll(disclaimer?.conditions ?: emptyList())
        result.addAll(mainConditions ?: emptyList())
        result.addAll(additionalConditions ?: emptyList())
        return result
    }

    fun linkClick(link: String) = navigation.globalRouter
        .navigateTo(navigation.PdfViewerScreen(link))

}
