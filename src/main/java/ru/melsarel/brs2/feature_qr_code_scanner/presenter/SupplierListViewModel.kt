/*
 * Turns the list of suppliers decoded from a scanned code into screen state, and turns the
 * supplier the user picks into a navigation command for the matching payment screen. initData
 * stores the list in uiState, or sends an error dialog when the list is null. onSupplierClick
 * switches on the supplier's transfer type and builds screen arguments, some through the two use
 * cases. It then passes a screen object built by navigation to its global router. Screen state and
 * one-off events live in two separate state flows, and each update replaces the whole value rather
 * than changing it in place.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_qr_code_scanner.R
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase
import ru.melsarel.brs2.feature_qr_code_scanner.model.UiEvents
import ru.melsarel.brs2.feature_qr_code_scanner.model.UiModel
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.mapper.toOldModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.SupplierDetailsModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class SupplierListViewModel @Inject constructor(
    private val transferDataFromCodeV2UseCase: TransferDataFromCodeV2UseCase,
    private val getTransferToBudgetModelFromCodeUseCase: GetTransferToBudgetModelFromCodeUseCase,
    private val navigation: QrScannerNavDependencies
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiModel())
    val uiState: StateFlow<UiModel> = _uiState.asStateFlow()
    /**
     * Starts at UiEvents.None so a collector has a value before any event is sent; each sendEvent
     * replaces it with a new EventData wrapper.
     */
    private val _eventState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventState.asStateFlow()

    /**
     * Only null counts as a failure here: an empty list is stored like any other. A null list
     * sends an error dialog with exitOnError set, so its negative button leaves the screen.
     */
    fun initData(suppliersList: List<QrTransferInfoModelV2>?) {
        if (suppliersList != null) {
            updateUI { it.copy(suppliers = suppliersList) }
        } else {
            sendErrorDialog(TextData.set(R.string.failure_try_action_later), true)
        }

    }

    /**
     * Called by the form, dynamic-payer, by-details and juridical-person branches; the first two
     * use only amountMoney from the result, and the last two pass the whole model on.
     */
    private fun getTransferDataFromCode(details: List<SupplierDetailsModel>): TransferByRequisitesReiterationModel {
        return transferDataFromCodeV2UseCase.run(details)
    }


    fun exit() {
        navigation.globalRouter.exit()
    }

    private fun navigateToTransferByRequisites(data: TransferByRequisitesReiterationModel) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(
                data
            )
        )
    }

    private fun navigateToTransferToBudgetScreen(data: TransferToBudgetReiterationModel) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToBudgetScreen(
                data
            )
        )
    }

    private fun navigateToQrPayments(qrPayload: String, qrInfo: QrCodeTransferInfo) {
        navigation.globalRouter.navigateTo(
            navigation.QrPaymentsScreen(
                qrPayload,
                qrInfo
            )
        )
    }

    private fun navigateToStandardPaymentsScreen(
        codePayer: Int,
        idCateg: Int,
        amount: ProductBalance?,
        init_params: MutableMap<String, String>
    ) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentsScreen(codePayer, idCateg, amount, init_params)
        )
    }

    private fun navigateToDynamicPaymentsScreen(
        codePayer: Int,
        idCateg: Int,
        init_params: MutableMap<String, String>,
        amount: ProductBalance?
    ) {
        // Takes the same inputs as the standard screen but in a different order: params come
        // before amount here.
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(
                codePayer,
                idCateg,
                false,
                init_params,
                amount
            )
        )
    }

    private fun navigateToSearchByUin() {
        navigation.globalRouter.navigateTo(
            navigation.PaymentsSearchByUinScreen()
        )
    }

    private fun navigateToC2g(info: QrTransferInfoModelV2) {
        navigation.globalRouter.navigateTo(navigation.C2gScreen(
            info
        ))
    }

    private fun navigateToC2g(uin: String) {
        navigation.globalRouter.navigateTo(navigation.C2gScreen(
            uin
        ))
    }

    /**
     * Every dialog gets the error title. When exitOnError is true, the negative button is bound to
     * exit, so dismissing it closes this screen, and the flag also travels inside the event for
     * the collector.
     */
    private fun sendErrorDialog(message: TextData, exitOnError: Boolean) {
        val d = DialogData.get(message).setErrorTitle()
        sendEvent(
            UiEvents.Dialog(
                if (exitOnError) d.copy(negativeButtonAction = ::exit)
                else d,
                exitOnError
            )
        )
    }

    fun navigateToTransferToJuridicalPerson(data: TransferByRequisitesReiterationModel?) {
        navigation.globalRouter.navigateTo(navigation.TransferToJuridicalPersonScreen(data))
    }

    private fun sendEvent(event: UiEvents) {
        _eventState.value = EventData(event)
    }


    /**
     * Reads the current state, applies the caller's copy-based transform and publishes the result,
     * so callers change only the fields they copy.
     */
    private fun updateUI(update: (UiModel) -> UiModel) {
        _uiState.value = update(_uiState.value)
    }


    fun onSupplierClick(supplier: QrTransferInfoModelV2) {
        // Any type not listed in the branches below falls to the else branch, which shows the same
        // exit-on-close error dialog as a null list in initData.
        when (supplier.transferType) {
            // All three fast-payment types share one screen, which gets the raw QR payload plus
            // the supplier converted to the older QrCodeTransferInfo model.
            QrTransferType.FAST_PAYMENT_ACCOUNT_LINK, QrTransferType.FAST_PAYMENT_PURCHASE, QrTransferType.FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION -> navigateToQrPayments(
                supplier.payloadQrc, supplier.toOldModel()
            )

            QrTransferType.PAYMENT_BY_FORM -> {
                // Init params come from the supplier's detail fields, and fields with empty values
                // are skipped. A repeated field code keeps the last value: fields a="1", b="",
                // a="2" give {a=2}.
                val params = mutableMapOf<String, String>()
                for (field in supplier.supplierDetailsResponses) {
                    if (field.valueField.isNotEmpty()) {
                        params[field.fieldCode] = field.valueField
                    }
                }
                navigateToStandardPaymentsScreen(
                    supplier.receiverId,
                    supplier.categoryId,
                    getTransferDataFromCode(supplier.supplierDetailsResponses).amountMoney,
                    params
                )
            }

            QrTransferType.DYNAMIC_PAYER -> {
                val params = mutableMapOf<String, String>()
                for (field in supplier.supplierDetailsResponses) {
                    if (field.valueField.isNotEmpty()) {
                        params[field.fieldCode] = field.valueField
                    }
                }
                // Period entries are merged after the field values, so a period key equal to a
                // field code overrides that field's value.
                val period = transferDataFromCodeV2UseCase.fetchPeriod(supplier.supplierDetailsResponses)
                if (period.isNotEmpty()) {
                    params.putAll(period)
                }
                navigateToDynamicPaymentsScreen(
                    supplier.receiverId,
                    supplier.categoryId,
                    params,
                    getTransferDataFromCode(supplier.supplierDetailsResponses).amountMoney
                )
            }

            QrTransferType.TRANSFER_BY_DETAILS -> {
                navigateToTransferByRequisites(
                    getTransferDataFromCode(supplier.supplierDetailsResponses)
                )
            }

            QrTransferType.BUDGET -> {
                // When a UIN is found in the details, the C2G screen opens for it; otherwise the
                // user is sent to search by UIN instead.
                val uin = transferDataFromCodeV2UseCase.getUin(supplier.supplierDetailsResponses)
                if (uin!=null) {
                    navigateToC2g(uin)
                } else {
                    navigateToSearchByUin()
                }
            }
            QrTransferType.C2G ->{
                navigateToC2g(supplier)
            }

            // Tax, customs and budget transfers share the budget screen; its model is built from
            // the whole supplier, not only its detail fields.
            QrTransferType.TAX_PAY, QrTransferType.CUSTOMS_PAY, QrTransferType.BUDGET_TRANSFER -> {
                navigateToTransferToBudgetScreen(
                    getTransferToBudgetModelFromCodeUseCase(supplier)
                )
            }

            // Reuses the by-requisites model that TRANSFER_BY_DETAILS gets, but opens the
            // juridical-person screen with it.
            QrTransferType.JURIDICAL_PERSON -> {
                navigateToTransferToJuridicalPerson(
                    getTransferDataFromCode(supplier.supplierDetailsResponses)
                )
            }

            else -> sendErrorDialog(TextData.set(R.string.failure_try_action_later), true)
        }
    }

}
