/*
 * Turns a registered credit order into screen state and handles the actions on that screen. init
 * maps the order into an ApplicationOnCreditModel, which is published as UiData through a
 * StateFlow, and toasts go out through a separate event flow. The order's status picks one step,
 * either signing the agreement or choosing an office, and that step drives the labels, the
 * sections shown and what the main button does. Signing runs through one of two use cases that
 * lead to OTP verification screens, and the office step submits the branch chosen through
 * setOffice. Every click handler returns early until init has stored the order, and the loading
 * toggles only take effect once the state is UiData.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepTwoDocumentsUseCase
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepUseCase
import ru.melsarel.brs2.featureMain.domain.application.UserActivityEventApplicationOnCreditUseCase
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.ViewState.ApplicationOnCreditState.UiData
import ru.melsarel.brs2.featureMain.model.ViewState.Events
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.AccountModel
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.ConditionModel
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.Item
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.OfficeModel
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.ServicesModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType.SignRegisterCreditOrderApproval
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType.SignRegisterCreditOrderApprovalFirstDocument
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.getPluralsMonth
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData

/**
 * Its dependencies come in through the constructor, and the init block below prepares the signing
 * use cases and logs that the form was shown.
 */
internal class ApplicationOnCreditViewModel @Inject constructor(
    private val repository: ApplicationOnCreditRepository,
    private val navigation: MainNavDependencies,
    private val regsCreditOrderApprovalPepUseCase: RegisterCreditOrderApprovalPepUseCase,
    private val regsCreditOrderApprovalPepTwoDocumentsUseCase: RegisterCreditOrderApprovalPepTwoDocumentsUseCase,
    private val userActivityEventApplicationOnCreditUseCase: UserActivityEventApplicationOnCreditUseCase,
) : ViewModel() {

    /**
     * Set only by init, and every handler that needs the order returns early while this is null.
     */
    private var credit: CreditOrderRegisteredModel? = null
    /**
     * Starts as Empty, and updateUI ignores Empty, so showLoadingState or hideLoadingState calls
     * made before init change nothing.
     */
    private val _uiState = MutableStateFlow<ViewState.ApplicationOnCreditState>(ViewState.ApplicationOnCreditState.Empty)
    /**
     * Each sendEvent wraps the event in a new EventData and overwrites this value, so only the
     * most recent event is held.
     */
    private val _eventsState: MutableStateFlow<EventData<ViewState.Events>> =
        MutableStateFlow(EventData(ViewState.Events.None))
    private val eventState = _eventsState.asStateFlow()

    /**
     * Filled by setOffice, and clickButtonSelectOffice does nothing while it is still null.
     */
    private var selectOffice: FilialBranch? = null
    /**
     * Holds the second document's signing data from twoDocumentsSigning so that
     * startSignSecondDocument can open its OTP screen later.
     */
    private var signRegisterCreditOrderApproval: SignRegisterCreditOrderApproval? = null

    init {
        // Both signing use cases get viewModelScope here, before any invoke call this class makes
        // on them.
        regsCreditOrderApprovalPepUseCase.init(viewModelScope)
        regsCreditOrderApprovalPepTwoDocumentsUseCase.init(viewModelScope)
        userActivityEventApplicationOnCreditUseCase.invoke(
            UserActivityEventEnum.SHOW_FORM
        )
    }

    fun getNavigation(): MainNavDependencies = navigation

    fun getRepository(): ApplicationOnCreditRepository = repository

    fun getUiState() = _uiState.asStateFlow()

    /**
     * Replaces the whole state, so a loading flag or an office chosen earlier is dropped from the
     * UI. The three statuses APPROVED, UNDER_CONSIDERATION and DENIED show the image with the
     * plain amount style and hide the account, while every other status uses the accent amount
     * style and no image.
     */
    fun init(data: CreditOrderRegisteredModel) {
        credit = data

        updateUi(
            ApplicationOnCreditModel(
                toolbarName = data.label.toTextData(),
                image = if (
                    data.status == StatusProduct.APPROVED ||
                    data.status == StatusProduct.UNDER_CONSIDERATION ||
                    data.status == StatusProduct.DENIED
                )
                    data.image
                else
                    null,
                amount = data.creditAmount.toMoneyStringInt().toTextData(),
                amountTextStyle = if (
                    data.status == StatusProduct.APPROVED ||
                    data.status == StatusProduct.UNDER_CONSIDERATION ||
                    data.status == StatusProduct.DENIED
                )
                    R.style.Text_27_OnBackground
                else
                    R.style.Text_27_Accent_Bold,
                description = data.description?.toTextData(),
                listItem = mutableListOf<Item>().apply {
                    // The credit term row appears for the six statuses listed here, and for no
                    // other status.
                    if (
                        data.status == StatusProduct.APPROVED ||
                        data.status == StatusProduct.APPROVED_CHOOSE_OFFICE ||
                        data.status == StatusProduct.APPROVED_SIGN_AGREEMENT ||
                        data.status == StatusProduct.APPROVED_CHECKOUT_PRODUCT ||
                        data.status == StatusProduct.UNDER_CONSIDERATION ||
                        data.status == StatusProduct.DENIED
                    ) {
                        // The lambda renders the period together with its month word, for example
                        // a creditPeriod of 12 gives "12 " followed by getPluralsMonth(12).
                        add(
                            Item.ItemInfo(
                                TextData.set(R.string.credit_term),
                                data.creditPeriod.toString().toTextData(),
                            ) {
                                "${data.creditPeriod} ${it.getPluralsMonth(data.creditPeriod)}".toTextData()
                            }
                        )
                    }
                    // The monthly payment row appears only in the APPROVED_SIGN_AGREEMENT step,
                    // and only when a payment value is present.
                    whenStatus(data, {
                        data.monthlyPayment?.toMoneyTextDataAutoInt()?.let {
                            add(
                                Item.ItemInfo(
                                    TextData.set(R.string.cash_credit_monthly_payment),
                                    it
                                )
                            )
                        }
                    }, {
                    })
                    // The department row appears only in APPROVED_CHOOSE_OFFICE and only when the
                    // place is not blank. setOffice later finds this row by its name and rewrites
                    // its value.
                    val deliveryPlace = data.productDeliveryPlace
                    if (!deliveryPlace.isNullOrBlank()) {
                        whenStatus(data, {
                        }, {
                            add(
                                Item.ItemInfo(
                                    TextData.set(R.string.department_loan_credit),
                                    deliveryPlace.toTextData()
                                )
                            )
                        })
                    }
                },
                accountModel = if (
                    data.status == StatusProduct.APPROVED ||
                    data.status == StatusProduct.UNDER_CONSIDERATION ||
                    data.status == StatusProduct.DENIED
                )
                    null
                else
                    data.account?.let {
                        // The caption is followed by the last four characters of cardNumber, so a
                        // caption "Visa" with card "4000001234" gives "Visa *1234".
                        AccountModel(
                            "${it.caption} *${it.cardNumber?.takeLast(4)}".toTextData(),
                            it.image,
                        )
                    },
                servicesModel = whenStatus(data, {
                    ServicesModel(
                        mutableListOf<Item>().apply {
                            data.smsServiceActivated?.let { activated ->
                                add(
                                    Item.ItemToggle(
                                        TextData.set(R.string.service_for_notify_bottow),
                                        activated
                                    )
                                )
                            }
                            data.hasInsurance?.let { activated ->
                                data.insuranceName?.let { name ->
                                    add(Item.ItemToggle(name.toTextData(), activated))
                                }
                            }
                            data.insuranceType?.let { name ->
                                add(
                                    Item.ItemInfoHint(
                                        TextData.set(R.string.insurance_company),
                                        name.toTextData()
                                    )
                                )
                            }
                        }
                    )
                }, {
                    null
                }),
                officeModel = whenStatus(
                    data,
                    {
                        null
                    },
                    {
                        OfficeModel(
                            data.productDeliveryPlace?.toTextData() ?: TextData.empty
                        )
                    },
                ),
                deliveryOffice = if (data.status != StatusProduct.APPROVED)
                    null
                else
                    data.productDeliveryPlace?.toTextData(),
                conditionModel = whenStatus(
                    data,
                    {
                        // An absent link becomes "" here, but clickButtonConditionLink reads the
                        // nullable link itself and returns when it is null.
                        ConditionModel(data.creditConditionsLink ?: "")
                    },
                    {
                        null
                    },
                ),
                buttonName = whenStatus(
                    data,
                    {
                        TextData.set(R.string.claim_sign_short)
                    },
                    {
                        TextData.set(R.string.select_office)
                    },
                ),
                rejectName = whenStatus(data, {
                    true
                }, {
                    false
                }) ?: false
            )
        )
    }

    private fun sendToast(msg: TextData) = sendEvent(Events.Toast(msg))

    /**
     * sendToast routes through here as well.
     */
    private fun sendEvent(event: Events) {
        _eventsState.value = EventData(event)
    }

    fun getEventState() = eventState

    /**
     * Applies a copy-based change only when the state is already UiData, and otherwise drops the
     * change without a sign.
     */
    private fun updateUI(update: (UiData) -> UiData) {
        val state = _uiState.value
        if (state is UiData) {
            _uiState.value = update(state)
        }
    }

    private fun showLoadingState() {
        updateUI {
            it.copy(
                ui = it.ui.copy(
                    isLoading = true
                )
            )
        }
    }

    private fun hideLoadingState() {
        updateUI {
            it.copy(
                ui = it.ui.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * Unlike updateUI, this sets the state outright and works from Empty, which is why init uses
     * it.
     */
    private fun updateUi(uiData: ApplicationOnCreditModel) {
        _uiState.value = UiData(uiData)
    }

    /**
     * Statuses outside the two steps make whenStatus return null without running either branch, so
     * the button then does nothing.
     */
    fun clickArrangeButton() {
        credit?.let { data ->
            whenStatus(data, {
                clickButtonSign()
            }, {
                clickButtonSelectOffice()
            })
        }
    }

    // Runs the branch for the order's current step: signing the agreement or choosing an office.
    private fun <T> whenStatus(
        status: CreditOrderRegisteredModel,
        sign: () -> T?,
        office: () -> T?,
    ): T? {
        // Any status other than these two yields null, and callers rely on that null to hide
        // sections or do nothing.
        return when (status.status) {
            StatusProduct.APPROVED_SIGN_AGREEMENT -> {
                sign()
            }

            StatusProduct.APPROVED_CHOOSE_OFFICE -> {
                office()
            }

            else -> {
                null
            }
        }
    }

    /**
     * Opens the conditions PDF from its link, and does nothing when there is no order or no link.
     */
    fun clickButtonConditionLink() {
        val data = credit ?: return
        val link = data.creditConditionsLink ?: return
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))
    }

    /**
     * The first document wins, then the second, then the single documentId. For example, with
     * firstDocumentId null and secondDocumentId 57, document 57 is fetched.
     */
    fun clickButtonGetPDF() {
        val data = credit ?: return
        val documentId = when {
            data.firstDocumentId != null -> {
                data.firstDocumentId
            }

            data.secondDocumentId != null -> {
                data.secondDocumentId
            }

            else -> {
                data.documentId
            }
        }?.toLong() ?: return


        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (credit.isNotNull().not()) {
                    sendToast(TextData.set(R.string.not_info_about_credit))
                    return@withContext
                }

                showLoadingState()
                // result takes three callbacks: the success callback opens the returned file or
                // toasts when it is null, the failure callback toasts the server text or a
                // fallback, and the third clears the loading flag set just above.
                repository.fetchDocumentForSignature(documentId).result(
                    { file ->
                        file?.let {
                            navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(it))
                        } ?: run {
                            sendToast(TextData.set(R.string.not_search_file_repeat))
                        }
                    },
                    { e ->
                        sendToast(e.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
                    },
                    {
                        hideLoadingState()
                    }
                )
            }
        }
    }

    /**
     * Sends the order id and the chosen branch id. Only success is acted on, by leaving the screen
     * through the router.
     */
    private fun clickButtonSelectOffice() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val data = credit ?: return@withContext
                val office = selectOffice ?: return@withContext

                repository.selectCreditOrderOffice(
                    data.orderId,
                    office.id,
                ).isSuccess {
                    navigation.globalRouter.exit()
                }
            }
        }
    }

    /**
     * Any split document id sends the flow down the two-document path, and only when both are null
     * does it sign the single documentId.
     */
    private fun clickButtonSign() {
        if (
            credit?.firstDocumentId != null ||
            credit?.secondDocumentId != null
        ) {
            twoDocumentsSigning()
        } else {
            oneDocumentSigning()
        }
    }

    /**
     * Returns quietly when there is no documentId. The loading flag is cleared in the callback
     * before the result is checked, so it is cleared on both success and failure.
     */
    private fun oneDocumentSigning() {
        val data = credit ?: return
        val documentId = data.documentId?.toLong() ?: return
        showLoadingState()
        regsCreditOrderApprovalPepUseCase.invoke(
            RegisterCreditOrderApprovalPepUseCase.Params(
                orderId = data.orderId,
                documentId = documentId,
            )
        ) {
            hideLoadingState()
            it.result({ sign ->
                navigation.globalRouter.navigateTo(
                    navigation.DocumentOtpVerificationScreen(
                        SignRegisterCreditOrderApproval(
                            file = sign.file,
                            signOperationCreate = sign.signOperationCreate,
                        ),
                        TextData.set(R.string.claim_waiting_signing),
                        TextData.set(R.string.claim_sign_short)
                    )
                )
            }, { failure ->
                sendToast(
                    failure.errorStr?.toTextData()
                        ?: TextData.set(R.string.failure_try_action_later)
                )
            })
        }
    }

    /**
     * The stored second signing is cleared first, so data from an earlier attempt cannot be reused
     * if this one fails.
     */
    private fun twoDocumentsSigning() {
        signRegisterCreditOrderApproval = null
        val data = credit ?: return
        showLoadingState()
        regsCreditOrderApprovalPepTwoDocumentsUseCase.invoke(
            RegisterCreditOrderApprovalPepTwoDocumentsUseCase.Params(
                orderId = data.orderId,
                firstFileDocumentId = data.firstDocumentId,
                secondFileDocumentId = data.secondDocumentId,
            )
        ) {
            hideLoadingState()
            // The second document's signing is stored only when its operation hash came back, and
            // it stays available to startSignSecondDocument.
            it.result({ signs ->
                signRegisterCreditOrderApproval = signs.signOperationCreateSecond?.let { hash ->
                    SignRegisterCreditOrderApproval(
                        file = signs.secondFile,
                        signOperationCreate = hash,
                    )
                }

                // When the first document is ready, its OTP screen opens with dedicated request
                // and result keys, and the second document waits in
                // signRegisterCreditOrderApproval.
                if (
                    signs.firstFile != null &&
                    signs.signOperationCreateFirst != null
                ) {
                    navigation.globalRouter.navigateTo(
                        navigation.DocumentOtpVerificationScreen(
                            requestKey = "REQUEST_SIGN_PEP_KEY_APPROVED_CASH_CREDIT",
                            resultKey = "SIGN_PEP_KEY_CASH_APPROVED_CREDIT",
                            documentType = SignRegisterCreditOrderApprovalFirstDocument(
                                file = signs.firstFile,
                                signOperationCreate = signs.signOperationCreateFirst
                            ),
                            title = TextData.set(R.string.claim_waiting_signing),
                            agreeButton = TextData.set(R.string.claim_sign_short)
                        )
                    )
                } else if (signRegisterCreditOrderApproval != null) {
                    // When there is no first document, the second one is signed directly.
                    navigation.globalRouter.navigateTo(
                        navigation.DocumentOtpVerificationScreen(
                            signRegisterCreditOrderApproval!!,
                            TextData.set(R.string.claim_waiting_signing),
                            TextData.set(R.string.claim_sign_short)
                        )
                    )
                } else {
                    // This toast is shown when neither document came back ready to sign.
                    sendToast(TextData.set(R.string.failure_try_action_later))
                }
            }, { failure ->
                sendToast(
                    failure.errorStr?.toTextData()
                        ?: TextData.set(R.string.failure_try_action_later)
                )
            })
        }
    }

    /**
     * Opens the OTP screen for the stored second document, or shows a generic failure toast when
     * twoDocumentsSigning stored none.
     */
    fun startSignSecondDocument() {
        signRegisterCreditOrderApproval?.let { sign ->
            navigation.globalRouter.navigateTo(
                navigation.DocumentOtpVerificationScreen(
                    sign,
                    TextData.set(R.string.claim_waiting_signing),
                    TextData.set(R.string.claim_sign_short)
                )
            )
        } ?: sendToast(TextData.set(R.string.failure_try_action_later))
    }

    /**
     * Opens the offices screen with false as its first argument and passes the listener through.
     * The choice reaches this view model only when setOffice is called.
     */
    fun selectOffice(
        resultListener: ((requestKey: String, result: String) -> Unit)? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.OfficesAndATMsScreen(
                false,
                resultListener
            )
        )
    }

    /**
     * Stores the branch for clickButtonSelectOffice, then updates the display without rebuilding
     * the whole state.
     */
    fun setOffice(office: FilialBranch) {
        selectOffice = office
        // The row is matched by equality with the department resource text, and only an ItemInfo
        // row gets the branch address. The office block is replaced with the branch label and
        // address.
        updateUI {
            it.copy(
                ui = it.ui.copy(
                    listItem = it.ui.listItem.map { item ->
                        if (item.name == TextData.set(R.string.department_loan_credit)) {
                            (item as? Item.ItemInfo)?.copy(
                                value = office.address.toTextData()
                            ) ?: item
                        } else {
                            item
                        }
                    },
                    officeModel = OfficeModel(office.label.toTextData(), office.address.toTextData()),
                )
            )
        }
    }

    /**
     * Logs CONFIRM_REJECT and then rejects on the IO dispatcher. On success the router goes back
     * to MyBankScreen with ALL, on failure a toast is shown, and the third callback clears the
     * loading flag.
     */
    fun clickRejectButton() {
        credit?.let { data ->
            showLoadingState()
            userActivityEventApplicationOnCreditUseCase.invoke(
                UserActivityEventEnum.CONFIRM_REJECT
            )
            viewModelScope.launch(Dispatchers.IO) {
                repository.rejectCreditOrder(data.orderId).result(
                    {
                        navigation.globalRouter.backTo(MainScreen.MyBankScreen(StartingLoadParamsForMainScreen.ALL))
                    },
                    {
                        sendToast(
                            it.errorStr?.toTextData()
                                ?: TextData.set(R.string.failure_try_action_later)
                        )
                    },
                    {
                        hideLoadingState()
                    },
                )
            }
        }
    }

    /**
     * Only logs that the reject dialog was shown, without changing any state.
     */
    fun onShowRejectDialog() {
        userActivityEventApplicationOnCreditUseCase.invoke(
            UserActivityEventEnum.SHOW_REJECT_MESSAGE
        )
    }

}
