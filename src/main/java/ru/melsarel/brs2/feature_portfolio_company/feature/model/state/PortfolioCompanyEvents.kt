/*
 * Defines one-off screen events: either a dialog to show or no event.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.model.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class PortfolioCompanyEvents {

    /**
     * actionAfterCancel may be null, in which case cancelling has no follow-up action.
     */
    data class Dialog(
        val dialogData: DialogData,
        val actionAfterCancel: (() -> Unit)?
    ) : PortfolioCompanyEvents()

    object None : PortfolioCompanyEvents()
}
