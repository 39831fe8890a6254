/*
 * Declares what the Ib template presenter needs from its screen: a root for fade transitions, one
 * view per state, a way to hide them all, and the screen params.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

interface CreateOrUpdateIbTemplateView : BaseV2View {
    fun root(): ViewGroup

    fun progressPanel(): View

    fun errorPanel(): View

    fun successPanel(): View

    fun simpleSuccessPanel(): View

    fun simpleSuccessPanelButton(): Button

    fun confirmationView(): OperationConfirmationView

    /**
     * Called before each panel is shown, so only the new one stays visible.
     */
    fun hideAll()

    fun getScreenParams(): ICreateOrUpdateTemplateParams?
}
