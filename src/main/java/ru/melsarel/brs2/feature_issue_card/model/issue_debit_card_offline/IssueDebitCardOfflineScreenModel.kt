/*
 * Holds the display content for the offline debit card screen: a title, an image, and terms and
 * tariff plan links, each paired with a name.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class IssueDebitCardOfflineScreenModel(
    val title: TextData,
    val image: ImageModel,
    val termsLink: TextData,
    val termsLinkName: TextData,
    val tariffPlanLink: TextData,
    val tariffPlanName: TextData,
)
