/*
 * Loads account requisites for a contract through the repository and turns them into screen state:
 * a QR bitmap, a share file name and an ordered list of label/value pairs. The UI state lives in
 * one StateFlow that is replaced whole by copies. One-off events such as dialogs, toasts and share
 * requests go through a second StateFlow, each wrapped in EventData. getAccountRequisites drives
 * the flow: it sets the loading flag, awaits the repository, and then either fills all three
 * derived fields in one update or clears loading and shows an error dialog whose action leaves the
 * screen.
 */
package ru.elletix.feature_account_requisites.feature.presenter

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_account_requisites.R
import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository
import ru.elletix.feature_account_requisites.feature.model.AccountRequisitesModel
import ru.elletix.feature_account_requisites.feature.model.ui.AccountRequisitesUiModel
import ru.elletix.feature_account_requisites.feature.model.ui.UiEvents
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import java.util.Hashtable
import javax.inject.Inject

internal class AccountRequisitesViewModel @Inject constructor(
    private val navigation: AccountRequisitesNavDependencies,
    private val repository: AccountRequisitesRepository
) : ViewModel() {

    /**
     * Holds the whole screen state. It starts from the default model and changes only through
     * updateUiState.
     */
    private val _uiState = MutableStateFlow(AccountRequisitesUiModel.getDefault())
    val uiState: StateFlow<AccountRequisitesUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Shortcut to the current value. Each read sees the latest state, so copies built from it keep
     * fields that were set elsewhere.
     */
    internal val state: AccountRequisitesUiModel get() = _uiState.value

    /**
     * Carries one-off UI events. Each send wraps the event in a fresh EventData instead of reusing
     * the previous wrapper.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Builds the next state from the current one with the given function, then stores it through
     * the other overload.
     */
    private fun updateUiState(newState: (AccountRequisitesUiModel) -> AccountRequisitesUiModel) {
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: AccountRequisitesUiModel) = _uiState.set(newState)

    /**
     * Shows an error dialog. The given action is attached through setError and defaults to doing
     * nothing.
     */
    internal fun sendDialogError(msg: TextData, action: () -> Unit = {}) =
        sendEvent(
            UiEvents.Dialog(DialogData.get(msg).setError(action))
        )

    /**
     * Builds an info dialog from the message and lets the caller adjust the DialogData before it
     * is sent.
     */
    private fun sendDialogInfo(
        msg: TextData,
        dialogData: (DialogData) -> DialogData = { it }
    ) =
        sendEvent(
            UiEvents.Dialog(
                dialogData(DialogData.get(msg))
            )
        )

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) = sendEvent(
        UiEvents.Toast(msg)
    )

    /**
     * Does nothing while no QR bitmap exists, for example before loading finishes or after
     * encoding failed.
     */
    fun clickedShareQr() {
        state.qrCode?.let {
            sendEvent(
                UiEvents.ShareQr(it, state.qrName)
            )
        }
    }

    /**
     * Shares the requisites as text only when the list has at least one pair.
     */
    fun clickedShareText() {
        if (state.list.isNotEmpty())
            sendEvent(
                UiEvents.ShareText(state.list)
            )
    }

    fun exit() = navigation.globalRouter.exit()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun getAccountRequisites(contractId: Int) {
        viewModelScope.launch {
            // Each update copies the current state, so fields not named here keep their values.
            updateUiState(state.copy(isLoading = true))
            val result = repository.getAccountRequisites(contractId = contractId)
            result.isSuccess { data ->
                updateUiState(
                    state.copy(
                        isLoading = false,
                        qrCode = generateQrcode(data),
                        qrName = generateQrName(data),
                        list = generateRequisitesList(data)
                    )
                )
            }.isFailure { error ->
                updateUiState(
                    state.copy(
                        isLoading = false
                    )
                )
                // Uses the server error text when present and a generic message otherwise. The
                // dialog's action exits the screen through the global router.
                sendDialogError(
                    msg = error.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                ) { exit() }
            }
        }
    }

    /**
     * Builds the file name for the shared QR image. For example, account number 40817 gives
     * qr_brs_40817.png.
     */
    internal fun generateQrName(requisites: AccountRequisitesModel) =
        TextData.set("qr_brs_${requisites.accountNumber}.png")

    /**
     * Returns null when encoding throws WriterException, so callers must handle a missing QR.
     */
    internal fun generateQrcode(requisites: AccountRequisitesModel): Bitmap? {
        // Joins the fields in a fixed order after the header prefix, each behind its key. A null
        // BIC, correspondent account or contract number becomes an empty value, so every key is
        // always present, as in ...|BIC=|BankName=...
        val requisitesText = StringBuilder()
            .append(QR_KEY)
            .append(NAME_KEY)
            .append(requisites.recipientFullName)
            .append(ACCOUNT_KEY)
            .append(requisites.accountNumber)
            .append(BIC_KEY)
            .append(requisites.bic ?: "")
            .append(BANK_NAME_KEY)
            .append(requisites.bankName)
            .append(CORR_ACC_KEY)
            .append(requisites.correspondentAccount ?: "")
            .append(PURPOSE_KEY)
            .append(requisites.contractNumber ?: "")
            .toString()
        // Sets UTF-8 so that non-ASCII recipient and bank names are encoded correctly in the QR
        // data.
        val hints = Hashtable<EncodeHintType, String>(2)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        val writer = QRCodeWriter()

        try {
            // Requests a 512 by 512 matrix. The bitmap is then sized from the matrix's own width
            // and height.
            val bitMatrix =
                writer.encode(requisitesText, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough for two colours. Pixel by pixel, each set module becomes black and
            // each unset one white.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds label/value pairs in display order: purpose, INN, correspondent account, account,
     * BIC, recipient, bank, then the SWIFT and intermediary fields. Nullable fields are skipped,
     * so only account number, recipient name and bank name always appear. With every optional
     * field null, the list has three entries.
     */
    internal fun generateRequisitesList(requisites: AccountRequisitesModel)
            : List<Pair<TextData, TextData>> {
        val newList = mutableListOf<Pair<TextData, TextData>>()
        requisites.contractNumber?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.payment_purpose) + TextData.colon,
                    it.toTextData()
                )
            )
        }
        requisites.inn?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.inn_recipient_bank),
                    it.toTextData()
                )
            )
        }
        requisites.correspondentAccount?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.correspondent_account) + TextData.colon,
                    it.toTextData()
                )
            )
        }
        newList.add(
            Pair(
                TextData.set(R.string.bank_account) + TextData.colon,
                requisites.accountNumber.toTextData()
            )
        )
        requisites.bic?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.bic) + TextData.colon,
                    it.toTextData()
                )
            )
        }
        newList.add(
            Pair(
                TextData.set(R.string.receiver) + TextData.colon,
                requisites.recipientFullName.toTextData()
            )
        )
        newList.add(
            Pair(
                TextData.set(R.string.bank_receiver) + TextData.colon,
                requisites.bankName.toTextData()
            )
        )
        requisites.beneficiaryBankSwift?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.swift_of_recipient_bank),
                    it.toTextData()
                )
            )
        }
        requisites.intermediaryAccountNumber?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.correspondent_bank_account),
                    it.toTextData()
                )
            )
        }
        requisites.correspondentBankName?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.correspondent_bank),
                    it.toTextData()
                )
            )
        }
        requisites.intermediaryBankSWIFT?.let {
            newList.add(
                Pair(
                    TextData.set(R.string.swift_of_correspondent_bank),
                    it.toTextData()
                )
            )
        }
        return newList
    }

    companion object {
        /**
         * Header and field keys of the QR payload. The order in which generateQrcode appends them
         * sets the payload layout.
         */
        private const val QR_KEY = "ST00012"
        private const val NAME_KEY = "|Name="
        private const val ACCOUNT_KEY = "|PersonalAcc="
        private const val BIC_KEY = "|BIC="
        private const val BANK_NAME_KEY = "|BankName="
        private const val CORR_ACC_KEY = "|CorrespAcc="
        private const val PURPOSE_KEY = "|Purpose="
    }
}
