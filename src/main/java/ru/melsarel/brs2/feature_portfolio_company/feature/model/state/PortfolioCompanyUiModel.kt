/*
 * Holds the portfolio campaign screen state; its defaults describe a loading screen with no banner
 * and an empty description.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.model.state

import ru.melsarel.brs2.feature_portfolio_company.R
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * The mapper leaves title at this resource default and passes null for buttonCampaignsName unless
 * the campaign button flag is true.
 */
data class PortfolioCompanyUiModel(
    val isLoading: Boolean = true,
    val banner: ImageModel? = null,
    val title: TextData = R.string.personal_offer.toTextData(),
    val description: TextData = TextData.empty,
    val buttonCampaignsName: TextData? = null,
    val isNeedRegistration: Boolean = false
)
