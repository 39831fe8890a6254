/*
 * Contract the presenter uses to read the card id and to switch the screen between loading, error
 * and card-data states.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardFullData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface CardFullCredentialsView : BaseView {

    fun getIdBlank(): String?

    fun showProgress()
    fun showData(data: CardFullData)
    fun showError(error: Throwable)
}
