package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryLoader
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerOpenUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerShowUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNullWithObject
import ru.melsarel.brs2.utils.isNull
import timber.log.Timber

class MyBankNewViewModel(
    private val creditOrderRegistered: CreditOrderRegistered,
    private val suggestionPreapproved: SuggestionPreapproved,
    private val insuranceSport: InsuranceSport,
    private val installment: Installment,
    private val cashback: Cashback,
    private val navigation: MainNavDependencies,
    private val prefsManager: PrefsManager,
    private val storiesLoader: StoryLoader,
    private val userInfoUseCase: UserInfo,
    private val commonNotice: CommonNotice,
    private val splashBanner: SplashBanner,
    private val refinanceProductGetterUseCase: RefinanceProductGetterUseCase,
    private val confirmGetHiddenProducts: ConfirmGetHiddenProducts,
    private val createGetHiddenProducts: CreateGetHiddenProducts,
    private val userActivityEventSecondZoneBannerShowUseCase: UserActivityEventSecondZoneBannerShowUseCase,
    private val userActivityEventSecondZoneBannerOpenUseCase: UserActivityEventSecondZoneBannerOpenUseCase,
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {
    /**
     * Optional. When it is null, only the preference is updated.
     */
    var autoUpdateChangedListener: AutoUpdateChangedListener? = null

    /**
     * Chooses which operation OTP confirmation and resend go to. Null, or any value other than
     * CREATE_GET_HIDDEN_PRODUCTS, makes both callbacks do nothing.
     */
    private var processedOtp: NetworkOTP? = null

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        // Only onFailure is passed on here; onSuccess is not called by this method. For other OTP
        // kinds no callback fires at all.
        when (processedOtp) {
            NetworkOTP.CREATE_GET_HIDDEN_PRODUCTS -> {
                confirmGetHiddenProducts(otpModel, onFailure)
            }
            else -> {}
        }
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        when (processedOtp) {
            NetworkOTP.CREATE_GET_HIDDEN_PRODUCTS -> {
                createGetHiddenProducts(onSuccess, onFailure)
            }
            else -> {}
        }
    }

    override fun openUserBanner(
        banner: UserBannerUiModel,
        isDarkTheme: Boolean,
    ) {
        // This check comes before the open event, so the open event is only logged when the check
        // passes.
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        userActivityEventSecondZoneBannerOpenUseCase.invoke(banner.dataModel)
        // A banner with a bannerId is driven by its own action list. Exactly one action opens its
        // link, more than one goes to the multi-action handler, and none or null does nothing.
        when {
            banner.dataModel.elements.bannerId != null -> {
                if (banner.dataModel.mobileParameters?.actions?.size == 1) {
                    banner.dataModel.mobileParameters?.actions?.firstOrNull()?.let {
                        it.link?.let { link ->
                            processAppLink(link)
                        }
                    }
                } else if ((banner.dataModel.mobileParameters?.actions?.size ?: 0) > 1) {
                    onMultiActionUserBannerClick(banner.dataModel, isDarkTheme)
                }
            }
            else -> {
                when (banner.dataModel.elements.productType) {
                    ProductType.BrokerAccount -> {
                        // isDisplayScreen is nullable. Null matches neither branch, so the click
                        // is ignored.
                        if (banner.dataModel.elements.isDisplayScreen == true) {
                            (banner.dataModel.elements.suggestionId ?: banner.dataModel.elements.bannerId)
                                ?.toIntOrNull()
                                ?.let {
                                    navigation.globalRouter.navigateTo(
                                        navigation.PortfolioCompanyScreen(it),
                                    )
                                }
                        } else if (
                            banner.dataModel.elements.isDisplayScreen == false &&
                            banner.dataModel.elements.linkMb != null
                        ) {
                            banner.dataModel.elements.linkMb?.let {
                                processAppLink(it)
                            }
                        }
                    }
                    ProductType.Cashback -> {
                        // suggestionId is parsed to Int. A non-numeric value is passed on as null
                        // rather than dropping the click.
                        onCashCreditClick(
                            suggestionId = banner.dataModel.elements.suggestionId?.toIntOrNull(),
                            term = banner.dataModel.elements.term,
                            amount = banner.dataModel.elements.creditAmount,
                        )
                    }
                    ProductType.Credit -> {
                        val creditCardAmount = banner.dataModel.elements.creditCardAmount
                        val displayProductId = banner.dataModel.elements.displayProductId?.toIntOrNull()
                        val paymentSystem = PaymentSystem.nameOf(banner.dataModel.elements.paymentSystem)
                        // Branch order matters. When an amount is present, only the full
                        // credit-card path can run, and it needs a numeric product id and a known
                        // payment system. Otherwise the click is ignored.
                        if (creditCardAmount != null && displayProductId != null && paymentSystem != PaymentSystem.Unknown) {
                            onIssueCreditCardClick(
                                productId = displayProductId,
                                paymentSystem = paymentSystem,
                                amount = banner.dataModel.elements.creditCardAmount,
                                suggestionId = banner.dataModel.elements.suggestionId?.toIntOrNull(),
                            )
                        } else if (
                            creditCardAmount == null &&
                            banner.dataModel.elements.displayProductId == "63"
                        ) {
                            onIssueVirtualCard()
                        } else if (
                            creditCardAmount == null &&
                            displayProductId != null &&
                            banner.dataModel.elements.displayProductId == "93"
                        ) {
                            // Here paymentSystem may still be PaymentSystem.Unknown, since it is
                            // not checked on this path.
                            onIssueDigitalCard(id = displayProductId, paymentSystem = paymentSystem)
                        }
                    }
                    ProductType.Deposit -> {
                        onOpenDepositClick()
                    }
                    else -> Timber.d("New type of banner ${banner.dataModel.elements.bannerId} ${banner.dataModel.elements.productType}")
                }
            }
        }
    }

    /**
     * Releases each use case subscription when the ViewModel is destroyed. super.onCleared runs
     * last.
     */
    override fun onCleared() {
        creditOrderRegistered.unsubscribe()
        suggestionPreapproved.unsubscribe()
        insuranceSport.unsubscribe()
        installment.unsubscribe()
        cashback.unsubscribe()
        storiesLoader.unsubscribe()
        userInfoUseCase.unsubscribe()
        commonNotice.unsubscribe()
        splashBanner.unsubscribe()
        refinanceProductGetterUseCase.unsubscribe()
        createGetHiddenProducts.unsubscribe()
        confirmGetHiddenProducts.unsubscribe()
        super.onCleared()
    }

    fun processingListenerOfReceivingCashCredit(
        accountNeeding: Boolean,
        passportStatus: PassportStatus?,
    ) {
        // isNull() is negated, so this runs when an account is needed or a passport status is
        // present. If neither holds, no event is sent.
        if (accountNeeding || !passportStatus.isNull()) {
            val builder =
                ResultInfoLayout
                    .Builder()
                    .wrapContent()
                    .setResultName(NameResult.Info)
                    .setIcon(IconResult.Info)
                    .setColor(ColorResult.Orange)

            // accountNeeding wins: when it is true, the passport status is ignored even if
            // present.
            if (accountNeeding) {
                builder
                    .setSubtitle(
                        TextData.set(R.string.credit_empty_account_info),
                    ).addButtonActionFillMaxWidth(
                        titleText = TextData.set(R.string.release),
                        style = R.style.Widget_RSB_MobileBank_Button_Height_40_Accent,
                        position = PlacementResult.MainContainer,
                        callback = { onReleaseCreditAccountClick(this, it) },
                    )
            } else {
                passportStatus.isNotNullWithObject { fillPassportStatusInfo(builder, this, it) }
            }

            sendEvent(ViewState.Events.ResultInfo(builder))
        }
    }

    fun productShowcaseButtonClick() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(
            navigation.ProductShowcaseScreen(),
        )
    }

    fun profileButtonClick() {
        navigation.globalRouter.navigateTo(
            navigation.ProfileScreen(),
        )
    }

    override fun selectedUserBannerPosition(position: Int) {
        // A position outside the banner list yields null from getOrNull. The show event is then
        // skipped, but updateUIList still runs with that position.
        viewModelScope.launch(Dispatchers.Default) {
            MyBankProcessingItemsHelper.findBannerSecondZone(
                uiState.value.listContent,
            )?.list?.getOrNull(position)?.dataModel?.let {
                userActivityEventSecondZoneBannerShowUseCase.invoke(it)
            }

            MyBankProcessingItemsHelper.updateUIList(this@MyBankNewViewModel, position)
        }
    }

    /**
     * Может вызываться на любом потоке и устанавливает, доступное ли ОБНОВЛЕНИЕ приложения или его нет
     * @param isAvailable - false, если апдейта нет и true, если есть
     */
    fun setIsUpdateAvailable(isAvailable: Boolean) {
        // The preference is written before the listener is notified, so the listener reads the new
        // value. The listener is called on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            prefsManager.isUpdateAvailable = isAvailable
            autoUpdateChangedListener?.onSettingsChanged()
        }
    }

    companion object
}
