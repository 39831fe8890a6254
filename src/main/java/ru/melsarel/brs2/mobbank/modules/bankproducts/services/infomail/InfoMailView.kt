/*
 * Lists what a presenter can read from the Info M@il email form and the calls it uses to switch
 * the screen between input, progress, error and success.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface InfoMailView : BaseViewAdapter {
    fun getMailInfoData(): MailInfo
    fun isEditingEmail(): Boolean
    fun getEnteredEMailValue(): String
    fun showProgress()
    fun showEmailDataInput()
    /**
     * actions holds buttons beyond the positive and negative ones, and the activity passes them on
     * as specialActions.
     */
    fun showError(errorMessage: String, positiveAction: Action?, negativeAction: Action?,
                  actions: List<Action>)
    fun showErrorInField(errorMessage: String)
    fun showSuccess(result: List<DetailItem>)
    fun showOperationConfirmSettings()
    fun showToast(message: String)
}
