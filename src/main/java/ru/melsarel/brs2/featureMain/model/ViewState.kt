/*
 * Defines the main screen's state types: UI holds the lasting screen fields, each with a default;
 * Events holds one-off actions; ApplicationOnCreditState is either Empty or wraps a model. Only
 * Events and ApplicationOnCreditState subclass ViewState. UI is nested but does not extend it, so
 * a when over ViewState never yields UI.
 */
package ru.melsarel.brs2.featureMain.model

import android.graphics.Bitmap
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ViewState {
    /**
     * Every field has a default, so UI() is a start state: a zero balance shown, an empty list, no
     * avatar and nothing loading.
     */
    data class UI(
        val totalBalance: TextData = ProductBalance(0.0, CurrencyIsoCode.RUB).toMoneyIntTextData(),
        val totalBalanceRefreshTime: Long? = null,
        val isLoadingTotalBalance: Boolean = false,
        val isWaitingForUpdateTotalBalance: Boolean = false,
        val isShowBalance: Boolean = true,
        val totalBalanceCurrency: CurrencyIsoCode = CurrencyIsoCode.RUB,
        val listContent: List<MainItemsUIModel> = listOf(),
        val avatar: Bitmap? = null,
        val isFullScreenLoading: Boolean = false,
        val profileSticker: Int? = null,
        val hasInviteFriendButton: Boolean = false
    )

    /**
     * None, SuccessfulOtpConfirmation, AgreeReceiveUpdates and ShowMainMenu carry no data. Each
     * other event wraps one value.
     */
    sealed class Events : ViewState() {
        object None : Events()
        data class Toast(val msg: TextData) : Events()
        data class Dialog(val dialog: DialogData): Events()
        /**
         * Carries the same DialogData type as Dialog, so only the subclass tells the two apart.
         */
        data class CustomDialogWithLinks(val dialog: DialogData): Events()
        data class OtpConfirmation(val otpData: OtpDialogData): Events()
        data class Selector(val selector: SelectorBottomSheet): Events()
        data class UserNotice(val notice: NoticeUiModel): Events()
        data class QuickActionProducts(val screen: DialogFragmentScreen): Events()
        object SuccessfulOtpConfirmation : Events()
        object AgreeReceiveUpdates : Events()
        data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder): Events()
        object ShowMainMenu : Events()
    }

    sealed class ApplicationOnCreditState : ViewState() {
        object Empty : ApplicationOnCreditState()
        data class UiData(val ui: ApplicationOnCreditModel) : ApplicationOnCreditState()
    }
}
