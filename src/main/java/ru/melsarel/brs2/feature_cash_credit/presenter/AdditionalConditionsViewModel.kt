/*
 * Builds the item list for an additional-conditions screen by putting disclaimer conditions ahead
 * of extra card conditions, and sends exit and PDF-link actions to the global router.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.ui_base.Item

class AdditionalConditionsViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies
) : ViewModel() {

    var disclaimer: AdditionalConditionsDisclaimerModel? = null
    var additionalConditions: List<CardConditionModel>? = null
    /**
     * Stays -1 until prepareData is called with scrolling requested; it indexes the combined list,
     * which matches the conditions list because disclaimer items come first.
     */
    var deactivatedItemPosition = -1

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun linkClick(link: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))
    }

    /**
     * Null sources are skipped, so the result is empty if both are null.
     */
    fun prepareData(needScrollToDeactivatedItem: Boolean): List<Item> {
        val conditionsList = mutableListOf<Item>()
        disclaimer?.conditions?.let {
            // Without scrolling, the earlier position is kept; for conditions [required activated,
            // required inactive, optional] it becomes 1.
            if (needScrollToDeactivatedItem) {
                // Last required condition that is not yet activated, or -1 if none
                deactivatedItemPosition = it.indexOfLast { item: DisclaimerConditionItemModel ->
                    item.isRequired && !item.isActivated
                }
            }
            conditionsList.addAll(it)
        }
        additionalConditions?.let {
            conditionsList.addAll(it)
        }
        return conditionsList
    }

}
