/*
 * Converts a suggestion into the screen's loaded UI state, so nullable flags and texts from the
 * suggestion become definite values.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.model

import ru.melsarel.brs2.feature_portfolio_company.feature.model.state.PortfolioCompanyUiModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.help_data.orEmpty

fun SuggestionModel.toUiModel() = PortfolioCompanyUiModel(
    isLoading = false,
    banner = image,
    description = descriptionCampaign.orEmpty(),
    buttonCampaignsName = if (isButtonCampaigns == true) buttonCampaignsName else null,
    isNeedRegistration = isNeedRegistration == true
)
