package ru.melsarel.brs2.rest_api

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.sign.DeviceInfo
import ru.melsarel.brs2.rest_api.model.sign.UserBrowserRequest
import ru.melsarel.brs2.rest_api.model.sign.UserConnectionRequest
import ru.melsarel.brs2.rest_api.model.sign.UserDeviceRequest
import ru.melsarel.brs2.rest_api.model.sign.UserLocationRequest
import ru.melsarel.brs2.rest_api.model.sign.UserOperationSystemRequest
import ru.melsarel.brs2.rest_api.model.sign.UserStatisticsRequest
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuthConfirm
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.DeviceManager
import ru.melsarel.brs2.rest_api.utils.handleErrors
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KClass
import ru.melsarel.brs2.rest_api.model.installments.request.RequestConfirmInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import okhttp3.ResponseBody
import org.json.JSONObject
import ru.melsarel.brs2.rest_api.RequestResult.Failure
import ru.melsarel.brs2.rest_api.RequestResult.Success
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseC2gTransferResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardExternalTransferOfert
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.product.alias.RequestProductAlias
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferActivity
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestApplicationParams
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckIsActiveDeviceForPush
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCheckoutCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.user.ResponseCheckPhone
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.passport.response.CreditCardIssueCheckPassportDTO
import ru.melsarel.brs2.rest_api.model.passport.response.ResponseCreditCardIssueCheckPassport
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckEmail
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.insurance.ConfirmCreateAgreementInsuranceV2DTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseConfirmCreateAgreementInsuranceV2
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockConfirm
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseConfidentialInfo
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDetailDTO
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCardDetail
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meConfirm
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import android.annotation.SuppressLint
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.DocumentConfirmDTO
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationConfirmation
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseDocumentConfirm
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestConfirmEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseConfirmEmail
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferConversation
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCreateAccount
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreateV2
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.limit.request.LimitRequestDTO
import ru.melsarel.brs2.rest_api.model.limit.request.RequestLimitCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockCreateDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError607WithoutOTP
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCancelCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCreate
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeDigitalCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeLetterCode
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseCreateDeposit
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseCreateExternalCard
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentActivation
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.utils.BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportClientAcceptanceCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.product.operation.MccAliasDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseCreateMccAlias
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmationWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrTransferCreate
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeApin
import ru.melsarel.brs2.rest_api.model.reissue_card.request.RequestCreateReissueCard
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimSignOperation
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceDeactivate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositAccountChange
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentDeleteFavoriteBank
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestCancelRegularTransfer
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountShowcase
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferInfo
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.offices.response.ResponseFilials
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptionShort
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptions
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscriptions
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO
import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountDetail
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountNew
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationRequiredWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseAccountRequisites
import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.claims.ClaimsDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseAllClaims
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DocumentConfigDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseDocumentConfig
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionDetailAccrualResponse
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionDocument
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseUserBoundedDevice
import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO
import ru.melsarel.brs2.rest_api.model.designs.response.ResponseAllDesignsByCard
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseAllProducts
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealsStickerDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.ResponseAppeals
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.ResponseSuggestionList
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusCards
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramCards
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramDetail
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCashback
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayHistory
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayList
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFromModel
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusStatement
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramOperations
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramPromo
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockInitForm
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetail
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetailAdditional
import ru.melsarel.brs2.rest_api.model.application_on_card.CardRequestDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCardRequestDetailInfo
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.limit.response.ResponseLimitList
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseContractRate
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseProductOperations
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseReceipt
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaimDocument
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePayments
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsDocument
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaims
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCommonNotice
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.ResponseClientTotalBalance
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.general_DTO.address.ResponseCourierAddresses
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover
import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditDebt
import ru.melsarel.brs2.rest_api.model.cash_credit.ResponseCreditOrderMeta
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.PartRepaymentFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentForm
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditPayment
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditOrderRegistered
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditPartPaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.ResponseIssueDebitCardOfflineForm
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccount
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccountAvailableList
import kotlinx.coroutines.SupervisorJob
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositInfo
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.documents.ResponseDocumentsList
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.esia.EsiaBannerClientInfoResponse
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.events.EventReiterationDTO
import ru.melsarel.brs2.rest_api.model.events.EventsListDTO
import ru.melsarel.brs2.rest_api.model.events.ResponseEventDetails
import ru.melsarel.brs2.rest_api.model.events.ResponseEventReiteration
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferClientInfoDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalBank
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalTransferClientInfo
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentBanks
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseExternalCardDesign
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentClient
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseScreenFavorite
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentState
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.external_transfer.response.FullClientNameDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseFullClientName
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseHiddenProducts
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFavorites
import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentCancellation
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportShowcase
import ru.melsarel.brs2.rest_api.model.my_bank.InstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInstallment
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseInsuranceProgramList
import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseInformationForVirtualCardIssue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportAcceptancePdf
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentDayLimit
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInsuranceSport
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCardForm
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meBanks
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceivers
import ru.melsarel.brs2.rest_api.model.notification.response.ResponseNotification
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseNotificationMessagesHistory
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseMccCodeTypesList
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.passport.response.PassportStateDTO
import ru.melsarel.brs2.rest_api.model.passport.response.ResponsePassportState
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentReceiver
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentRegions
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentTransfer
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductBalance
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponseProductDocumentList
import ru.melsarel.brs2.rest_api.model.general_DTO.PepDocumentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.ResponseGetProducts
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperationList
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionDetail
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionSelections
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseImage
import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionProgramsAndCategories
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionsInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceOrderedDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceGroups
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceInfo
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceSourceList
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseReissueCardInformation
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.ResponseMBSecondZoneBanners
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationStatus
import java.net.HttpURLConnection
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseStatementInfo
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPayment
import ru.melsarel.brs2.rest_api.model.my_bank.stories.ResponseStories
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseSpendOperations
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualsShortList
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionAccrual
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionPayeeFormInfo
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualShort
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestTariff
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseTariff
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseSuggestionPreapproved
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.AccrualPaymentFormFromSubscriptionRequest
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionsServiceAccrualPaymentFormResponse
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTemplate
import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO
import ru.melsarel.brs2.rest_api.model.templates.response.ResponseTemplateDetail
import ru.melsarel.brs2.rest_api.model.tour.ResponseTourSlide
import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferLimit
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseExternalCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseTransferProductsRecommendations
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransferTask
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransfers
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseSecuritySettings
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ResponseWebimVisitor
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardDetails
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardFee
import ru.melsarel.brs2.rest_api.model.virtual_card.response.VirtualCardDetailsDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAllSubscriptionCreated
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionsCategory
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceiver
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseServicePayee
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.sign.RequestLogin
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountConfirm
import ru.melsarel.brs2.rest_api.model.credit.card.CreditCardIssueCheckRequestsDTO
import ru.melsarel.brs2.rest_api.model.credit.card.ResponseCreditCardIssueCheckRequests
import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseConfirmDeposit
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseOpenDepositCreate
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegister
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.debit_card.IssueCardScreenshotDTO
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestIssueCreditCardRejected
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationCreate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularPay
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularTransfer
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordCancel
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordComplete
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByCardInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByContractInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByLoginInit
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentsSearchChapters
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseSearchPayments
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancingReference
import ru.melsarel.brs2.rest_api.model.refinance.response.RefinanceReferenceDTO
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceReference
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.showcase.RequestSuggestionRespond
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsFirstStep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.SignInsuranceAcceptanceRequest
import ru.melsarel.brs2.rest_api.model.product.pin.ResponseSetPinInitForm
import ru.melsarel.brs2.rest_api.model.product.pin.SetPinInitFormDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscription
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualId
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualUin
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferInternalCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegisterV2
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2

class BankNetworkImpl @Inject constructor(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,

    internal val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    companion object {
        private const val AOSP_SYSTEM_NAME = "aosp"
        /**
         * This is sent verbatim as the browser type in the statistics, so any change alters what
         * the server receives.
         */
        private val BROWSER_TYPE = "Aplication"
        private val OS_NAME = "Android"

        /**
         * Neither 601 nor 607 is a standard HTTP status, so they can only come from this server's own
         * protocol.
         */
        private const val CODE_601 = 601

        private const val CODE_607 = 607
    }

    private fun getDeviceUUID(): String = DeviceManager.deviceUUID

    /**
     * Created once per instance. getDeviceInfo uses it for the device type name and the fallback IP
     * lookup.
     */
    private val deviceManager = DeviceManager(context)
    /**
     * This is rebuilt on every call, so the IP, connection type and locale are current at the time
     * of the request. The IP comes from ConnectivityManager first and falls back to
     * DeviceManager.getIPAddress(true) when that is null.
     */
    private fun getDeviceInfo(): DeviceInfo {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val deviceId = getDeviceUUID()
        val ip = getDeviceIpAddress(connectivityManager) ?: deviceManager.getIPAddress(true)
        // This uses the whole physical screen from the system resources rather than the app
        // window. For a 1080 by 2340 panel it gives "1080x2340". The same string is sent in
        // both the device and browser sections.
        val resolution = "${Resources.getSystem().displayMetrics.widthPixels}x${Resources.getSystem().displayMetrics.heightPixels}"
        val uSysName = deviceManager.deviceTypeName()
        val uName = getDeviceName()
        val us1Si = UserDeviceRequest(uSysName, uName, resolution)
        val us1OS = UserOperationSystemRequest(OS_NAME, Build.VERSION.RELEASE)
        val us1C = UserConnectionRequest(context.getConnectionType())
        val us1L = UserLocationRequest(Locale.getDefault().toString())
        val us1B = UserBrowserRequest(resolution, context.getVersionName(), BROWSER_TYPE)
        val userarr = UserStatisticsRequest(us1Si, us1OS, us1L, us1C, us1B)
        return DeviceInfo(deviceId, ip, userarr)
    }

    /**
     * Every public call below runs through this wrapper, so the network work is handed to
     * Dispatchers.IO. The three-argument withContext it calls takes the Android Context as well,
     * so it is a different function from the two-argument kotlinx one.
     */
    private suspend fun <T : Any> withContext(
        block: suspend CoroutineScope.() -> RequestResult<T>
    ): RequestResult<T> {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        return withContext(context, dispatcher, block)
    }

    override suspend fun activateInsuranceProgram(request: RequestInsuranceProgramCreate): RequestResult<OtpWithDocumentIdDTO> = withContext {
        val response = bankRestApi.activateInsuranceProgram(request)
        // Only 601, 607 and 608 can produce Success here. Every other code, including plain 2xx,
        // is passed to handleErrors and returned as Failure.
        return@withContext when (response.code()) {
            // these codes carry the OTP data in the error body
            601, 607, 608 -> {
                // OkHttp response bodies can be read only once, so the error body is read into a
                // string here and not touched again. If there is no error body, the result is a
                // Failure carrying the HTTP code.
                val s: String? = response.errorBody()?.string()
                val jsonAdapter: JsonAdapter<OtpWithDocumentIdDTO> = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(OtpWithDocumentIdDTO::class.java)
                val objectAdapter = s?.let { jsonAdapter.fromJson(it) }
                if (objectAdapter != null)
                    RequestResult.Success(objectAdapter)
                else RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            else -> RequestResult.Failure(response.handleErrors())
        }
    }


    override suspend fun addAmountForForeignFastPaymentTransfer(request: RequestAddAmountForForeignFastPaymentTransfer): RequestResult<ResponseAddAmountForForeignFastPaymentTransfer> = withContext {
        val response = bankRestApi.addAmountForForeignFastPaymentTransfer(request)
        return@withContext try {
            // BaseResponse.from may itself throw ApiException. A parsed response with null data is
            // turned into the same exception carrying the HTTP code, so both cases return Failure.
            // Only ApiException is caught; anything else propagates to the caller.
            val res = BaseResponse.from(response, "Response<${ResponseAddAmountForForeignFastPaymentTransfer::class.simpleName}> map to BaseResponse")
            if (res.data != null) {
                RequestResult.Success(res.data)
            } else {
                throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            }
        } catch (apiException: ApiException) {
            RequestResult.Failure(apiException)
        }
    }

    override suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        // A null file never reaches the network and returns a bare Failure().
        // The upload goes through the multipart endpoint in BankNetworkImplAddDocumentForCredit.kt.
        if (file != null) addDocumentForCredit(file, mimeType, orderId, documentType)
        else RequestResult.Failure()
    }
    override suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        // The upload goes through the multipart endpoint in BankNetworkImplAddDocumentForCreditCard.kt.
        if (file != null) addDocumentForCreditCard(file, mimeType, orderId, documentType)
        else RequestResult.Failure()
    }


    override suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        // The upload goes through the multipart endpoint in BankNetworkImplAddSelfPhotoForCredit.kt.
        if (file != null) addSelfPhotoForCredit(file, mimeType, orderId, documentType)
        else RequestResult.Failure()
    }
    override suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        // The upload goes through the multipart endpoint in BankNetworkImplAddSelfPhotoForCreditCard.kt.
        if (file != null) addSelfPhotoForCreditCard(file, mimeType, orderId, documentType)
        else RequestResult.Failure()
    }

    override suspend fun authPhone(phone: String): RequestResult<OtpDTO> = withContext {
        // getDeviceInfo is called once into a local, so the id, IP and statistics in the request all
        // come from the same snapshot.
        val deviceInfo = getDeviceInfo()
        Timber.i(deviceInfo.toString())
        val requestPhoneAuth = RequestPhoneAuth(
            phoneNumber = phone,
            device = deviceInfo.device,
            clientIp = deviceInfo.clientIp,
            statistics = deviceInfo.statistics
        )
        val response = bankRestApi.authPhone(requestPhoneAuth)
        return@withContext when (response.code()) {
            // these codes carry the OTP data in the error body
            601, 607, 609 -> {
                val s: String? = response.errorBody()?.string()
                val jsonAdapter: JsonAdapter<OtpDTO> = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(OtpDTO::class.java)
                val objectAdapter = s?.let { jsonAdapter.fromJson(it) }
                if (objectAdapter != null)
                    RequestResult.Success(objectAdapter)
                else RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            else -> RequestResult.Failure(response.handleErrors())
        }
    }

    override suspend fun authPhoneConfirm(operationId: Int, otpValue: String): RequestResult<ResponsePhoneAuth> = withContext {
        val deviceId = getDeviceUUID()
        // Only the device UUID is sent at confirmation. The full deviceInfo statistics go with
        // authPhone alone.
        val requestPhoneAuthConfirm = RequestPhoneAuthConfirm(operationId, otpValue, device = deviceId)
        val response = bankRestApi.authPhoneConfirm(requestPhoneAuthConfirm)
        return@withContext try {
            // Same mapping as addAmountForForeignFastPaymentTransfer: a failed mapping and null
            // data both become Failure.
            val responseBase = BaseResponse.from(response, "Response<${ResponsePhoneAuth::class.simpleName}> map to BaseResponse")
            if (responseBase.data != null) {
                RequestResult.Success(responseBase.data)
            } else {
                throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            }
        } catch (apiException: ApiException) {
            RequestResult.Failure(apiException)
        }
    }

    override suspend fun authPhoneWithPassword(
        phone: String,
        password: String,
        token: String?
    ): RequestResult<ResponsePhone> = withContext {
        val info = getDeviceInfo()
        val requestBody = RequestPhoneAuth(
            phoneNumber = phone,
            password = password,
            token = token,
            device = info.device,
            clientIp = info.clientIp,
            statistics = info.statistics
        )
        val response = bankRestApi.authPhoneWithPassword(requestBody)
        // Codes 611 and 612 carry the client data in the error body: the device still has to be bound
        if (response.code() == 611 || response.code() == 612) {
            val errorBody = response.errorBody()
            if ((response.code() == 611 || response.code() == 612) && errorBody != null) {
                // org.json getLong and getBoolean throw if clientId or authorized is missing or
                // has the wrong type, so a malformed error body does not become a Failure here.
                val obj = JSONObject(errorBody.string())
                // The token is read from the ACCESS_TOKEN cookie in cookieManager after the call;
                // if no such cookie exists, token is null on this path.
                val pairCookie = cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")
                val result = ResponsePhone(
                    clientId = obj.getLong("clientId"),
                    authorized = obj.getBoolean("authorized"),
                    token = pairCookie?.second
                )
                return@withContext Success(result)
            } else {
                return@withContext Failure(handleErrors(response))
            }
        }
        response
            .map {
                val pairCookie = cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")
                // The cookie takes priority, and the token passed in is used only when no
                // ACCESS_TOKEN cookie exists.
                it.token = pairCookie?.second ?: token
                it
            }
    }

    override suspend fun bindDevice(): RequestResult<Unit> = withContext {
        // The response body is discarded; callers learn only success or failure.
        bankRestApi.bindDevice().map {}
    }

    override suspend fun c2gTransferConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseC2gTransferResult> =
        withContext {
            bankRestApi.c2gTransferConfirm(request)
                .map { it }
                .map {
                    ResponseC2gTransferResult(it)
                }
        }

    override suspend fun c2gTransferCreate(request: C2GRequest): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.c2gTransferCreate(request)
            // Codes 601 and 607 return the OTP operation in the error body
            val result: RequestResult<OtpDTO> =
                if (response.code() == 601 || response.code() == 607) {
                    // The error body can be read only once; a missing body or a JSON null gives
                    // null, which becomes a Failure below.
                    val it = response.errorBody()?.string()?.let {
                        Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                    if (it != null) {
                        Success(it)
                    } else {
                        // This Failure keeps the HTTP code (601 or 607) with the default short
                        // message.
                        Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                    }
                } else {
                    Failure(handleErrors(response))
                }
            result.map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun calculateDepositOfferDetail(request: RequestDepositOffer): RequestResult<ResponseDepositOfferDetail> =
        withContext {
            bankRestApi.calculateDepositOfferDetail(request)
                .map { it }
                .map {
                    ResponseDepositOfferDetail(it)
                }
        }

    override suspend fun cancelFastPaymentSubscription(request: RequestFastPaymentSubscriptionsDelete): RequestResult<ResponseFastPaymentSubscriptionsConfirm> =
        withContext {
            bankRestApi.cancelFastPaymentSubscription(request)
                .map { it }
        }

    override suspend fun cardExternalCheckBin(request: RequestCheckExternalCard): RequestResult<Boolean> {
        val resp = bankRestApi.cardExternalCheckBin(request)
        return resp.mapToBaseResponse<Boolean>().map { it }
    }

    override suspend fun cardExternalCommissionOffer(): RequestResult<ResponseCardExternalTransferOfert> = withContext {
        val resp = bankRestApi.cardExternalCommissionOfert()
        resp.mapToBaseResponse<CardExternalTransferOfertDTO>().map {
            ResponseCardExternalTransferOfert(it)
        }
    }

    override suspend fun changeFavoriteCardConfirm(
        method: String,
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changeFavoriteCardConfirm(method, request)
        // The confirm body is kept as a raw ResponseBody and passed to ResponseOtpConfirmation
        // unparsed.
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }

    override suspend fun changeFavoriteCardCreate(request: RequestSettingUpdateV2): RequestResult<ResponseOtpOperationCreate> = withContext {
        val resp = bankRestApi.changeFavoriteCardCreate(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val base: RequestResult<OtpDTO> = if (resp.code() == 601 || resp.code() == 607){
            // errorBody().string() reads and closes the body, so it can be read only once here. A
            // missing body or a JSON null falls back to a Failure with the short default message
            // and the original status code. Malformed JSON throws from fromJson instead of
            // reaching that fallback.
            resp.errorBody()?.string()?.let { json ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(json)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, resp.code()))
        } else {
            // Every status other than 601 and 607 becomes a Failure built by handleErrors.
            RequestResult.Failure(resp.handleErrors())
        }
        base.map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun changeLoginConfirm(method: String, request: RequestSettingUpdate): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changeLoginConfirm(method, request)
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }

    override suspend fun changeLoginCreate(request: RequestSettingUpdate): RequestResult<ResponseOtpOperationCreate> = withContext {
        val resp = bankRestApi.changeLoginCreate(request)
        // Unlike changeFavoriteCardCreate, this one leaves the 601 OTP handling to the shared
        // mapper.
        resp.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun changePasswordConfirm(method: String, request: RequestChangePassword): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changePasswordConfirm(method, request)
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }

    /**
     * Only codes 601, 607 and 609 are read as an OTP challenge. Every other code, 2xx included,
     * goes to handleErrors.
     */
    override suspend fun changePasswordCreate(request: RequestChangePassword): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.changePasswordCreate(request)
        // Codes 601, 607 and 609 carry the OTP data in the error body
        val result: RequestResult<OtpDTO> =
            if (response.code() != 601 && response.code() != 607 && response.code() != 609) {
                RequestResult.Failure(handleErrors(response))
            } else {
                // A missing error body, or JSON that parses to null, falls through to a Failure
                // carrying the short default message and this response's HTTP code.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
        result.map { otp -> ResponseOtpOperationCreate(otp) }
    }

    override suspend fun changePersonalImage(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalImage(request)
        val result: RequestResult<Unit> = try {
            // The data value is read and dropped. Success means only that BaseResponse.from threw
            // no ApiException, so a null data field still counts as success here. Any other
            // exception type propagates to the caller.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalInn(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalInn(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalNickname(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalNickname(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changePersonalSnils(request: RequestPersonalImage): RequestResult<Unit> = withContext {
        val response = bankRestApi.changePersonalSnils(request)
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun changeProductAlias(
        productId: ProductIdDTO,
        alias: String,
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.changeProductAlias(RequestProductAlias(productId, alias))
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

    override suspend fun checkCardLimit(request: RequestCheckCardLimit): RequestResult<ResponseCheckCardLimit> = withContext {
        val response = bankRestApi.checkCardLimit(request.checkCardLimit)
        val result: RequestResult<Boolean> = try {
            // A null data field is turned into an ApiException with the HTTP code, so the catch
            // below reports it as a Failure rather than passing null on.
            val data = BaseResponse.from(response, "Response<${Boolean::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseCheckCardLimit(it) }
    }

    override suspend fun checkCreditOrderPossibility(): RequestResult<Unit> = withContext {
        val response = bankRestApi.checkCreditOrderPossibility()
        val result: RequestResult<Unit> = try {
            // Unlike the other Unit calls in this class, a null data field here is a Failure, so
            // the server must send a non-null data value for the check to pass.
            val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result
    }

	// Unwraps the response body; a missing payload becomes a failure with the HTTP code
	private inline fun <reified T> mapResult(response: Response<T>): RequestResult<T> {
		return try {
			// T is reified so its simple name can label the mapping, e.g. "Response<ResponseX> map
			// to BaseResponse".
			val data = BaseResponse.from(response, "Response<${T::class.simpleName}> map to BaseResponse").data
				?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
			RequestResult.Success(data)
		} catch (e: ApiException) {
			RequestResult.Failure(e)
		}
	}

	/**
	 * Passes cardNUmber unchanged; no format check is done here.
	 */
	override suspend fun checkExternalCardForRSB(cardNUmber: String) = withContext {
		mapResult(bankRestApi.checkExternalCardForRSB(RequestCheckExternalCard(cardNUmber)))
	}

	override suspend fun checkFastPaymentAbroad() = withContext {
		mapResult(bankRestApi.checkFastPaymentAbroad())
	}

	override suspend fun checkFastPaymentActivity() = withContext {
		mapResult(bankRestApi.checkFastPaymentActivity()).map { data -> ResponseFastPaymentTransferActivity(data) }
	}

	override suspend fun checkINNisOFP(inn: String) = withContext {
		mapResult(bankRestApi.checkINNisOFP(inn))
	}

	override suspend fun checkInstallmentAdditionalAgreement(id: Int, operationType: String) = withContext {
		mapResult(bankRestApi.checkInstallmentAdditionalAgreement(
			id, operationType
		))
	}

	override suspend fun checkIsActiveDeviceForPush() = withContext {
		// The request carries this device's address from deviceManager.
		val dto = RequestApplicationParams(deviceManager.getDeviceAddress())
		mapResult(bankRestApi.checkIsActiveDeviceForPush(dto)).map { data -> ResponseCheckIsActiveDeviceForPush(data)
		}
	}

	override suspend fun checkP2PTransfer(request: RequestCardTransfer) = withContext {
		mapResult(bankRestApi.checkP2PTransfer(request)).map { data -> ResponseCardTransferResult(data)
		}
	}

override suspend fun checkPassportForCreditCard(): RequestResult<ResponseCreditCardIssueCheckPassport> = withContext {
     // The request runs outside the try, so anything it throws reaches the caller directly instead
     // of becoming a Failure.
     bankRestApi.checkPassportForCreditCard().let {
        try {
            // A body without data is turned into an ApiException with the short default message
            // and the HTTP status code, so Success never carries null.
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    timberTag = "Response<${CreditCardIssueCheckPassportDTO::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            // Only ApiException is converted into a Failure; any other exception type propagates.
            RequestResult.Failure(e)
        }
    }.map(){ItDTO -> ResponseCreditCardIssueCheckPassport(ItDTO)}
}

/**
 * Unlike the other calls here, this one passes context and Dispatchers.IO to withContext
 * explicitly.
 */
override suspend fun checkPin(pinCode:String): RequestResult<Unit> = withContext(
    context, Dispatchers.IO) {
    bankRestApi.checkPin(pinCode).let {
        try {
            // the response body is checked for errors, its data is not used
            BaseResponse.from(
                response = it,
                timberTag = "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // Reaching this line only means BaseResponse.from did not throw; a null data still
            // counts as success.
            RequestResult.Success(data = Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
}

override suspend fun checkTransferCommission(request:RequestCardTransferCommission): RequestResult<ResponsePaymentCommission> = withContext {
    bankRestApi.checkTransferCommission(request).let {
        try {
            // Same rule as the passport check: missing data becomes an ApiException with the
            // response's status code, then a Failure below.
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    timberTag = "Response<${CommissionDTO::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }.map(){ItDTO -> ResponsePaymentCommission(ItDTO)}
}

override suspend fun checkUserPhone(phone:String): RequestResult<ResponseCheckPhone> = withContext {
    // Here too the call itself is outside the try, so only mapping errors are turned into a
    // Failure.
    bankRestApi.checkUserPhone(phone).let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    timberTag = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }.map(){ItDTO -> ResponseCheckPhone(ItDTO)}
}

override suspend fun checkUserSettingsPersonalEmail(email:String): RequestResult<ResponseCheckEmail> = withContext {
    // The bare email string is wrapped in RequestCheckEmail before it is sent.
    bankRestApi.checkUserSettingsPersonalEmail(RequestCheckEmail(email)).let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    timberTag = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }.map(){ItDTO -> ResponseCheckEmail(ItDTO)}
}

override suspend fun checkoutCardForCreditOrder(): RequestResult<ResponseCheckoutCard> = withContext {
    bankRestApi.checkoutCardForCreditOrder().let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    timberTag = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }.map(){ItDTO -> ResponseCheckoutCard(ItDTO)}
}

override suspend fun checkoutRegisterCreditOrder(request:RequestCreditOrderCheckout): RequestResult<ResponseCreditOrder> = withContext {
    // Error handling is delegated to mapToBaseResponseError601OTP instead of the inline try/catch
    // used by the other calls, so failures here may be shaped differently from theirs.
    bankRestApi.checkoutRegisterCreditOrder(request).mapToBaseResponseError601OTP()
        .map(){ItDTO -> ResponseCreditOrder(ItDTO)}
}

    override suspend fun checkoutRegisterCreditOrderByPep(request: RequestCreditOrderCheckout): RequestResult<ResponseCreditOrderPep> = withContext {
        // The call is made before the try, so the catch below does not handle anything it throws.
        // Only an ApiException raised while mapping the response becomes a Failure.
        val response = bankRestApi.checkoutRegisterCreditOrderByPep(request)
        val result: RequestResult<CreditOrderPepDTO> = try {
            // A body without data is turned into an ApiException carrying the HTTP code. An empty
            // response therefore yields a Failure rather than a Success holding null.
            val data = BaseResponse.from(
                response,
                "Response<${CreditOrderPepDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped into ResponseCreditOrderPep only after the Success/Failure decision,
        // so the failure path never touches the response model.
        result.map {
            ResponseCreditOrderPep(it)
        }
    }

    override suspend fun closeProductOffer(request: RequestCloseProductOffer): RequestResult<Unit> = withContext {
        val response = bankRestApi.closeProductOffer(request)
        try {
            // The body is read only to surface API errors; the data itself is ignored
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // Unlike the methods that return data, a null data field is not treated as an error
            // here. Any response that BaseResponse.from accepts counts as success.
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmActivateInsuranceProgram(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.confirmActivateInsuranceProgram(request)
        try {
            // The body is read only to surface API errors; the data itself is ignored
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAddDocumentForCredit(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm> = withContext {
        val response = bankRestApi.confirmAddDocumentForCredit(request)
        try {
            // Credit and credit card confirmations share the request and response types and differ
            // only in the endpoint called.
            val data = BaseResponse.from(
                response,
                "Response<${ResponseCreditDocumentConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAddDocumentForCreditCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm> = withContext {
        val response = bankRestApi.confirmAddDocumentForCreditCard(request)
        try {
            val data = BaseResponse.from(
                response,
                "Response<${ResponseCreditDocumentConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAgreementInsuranceSportV2(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmCreateAgreementInsuranceV2> = withContext {
        // This sport variant goes through the general confirmCreateAgreementInsuranceV2 call. The
        // V2 DTO is then wrapped into the response type below.
        val response = bankRestApi.confirmCreateAgreementInsuranceV2(request)
        val result: RequestResult<ConfirmCreateAgreementInsuranceV2DTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${ConfirmCreateAgreementInsuranceV2DTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseConfirmCreateAgreementInsuranceV2(it)
        }
    }

    override suspend fun confirmAppealsFraud(
        request: RequestAppealFraudConfirm
    ): RequestResult<AppealFraudConfirmDTO> {
        // This follows the same pattern as the expression-bodied methods, written with an explicit
        // return. A missing data field becomes a Failure with the response code.
        return withContext {
            val response = bankRestApi.confirmAppealsFraud(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${AppealFraudConfirmDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun confirmAutoPayCreate(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<ResponseConfirmPayment> = context.withContext(Dispatchers.IO) {
        // The raw response is first parsed as a success body and only then wrapped in
        // ResponseConfirmPayment.
        bankRestApi.postPaymentForm(name, receiverId, categoryId, body)
            .parseSuccessBody()
            .map { ResponseConfirmPayment(it) }
    }

    override suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<ResponseConfirmPayment> = context.withContext(Dispatchers.IO) {
        // This is the postPaymentForm overload taking actionId and a RequestAutoPay body, not the
        // receiverId and categoryId used for creation.
        bankRestApi.postPaymentForm(name, actionId, body)
            .parseSuccessBody()
            .map { ResponseConfirmPayment(it) }
    }

    /**
     * The parsed body is returned as is, with no map step.
     */
    override suspend fun confirmBalanceTransfer(request: RequestOperationConfirmPep): RequestResult<Unit> = withContext {
        bankRestApi.confirmBalanceTransfer(request).parseSuccessBody()
    }

    override suspend fun confirmCardBlock(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<ResponseCardBlockConfirm> = context.withContext(Dispatchers.IO) {
        // otpValue and transactionId may be null and are passed through unchanged;
        // confirmCardUnlock requires a non-null otpValue.
        bankRestApi.confirmCardBlock(RequestCardBlockConfirm(operationId, otpValue, transactionId))
            .parseSuccessBody()
            .map { ResponseCardBlockConfirm(it) }
    }

    override suspend fun confirmCardUnlock(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseCardUnlockConfirm> = context.withContext(Dispatchers.IO) {
        bankRestApi.confirmCardUnlock(ConfirmationDTO(operationId, otpValue))
            .parseSuccessBody()
            .map { ResponseCardUnlockConfirm(it) }
    }

    /**
     * The return type is inferred from parseSuccessBody, so it follows whatever
     * confirmChangeUserConfirmType returns.
     */
    override suspend fun confirmChantUserConfirmType(request: RequestChangeMobileConfirmationType) = withContext {
        bankRestApi.confirmChangeUserConfirmType(request).parseSuccessBody()
    }

    override suspend fun confirmClaimsSignOperation(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseOperation> = withContext {
        // operationId and otpValue are passed by position and only screenshot by name, so these
        // two must stay in the order RequestOperationConfirmPep declares them.
        bankRestApi.confirmClaimsSignOperation(
            RequestOperationConfirmPep(
                operationId,
                otpValue,
                screenshot = screenshot
            )
        ).mapToBaseResponse().map { ResponseOperation(it) }
    }

    /**
     * With no map step, the return type is whatever mapToBaseResponse yields for this endpoint and
     * changes with it.
     */
    override suspend fun confirmClientInfo(request: RequestConfirmClientInfo) =
        withContext { bankRestApi.confirmClientInfo(request).mapToBaseResponse() }

    override suspend fun confirmConfidentialInfo(body: RequestOperationConfirm): RequestResult<ResponseConfidentialInfo> {
        return withContext {
            bankRestApi.confirmConfidentialInfo(body).mapToBaseResponse().map { ResponseConfidentialInfo(it) }
        }
    }

    /**
     * Goes to the virtual endpoint but wraps the response in the same ResponseConfidentialInfo, so
     * callers get one type from both.
     */
    override suspend fun confirmConfidentialInfoVirtual(body: RequestOperationConfirm): RequestResult<ResponseConfidentialInfo> {
        return withContext {
            bankRestApi.confirmConfidentialInfoVirtual(body).mapToBaseResponse().map { ResponseConfidentialInfo(it) }
        }
    }

    override suspend fun confirmCreateAgreementInsuranceSport(actionId: Int) =
        withContext {
            // Card and insurance creation results go through mapToBaseResponseError601OTP, not the
            // mapToBaseResponse used by the confirm calls above, so their error mapping differs;
            // keep that mapper when editing or adding a creation call.
            bankRestApi.confirmCreateAgreementInsurance(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateInsuranceSportClientAcceptance(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateInsuranceSportClientAcceptance(actionId)
                .mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateIssueCreditCard(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateIssueCreditCard(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateIssueDebitCard(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateIssueDebitCard(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreditHistoryPurchase(
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<CreditHistoryPurchaseConfirmDTO> = withContext {
        var result: RequestResult<CreditHistoryPurchaseConfirmDTO>
        // This call sits outside the try, so anything it throws reaches the caller as is. Only
        // errors raised while mapping the response become a Failure.
        val response = bankRestApi.confirmCreditHistoryPurchase(request)
        try {
            // A response whose data is null becomes an ApiException with the short default message
            // and the HTTP status code, so it ends as a Failure and never as Success(null).
            val executedBody = BaseResponse.from(
                response,
                "Response<${CreditHistoryPurchaseConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    /**
     * Any response that maps without an ApiException is a Success, even if its data is null.
     */
    override suspend fun confirmDecisionCreditCardOrder(
        request: RequestConfirmDecisionCardOrder
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.confirmDecisionCreditCardOrder(request)
        try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            result = RequestResult.Success(Unit)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    override suspend fun confirmCreditClientInfo(
        request: RequestCreditClientInfo
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.postCreditClientInfo(request)
        try {
            // The result type is Unit, but null data still becomes a Failure here. In
            // confirmDecisionCreditCardOrder, by contrast, a missing body still counts as Success.
            val executedBody = BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    override suspend fun confirmCreditOrderApprovalPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit> {
        // This call is not wrapped in withContext, unlike the others in this class, so it runs
        // directly in the caller's coroutine.
        val response = bankRestApi.confirmCreditOrderApprovalPep(request)
        return try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Unlike confirmCreditOrderApprovalPep, which takes the same request, this version returns the
     * data and makes a null body a Failure.
     */
    override suspend fun confirmCreditOrderApprovalPepV2(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<CreditOrderPepConfirmDTO> {
        val response = bankRestApi.confirmCreditOrderApprovalPepV2(request)
        return try {
            val executedResult = BaseResponse.from(
                response,
                "Response<${CreditOrderPepConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(executedResult)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * This call is not wrapped in withContext either. A null body becomes a Failure carrying the
     * response code.
     */
    override suspend fun confirmCreditByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm> {
        val response = bankRestApi.confirmCreditByPep(request)
        return try {
            val executedResult = BaseResponse.from(
                response,
                "Response<${ResponseCreditOrderPepConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(executedResult)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Null data is a Failure here, so callers only ever receive a non-null
     * ResponseChangePaymentDateConfirm.
     */
    override suspend fun confirmCreditPaymentDateChange(
        request: RequestChangePaymentDateConfirm
    ): RequestResult<ResponseChangePaymentDateConfirm> = withContext {
        var result: RequestResult<ResponseChangePaymentDateConfirm>
        val response = bankRestApi.confirmCreditPaymentDateChange(request)
        try {
            val executedBody = BaseResponse.from(
                response,
                "Response<${ResponseChangePaymentDateConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            result = RequestResult.Success(executedBody)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    /**
     * Like confirmDecisionCreditCardOrder, this call succeeds on any error-free mapping, whatever
     * the data holds.
     */
    override suspend fun confirmDeleteServiceDynamicSubscription(
        request: RequestDynamicSubscriptionDeleteConfirm
    ): RequestResult<Unit> = withContext {
        var result: RequestResult<Unit>
        val response = bankRestApi.confirmDeleteServiceDynamicSubscription(request)
        try {
            // the body is mapped only to surface API errors; its data is not used
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            result = RequestResult.Success(Unit)
        } catch (e: ApiException) {
            result = RequestResult.Failure(e)
        }
        result
    }

    override suspend fun confirmDepositAutoRenewal(
        id: Int,
        enabled: Boolean,
        otp: ConfirmationDTO,
    ): RequestResult<Unit> =
        withContext {
            // The OTP value is passed before its id. The arguments are positional, so reordering
            // the fields of RequestAutorenewal would mix the two up without a compile error.
            val autorenewal = RequestAutorenewal(id, enabled, otp.otpValue, otp.otpId)
            bankRestApi.confirmDepositAutoRenewal(autorenewal).mapBase()
        }

    override suspend fun confirmDigitalIssueDebitCard(actionId: Int): RequestResult<ResponseIssueDebitCardDetail> =
        withContext {
            // mapBase turns a missing DTO into a Failure, so ResponseIssueDebitCardDetail always
            // receives one. The same holds for the abroad and me2me confirmations below.
            bankRestApi.confirmDigitalIssueDebitCard(actionId).mapBase<IssueDebitCardDetailDTO>().map {
                ResponseIssueDebitCardDetail(it)
            }
        }

    override suspend fun confirmDoneCreateIssueCreditCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            bankRestApi.confirmDoneCreateIssueCreditCard(request).mapBase()
        }

    override suspend fun confirmDoneInsuranceSportClientAcceptance(operationId: Int, otpValue: String): RequestResult<Unit> =
        withContext {
            // This builds the same request type that the other confirmations take whole, here from
            // the operation id and OTP value.
            val confirm = RequestOperationConfirm(operationId, otpValue)
            bankRestApi.confirmDoneInsuranceSportClientAcceptance(confirm).mapBase()
        }

    override suspend fun confirmDoneIssueDebitCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            bankRestApi.confirmDoneIssueDebitCard(request).mapBase()
        }

    override suspend fun confirmFastPaymentAbroad(request: RequestOperationConfirm): RequestResult<ResponseFastPaymentAbroadTransferConfirm> =
        withContext {
            bankRestApi.confirmFastPaymentAbroad(request).mapBase<FastPaymentAbroadTransferConfirmDTO>().map {
                ResponseFastPaymentAbroadTransferConfirm(it)
            }
        }

    override suspend fun confirmFastPaymentMe2me(request: RequestOperationConfirm): RequestResult<ResponseMe2meConfirm> =
        withContext {
            bankRestApi.confirmFastPaymentMe2me(request).mapBase<Me2meConfirmDTO>().map { ResponseMe2meConfirm(it) }
        }

    override suspend fun confirmOtp(method: String, request: RequestOperationConfirm): RequestResult<ResponseOtpConfirmation> {
        return context.withContext(Dispatchers.IO) {
            // The Success or Failure from this try is then mapped. Here the body is converted with
            // string(), whereas confirmGetHiddenProducts passes it to ResponseOtpConfirmation
            // unchanged.
            try {
                val response = bankRestApi.confirmOtp(method, request)
                val baseRequest = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse")
                // A response without data counts as an error. The exception carries the HTTP
                // status code and is caught just below, so it ends up as a Failure.
                if (baseRequest.data == null) {
                    throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                } else {
                    RequestResult.Success(baseRequest.data)
                }
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseOtpConfirmation(it.string()) }
        }
    }

    override suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm): RequestResult<ResponseOtpConfirmation> =
        withContext {
            try {
                val response = bankRestApi.confirmGetHiddenProducts(request)
                val baseRequest = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse")
                if (baseRequest.data == null) {
                    throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                } else {
                    RequestResult.Success(baseRequest.data)
                }
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseOtpConfirmation(it) }
        }

    override suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit> =
        withContext {
            try {
                val response = bankRestApi.confirmOtpWithNullBody(method, request)
                // The data value is discarded, so unlike confirmOtp a missing body still yields
                // success.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                Unit.asSuccess()
            } catch (e: ApiException) {
                e.asFailure()
            }
        }

    override suspend fun confirmFastPaymentPersonalDataAgreement(request: RequestPersonalDataAgreementV2) =
        withContext {
            try {
                val response = bankRestApi.confirmFastPaymentPersonalDataAgreement(request)
                // Null data raises the same ApiException as in confirmOtp, so an empty body ends
                // as a Failure carrying response.code().
                BaseResponse.from(
                    response,
                    "Response<${ResponseSignDocumentConfirm::class.simpleName}> map to BaseResponse"
                ).data?.asSuccess()
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            } catch (e: ApiException) {
                e.asFailure()
            }
        }

    override suspend fun confirmFastPaymentSubscription(request: RequestOperationConfirm) = withContext {
        try {
            val response = bankRestApi.confirmFastPaymentSubscription(request)
            // As above, null data becomes a Failure carrying the response code.
            BaseResponse.from(
                response,
                "Response<${ResponseFastPaymentSubscriptionsConfirm::class.simpleName}> map to BaseResponse"
            ).data?.asSuccess()
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    override suspend fun confirmInternalTransfer(request: RequestOperationConfirmWithTransactionId) = withContext {
        try {
            // This method sends the request to the 3ds transfer endpoint.
            val response = bankRestApi.confirmInternalTransfer3ds(request)
            BaseResponse.from(
                response,
                "Response<${Any::class.simpleName}> map to BaseResponse"
            ).data?.asSuccess()
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    override suspend fun confirmForeignPurchaseRefund(request: RequestOperationConfirmWithoutValue) = withContext {
        try {
            val response = bankRestApi.confirmForeignPurchaseRefund(request)
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // As in confirmOtpWithNullBody, success does not depend on a body being present.
            Unit.asSuccess()
        } catch (e: ApiException) {
            e.asFailure()
        }
    }

    /**
     * Error handling here is left to handleResponse; the string only labels the operation.
     */
    override suspend fun confirmInstallmentAdditionalAgreement(id: Long) =
        withContext({ handleResponse("confirm installment additional agreement") { bankRestApi.confirmInstallmentAdditionalAgreement(RequestConfirmInstallmentAdditionalAgreement(id)) } })

    override suspend fun confirmOtpWithShortOtpIdName(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<ResponseOtpConfirmation> =
        withContext(context, Dispatchers.IO) {
            // The response body is passed to ResponseOtpConfirmation as a string.
            bankRestApi.confirmOtp(method, request).parse().map {
                ResponseOtpConfirmation(it.string())
            }
        }

    override suspend fun confirmOtpWithoutNumber(
        method: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseOtpConfirmation> = withContext {
        // Same endpoint and mapping as confirmOtpWithShortOtpIdName, but with a request that
        // carries no value.
        bankRestApi.confirmOtp(method, request).parse().map {
            ResponseOtpConfirmation(it.string())
        }
    }

    override suspend fun confirmP2PTransfer(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCardTransferResult> = withContext {
        bankRestApi.confirmP2PTransfer(request).parse().map(::ResponseCardTransferResult)
    }

    override suspend fun confirmPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmPayment> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmPayment(
            name,
            receiverId,
            categoryId,
            body
        ).parse().map(::ResponseConfirmPayment)
    }

    override suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<Any> =
        withContext(context, Dispatchers.IO) {
            // The card-block confirmation model carries the QR transfer's operation id, OTP and
            // transaction id; null OTP or transaction id values are passed on unchanged. The
            // parsed result is returned without mapping, hence RequestResult<Any>.
            bankRestApi.confirmQrCodeTransfer(
                RequestCardBlockConfirm(
                    operationId,
                    otpValue,
                    transactionId,
                )
            ).parse()
        }

    /**
     * Calls the API directly, without the withContext wrapper the other confirmations use.
     */
    override suspend fun confirmRegisterCreditCardApprovalByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditCardSignConfirm> =
        bankRestApi.confirmRegisterCreditCardApprovalByPep(request).parse()

    override suspend fun confirmRegisterCreditCardOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm> =
        bankRestApi.confirmRegisterCreditCardOrderByPep(request).parse()

    // Each confirmation call sends the request to the bank REST API and maps
    // the response into a RequestResult.
    override suspend fun confirmRegisterCreditOrderByPep(request: RequestCreditOrderPepConfirm): RequestResult<Unit> {
        // This call runs outside the try, so only an ApiException from checking the response
        // becomes a Failure. Anything the call itself throws reaches the caller. Unlike the other
        // methods, this one has no withContext, so it runs in the caller's context.
        val res =
            bankRestApi.confirmRegisterCreditOrderByPep(request)
        return try {
            val data = BaseResponse.from(response = res).data
            // A response that passes the error check but has null data still fails, carrying the
            // response's status code.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                code = res.code()
            )
            // After the throwing elvis, data is known to be non-null here.
            RequestResult.Success(data)

        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmRegularPayment(
        name: String,
        body: PaymentRequestDTO,
    ): RequestResult<Any> = withContext(context, Dispatchers.IO) {
        val res = bankRestApi.confirmRegularPayment(
            name,
            body
        )
        try {
            val data = BaseResponse.from(response = res).data
            // Same rule as above: null data with no API error is still a Failure.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                code = res.code()
            )
            RequestResult.Success(data)

        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmReissueCard(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseConfirmReissueCard> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.confirmReissueCard(request)
            try {
                val response = BaseResponse.from(response = res).data
                // A missing body is turned into an ApiException so it is caught below like any
                // other API error.
                response ?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    code = res.code()
                )
                RequestResult.Success(response)

            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun confirmSaveNewApin(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            val res = bankRestApi.confirmSaveNewApin(request)
            try {
                // Only the error check of the response matters, the body carries no data
                BaseResponse.from(response = res)
                RequestResult.Success(Unit)

            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun confirmSbpayAccountSelection(
        request: RequestOperationConfirmWithoutValue,
    ): RequestResult<SbpayConfirmDTO> = withContext {
        val res = bankRestApi.confirmSbpayAccountSelection(request)
        try {
            val response = BaseResponse.from(response = res).data
            // Null data is treated as an error even when BaseResponse.from accepted the response.
            response ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                code = res.code()
            )
            RequestResult.Success(response)

        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmSignCreditCardOrder(request: RequestCreditOrderPepConfirm):
            RequestResult<ResponseConfirmSignCreditCardOrder> = withContext {
        val res = bankRestApi.confirmSignCreditCardOrder(
            request,
        )
        try {
            val data = BaseResponse.from(response = res).data
            // Null data fails with the response's status code as apiErrorCode.
            data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                code = res.code()
            )
            RequestResult.Success(data)

        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmSignDocument(operationId: Int,otpValue: String, screenshot: String): RequestResult<ResponseDocumentConfirm> =
        withContext {
            val res = bankRestApi.confirmSignDocument(
                RequestSignOperationConfirmation(RequestOperationConfirm(operationId, otpValue), screenshot)
            )
            // Errors are handled on the DTO first. Only then is the result mapped, so a Success is
            // wrapped into ResponseDocumentConfirm.
            val result: RequestResult<DocumentConfirmDTO> = try {
                val response = BaseResponse.from(response = res).data
                response ?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    code = res.code(),
                )

                RequestResult.Success(response)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseDocumentConfirm(it)
            }
        }

    override suspend fun confirmSignIssueCreditCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            // This call sits outside the try, so only an ApiException raised while mapping the
            // response becomes a Failure; anything thrown by the request itself reaches the
            // caller.
            val response = bankRestApi.confirmSignIssueCreditCard(request)
            try {
                // The data is read only to surface API errors; success always carries Unit
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Builds the same RequestOperationConfirm that confirmSignIssueCreditCard takes ready-made,
     * but here the response body is kept and wrapped in ResponseOperation.
     */
    override suspend fun confirmSignOperation(operationId: Int, otpValue: String):
            RequestResult<ResponseOperation> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmSignOperation(
            RequestOperationConfirm(
                operationId = operationId,
                otpValue = otpValue
            )
        )
            .map()
            .map { responseBody ->
                ResponseOperation(responseBody)
            }
    }

    /**
     * Same operation id and OTP pairing as confirmSignOperation, sent as an SMS notification
     * confirmation instead.
     */
    override suspend fun confirmSmsNotification(operationId: Int, otpValue: String):
            RequestResult<ResponseSmsNotificationConfirm> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmSmsNotification(
            RequestSmsNotificationConfirm(
                operationId = operationId,
                otpValue = otpValue
            )
        )
            .map()
            .map { smsNotificationStatusDTO ->
                ResponseSmsNotificationConfirm(
                    smsStatus = smsNotificationStatusDTO
                )
            }
    }

    override suspend fun confirmTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean,
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit> =
        withContext {
            // Arguments are passed by position, so their order must match the constructor of
            // RequestTransferLimitForNotification; swapping value and otpValue would still
            // compile.
            bankRestApi.confirmTransferLimitForNotification(
                RequestTransferLimitForNotification(
                    value,
                    isAmountChanging,
                    operationId,
                    otpValue
                )
            ).map()
        }

    override suspend fun confirmUserSettingsPersonalEmail(hash: String): RequestResult<ResponseConfirmEmail> =
        withContext {
            // The returned body tells whether the email hash was found and is exposed as
            // confirmedEmailHashIsFound.
            bankRestApi.confirmUserSettingsPersonalEmail(
                RequestConfirmEmail(
                    hash = hash
                )
            ).map()
                .map { hashIsFound ->
                    ResponseConfirmEmail(
                        response = hashIsFound
                    )
                }
        }

    override suspend fun convertTransfer(
        request: RequestTransferConversation,
        type: String?
    ): RequestResult<ResponseTransferConversation> =
        withContext {
            bankRestApi.postConvert(request, type).map()
                .map { conversationDTO ->
                    ResponseTransferConversation(
                        conversation = conversationDTO
                    )
                }
        }

    override suspend fun convertTransferBonus(request: RequestBonusConversion): RequestResult<ResponseBonusConversion> =
        withContext {
            bankRestApi.postConvertBonus(request).map()
                .map { response ->
                    ResponseBonusConversion(response = response)
                }
        }

    override suspend fun createAccount(request: RequestCreateAccount): RequestResult<ResponseCreateAccount> =
        withContext(context, Dispatchers.IO) {
            // Unlike the other calls, this one runs on Dispatchers.IO and leaves OTP status
            // handling to mapToBaseResponseError601OTP.
            bankRestApi.openAccountCreate(request)
                .mapToBaseResponseError601OTP().map(::ResponseCreateAccount)
        }

    // Codes 601/607 carry the OTP data in the error body; any other code is an error
    override suspend fun createAddDocumentForCredit(request: RequestCreditRegisterDocument): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createAddDocumentForCredit(request).let {
                // The OTP payload comes in the error body because these codes are not 2xx.
                // OkHttp's string() reads and closes that body, so it is read only once here.
                if (it.code() == 601 || it.code() == 607) {
                    it.errorBody()?.string()?.let {
                        // KotlinJsonAdapterFactory lets Moshi build the adapter for OtpDTO by
                        // reflection. A new Moshi instance is built on each call.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            // A missing error body or a JSON null from Moshi skips this branch and
                            // yields a Failure carrying the short default message and the original
                            // code.
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    // Only the OTP codes yield Success here. Every other status is passed to
                    // handleErrors.
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseOtpOperationCreate)
        }

    override suspend fun createAddDocumentForCreditCard(request: RequestCreditRegisterDocument): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createAddDocumentForCreditCard(request).let {
                // The document codes match createAddDocumentForCredit, so a change to one set
                // should be made to both.
                if (it.code() == 601 || it.code() == 607) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseOtpOperationCreate)
        }

    override suspend fun createAgreementInsuranceSport(request: RequestInsuranceSportCreate): RequestResult<ResponseInsuranceSportCreate> =
        withContext {
            // V1 has no OTP status handling. Every status goes through mapToBaseResponse.
            bankRestApi.createInsurance(request)
                .mapToBaseResponse<InsuranceSportCreateDTO>().map(::ResponseInsuranceSportCreate)
        }

    override suspend fun createAgreementInsuranceSportV2(request: RequestInsuranceSportCreate): RequestResult<ResponseInsuranceSportCreateV2> =
        withContext {
            bankRestApi.createInsuranceV2(request).let {
                // V2 also treats 608 as an OTP code, and its body is parsed as
                // OtpWithDocumentIdDTO rather than OtpDTO.
                if (it.code() == 601 || it.code() == 607 || it.code() == 608) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpWithDocumentIdDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseInsuranceSportCreateV2)
        }

    override suspend fun createAppealsFraud(request: RequestAppealFraudCreate): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.createAppealsFraud(request).let {
                // The parsed OtpDTO is returned as is, with no map to a response wrapper, so
                // callers get the raw DTO.
                return@withContext if (it.code() == 601 || it.code() == 607 || it.code() == 608) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }
        }

    // Codes 601 and 607 carry the OTP confirmation data in the error body
    override suspend fun createBalanceTransfer(request: RequestRefinancing): RequestResult<OtpWithAdditionalDataV2DTO> = withContext {
        val response = bankRestApi.createBalanceTransfer(request)
        // Only 601 and 607 count as success here; every other code, 2xx included, goes through
        // handleErrors as a Failure.
        if (response.code() == Companion.CODE_601 || response.code() == Companion.CODE_607) {
            // A missing error body, or a body that parses to JSON null, leaves otpDTO null and
            // falls through to a Failure carrying the response code.
            val otpDTO = response.errorBody()?.string()?.let { str ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(OtpWithAdditionalDataV2DTO::class.java).fromJson(str)
            }
            if (otpDTO != null) {
                RequestResult.Success(otpDTO)
            } else {
                RequestResult.Failure(
                    ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code(),
                    )
                )
            }
        } else {
            RequestResult.Failure(handleErrors(response))
        }
    }

    /**
     * Follows the same 601/607 rule as createBalanceTransfer but parses the body as a plain
     * OtpDTO.
     */
    override suspend fun createBonusProgram(form: BonusProgramFormDTO): RequestResult<OtpDTO> = withContext {
        val response = bankRestApi.createBonusProgram(form)
        if (response.code() == Companion.CODE_601 || response.code() == Companion.CODE_607) {
            val otpDTO = response.errorBody()?.string()?.let { str ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(OtpDTO::class.java).fromJson(str)
            }
            if (otpDTO != null) {
                RequestResult.Success(otpDTO)
            } else {
                RequestResult.Failure(
                    ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code(),
                    )
                )
            }
        } else {
            RequestResult.Failure(handleErrors(response))
        }
    }

    override suspend fun createBonusTransferFusion(request: RequestCreateFusionTransfer): RequestResult<OtpDTO> =
        withContext { mapToBaseResponseError601OTP(bankRestApi.createBonusTransferFusion(request)) }

    override suspend fun createCancelPersonalPhoneChange(): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            mapToBaseResponseError601OTP(bankRestApi.createCancelPersonalPhoneChange())
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun createCancelRefinance(): RequestResult<OtpDTO> =
        withContext { mapToBaseResponseError601OTP(bankRestApi.createCancelRefinance()) }

    override suspend fun createCardBlock(cardId: Int, blockReason: String): RequestResult<ResponseCardBlockCreate> = withContext(this.context, Dispatchers.IO) {
        val request = RequestCardBlockCreate(cardId = cardId, blockReason = blockReason)
        mapToBaseResponseError607WithoutOTP(bankRestApi.createCardBlock(request)).map { ResponseCardBlockCreate(response = CardBlockCreateDTO(otpId = it.otpId, cardHolder = it.cardHolder)) }
    }

    override suspend fun createCardLimit(productId: ProductIdDTO, limitType: String, limitAmount: ProductBalanceDTO?): RequestResult<Any> = withContext {
        val response = bankRestApi.createCardLimit(
            RequestLimitCreate(
                limit = LimitRequestDTO(
                    limitType, limitAmount
                ), productId = productId
            )
        )
        // Only ApiException becomes a Failure here; any other exception thrown while mapping
        // reaches the caller.
        try {
            // A response whose data is null is turned into a Failure with its HTTP code, the same
            // as any ApiException raised by BaseResponse.from.
            val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(
                    message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    code = response.code(),
                )
            // The result type is Any, so callers get whatever object the body mapped to,
            // unchecked.
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createCardUnlock(cardId: Int): RequestResult<ResponseCardUnlockCreate> = withContext(this.context, Dispatchers.IO) {
        mapToBaseResponseError601OTP(bankRestApi.createCardUnlock(cardId)).map { ResponseCardUnlockCreate(otp = it) }
    }

    override suspend fun createChangeDigitalCode(code: String): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createChangeDigitalCode(RequestChangeDigitalCode(code))
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createChangeLetterCode(code: String): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createChangeLetterCode(RequestChangeLetterCode(code))
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createChangeSubscriptionFastPayment(request: RequestCreateChangeSubscription): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createChangeSubscriptionFastPayment(request)
            map(response.mapToBaseResponseError601OTP()) {
                ResponseOtpOperationCreate(it)
            }
        }
    }

    override suspend fun createClaimsSignOperation(request: RequestClaimsSignOperation): RequestResult<ResponseOtpOperationCreate> {
        // Same arguments the private wrapper passes, written out.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.createClaimsSignOperation(request)
            map(response.mapToBaseResponseError601OTP()) {
                ResponseOtpOperationCreate(it)
            }
        }
    }

    override suspend fun createClientInfo(): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createClientInfo()
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createCreditFullRepayment(
        contractId: Int,
        maturityDate: String
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditFullRepayment(
                RequestCreditFullRepaymentCreate(
                    contractId,
                    maturityDate
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // OkHttp's string() consumes the body, so it can only be read once. A missing
                // error body leaves gson null.
                val gson = response.errorBody()?.string()?.let {
                    // Moshi returns null for a JSON null literal and throws on malformed JSON.
                    // Nothing here catches that exception, so it leaves this function.
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    // An empty or null body still fails, but keeps 601 or 607 as the code, with
                    // the short default message.
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createCreditFullRepaymentCancel(
        contractId: Int
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditFullRepaymentCancel(
                RequestCreditFullRepaymentCancelCreate(
                    contractId
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // Same parsing as in createCreditFullRepayment: the body is read once, a missing
                // or null body fails with the original code, and malformed JSON throws.
                val gson = response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createCreditHistoryPurchase(request: RequestCreateCreditHistoryPurchase): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditHistoryPurchase(request)
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // Same parsing as in createCreditFullRepayment: the body is read once, a missing
                // or null body fails with the original code, and malformed JSON throws.
                val gson = response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createCreditPaymentDateChange(request: RequestChangePaymentDateCreate) = withContext {
        bankRestApi
            .createCreditPaymentDateChange(request)
            .mapToBaseResponse()
    }

    override suspend fun createCreditRepayment(request: RequestCreditPartRepayment) = withContext {
        // Repayment, its cancel, deposit withdrawal and external transfer go through
        // mapToBaseResponseError601OTP, while the other calls use mapToBaseResponse. Keep each
        // endpoint on its mapper, since callers get the result that mapper builds.
        bankRestApi.createCreditRepayment(request).mapToBaseResponseError601OTP()
    }

    override suspend fun createCreditRepaymentCancel(request: RequestCreditPartRepaymentCancel) = withContext {
        bankRestApi.createCreditRepaymentCancel(request).mapToBaseResponseError601OTP()
    }

    /**
     * Unlike the other calls, this one passes the Android context and Dispatchers.IO to
     * withContext explicitly.
     */
    override suspend fun createDeposit(request: RequestCreateDeposit) = withContext(context, Dispatchers.IO) {
        bankRestApi
            .createDeposit(request)
            .mapToBaseResponse()
            .map { ResponseCreateDeposit(it) }
    }

    /**
     * Withdrawal and external transfer both wrap their payload in ResponseOtpOperationCreate, so
     * callers handle both through the same type.
     */
    override suspend fun createDepositWithdrawal(request: RequestDepositWithdrawal) = withContext {
        bankRestApi
            .createDepositWithdrawal(request)
            .mapToBaseResponseError601OTP()
            .map { ResponseOtpOperationCreate(it) }
    }

    override suspend fun createExternalCard(request: RequestCreateExternalCard) = withContext {
        bankRestApi
            .createExternalCard(request)
            .mapToBaseResponse()
            .map { ResponseCreateExternalCard(it) }
    }

    override suspend fun createExternalTransfer(request: ExternalTransferRequestDTO) = withContext {
        bankRestApi.createExternalTransfer(request).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
    }

    override suspend fun createFastPaymentAbroad(
        request: RequestFastPaymentAbroadTransferCreate
    ): RequestResult<ResponseFastPaymentAbroadTransferCreate> = withContext {
        // Only the status code and the error body are read, so the body type is not needed here.
        val response: Response<*> = bankRestApi.createFastPaymentAbroad(request)
        // Codes 601 and 607 carry the payload in the error body
        val result: RequestResult<FastPaymentAbroadTransferCreateDTO> =
            if (response.code() != 601 && response.code() != 607) {
                // Codes other than 601 and 607 are never parsed here. Their handling is left to
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            } else {
                val body: ResponseBody? = response.errorBody()
                // The error body can be read only once, because OkHttp's string() consumes and
                // closes it. A missing body or a JSON null falls through to a Failure carrying the
                // HTTP code.
                body?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(FastPaymentAbroadTransferCreateDTO::class.java).fromJson(json)
                }?.let { RequestResult.Success(it) }
                    ?: RequestResult.Failure(
                        ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                    )
            }
        // This wraps the parsed DTO into the type the BankNetwork contract returns.
        result.map {
            ResponseFastPaymentAbroadTransferCreate(it)
        }
    }

    override suspend fun createFastPaymentActivation(contractId: Int): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentActivation(
                RequestFastPaymentActivation(contractId)
            )
            // The 601 code and its OTP payload are handled inside mapToBaseResponseError601OTP.
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentCard(contractId: Int): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentCard(RequestFastPaymentActivation(contractId))
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentDeactivation(): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentDeactivation()
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentFavoriteBank(): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentFavoriteBank()
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentMe2me(request: RequestMe2meCreate): RequestResult<ResponseFastPaymentOption> =
        withContext {
            // Only the status code and the error body are read, so the body type is not needed
            // here.
            val response: Response<*> = bankRestApi.createFastPaymentMe2me(request)
            // Codes 601 and 607 carry the OTP payload in the error body
            val result: RequestResult<OtpDTO> =
                if (response.code() != 601 && response.code() != 607) {
                    RequestResult.Failure(response.handleErrors())
                } else {
                    val body: ResponseBody? = response.errorBody()
                    // The error body can be read only once, because string() consumes and closes
                    // it. A missing body or a JSON null becomes a Failure carrying the HTTP code.
                    body?.string()?.let { json ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(json)
                    }?.let { RequestResult.Success(it) }
                        ?: RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                }
            result.map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentMe2meV2(
        request: RequestMe2meCreate
    ): RequestResult<ResponseMe2meConfirm> = withContext {
        val response = bankRestApi.createFastPaymentMe2meV2(request)
        val result: RequestResult<Me2meConfirmDTO> = try {
            // A null data field is thrown as an ApiException so the catch below turns it into a
            // Failure with the HTTP code. Only ApiException is caught here, and any other
            // exception propagates to the caller.
            val data = BaseResponse.from(
                response, "Response<${Me2meConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseMe2meConfirm(it)
        }
    }

    override suspend fun createFastPaymentOption(
        request: RequestFastPaymentOptionCreate
    ) =
        withContext {
            bankRestApi.createFastPaymentOption(request).mapToBaseResponseError601OTP().map(::ResponseFastPaymentOption)
        }

    override suspend fun createFastPaymentPersonalDataAgreement() =
        withContext {
            with(bankRestApi.createFastPaymentPersonalDataAgreement()){
                // Only code 608 yields a success here; every other code, success codes included,
                // goes through handleErrors and becomes an error.
                when(code()) {
                    // the document to sign comes back in the error body
                    608 -> errorBody()
                        ?.string()
                        ?.toResponseSignDocumentCreate()
                        ?.asSuccess
                        ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code())
                            .asError
                    else -> handleErrors().asError
                }
            }
        }

    override suspend fun createFastPaymentSubscription(
        request: RequestFastPaymentSubscriptionsCreate
    ) =
        withContext {
            bankRestApi.createFastPaymentSubscription(request).mapToBaseResponseError601OTP()
        }

    override suspend fun createFastPaymentTransfer(
        request: RequestFastPaymentTransferOperation,
    ) = withContext {
        bankRestApi.createFastPaymentTransfer(request).run {
            // The wrapping into ResponseOtpOperationCreate happens after this when, so both the
            // 601 and 607 paths get it.
            when (code()) {
                // these codes carry the OTP data in the error body
                601,
                607,
                -> {
                    errorBody()?.string()?.toOtpDTO()?.asSuccess ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                }

                else -> handleErrors().asError
            }
        }.map(::ResponseOtpOperationCreate)
    }

    override suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund) = withContext {
        bankRestApi.createForeignPurchaseRefund(request).run {
            // Unlike the transfer call, only 607 is read as the OTP step here; a 601 falls through
            // to handleErrors.
            when (code()) {
                607 -> errorBody()?.string()?.toOtpDTO()?.asSuccess
                    ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                else -> handleErrors().asError
            }
        }
    }

    override suspend fun createGetHiddenProducts() = withContext {
        bankRestApi.createGetHiddenProducts().mapToBaseResponseError601OTP().map(::ResponseOtpOperationCreate)
    }

    override suspend fun createInstallmentAdditionalAgreement(id: Int) = withContext {
        CreateInstallmentAdditionalAgreementAction(id, this@BankNetworkImpl).execute()
    }

    override suspend fun createInstallmentCancellation(request: RequestCancelInstallment) =
        withContext {
            bankRestApi.createInstallmentCancellation(request).run {
                when (code()) {
                    // Any code besides 601 and 607, even a success code, is returned as an error.
                    601, 607 -> errorBody()?.string()?.toOtpDTO()?.asSuccess
                        ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                    else -> handleErrors().asError
                }
            }
        }

    override suspend fun createInsuranceSportClientAcceptance(
        request: RequestCreateInsuranceSportClientAcceptance
    ): RequestResult<ResponseInsuranceSportClientAcceptanceCreate> =  withContext {
        val response = bankRestApi.createInsuranceSportClientAcceptance(request)
        // Only ApiException becomes a Failure. Any other exception from the call or the mapping
        // propagates to the caller.
        val result: RequestResult<InsuranceSportCreateDTO> = try {
            // A parsed response with null data is treated as an error, and the ApiException keeps
            // the HTTP status code.
            val data = BaseResponse.from(
                response,
                "Response<${InsuranceSportCreateDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Wraps the DTO in the response type expected by BankNetwork.
        result.map {
            ResponseInsuranceSportClientAcceptanceCreate(it)
        }
    }

    override suspend fun createInternalTransfer(
        request: RequestClientTransfer
    ): RequestResult<ResponseCreateInternalTransfer> =  withContext {
        val response = bankRestApi.createInternalTransfer(request)
        // 601 and 607 carry the OTP data in the error body
        val responseResult: RequestResult<OtpWithAdditionalDataDTO> =
            if (response.code() == 601 || response.code() == 607) {
                // string() drains the error body, so it can be read only once. A missing body
                // falls through to the Failure built from the status code.
                val body = response.errorBody()?.string()
                body?.let {
                    // KotlinJsonAdapterFactory lets Moshi build an adapter for the Kotlin DTO by
                    // reflection. A new Moshi instance is built on every call.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val jsonAdapter: JsonAdapter<OtpWithAdditionalDataDTO> = moshi.adapter(
                        OtpWithAdditionalDataDTO::class.java
                    )
                    // fromJson returns null for a JSON null literal, which also ends in the
                    // status-code Failure below.
                    jsonAdapter.fromJson(it)
                }?.let { RequestResult.Success(it) }
                    ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else RequestResult.Failure(response.handleErrors())
        responseResult.map { ResponseCreateInternalTransfer(it) }
    }

    override suspend fun createInternalTransfer3ds(
        request: RequestClientTransfer
    ): RequestResult<Otp3dsDTO> =  withContext {
        val response = bankRestApi.createInternalTransfer3ds(request)
        try {
            // Unlike the other endpoints, the 3DS transfer reads its OTP from the normal body, not
            // from a 601/607 error body.
            val data = BaseResponse.from(
                response,
                "Response<${Otp3dsDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createInternalTransferOTP(
        request: RequestClientTransfer
    ): RequestResult<OtpWithAdditionalDataDTO> =  withContext {
        val response = bankRestApi.createInternalTransferOtp(request)
        // 601 and 607 carry the OTP data in the error body
        if (response.code() == 601 || response.code() == 607) {
            val body = response.errorBody()?.string()
            body?.let {
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val jsonAdapter: JsonAdapter<OtpWithAdditionalDataDTO> = moshi.adapter(
                    OtpWithAdditionalDataDTO::class.java
                )
                jsonAdapter.fromJson(it)
            }?.let { RequestResult.Success(it) }
                ?: RequestResult.Failure(
                    ApiException(
                        BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        response.code()
                    )
                )
        } else RequestResult.Failure(response.handleErrors())
    }

    override suspend fun createIssueCreditCard(
        request: RequestIssueCreditCard
    ): RequestResult<ResponseIssueCreditCard> =  withContext {
        val response = bankRestApi.createIssueCreditCard(request)
        val result: RequestResult<IssueCreditCardDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${IssueCreditCardDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseIssueCreditCard(it)
        }
    }

    override suspend fun createIssueCreditCardFront(
        request: RequestIssueCreditCardFront
    ): RequestResult<ResponseIssueCreditCardFront> =  withContext {
        val response = bankRestApi.createIssueCreditCardFront(request)
        try {
            // The type named in the label only affects the mapping message text.
            val data = BaseResponse.from(
                response,
                "Response<${ResponseIssueCreditCardFront::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createIssueDebitCard(request: RequestIssueDebitCard): RequestResult<ResponseIssueDebitCard> =
        withContext {
            val response = bankRestApi.createIssueDebitCard(request)
            val result: RequestResult<IssueDebitCardDTO> = try {
                // A response that parses but has null data is still a Failure carrying the HTTP
                // code. Only ApiException is caught, so any other exception leaves the call.
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueDebitCardDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseIssueDebitCard(it) }
        }

    override suspend fun createIssueDebitCardOffline(request: RequestIssueDebitCardOffline): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createIssueDebitCardOffline(request).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun createMccAlias(body: RequestCreateMccAlias): RequestResult<ResponseCreateMccAlias> =
        withContext(context, Dispatchers.IO) {
            val response = bankRestApi.createMccAlias(body)
            val result: RequestResult<MccAliasDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${MccAliasDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCreateMccAlias(it) }
        }

    override suspend fun createNotification(): RequestResult<Unit> = withContext {
        val response = bankRestApi.createNotification()
        try {
            // Even though no payload is expected, a null data field counts as an error, so Success
            // needs a non-null data value from the server.
            val data = BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createOpenInstallment(request: RequestOpenInstallment): RequestResult<OtpDTO> =
        withContext {
            val response = bankRestApi.createOpenInstallment(request)
            // 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                // string() reads the whole error body and closes it, so the body can be consumed
                // only once per response.
                response.errorBody()
                    ?.string()
                    ?.let {
                        // KotlinJsonAdapterFactory lets Moshi build OtpDTO by reflection,
                        // honouring Kotlin constructor defaults and nullability. A missing body or
                        // a JSON null falls through to the Failure below with the same status
                        // code. Malformed JSON throws from fromJson and is not caught here.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OtpDTO::class.java).fromJson(it)
                    }
                    ?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                // Every status other than 601 and 607 ends here as a Failure, so Success always
                // means an OTP body was parsed.
                RequestResult.Failure(handleErrors(response))
            }
            result
        }

    override suspend fun createP2PTransfer(request: RequestCardTransfer): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.createP2PTransfer(request)
            // 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                response.errorBody()
                    ?.string()
                    ?.let {
                        // A new Moshi instance is built on every call; the adapter is not reused
                        // between requests.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OtpDTO::class.java).fromJson(it)
                    }
                    ?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                RequestResult.Failure(handleErrors(response))
            }
            result.map {
                ResponseOtpOperationCreate(it)
            }
        }

    override suspend fun createP2PTransfer3ds(request: RequestCardTransfer): RequestResult<Otp3dsDTO> =
        withContext {
            val response = bankRestApi.createP2PTransfer3ds(request)
            try {
                // Unlike createP2PTransfer, codes 601 and 607 get no special handling here; the
                // response goes through BaseResponse.from like any other.
                val data = BaseResponse.from(
                    response,
                    "Response<${Otp3dsDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * This is the only call that passes the Context and Dispatchers.IO to withContext explicitly.
     */
    override suspend fun createPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmationWithoutOTP> = withContext(context, Dispatchers.IO) {
        // Unlike the other calls, errors are mapped with the 607 without-OTP helper.
        bankRestApi.createPayment(
            name = name,
            receiverId = receiverId,
            categoryId = categoryId,
            body = body
        ).mapToBaseResponseError607WithoutOTP().map { value -> ResponseConfirmationWithoutOTP(value) }
    }

    /**
     * Returns Success only when a 601 or 607 response carries a parseable OtpDTO.
     */
    override suspend fun createPaymentDynamicSubscription(
        request: RequestDynamicAccrualPayment
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createPaymentDynamicSubscription(
            request = request
        ).let {
            // Codes 601 and 607 carry the confirmation data in the error body
            if (it.code() == 601 || it.code() == 607) {
                // Retrofit treats any status outside 200..299 as unsuccessful, so the 601/607
                // payload is only in errorBody(). string() consumes that body, so it can be read
                // only once. If the body is missing or parses to null, the caller gets a Failure
                // with the short default message and the original code.
                it.errorBody()?.string()?.let { body ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(body)?.let { dto ->
                            RequestResult.Success(dto)
                        }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, it.code()))
            } else {
                // Every other status, 2xx included, goes through handleErrors and is returned as a
                // Failure.
                RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createPersonalPhoneChange(
        request: RequestChangePersonalPhoneNumber
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        bankRestApi.createPersonalPhoneChange(
            request = request
        ).mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createQrCodeTransfer(
        request: RequestQrCodeTransferCreate
    ): RequestResult<ResponseQrTransferCreate> = withContext {
        bankRestApi.createQrCodeTransfer(
            request = request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createPaymentDynamicSubscription, but the error body is
                // parsed as OtpQRTransferDTO.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpQRTransferDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }.map { ResponseQrTransferCreate(it) }
    }

    override suspend fun createQrCodeTransferForeign(
        request: RequestQrCodeTransferForeignCreate
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createQrCodeTransferForeign(
            request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createPaymentDynamicSubscription, but there is no
                // wrapping step, so the OtpDTO is returned as is.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createReceiptsViewSwitching(
        request: RequestReceiptsViewSwitchingOperation
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createReceiptsViewSwitching(
            request = request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createQrCodeTransferForeign, and the OtpDTO is likewise
                // returned as is.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createRefinance(
        request: RequestRefinancing
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createRefinance(
            request = request
        ).mapToBaseResponseError601OTP()
    }

    override suspend fun createRegularPayment(
        request: PaymentRequestDTO
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createRegularPayment(request)
            when (response.code()) {
                // The server answers with an OTP in the error body for these codes
                601,
                607 -> {
                    // A missing error body and a body that parses to null both give the same
                    // short-message failure with the HTTP code, so callers cannot tell the two
                    // apart. Malformed JSON makes Moshi's fromJson throw instead of returning
                    // null, so that case is not turned into a Failure here.
                    response.errorBody()?.string()?.let {
                        // A new Moshi instance with the reflective Kotlin adapter is built on
                        // every call. The adapter keeps Kotlin nullability and default parameter
                        // values when it reads OtpDTO.
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)

                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(
                                ApiException(
                                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                    response.code(),
                                )
                            )
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
                else -> {
                    // Any code outside 601 and 607 is turned into a Failure by handleErrors.
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createReissueCard(
        cardId: Int,
        reissueReason: String,
        deliveryMethod: String,
        filialId: Long,
        designId: Long,
        agreementFlag: Boolean,
        isReissueMir: Boolean,
    ): RequestResult<OtpWithDocumentIdDTO> {
        // The request is built and sent on Dispatchers.IO.
        return withContext(context, Dispatchers.IO) {
            val request = RequestCreateReissueCard(
                cardId = cardId,
                reissueReason = reissueReason,
                deliveryMethod = deliveryMethod,
                filialId = filialId,
                designId = designId,
                agreementFlag = agreementFlag,
                blockCardFlag = false,
                isReissueMir = isReissueMir,
            )

            val response = bankRestApi.createReissueCard(
                request,
            )

            when (response.code()) {
                // Unlike the other calls in this class, 608 is also read as an OTP body here,
                // together with a document id.
                601,
                607,
                608 -> {
                    // OkHttp's ResponseBody can be read only once, so the error body is consumed
                    // here and handleErrors never sees it for these codes.
                    response.errorBody()?.string()?.let {
                        val adapter =
                            Moshi.Builder()
                                .add(KotlinJsonAdapterFactory())
                                .build()
                                .adapter(OtpWithDocumentIdDTO::class.java)

                        val result = adapter.fromJson(it)
                        if (result != null) {
                            RequestResult.Success(result)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }

                else -> {
                    // Every code other than 601, 607 and 608 becomes a Failure through
                    // handleErrors.
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createSaveNewApin(
        apin: String
    ): RequestResult<OtpDTO> {
        return withContext {
            // The new APIN is wrapped in RequestChangeApin. The server replies with 601 or 607 and
            // an OTP body to confirm it.
            val response = bankRestApi.createSaveNewApin(RequestChangeApin(apin))
            when (response.code()) {
                601,
                607 -> {
                    response.errorBody()?.string()?.let {
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
                else -> {
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createSavingAccount(
        request: RequestSavingAccountCreate,
    ): RequestResult<ResponseSavingAccountCreate> {
        return withContext {
            // The body is read as SavingAccountCreateDTO first and then wrapped in
            // ResponseSavingAccountCreate. A failure result passes through both map steps.
            bankRestApi.openSavingAccountCreate(request).map<SavingAccountCreateDTO>()
                .map { ResponseSavingAccountCreate(it) }
        }
    }

    override suspend fun createSavingAccountConfirm(
        request: RequestAccountConfirm,
    ): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            // The OTP reply to the confirmation is handled by mapToBaseResponseError601OTP rather
            // than parsed inline like the other calls.
            bankRestApi.openSavingAccountConfirmCreate(request).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createSbpayAccountSelection(request: SbpayCreateDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createSbpayAccountSelection(request)

            // The 601 and 607 handling is the same as in createRegularPayment. An SBP account
            // selection is confirmed through the returned OTP.
            when (response.code()) {
                601,
                607 -> {
                    response.errorBody()?.string()?.let {
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }

                else -> {
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep): RequestResult<Unit> = withContext {
        val response = bankRestApi.createServiceDynamicSubscription(request)

        try {
            // The data is read only so that map() can throw on an error response; a null payload
            // still counts as success here.
            BaseResponse.from(response).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createServiceSubscription(request: RequestCreateSubscription): RequestResult<CreateSubscriptionResponseDTO> = withContext {
        val response = bankRestApi.createServiceSubscription(request)

        try {
            // Unlike the dynamic subscription, a missing payload is a failure here, reported with
            // the short default message and the HTTP code.
            val result = BaseResponse.from(response).data ?: throw ApiException(
                BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(result)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createSignIssueCreditCard(actionId: Long): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.createSignIssueCreditCard(actionId)
        response.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createSignOperation(id: Long, regNumber: String, caption: String): RequestResult<ResponseOtpOperationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createSignOperation(
            RequestClaimSignOperation(id, regNumber, caption)
        )
        response.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createSmsNotification(id: Int, isEnable: Boolean?, phoneNumber: String?, enable: Boolean?): RequestResult<ResponseSmsNotificationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createSmsNotification(
            RequestSmsNotificationCreate(id, isEnable, phoneNumber, enable)
        )
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            // Any other status code becomes a Failure from handleErrors, so only 601 and 607 can
            // ever yield Success.
            RequestResult.Failure(response.handleErrors())
        } else {
            // The error body can be read only once. A null body, or JSON that Moshi parses to
            // null, falls back to a Failure with the short default message and the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseSmsNotificationCreate(it)
        }
    }

    override suspend fun createStatement(request: RequestCreateStatement): RequestResult<ResponseOtpOperationCreate> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.createStatement(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            RequestResult.Failure(response.handleErrors())
        } else {
            // Same fallback as in createSmsNotification: a null body or null parse result gives a
            // Failure carrying the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createTemplate(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate> = withContext {
        val response = bankRestApi.createTemplate(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val result = if (response.code() != 601 && response.code() != 607) {
            RequestResult.Failure(response.handleErrors())
        } else {
            // Same fallback as in createSmsNotification: a null body or null parse result gives a
            // Failure carrying the HTTP code.
            response.errorBody()?.string()?.let { body ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(body)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
        }
        result.map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplateForDynamicPayment(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                // The body string can be read only once. A missing error body gives null here and
                // ends in the Failure branch below.
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                // If the JSON parses to null, the result is a Failure with the short default
                // message that keeps the HTTP status code. Parse exceptions are not caught here.
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                // Every other status becomes a Failure, including ordinary 2xx responses, so a
                // caller never gets Success without a 601 or 607 body.
                RequestResult.Failure(response.handleErrors())
            }
            // Wraps the parsed OTP in the operation-create type the interface returns.
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createTransferTaskRegular(request: TransferTaskRequestDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createTransferTaskRegular(request)
            // This endpoint's 601 or 607 body has an extra string next to the OTP, so it is parsed
            // with the wider DTO.
            val result: RequestResult<OtpWithAdditionalStringDTO> = if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpWithAdditionalStringDTO::class.java)
                val jsonBackParsed: OtpWithAdditionalStringDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
            // Only the nested otpDTO reaches the caller. The additional string is dropped.
            result.map { it.otpDTO }
        }
    }

    override suspend fun createTransferToBudget(request: RequestBudgetTransferByRequisites): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createTransferToBudget(request)
            // Same 601 and 607 handling as above, but the OtpDTO is returned as is with no mapping
            // step.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createUserPassport(request: PassportCreateDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createUserPassport(request)
            // Same 601 and 607 handling as createTransferToBudget.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createUserPersonalAgreement(request: RequestCreateUserPersonalAgreement): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createUserPersonalAgreement(request)
            // Same 601 and 607 handling as createTransferToBudget.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun deactivateDevice(): RequestResult<Unit> {
        return withContext {
            // Sends the device address from deviceManager with the flag set to true.
            val requestBody = RequestDeviceDeactivate(DeviceManager.deviceAddress, true)
            val response = bankRestApi.deactivateDevice(requestBody)
            try {
                // An ApiException thrown by BaseResponse.from becomes a Failure. Other exceptions
                // thrown in this block reach the caller. The string argument only labels the
                // mapping.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data as Unit
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.deleteDynamicTemplate(templateId)
            try {
                // Same mapping as deactivateDevice. Only ApiException becomes a Failure.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data as Unit
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun deleteFastPaymentFavoriteBank(phone: String): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.deleteFastPaymentFavoriteBank(
                RequestFastPaymentDeleteFavoriteBank(
                    phone
                )
            )
            // Error handling is left to mapToBaseResponseError601OTP instead of a try block. Its
            // value is then wrapped in ResponseFastPaymentOption.
            response.mapToBaseResponseError601OTP()
                .map { ResponseFastPaymentOption(it) }
        }

    override suspend fun deleteProduct(productId: ProductIdDTO): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteProduct(productId)
            // The bankRestApi call above sits outside this try, so only an ApiException raised
            // while mapping becomes Failure. Any other exception propagates to the caller.
            try {
                // Only the error mapping matters here; the body carries no payload
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteServiceDynamicSubscription(
        extSubscriptionAwId: Int
    ): RequestResult<ResponseDynamicSubscriptionDelete> =
        withContext {
            val response = bankRestApi.deleteServiceDynamicSubscription(
                RequestDynamicSubscriptionDelete(
                    extSubscriptionAwId
                )
            )
            try {
                // Null data becomes an ApiException carrying the short default message and the
                // response's status code. A successful status with an empty body is therefore
                // reported as Failure, unlike the Unit deletes, where null passes.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionDelete::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteServiceSubscription(subscriptionId)
            try {
                // A missing body still yields Success. Only an ApiException from
                // BaseResponse.from produces Failure.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteSubscription(subscriptionId)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteSubscriptionFastPayment(
        request: RequestFastPaymentSubscriptionDelete
    ): RequestResult<ResponseFastPaymentSubscriptionDelete> =
        withContext {
            val response = bankRestApi.deleteSubscriptionFastPayment(request)
            try {
                // As in deleteServiceDynamicSubscription, null data is turned into a Failure that
                // carries the response's status code.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseFastPaymentSubscriptionDelete::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteTemplate(id: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteTemplate(id)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun depositAccountChangeCreate(
        depositContractId: Int, accountContractId: Int
    ): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // This uses the same mapToBaseResponseError601OTP path as
            // deleteFastPaymentFavoriteBank, wrapping the value in ResponseOtpOperationCreate.
            bankRestApi.depositAccountChangeCreate(
                RequestDepositAccountChange(
                    depositContractId,
                    accountContractId
                )
            ).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun depositAutorenewal(
        id: Int,
        enabled: Boolean
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        val request = RequestAutorenewal(id, enabled)
        // The OTP payload is wrapped in ResponseOtpOperationCreate, the same result type that
        // dynamicPaymentsCreate returns.
        return@withContext mapToBaseResponseError601OTP(bankRestApi.depositAutorenewal(request))
            .map { otpDTO -> ResponseOtpOperationCreate(otpDTO) }
    }

    override suspend fun disableRegularPayment(actionId: Int): RequestResult<OtpDTO> =
        withContext {
            val response = bankRestApi.disableRegularPayment(actionId)

            return@withContext when (response.code()) {
                // 601 and 607 carry the OTP data in the error body
                601, 607 -> {
                    // A new Moshi instance with KotlinJsonAdapterFactory is built on each call. It
                    // parses the error body as OtpDTO.
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                    }

                    otpDTO?.let {
                        RequestResult.Success(it)
                    }
                        ?: RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                }

                else -> RequestResult.Failure(handleErrors(response))
            }
        }

    override suspend fun disableRegularTransfer(actionId: Int): RequestResult<OtpDTO> =
        withContext {
            val request = RequestCancelRegularTransfer(actionId)
            val response = bankRestApi.disableRegularTransfer(request)

            // Only 601 and 607 can give a Success here. Every other status, including 2xx, goes to
            // handleErrors and becomes a Failure.
            val result = when (response.code()) {
                601, 607 -> {
                    // string() reads the error body to its end, so it can be parsed only once per
                    // response.
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpWithAdditionalStringDTO::class.java)
                            .fromJson(it)
                    }

                    // A missing error body or a JSON null body leaves otpDTO null. This becomes a
                    // Failure that carries the 601 or 607 code.
                    if (otpDTO != null) {
                        RequestResult.Success(otpDTO)
                    } else {
                        RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                    }
                }

                else -> RequestResult.Failure(handleErrors(response))
            }

            // Only the nested OtpDTO is returned, and the additional string is dropped so the
            // result type matches disableRegularPayment.
            return@withContext result.map { it.otpDTO }
        }

    override suspend fun dynamicPaymentsConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseDynamicPaymentConfirm> =
        withContext {
            val response = bankRestApi.dynamicPaymentsConfirm(request)

            // Only ApiException is turned into a Failure, whether it comes from BaseResponse.from
            // or from missing data. Any other exception is passed to the caller.
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicPaymentConfirm::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            return@withContext result
        }

    override suspend fun dynamicPaymentsCreate(request: RequestDynamicPaymentCreate): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.dynamicPaymentsCreate(request)

            val result = when (response.code()) {
                601, 607 -> {
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                    }

                    if (otpDTO != null) {
                        RequestResult.Success(otpDTO)
                    } else {
                        RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                    }
                }

                else -> RequestResult.Failure(handleErrors(response))
            }

            // A Failure passes through map unchanged, and only a Success is wrapped.
            return@withContext result.map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun dynamicPaymentsNext(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext> =
        withContext {
            val response = bankRestApi.dynamicPaymentsNext(request)

            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DynamicPaymentNextDTO::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            // The DTO from BaseResponse is wrapped in ResponseDynamicPaymentNext. A Failure passes
            // through unchanged.
            return@withContext result.map { ResponseDynamicPaymentNext(it) }
        }

    override suspend fun dynamicPaymentsPrev(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext> =
        withContext {
            // The Prev call reuses the Next request and response types; the raw payload is wrapped
            // after a successful result only.
            bankRestApi.dynamicPaymentsPrev(request).toResult().map { ResponseDynamicPaymentNext(it) }
        }

    /**
     * Only payeeId is sent; it is wrapped into the request body here.
     */
    override suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<ResponseDynamicPaymentStart> = withContext {
        bankRestApi.dynamicPaymentsStart(RequestDynamicPaymentStart(payeeId)).toResult()
            .map { ResponseDynamicPaymentStart(it) }
    }

    override suspend fun dynamicPaymentsTemplateNext(request: RequestDynamicPaymentTemplateNext): RequestResult<ResponseDynamicPaymentTemplateNext> =
        withContext {
            bankRestApi.dynamicPaymentsTemplateNext(request).toResult()
                .map { ResponseDynamicPaymentTemplateNext(it) }
        }

    override suspend fun dynamicPaymentsTemplatePrev(request: RequestDynamicPaymentTemplateNext): RequestResult<ResponseDynamicPaymentTemplateNext> =
        withContext {
            bankRestApi.dynamicPaymentsTemplatePrev(request).toResult()
                .map { ResponseDynamicPaymentTemplateNext(it) }
        }

    override suspend fun emailNotificationConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseEmailNotificationStatusSetting> {
        return withContext {
            bankRestApi.emailNotificationConfirm(request).toResult()
        }
    }

    override suspend fun emailNotificationCreate(request: RequestEmailNotification): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            // Both branches produce a RequestResult of OtpDTO, which the trailing map wraps into
            // ResponseOtpOperationCreate, so failures pass through unchanged.
            bankRestApi.emailNotificationCreate(request).let {
                // Codes 601 and 607 carry the OTP data in the error body
                if (it.code() == 601 || it.code() == 607) {
                    // The error body can be read only once, so it is read here into a string and
                    // parsed from that copy; a missing body gives null and ends in the failure
                    // branch.
                    val erBody = it.errorBody()?.string()
                    // KotlinJsonAdapterFactory lets Moshi build the OtpDTO adapter by reflection
                    // over the Kotlin class.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(OtpDTO::class.java)
                    // A body that is absent or decodes to JSON null leaves parsedResponse null.
                    val parsedResponse = erBody?.let { string -> adapter.fromJson(string) }
                    if (parsedResponse != null) {
                        RequestResult.Success(parsedResponse)
                    } else {
                        // The failure keeps the original HTTP status code (601 or 607) so callers
                        // can still tell these cases apart.
                        RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, it.code()))
                    }
                } else {
                    RequestResult.Failure(it.handleErrors())
                }.map { otp -> ResponseOtpOperationCreate(otp) }
            }
        }
    }

    override suspend fun fetchAccountShowcase(accountType: String): RequestResult<ResponseAccountShowcase> {
        return withContext(context, Dispatchers.IO) {
            // The call sits outside the try, so any exception it throws reaches the caller instead
            // of becoming a Failure.
            val response = bankRestApi.getProductAccountShowcasesList(accountType)
            // A response without data counts as a failure
            val result = try {
                // List::class.simpleName is "List", so the message passed here reads
                // "Response<List> map to BaseResponse".
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Wraps the list in the response type that the BankNetwork interface declares.
            result.map { list ->
                ResponseAccountShowcase(
                    list
                )
            }
        }
    }

    override suspend fun fetchAccountSourceProductList(productTemplateId: Int): RequestResult<ResponseProductList> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAccountSourceList(productTemplateId)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { list ->
                ResponseProductList(
                    list
                )
            }
        }
    }

    override suspend fun fetchAllAvailableDeposits(): RequestResult<ResponseAllAvailableDeposits> {
        // This uses the withContext form without arguments, unlike the account and filial fetches,
        // which pass the Android context and Dispatchers.IO.
        return withContext {
            val response = bankRestApi.fetchAllAvailableDepositsShowcases()
            // The try block is the block's value, so its Success or Failure is returned directly
            // with no map step, because the data already has the ResponseAllAvailableDeposits
            // type.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseAllAvailableDeposits::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun fetchDepositFilter(): RequestResult<ResponseDepositFilter> {
        return withContext {
            val response = bankRestApi.getDepositFilter()
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model ->
                ResponseDepositFilter(
                    model
                )
            }
        }
    }

    override suspend fun fetchDepositOfferDetail(
        id: Int,
        currency: String
    ): RequestResult<ResponseDepositOfferDetail> {
        return withContext {
            val response = bankRestApi.getDepositOfferDetail(id, currency)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositOfferDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model -> ResponseDepositOfferDetail(model) }
        }
    }

    override suspend fun fetchDepositOfferInfo(request: RequestDepositOffer): RequestResult<ResponseDepositOfferInfo> {
        return withContext {
            val response = bankRestApi.getDepositOfferInfo(request)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositOfferInfoDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model -> ResponseDepositOfferInfo(model) }
        }
    }

    override suspend fun fetchFilials(): RequestResult<ResponseFilials> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.fetchFilialsList()
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { list -> ResponseFilials(list) }
        }
    }

    /**
     * A block-only withContext call resolves to the private helper below, so this body runs on
     * Dispatchers.IO with the Android context.
     */
    override suspend fun fetchSourceProductList(request: RequestTransferType) =
        withContext {
            bankRestApi.postSourceList(request).map {
                ResponseProductList(it)
            }
        }

    /**
     * Target products use the same ResponseProductList wrapper as source products, so both lists
     * share one model type.
     */
    override suspend fun fetchTargetProductList(request: RequestTransferType) =
        withContext {
            bankRestApi.postTargetList(request).map {
                ResponseProductList(it)
            }
        }

    override suspend fun fetchPreFilledAmountsForTransfer(
        request: RequestTransferPreFilledAmount
    ): RequestResult<ResponseTransferPreFilledAmount> = withContext {
        bankRestApi.postTransferPreFilledAmounts(request)
            .map {
                ResponseTransferPreFilledAmount(it)
            }
    }

    override suspend fun fetchSavingAccountPdfDocument(
        actionId: Long
    ): RequestResult<ResponseGetDocument> = withContext {
        // The response body goes through fileDownloader.saveFile, so ResponseGetDocument holds
        // what saveFile returns rather than the raw body.
        bankRestApi.openSavingAccountPdfDocument(actionId)
            .map { ResponseGetDocument(fileDownloader.saveFile(it)) }
    }

    /**
     * These subscription fetches pass the Android context and Dispatchers.IO themselves, which is
     * the same call the private helper makes.
     */
    override suspend fun fetchProfileSubscription() =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchSubscriptions().map(::ResponseSubscriptions)
        }

    override suspend fun fetchProfileServiceSubscription() =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchServiceSubscriptions().map(::ResponseServiceSubscriptions)
        }

    override suspend fun fetchProfileServiceSubscriptionPayee(categoryId: Int) =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchServiceSubscriptionsPayee(categoryId)
                .map(::ResponseServiceSubscriptionShort)
        }

    override suspend fun filterBrsClients(contacts: List<String>): RequestResult<out List<String>> {
        Timber.i("BankNetwork", "call method filterBrsClients with params: $contacts")
        return withContext(context, Dispatchers.IO) {
            bankRestApi
                .filterBrsClients(contacts)
                .map(List::class) { it }
                .isSuccess { Timber.i("BankNetwork", "call method filterBrsClients returns $it") }
        }
    }

    override suspend fun generalPayment(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        body: PaymentFieldsDTO,
    ): RequestResult<out ResponseFormResultOrConfirmation> {
        return withContext {
            val response = bankRestApi.generalPayment(name, receiverId, categoryId, body)
            // The server asks for a confirmation that needs no OTP
            if (response.code() == ApiException.CodeType.WithoutOtp.code) {
                response
                    .mapToBaseResponseError607WithoutOTP()
                    .map { result: ConfirmationRequiredWithoutOTP -> ResponseFormResultOrConfirmation.ConfirmationWithoutOTP(result) }
            } else {
                // Every status other than the no-OTP code, error statuses included, goes through
                // the FormResultDTO mapping.
                response
                    .map(FormResultDTO::class) { result -> ResponseFormResultOrConfirmation.Form(result) }
            }
        }
    }

    override suspend fun getAbroadTransferCountries(): RequestResult<ResponseOperationsCountries> {
        return withContext {
            bankRestApi.getAbroadTransferCountries()
                .map(ResponseOperationsCountries::class) { it }
        }
    }

    override suspend fun getAccountDetail(id: Int): RequestResult<ResponseAccountDetail> {
        return withContext {
            bankRestApi.getAccountDetail(id)
                .map(AccountDetailDTO::class) { ResponseAccountDetail(it) }
        }
    }

    override suspend fun getAccountDetailInfo(
        productTemplateId: Int,
        code: String,
    ): RequestResult<ResponseAccount> {
        return withContext(context, Dispatchers.IO) {
            // This delegates to openAccount with the template id and code, so the result comes
            // from that endpoint, wrapped in ResponseAccount.
            bankRestApi.openAccount(productTemplateId, code)
                .map(AccountDTO::class) { ResponseAccount(it) }
        }
    }

    override suspend fun getAccountNewDetailInfo(
        productConditionId: Int,
        code: String,
    ): RequestResult<ResponseAccountNew> {
        return withContext(context, Dispatchers.IO) {
            // This delegates to openAccountNew, keyed by product condition id rather than template
            // id.
            bankRestApi.openAccountNew(
                productConditionId,
                code
            )
                .map(CurrentAccountInfoDTO::class) { ResponseAccountNew(it) }
        }
    }

    override suspend fun getAccountRequisites(contractId: Int): RequestResult<ResponseAccountRequisites> {
        return withContext(context, Dispatchers.IO) {
            bankRestApi.getAccountRequisites(contractId)
                .map(List::class) { ResponseAccountRequisites(it.first()) }
        }
    }

    override suspend fun getAccrualByUin(
        uin: String
    ): RequestResult<SubscriptionDetailAccrualResponse> = withContext {
        bankRestApi.getAccrualByUin(uin)
            .map<AccrualDTO>()
            .map { SubscriptionDetailAccrualResponse(it) }
    }

    override suspend fun getAccrualDocuments(
        receiverId: Int
    ): RequestResult<ResponseSubscriptionDocument> = withContext {
        bankRestApi.getAccrualDocuments(
            receiverId = receiverId
        ).map().map { ResponseSubscriptionDocument(it) }

    }

    override suspend fun getAddDocumentConfigForCredit(): RequestResult<ResponseDocumentConfig> =
        withContext {
            bankRestApi.getAddDocumentConfigForCredit()
                .map<DocumentConfigDTO>().map { ResponseDocumentConfig(it) }
        }

    override suspend fun getAddDocumentConfigForCreditCard(): RequestResult<ResponseDocumentConfig> =
        withContext {
            bankRestApi.getAddDocumentConfigForCreditCard()
                .map<DocumentConfigDTO>().map { ResponseDocumentConfig(it) }
        }

    override suspend fun getAllBoundedDevices(): RequestResult<ResponseUserBoundedDevice> =
        withContext {
            bankRestApi.getAllBoundedDevices()
                .map().map { ResponseUserBoundedDevice(it) }
        }

    /**
     * Получение списка всех заявок (claims)
     */
    override suspend fun getAllClaims(): RequestResult<ResponseAllClaims> =
        withContext(context, Dispatchers.IO) {
            // Only this call passes the context and Dispatchers.IO to withContext explicitly; the
            // other calls pass only the block.
            bankRestApi.getAllClaims()
                .map<ClaimsDTO>().map { ResponseAllClaims(it) }
        }

    override suspend fun getAllCreditCardOrders(
        options: Int
    ): RequestResult<List<CardOrderInfoDTO>> = withContext {
        // Unlike the other calls, the list of DTOs is returned as is, with no response model
        // wrapped around it.
        bankRestApi.getAllCreditCardOrders(options).map<List<CardOrderInfoDTO>>()
    }

    override suspend fun getAllDesignsByCard(cardId: Int): RequestResult<ResponseAllDesignsByCard> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAllDesignsByCard(cardId)
            val result = try {
                // Null data is turned into an ApiException carrying the response's status code, so
                // a response without a payload still ends as a Failure and never as a Success with
                // null.
                val data = BaseResponse.from(response, "Response<${DesignsDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The payload is wrapped in the response type only after the null check, so the
            // wrapper never receives null.
            result.map {
                ResponseAllDesignsByCard(it)
            }
        }
    }

    override suspend fun getAllProductsClient(): RequestResult<ResponseAllProducts> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAllProducts()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseAllProducts(it) }
        }
    }

    override suspend fun getAllSuggestions(): RequestResult<ResponseSuggestionList> {
        return withContext {
            val response = bankRestApi.getAllSuggestions()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseSuggestionList(it)
            }
        }
    }

    override suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>> {
        return withContext {
            val response = bankRestApi.getAppConfigParamsText(name)
            // The try expression is itself the block's result, since this payload is returned
            // without wrapping.
            try {
                val data = BaseResponse.from(response, "Response<${Map::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getAppeals(): RequestResult<ResponseAppeals> {
        return withContext {
            val response = bankRestApi.getAppeals()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseAppeals(it) }
        }
    }

    override suspend fun getAppealsFraudForm(
        transactionId: String,
        cardId: Int
    ): RequestResult<AppealFraudFormDTO> {
        return withContext {
            val response = bankRestApi.getAppealsFraudForm(transactionId, cardId)
            // The payload is returned as the same type it was parsed into, with no mapping step.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${AppealFraudFormDTO::class.simpleName}> map to BaseResponse"
                )
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getAppealsSticker(): RequestResult<Boolean> {
        return withContext {
            val response = bankRestApi.getAppealsSticker()
            val result = try {
                val data = BaseResponse.from(response, "Response<${AppealsStickerDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                // A missing flag counts as no sticker needed, so the Boolean handed out is never
                // null.
                it.isNeedSticker ?: false
            }
        }
    }

    override suspend fun getArrestInfo(contractId: Int): RequestResult<ArrestInfoDTO> {
        return withContext {
            val response = bankRestApi.getArrestInfo(contractId)
            try {
                val data = BaseResponse.from(response, "Response<${ArrestInfoDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getAutoPayDetail(name: String, actionId: Int): RequestResult<ResponseFromModel> {
        return withContext {
            map(bankRestApi.getPaymentForm(name, actionId).resultFrom()) {
                ResponseFromModel(it)
            }
        }
    }

    override suspend fun getAutoPayments(): RequestResult<ResponseAutoPayList> {
        return withContext {
            map(bankRestApi.getAutoPayList().resultFrom()) {
                ResponseAutoPayList(it)
            }
        }
    }

    override suspend fun getAutoPayHistory(actionId: Int): RequestResult<ResponseAutoPayHistory> {
        return withContext {
            map(bankRestApi.getAutoPayHistory(actionId).resultFrom()) {
                ResponseAutoPayHistory(it)
            }
        }
    }

    override suspend fun getBonusProgramCards(contractId: Int): RequestResult<ResponseBonusProgramCards> {
        return withContext {
            // The contract id is sent inside a request body object, while the other calls pass
            // their arguments straight to BankRestApi.
            val requestBody = RequestBonusCards(contractId)
            map(bankRestApi.getBonusProgramCards(requestBody).resultFrom()) {
                ResponseBonusProgramCards(it)
            }
        }
    }

    override suspend fun getBonusProgramDetail(program: String): RequestResult<ResponseBonusProgramDetail> {
        return withContext {
            map(bankRestApi.getBonusProgramDetail(program).resultFrom()) {
                ResponseBonusProgramDetail(it)
            }
        }
    }

    override suspend fun getBonusList(): RequestResult<ResponseCashback> {
        // These two bonus-list calls pass the Android context and Dispatchers.IO to withContext
        // explicitly, while the other calls use the form without arguments.
        return withContext(context, Dispatchers.IO) {
            map(bankRestApi.getBonusList().resultFrom()) { ResponseCashback(it) }
        }
    }

    override suspend fun getBonusListForProduct(
        request: RequestIssuedInstalmentInfo
    ): RequestResult<ResponseCashback> {
        return withContext(context, Dispatchers.IO) {
            map(bankRestApi.getBonusListForProduct(request).resultFrom()) {
                ResponseCashback(it)
            }
        }
    }

    override suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramFormDTO> =
        withContext {
            val res = bankRestApi.getBonusProgramForm(program)
            // There is no map step here, so the converted body is returned as BonusProgramFormDTO
            // directly.
            res.map()
        }

    override suspend fun getBonusProgramOperations(
        code: String,
        from: String,
        to: String
    ): RequestResult<ResponseBonusProgramOperations> =
        withContext {
            // The three arguments go into one request object unchanged; from and to are not parsed
            // or checked here.
            val res = bankRestApi.getBonusProgramOperations(RequestBonusStatement(code, from, to))
            // The map step wraps the converted body in ResponseBonusProgramOperations, the type
            // this method declares.
            res.map {
                ResponseBonusProgramOperations(it)
            }
        }

    override suspend fun getBonusProgramPromo(contractId: Int): RequestResult<ResponseBonusProgramPromo> =
        withContext {
            val res = bankRestApi.getBonusProgramPromo(contractId)
            res.map {
                ResponseBonusProgramPromo(it)
            }
        }

    override suspend fun getBonusTransferFusionForm(program: String): RequestResult<ResponseFusionTransferForm> =
        withContext {
            val res = bankRestApi.getBonusTransferFusionForm(program)
            res.map()
        }

    override suspend fun getCardBlockInitFrom(cardId: Int): RequestResult<ResponseCardBlockInitForm> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardBlockInitFrom(cardId)
            res.map {
                ResponseCardBlockInitForm(it)
            }
        }

    override suspend fun getCardDetail(cardId: Int): RequestResult<ResponseCardDetail> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardDetail(cardId)
            res.map {
                ResponseCardDetail(it)
            }
        }

    override suspend fun getCardDetailMore(cardId: Int): RequestResult<ResponseCardDetailAdditional> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardDetailMore(cardId)
            res.map {
                ResponseCardDetailAdditional(it)
            }
        }

  override suspend fun getCardDetailRate(cardId: Int): RequestResult<ResponseContractRate> =
        withContext {
            val response = bankRestApi.getCardDetailRate(cardId)
            // The label reads "Response<ContractRateDTO> map to BaseResponse" and is built from
            // the class name, so renaming the DTO changes it.
            response.mapResponseResult("Response<${ContractRateDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseContractRate(it) }
        }

    /**
     * These ids are Strings, while the other card calls take Int.
     */
    override suspend fun getCardLimitList(
        cardId: String,
        contractId: String,
    ): RequestResult<ResponseLimitList> =
        withContext {
            val response = bankRestApi.getCardLimitList(cardId, contractId)
            // The label names only the raw type and reads "Response<List> map to BaseResponse".
            // The element type is not part of it, so the same text appears in getCardOperations
            // and getCardStatement.
            response
                .mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
                .map { ResponseLimitList(it) }
        }

    override suspend fun getCardOperationReceipt(
        cardId: Int,
        transactionId: String,
    ): RequestResult<ResponseReceipt> =
        withContext {
            val response = bankRestApi.getCardOperationReceipt(cardId, transactionId)
            response.mapResponseResult("Response<${ReceiptDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseReceipt(it) }
        }

    /**
     * Both ids are nullable and go to the API unchanged, and from and to pass through as the
     * caller's strings with no parsing here.
     */
    override suspend fun getCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String,
    ): RequestResult<ResponseProductOperations> =
        withContext {
            val response =
                bankRestApi.getCardOperations(cardId, contractId, productType, from, to)
            response.mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
                .map { ResponseProductOperations(it) }
        }

    override suspend fun getCardOrderDetail(
        contractId: Int,
        options: Int,
    ): RequestResult<CardOrderIDetailDTO> =
        withContext {
            val response = bankRestApi.getCardOrderDetail(contractId, options)
            // Unlike most calls here, the DTO itself is the result and is not wrapped in a
            // response class.
            response.mapResponseResult("Response<${CardOrderIDetailDTO::class.simpleName}> map to BaseResponse")
        }

    override suspend fun getCardRequestDetailInfo(contractId: Int): RequestResult<ResponseCardRequestDetailInfo> =
        withContext {
            val response = bankRestApi.getCardRequestDetailInfo(contractId)
            response.mapResponseResult("Response<${CardRequestDetailInfoDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseCardRequestDetailInfo(it) }
        }

    override suspend fun getCardStatement(id: Int): RequestResult<List<CardStatementMonthDTO>> =
        withContext {
            val response = bankRestApi.getCardStatement(id)
            // The mapped list of CardStatementMonthDTO is returned as the result, with no wrapper
            // step.
            response.mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
        }

    override suspend fun getCardStatementDetail(
        id: Int,
        statementNumber: Int
    ): RequestResult<CardStatementUrlDTO> = withContext {
        bankRestApi.getCardStatementDetail(id, statementNumber).map()
    }

    override suspend fun getCardUnlockInitFrom(cardId: Int): RequestResult<ResponseCardBlockInitForm> =
        withContext(context, Dispatchers.IO) {
            // The unwrap must come first because the ResponseCardBlockInitForm constructor is
            // given the payload, not the envelope.
            bankRestApi.getCardUnlockInitFrom(cardId)
                .map()
                .map { ResponseCardBlockInitForm(it) }
        }

    override suspend fun getCategories(): RequestResult<ResponsePayments> = withContext {
        // ResponsePayments is likewise built from the unwrapped payload.
        bankRestApi.getPayments().map()
            .map { ResponsePayments(it) }
    }

    override suspend fun getChangeCreditPaymentDateForm(
        id: Int
    ): RequestResult<ResponseChangePaymentDateForm> = withContext {
        bankRestApi.getChangeCreditPaymentDateForm(id).map()
    }

    override suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean> = withContext {
        bankRestApi.getCheckKbkExist(kbk).map()
    }

    override suspend fun getCities(parentId: Int): RequestResult<List<CityDTO>> = withContext {
        bankRestApi.getCities(parentId).map()
    }

    override suspend fun getCitiesByZip(zip: String): RequestResult<List<CityDTO>> = withContext {
        bankRestApi.getCitiesByZip(zip).map()
    }

    override suspend fun getClaimDocument(id: Long): RequestResult<ResponseClaimDocument> =
        withContext(context, Dispatchers.IO) {
            // The body is saved through fileDownloader inside the mapping step, so the caller
            // receives the saved file's URI rather than the raw response body.
            bankRestApi.getClaimDocument(id)
                .map()
                .map { responseBody ->
                    val uri = fileDownloader.saveFile(responseBody)
                    ResponseClaimDocument(uri)
                }
        }

    // Unwraps the response body; missing data becomes a failure with the short default message.
    private inline fun <reified T> Response<T>.baseBankApi(): RequestResult<T> {
        return try {
            // The label names the expected type, e.g. "Response<ClientInfoDTO> map to
            // BaseResponse". The failure keeps the HTTP status from code(). Only ApiException
            // becomes a Failure; any other exception reaches the caller.
            val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getClaims(): RequestResult<ResponseClaims> {
        return withContext {
            bankRestApi
                .getClaims()
                .baseBankApi()
                .map { ResponseClaims(it) }
        }
    }

    override suspend fun getClaimsDocument(ids: List<Long>): RequestResult<ResponseClaimDocument> =
        withContext(context, Dispatchers.IO) {
            bankRestApi
                .getClaimsDocument(RequestClaimsDocument(ids))
                .baseBankApi<ResponseBody>()
                .map { body ->
                    ResponseClaimDocument(fileDownloader.saveFile(body))
                }
        }

    override suspend fun getClientInfo(contractId: Int, productType: String): RequestResult<ClientInfoDTO> =
        withContext {
            bankRestApi.getClientInfo(contractId, productType).baseBankApi<ClientInfoDTO>()
        }

    override suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<ResponseClientTotalBalance> =
        withContext {
            bankRestApi
                .getClientTotalBalance(positiveOnly)
                .baseBankApi()
                .map { ResponseClientTotalBalance(it) }
        }

    override suspend fun getCommonAppConfigParams(name: String): RequestResult<Any> =
        withContext {
            bankRestApi
                .getCommonAppConfigParams(name)
                .baseBankApi<Any>()
        }

    override suspend fun getCommonNotice(placeCode: String, systemCode: String): RequestResult<ResponseCommonNotice> =
        withContext {
            bankRestApi
                .getCommonNotice(placeCode, systemCode)
                .baseBankApi()
                .map { ResponseCommonNotice(it) }
        }

    override suspend fun getConfidentialInfoCard(request: RequestVirtualCardConfidentialData): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // Uses mapToBaseResponseError601OTP rather than baseBankApi.
            bankRestApi
                .getConfidentialInfoCard(request)
                .mapToBaseResponseError601OTP()
                .map {positive: OtpDTO -> ResponseOtpOperationCreate(positive) }
        }

    override suspend fun getConfidentialInfoVirtualCard(request: RequestVirtualCardConfidentialData): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // Same mapping as getConfidentialInfoCard; only the endpoint differs.
            bankRestApi
                .getConfidentialInfoVirtualCard(request)
                .mapToBaseResponseError601OTP()
                .map {positive: OtpDTO -> ResponseOtpOperationCreate(positive) }
        }

    override suspend fun getCoolingOffPeriod(
        contractId: Int
    ): RequestResult<CoolingOffPeriodDTO> = withContext {
        checkCall(bankRestApi.getCoolingOffPeriod(contractId))
    }

    override suspend fun getCountries(): RequestResult<List<CountryDTO>> = withContext {
        checkCall(bankRestApi.getCounties())
    }

    override suspend fun getCourierAddressesForCreditCard():
            RequestResult<ResponseCourierAddresses> = withContext {
        val requestResult = checkCall(bankRestApi.getCourierAddressesForCreditCard())
        // The endpoint yields a bare list, which is wrapped here so callers receive
        // ResponseCourierAddresses.
        map(requestResult) { list -> ResponseCourierAddresses(list) }
    }

    override suspend fun getCreditCardOrderInfoState(
        contractId: Int
    ): RequestResult<ResponseCreditOrderState> = withContext {
        checkCall(bankRestApi.getCreditCardOrderInfoState(contractId))
    }

    override suspend fun getCreditCardPdfDocumentForSigning(
        actionId: Long
    ): RequestResult<ResponseGetDocument> = withContext {
        val requestResult = checkCall(bankRestApi.getCreditCardPdfDocumentForSigning(actionId))
        // The document body is written out through fileDownloader, and the result of saveFile, not
        // the raw body, goes into ResponseGetDocument.
        map(requestResult) { body -> ResponseGetDocument(fileDownloader.saveFile(body)) }
    }

    override suspend fun getCreditCardTurnover(
        id: Int
    ): RequestResult<ResponseCreditCardTurnover> = withContext {
        checkCall(bankRestApi.getCreditCardTurnover(id))
    }

    override suspend fun getCreditClientInfo(orderId: Int): RequestResult<ResponseCreditClientInfo> =
        withContext {
            val requestResult = checkCall(bankRestApi.getCreditClientInfo(orderId))
            // The returned DTO is wrapped in ResponseCreditClientInfo rather than handed back as
            // is.
            map(requestResult) { dto -> ResponseCreditClientInfo(dto) }
        }

    override suspend fun getCreditDebt(id: Int): RequestResult<ResponseCreditDebt> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getCreditDebt(id)
        // The request runs before the try, so only an ApiException raised while reading the
        // response becomes a Failure; anything else thrown here reaches the caller.
        val result: RequestResult<CreditDebtInfoDTO> = try {
            // The string only labels this mapping step. A response whose data is null becomes a
            // Failure with the short default message and the HTTP status code, so a 200 with empty
            // data still fails, carrying code 200.
            val data = BaseResponse.from(response, "Response<${CreditDebtInfoDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped in the response type that the BankNetwork interface promises.
        result.map { ResponseCreditDebt(it) }
    }

    override suspend fun getCreditDetail(id: Int): RequestResult<ResponseCreditDetail> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getCreditDetail(id)
        val result: RequestResult<CreditDetailDTO> = try {
            val data = BaseResponse.from(response, "Response<${CreditDetailDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseCreditDetail(it) }
    }

    override suspend fun getCreditFullRepaymentAmount(
        creditId: Int,
        maturityDate: String
    ): RequestResult<ResponseCreditRepaymentFullAmount> = withContext {
        // The credit id and maturityDate go into the request body as given. The date stays a
        // String, so its format is whatever the caller passes.
        val response = bankRestApi
            .getCreditFullRepaymentAmount(RequestCreditRepaymentFullAmount(creditId, maturityDate))
        try {
            // Here the response class is itself the payload, so no mapping step follows, unlike
            // getCreditDebt and getCreditDetail.
            val data = BaseResponse.from(response, "Response<${ResponseCreditRepaymentFullAmount::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * A contractId is passed, not a credit id. The two are separate keys and must not be swapped.
     */
    override suspend fun getCreditFullRepaymentForm(contractId: Int): RequestResult<ResponseCreditDetailedInfo> = withContext {
        val response = bankRestApi.getCreditFullRepaymentForm(contractId)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditDetailedInfo::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getCreditFullRepaymentFormRejected(id: Int): RequestResult<ResponseCreditFullRepaymentFormRejected> = withContext {
        val response = bankRestApi.getCreditFullRepaymentFormRejected(id)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditFullRepaymentFormRejected::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getCreditFullRepaymentStatus(id: Int): RequestResult<ResponseCreditFullRepaymentStatus> = withContext {
        val response = bankRestApi.getCreditFullRepaymentStatus(id)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditFullRepaymentStatus::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestDTO> = withContext {
        val response = bankRestApi.getCreditHistoryDigest()
        try {
            val data = BaseResponse.from(response, "Response<${CreditHistoryDigestDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoDTO> = withContext {
        bankRestApi.getCreditHistoryInfo().toRequestResult()
    }

    override suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormDTO> = withContext {
        bankRestApi.getCreditHistoryPurchaseForm().toRequestResult()
    }

    override suspend fun getCreditHistoryReport(): RequestResult<String> = withContext {
        // A null report is returned as an empty string, so callers never get null but also cannot
        // tell a missing report from an empty one.
        bankRestApi.getCreditHistoryReport().toRequestResult().map { it.report ?: "" }
    }

    override suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<ResponseProductList> = withContext {
        // Only a successful result is wrapped into ResponseProductList; failures pass through map
        // unchanged.
        bankRestApi.getCreditHistoryPurchaseSourceList().toRequestResult().map(::ResponseProductList)
    }

    override suspend fun getCreditOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState> =
        withContext {
            bankRestApi.getCreditOrderInfoState(contractId).toRequestResult()
        }

    override suspend fun getCreditOrderMeta(): RequestResult<ResponseCreditOrderMeta> =
        withContext(context, Dispatchers.IO) {
            // The success value is wrapped into ResponseCreditOrderMeta; the same wrapping is used
            // for the pawn-realty variant below.
            bankRestApi.getCreditOrderMeta().toRequestResult().map(::ResponseCreditOrderMeta)
        }

    override suspend fun getCreditOrderMetaPawnRealty(): RequestResult<ResponseCreditOrderMeta> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getCreditOrderMetaPawnRealty().toRequestResult().map(::ResponseCreditOrderMeta)
        }

    override suspend fun getCreditOrderPDF(orderId: Int): RequestResult<ResponseGetDocument> {
        return withContext {
            val response = bankRestApi.getCreditOrderPDF(orderId)
            // The raw ResponseBody is written out through fileDownloader, and only the saveFile
            // result, wrapped in ResponseGetDocument, reaches the caller.
            response
                .mapTo(ResponseBody::class.simpleName)
                .map { ResponseGetDocument(fileDownloader.saveFile(it)) }
        }
    }

    override suspend fun getCreditOrderRegistered(): RequestResult<ResponseCreditOrderRegistered> {
        // This call and getCreditPaymentInfo pass the context and Dispatchers.IO explicitly; the
        // other methods use the no-argument withContext overload.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getCreditOrderRegistered()
            // mapTo receives only the name "List"; List::class carries no type arguments, so the
            // element type is not part of that name.
            response
                .mapTo(List::class.simpleName)
                .map { ResponseCreditOrderRegistered(it) }
        }
    }

    override suspend fun getCreditPaymentCalculation(request: RequestCreditPayment): RequestResult<List<CreditPaymentDTO>> {
        return withContext {
            val response = bankRestApi.getCreditPaymentCalculation(request)
            // The same bare "List" name is used here, and the list is returned as is, with no
            // wrapper around it.
            response
                .mapTo(List::class.simpleName)
        }
    }

    override suspend fun getCreditPaymentInfo(request: RequestCreditPayment): RequestResult<ResponseCreditPayment> {
        return withContext(context, Dispatchers.IO) {
            bankRestApi.getCreditPaymentInfo(request)
                .mapTo(CreditPaymentDTO::class.simpleName)
                .map { ResponseCreditPayment(it) }
        }
    }

    override suspend fun getCreditRepaymentForm(id: Int): RequestResult<ResponsePartRepaymentForm> {
        return withContext {
            bankRestApi
                .getCreditRepaymentForm(id)
                .mapTo(PartRepaymentFormDTO::class.simpleName)
                .map { ResponsePartRepaymentForm(it) }
        }
    }

    override suspend fun getCreditRepaymentFormRejected(contractId: Int): RequestResult<ResponsePartRepaymentRejectedForm> {
        return withContext {
            // The response type itself is the mapping target, so no wrapping step follows, unlike
            // the repayment form call above.
            bankRestApi.getCreditRepaymentFormRejected(contractId)
                .mapTo(ResponsePartRepaymentRejectedForm::class.simpleName)
        }
    }

    override suspend fun getCreditRepaymentNewAmount(request: RequestCreditNewMonthlyAmount): RequestResult<ResponseCreditNewMonthlyAmount> {
        return withContext {
            bankRestApi.getCreditRepaymentNewAmount(request)
                .mapTo(ResponseCreditNewMonthlyAmount::class.simpleName)
        }
    }

    /**
     * Запрос для получения новой даты последнего платежа при частичном погашении
     */
    override suspend fun getCreditRepaymentNewLastPayDate(request: RequestLastPayDate): RequestResult<ResponseLastPayDate> =
        withContext {
            bankRestApi.getCreditRepaymentNewLastPayDate(request).toRequestResult()
        }

    /**
     * Запрос для получения статуса досрочного погашения
     *
     * @param id идентификатор кредитного продукта
     */
    override suspend fun getCreditRepaymentStatus(id: Int): RequestResult<ResponseCreditPartPaymentStatus> =
        withContext {
            // BankRestApi returns a different type here. The result value is passed through the
            // ResponseCreditPartPaymentStatus constructor to match the declared return type.
            bankRestApi.getCreditRepaymentStatus(id).toRequestResult().map { ResponseCreditPartPaymentStatus(it) }
        }

    /**
     * Запрос для получения графика платежей
     *
     * @param id идентификатор кредитного продукта
     */
    override suspend fun getCreditSchedule(id: Int): RequestResult<ResponseCreditSchedule> =
        withContext(context, Dispatchers.IO) {
            // Only this call passes the Android context and Dispatchers.IO to withContext
            // explicitly. The other methods call withContext with no arguments, so keep the two
            // forms apart when editing.
            bankRestApi.getCreditSchedule(id).toRequestResult()
        }

    /**
     * Запрос витрины кредитов
     */
    override suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseDTO>> =
        withContext {
            bankRestApi.getCreditShowcase().toRequestResult()
        }

    /**
     * Запрос для получения параметров оформления дебетовой карты в отделении
     *
     * @param displayProductId идентификатор дебетового продукта
     */
    override suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<ResponseIssueDebitCardOfflineForm> =
        withContext {
            // The result value is wrapped with the ResponseIssueDebitCardOfflineForm constructor,
            // because BankRestApi does not return that type itself.
            bankRestApi.getDebitOfflineCardForm(displayProductId).toRequestResult().map { ResponseIssueDebitCardOfflineForm(it) }
        }

    /**
     * Запрос для получения информации по вкладу
     *
     * @param contractId идентификатор вклада
     */
    override suspend fun getDepositAccountDetails(contractId: Int): RequestResult<ResponseDepositAccount> =
        withContext {
            bankRestApi.getDepositAccountDetails(contractId).toRequestResult().map { ResponseDepositAccount(it) }
        }

    /**
     * Запрос для получения списка доступных счетов по вкладу
     *
     * @param contractId идентификатор вклада
     */
    override suspend fun getDepositAccountsAvailableList(contractId: Int): RequestResult<ResponseDepositAccountAvailableList> =
        withContext {
            bankRestApi.getDepositAccountsAvailableList(contractId).toRequestResult().map { ResponseDepositAccountAvailableList(it) }
        }

    private var networkJob = SupervisorJob()

    override suspend fun getDepositDetailInfo(id: Int): RequestResult<ResponseDepositInfo> =
        withContext(context, Dispatchers.IO) {
            // The request runs outside the try, so anything the call itself throws reaches the
            // caller instead of becoming a Failure.
            val response = bankRestApi.getDepositDetailInfo(id)
            val result: RequestResult<DepositInfoDTO> = try {
                // A body whose data is null becomes an ApiException with the HTTP status, so a 200
                // with no data is a Failure carrying code 200 rather than a Success with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositInfoDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is wrapped only after the try, so a Failure passes through untouched and
            // only a Success gets converted.
            map(result) {
                ResponseDepositInfo(it)
            }
        }

    override suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterDTO> =
        withContext {
            val response = bankRestApi.getDepositOfferFilter()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DefaultDepositOfferFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDepositOffers(request: RequestDepositOfferShorts): RequestResult<List<DepositOfferShortDTO>> =
        withContext {
            val response = bankRestApi.getDepositOffers(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDetailInfoDynamicSubscription(
        request: RequestDynamicAccrualDetail
    ): RequestResult<ResponseDynamicAccrualDetail> =
        withContext {
            val response = bankRestApi.getDetailInfoDynamicSubscription(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicAccrualDetail::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDigitalOfferPdf(): RequestResult<String> =
        withContext {
            val response = bankRestApi.getDigitalOfferPdf()
            val result: RequestResult<ResponseBase64File> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBase64File::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Only the string field of ResponseBase64File is returned, so the caller receives the
            // encoded file content and not the wrapper.
            map(result) {
                it.data.orEmpty()
            }
        }

    override suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictDTO>> =
        withContext {
            val response = bankRestApi.getDistricts(parentId)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDocumentPdf(id: Long): RequestResult<ResponseGetDocument> =
        withContext {
            val response = bankRestApi.getDocumentPdf(id)
            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // saveFile runs inside map, outside the try, so an exception it throws is not caught
            // here and does not become a Failure.
            map(result) {
                ResponseGetDocument(
                    fileDownloader.saveFile(it)
                )
            }
        }

    override suspend fun getDocumentPreviewScreen(id: Int): RequestResult<ResponsePreviewScreen> =
        withContext {
            val response = bankRestApi.getDocumentPreviewScreen(id)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponsePreviewScreen::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    // Unwraps the response body; a missing body or an API error becomes a Failure
    private inline fun <reified T : Any> Response<T>.toRequestResult(): RequestResult<T> =
        try {
            val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }

    override suspend fun getDocumentsList(): RequestResult<ResponseDocumentsList> = withContext {
        bankRestApi.getDocumentsList().toRequestResult().map(::ResponseDocumentsList)
    }

    override suspend fun getDynamicPaymentCommission(
        request: RequestPaymentCommission
    ): RequestResult<ResponsePaymentCommission> = withContext {
        bankRestApi.getDynamicPaymentCommission(request).toRequestResult().map(::ResponsePaymentCommission)
    }

    override suspend fun getDynamicPaymentSourceCards(
        request: RequestDynamicPaymentSourceCards
    ): RequestResult<ResponseGetFastPaymentSourceCards> = withContext {
        bankRestApi.getDynamicPaymentSourceCards(request).toRequestResult().map(::ResponseGetFastPaymentSourceCards)
    }

    override suspend fun getDynamicPaymentsTemplateProduct(
        templateId: Int
    ): RequestResult<ProductIdDTO> = withContext {
        bankRestApi.getDynamicPaymentsTemplateProduct(templateId).toRequestResult()
    }

    override suspend fun getEsiaAuthUrl(
        type: String,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<FileDTO>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?
    ): RequestResult<String> = withContext {
        // Arguments are passed by position, so their order must match the RequestEsiaAuthUrl
        // constructor. Many neighbours share a type (Int?, Boolean?, String?), so swapping two
        // would still compile and send values under the wrong fields.
        val url = RequestEsiaAuthUrl(
            type, suggestionId, sum, term, receiveNotifications, borrowerProtection, displayId, paymentSystem, income,
            phoneNumber, deliveryOffice, courierAddressIndex, isClientIncomeConfirm, clientConfirmIncomeSum, inn, email,
            addressMatch, isOffical, isPawnRealtyOwner, egrnFileList, disclaimerConditions, contractAgree, insurance,
            bkiAgree
        )
        bankRestApi.getEsiaAuthUrl(url).toRequestResult()
    }

    override suspend fun getEsiaBannerVisibility(
        orderType: String?
    ): RequestResult<ResponseEsiaBannerVisibility> = withContext {
        bankRestApi.getEsiaBannerVisibility(orderType).toRequestResult()
    }

    override suspend fun getEsiaBenefits(): RequestResult<EsiaBenefitsDTO> =
        withContext {
            getResultFromResponse(bankRestApi.getEsiaBenefits(), EsiaBenefitsDTO::class)
        }

    override suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String> =
        withContext {
            getResultFromResponse(
                bankRestApi.getEsiaClientInfo(urlCode),
                EsiaBannerClientInfoResponse::class
            ).map { response -> response.successText ?: "" }
        }

    override suspend fun getEsiaDraft(draftId: Int): RequestResult<RequestEsiaAuthUrl> =
        withContext {
            getResultFromResponse(bankRestApi.getEsiaDraft(draftId), RequestEsiaAuthUrl::class)
        }

    override suspend fun getEventReiterationData(actionId: Long): RequestResult<ResponseEventReiteration> =
        withContext {
            getResultFromResponse(
                bankRestApi.getEventReiterationData(actionId),
                EventReiterationDTO::class
            ).map { model -> ResponseEventReiteration(model) }
        }

    override suspend fun getEventsDetails(actionId: Long): RequestResult<ResponseEventDetails> =
        withContext(context, Dispatchers.IO) {
            getResultFromResponse(
                bankRestApi.getEventDetails(actionId),
                EventDetailDTO::class
            ).map { model -> ResponseEventDetails(model) }
        }

    override suspend fun getEventsListForPeriod(
        from: String,
        to: String,
        page: Int
    ): RequestResult<ResponseEventsList> =
        withContext(context, Dispatchers.IO) {
            getResultFromResponse(
                bankRestApi.getEventsListForPeriod(from, to, page),
                EventsListDTO::class
            ).map { model -> ResponseEventsList(model) }
        }

    override suspend fun getExchangeRates(): RequestResult<List<ResponseExchangeRates>> =
        withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getExchangeRates()
            try {
                // A missing body becomes an ApiException carrying the HTTP status code, so a
                // response without data ends as Failure rather than as Success with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                // Only a successfully received list is logged
                Timber.tag("BankNetwork").i("call method getExchangeRates returns $data")
                // The list is non-null here but may be empty.
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getExternalBanks(name: String): RequestResult<ResponseExternalBank> =
        withContext {
            // The call sits outside the try, so only an ApiException raised while unwrapping
            // becomes a Failure here; anything the call itself throws leaves this block.
            val response = bankRestApi.getExternalBanks(name)
            // A response without data is reported as a failure with the HTTP code
            val result = try {
                // The label is built from the raw class name, so it reads "List" and does not name
                // the element type that was expected.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The response type is built after the try, so anything its constructor throws is not
            // caught by the ApiException handler above.
            result.map { bankDTOs ->
                ResponseExternalBank(bankDTOs)
            }
        }

    override suspend fun getExternalCardDesign(number: String): RequestResult<ResponseExternalCardDesign> =
        withContext {
            val response = bankRestApi.getCardDesignByNumber(number)
            val result = try {
                val data = BaseResponse.from(response, "Response<${ImageDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { imageDTO ->
                ResponseExternalCardDesign(imageDTO)
            }
        }

    override suspend fun getExternalTransferClientInfo(): RequestResult<ResponseExternalTransferClientInfo> =
        withContext {
            val response = bankRestApi.getExternalTransferClientInfo()
            val result = try {
                val data = BaseResponse.from(response, "Response<${ExternalTransferClientInfoDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { clientInfoDTO ->
                ResponseExternalTransferClientInfo(clientInfoDTO)
            }
        }

    override suspend fun getFastPaymentAbroadTransfer(): RequestResult<ResponseFastPaymentAbroadTransfer> =
        withContext {
            val response = bankRestApi.getFastPaymentAbroadTransfer()
            val result = try {
                val data = BaseResponse.from(response, "Response<${FastPaymentAbroadTransferDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { fastPaymentAbroadTransferDTO ->
                ResponseFastPaymentAbroadTransfer(fastPaymentAbroadTransferDTO)
            }
        }

    override suspend fun getFastPaymentCommission(amount: Double, contractId: String, fpsRequestId: String?): RequestResult<ResponsePaymentCommission> =
        withContext {
            // fpsRequestId may be null and is passed to the endpoint unchanged.
            val response = bankRestApi.getFastPaymentCommission(amount, contractId, fpsRequestId)
            val result = try {
                val data = BaseResponse.from(response, "Response<${CommissionDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { commissionDTO ->
                ResponsePaymentCommission(commissionDTO)
            }
        }

    override suspend fun getFastPaymentSourceBanks(): RequestResult<ResponseFastPaymentBanks> =
        withContext {
            val response = bankRestApi.getFastPaymentSourceBanks()
            val result = try {
                // The label reads "List" here too, so on its own it cannot tell this failure apart
                // from the other list endpoints.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { bankDTOs ->
                ResponseFastPaymentBanks(bankDTOs)
            }
        }

    override suspend fun getFastPaymentSourceCards(): RequestResult<ResponseGetFastPaymentSourceCards> =
        withContext {
            val response = bankRestApi.getFastPaymentSourceCards()
            val result = try {
                // Same "List" label as the bank endpoints; use the HTTP code or the caller to tell
                // them apart.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { cardGroupDTOs ->
                ResponseGetFastPaymentSourceCards(cardGroupDTOs)
            }
        }

    /**
     * Unlike the other methods, this one returns the product list without a response wrapper type.
     */
    override suspend fun getFastPaymentSourceList(
        subscriptionToken: String?
    ): RequestResult<out List<ProductDTO>> =
        withContext {
            // The call sits outside the try, so only an ApiException raised while unwrapping
            // becomes a Failure here. Anything thrown by the call itself is not caught in this
            // method.
            val response = bankRestApi.getFastPaymentSourceList(subscriptionToken)
            try {
                // A response whose data is null counts as an error. It becomes an ApiException
                // with the short default message and the HTTP status code, and the catch below
                // turns that into a Failure.
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getFastPaymentState(): RequestResult<out ResponseFastPaymentState> =
        withContext {
            val response = bankRestApi.getFastPaymentState()
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${FastPaymentStateDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                // map is applied to the result of the whole try/catch, so both the Success and the
                // Failure branch pass through it.
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentState(it) }
        }

    override suspend fun getFastPaymentTargetBanks(mobileNumber: String): RequestResult<out ResponseFastPaymentBanks> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetBanks(mobileNumber)
            try {
                // Class literals carry no type argument, so this label names only List and not the
                // element type.
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentBanks(it) }
        }

    override suspend fun getFastPaymentTargetClientBrs(mobileNumber: String): RequestResult<out ResponseFastPaymentClient> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetClientBrs(mobileNumber)
            try {
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${FastPaymentClientDTO::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentClient(it) }
        }

    override suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String,
    ): RequestResult<out ResponseFastPaymentClient> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetClientExternal(mobileNumber, bankId, contractId)
            try {
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${FastPaymentClientDTO::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentClient(it) }
        }

    override suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<out ResponseFastPaymentTransferLimit> =
        withContext {
            val response = bankRestApi.getFastPaymentTransferLimits(isMe2Me)
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${FastPaymentTransferLimitDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentTransferLimit(it) }
        }

    override suspend fun getFavoriteStructure(): RequestResult<out ResponseScreenFavorite> =
        withContext {
            val response = bankRestApi.getFavoritesStructure()
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseScreenFavorite(it) }
        }

    override suspend fun getFavorites(): RequestResult<ResponseFavorites> = withContext {
        // This call sits outside the try, so anything it throws propagates to the caller. Only
        // ApiException raised during mapping or by the null check is turned into Failure.
        val response = bankRestApi.getFavorites()
        val result = try {
            // The string is only a label for this mapping. Null data is reported as an
            // ApiException carrying the short default message and the response code, so a response
            // without a payload still ends as Failure.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Converts the favorites payload into ResponseFavorites; the Failure branch goes through
        // map as well.
        map(result) { ResponseFavorites(it) }
    }

    override suspend fun getFioClient(): RequestResult<ResponseFullClientName> = withContext {
        val response = bankRestApi.getFioClient()
        val result = try {
            val data = BaseResponse.from(response, "Response<${FullClientNameDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseFullClientName(it) }
    }

    override suspend fun getGIBDDAccruals(): RequestResult<ResponseAccrualBlock> = withContext {
        val response = bankRestApi.getGIBDDAccruals()
        val result = try {
            val data = BaseResponse.from(response, "Response<${AccrualBlockDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseAccrualBlock(it) }
    }

    override suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<ResponseGisAccrual> =
        withContext {
            val response = bankRestApi.getGisSubscriptionsPaymentForm(id)
            // The try is the lambda's last expression, so its Success or Failure value is returned
            // directly, with no map step.
            try {
                val data = BaseResponse.from(response, "Response<${ResponseGisAccrual::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getGisZhkhList(name: String): RequestResult<List<String>> =
        withContext {
            val response = bankRestApi.getGisZhkhList(name)
            try {
                // The list of names is returned as is; an empty list is still Success, and only
                // null data fails.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    // Runs on the IO dispatcher through the package-level helper instead of the member wrapper
    override suspend fun getHiddenProducts(): RequestResult<ResponseHiddenProducts> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getHiddenProducts()
        val result = try {
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseHiddenProducts(it) }
    }

    override suspend fun getIndividualConditionsForCreditCard(request: RequestCreditCardIndividualConditionsForm): RequestResult<ResponseCreditCardIndividualConditionsForm> =
        withContext {
            // The request object is passed to the API unchanged.
            val response = bankRestApi.getIndividualConditionsForCreditCard(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditCardIndividualConditionsForm::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

	override suspend fun getInformationForVirtualCardIssue(subtype: String): RequestResult<ResponseInformationForVirtualCardIssue> {
		return withContext {
			// The network call sits outside the try, so only an ApiException raised while mapping
			// the response becomes a Failure. Any other exception thrown here reaches the caller.
			val response = bankRestApi.getInformationForVirtualCardIssue(subtype)
			val result = try {
				// A response whose data is null becomes an ApiException carrying the short default
				// message and the response's status code. The catch below then turns it into a
				// Failure.
				val responseBody = BaseResponse.from(response, "Response<${InformationForVirtualCardIssueDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			// Wraps the card issue DTO in the response type that BankNetwork expects.
			return@withContext result.map { ResponseInformationForVirtualCardIssue(it) }
		}
	}

	override suspend fun getInstallmentCancellationForm(request: RequestInstallment): RequestResult<ResponseInstallmentCancellation> {
		return withContext {
			// Uses the same pattern as the virtual card call: only ApiException is turned into a
			// Failure.
			val response = bankRestApi.getInstallmentCancellationForm(request)
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentCancellationFormDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallmentCancellation(it) }
		}
	}

	override suspend fun getInstallmentDetailForm(request: RequestInstallment): RequestResult<ResponseInstallmentDetail> {
		return withContext {
			// The API method is getInstallmentDetailInfo, although this override is named
			// getInstallmentDetailForm.
			val response = bankRestApi.getInstallmentDetailInfo(request)
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentDetailInfoDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallmentDetail(it) }
		}
	}

	override suspend fun getInstallments(): RequestResult<ResponseInstallment> {
		// This is the only call here that passes context and Dispatchers.IO to withContext
		// explicitly. The other calls use the no-argument form.
		return withContext(context, Dispatchers.IO) {
			val response = bankRestApi.getInstallments()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallment(it) }
		}
	}

	override suspend fun getInsuranceProgramList(productId: ProductIdDTO): RequestResult<ResponseInsuranceProgramList> {
		return withContext {
			val response = bankRestApi.getInsuranceProgramList(productId)
			val result = try {
				// List::class.simpleName is "List", so the label reads "Response<List> map to
				// BaseResponse" and does not name the element type. The two insurance calls below
				// give the same label.
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInsuranceProgramList(it) }
		}
	}

	override suspend fun getInsuranceShowcase(): RequestResult<ResponseInsuranceSportShowcase> {
		return withContext {
			val response = bankRestApi.getInsuranceShowcase()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInsuranceSportShowcase(it) }
		}
	}

	/**
	 * The result is a ResponseProductList from the deposit model package, built from the insurance
	 * source list.
	 */
	override suspend fun getInsuranceSourceList(): RequestResult<ResponseProductList> {
		return withContext {
			val response = bankRestApi.getInsuranceSourceList()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseProductList(it) }
		}
	}

    /**
     * Passes context and Dispatchers.IO explicitly, while most other methods here use the
     * no-argument withContext form.
     */
    override suspend fun getInsuranceSport(): RequestResult<ResponseInsuranceSport> =
        withContext(context, Dispatchers.IO) {
            val result = bankRestApi
                .getInsuranceSport()
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSport(it) }
        }

    /**
     * Returns the Boolean payload as it is, with no response model around it.
     */
    override suspend fun getInsuranceSportClientAcceptance(): RequestResult<Boolean> =
        withContext {
            bankRestApi
                .getInsuranceSportClientAcceptance()
                .responseToRequestResult()
        }

    override suspend fun getInsuranceSportClientAcceptancePdf(insuranceId: Int): RequestResult<ResponseInsuranceSportAcceptancePdf> =
        withContext {
            val result: RequestResult<ResponseBody> = bankRestApi
                .getInsuranceSportClientAcceptancePdf(insuranceId)
                .responseToRequestResult()

            // The PDF body is written out through fileDownloader.saveFile, and the response holds
            // whatever saveFile returns rather than the raw bytes.
            return@withContext result.map {
                ResponseInsuranceSportAcceptancePdf(fileDownloader.saveFile(it))
            }
        }

    override suspend fun getInsuranceSportDetail(insuranceId: Int): RequestResult<ResponseInsuranceSportDetail> =
        withContext {
            val result: RequestResult<InsuranceSportDetailDTO> = bankRestApi
                .getInsuranceSportDetail(insuranceId)
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSportDetail(it) }
        }

    override suspend fun getInsuranceSportSum(request: RequestInsuranceSportSum): RequestResult<ResponseInsuranceSportSum> =
        withContext {
            val result: RequestResult<AccountFundsDTO> = bankRestApi
                .getInsuranceSportSum(request)
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSportSum(it) }
        }

    /**
     * The interface calls this a get, but it goes to postTransferCommissionInternal on the REST
     * side.
     */
    override suspend fun getInternalTransferCommission(request: RequestCommissionTransferInternal): RequestResult<ResponseCommissionTransferInternal> =
        withContext {
            bankRestApi
                .postTransferCommissionInternal(request)
                .responseToRequestResult()
                .map { ResponseCommissionTransferInternal(it) }
        }

    /**
     * The currency string is passed to the API unchanged and is not validated here.
     */
    override suspend fun getInternationalPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi
                .getInternationalPaymentDayLimit(currency)
                .responseToRequestResult()
                .map { ResponsePaymentDayLimit(it) }
        }

    override suspend fun getInviteFriendPromotion() = withContext {
        bankRestApi.getInviteFriendPromotion().map<InviteFriendDTO>()
    }

    override suspend fun getInviteFriendPromotionHistory() = withContext {
        bankRestApi.getInviteFriendPromotionHistory().map<List<InviteHistoryDTO>>()
    }

    override suspend fun getIssueCreditCardForm(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?
    ) = withContext {
        bankRestApi.getIssueCreditCardForm(
            displayProductId,
            paymentSystem,
            suggestionId
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getIssueCreditCardFormFront(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?
    ) = withContext {
        // Same arguments and mapping as getIssueCreditCardForm; only the endpoint called differs.
        bankRestApi.getCreditCardForm(
            displayProductId,
            paymentSystem,
            suggestionId
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getIssueCreditCardPdfDocument(actionId: Int) = withContext {
        // The body is passed to fileDownloader.saveFile inside this call, so saving happens before
        // the caller receives the ResponseGetDocument, which wraps what saveFile returns rather
        // than the body itself.
        bankRestApi.getIssueCreditCardPdfDocument(actionId)
            .map<ResponseBody>()
            .map { responseBody ->
                ResponseGetDocument(fileDownloader.saveFile(responseBody))
            }

    }

    /**
     * Unlike the credit-card forms, this request takes no suggestionId, yet it maps to the same
     * ResponseIssueCardForm type.
     */
    override suspend fun getIssueDebitCardForm(displayProductId: Int, paymentSystem: String) = withContext {
        bankRestApi.getIssueDebitCardForm(
            displayProductId,
            paymentSystem
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getLastValueByReceiverId(receiverId: Int) = withContext {
        bankRestApi.getLastValueByReceiverId(receiverId)
            .map<ResponseLastValueByReceiverId>()
    }

    override suspend fun getMccCodeTypesList(): RequestResult<ResponseMccCodeTypesList> = withContext(context, Dispatchers.IO) {
        bankRestApi.getMccCodeTypesList().toRequestResult().map { ResponseMccCodeTypesList(it) }
    }

    override suspend fun getMe2meBanks(): RequestResult<ResponseMe2meBanks> = withContext {
        bankRestApi.getMe2meBanks().toRequestResult().map { ResponseMe2meBanks(it) }
    }

    override suspend fun getMobileConfirmationType(): RequestResult<ResponseMobileConfirmationType> = withContext {
        // No map step, because the unwrapped body already has the return type.
        bankRestApi.getMobileConfirmationType().toRequestResult()
    }

    override suspend fun getMobilePaymentReceivers(): RequestResult<ResponseMobilePaymentReceivers> = withContext(context, Dispatchers.IO) {
        bankRestApi.getMobilePaymentReceivers().toRequestResult().map { ResponseMobilePaymentReceivers(it.toMutableList()) }
    }

    override suspend fun getNotificationMessagesHistory(offset: Int, count: Int): RequestResult<ResponseNotificationMessagesHistory>  = withContext {
        // Offset and count go to the API unchecked, so range checks are left to the server.
        bankRestApi.getNotificationMessagesHistory(offset, count).toRequestResult().map { ResponseNotificationMessagesHistory(it) }
    }

    override suspend fun getNotifications(): RequestResult<ResponseNotification>  = withContext {
        bankRestApi.getNotifications().toRequestResult().map { ResponseNotification(it) }
    }

    override suspend fun getOneSplashBanner(version: String): RequestResult<ResponseSplashBanner>  = withContext {
        // The first argument is always the same literal. Only version changes per call.
        bankRestApi.getOneSplashBanner("aosp", version).toRequestResult()
    }

    override suspend fun getOpenInstallmentForm(request: RequestInstallment): RequestResult<ResponseInstallmentForm>  = withContext {
        bankRestApi.getOpenInstallmentForm(request).toRequestResult()
    }

    override suspend fun getOpenProductOffer(
        productOfferType: String,
    ): RequestResult<OpenProductOfferDTO> = withContext {
        // The call sits outside the try, so only an ApiException from mapping or a missing payload
        // becomes a Failure here. Anything the call itself throws is not caught in this method.
        val response = bankRestApi.getOpenProductOffer(productOfferType)
        try {
            // A body that maps but has null data still counts as an error. The ApiException
            // carries the short default message and the HTTP status from response.code().
            val data = BaseResponse.from(response, "Response<${OpenProductOfferDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getOperationDocument(id: Long): RequestResult<ResponsePrintDocument> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getOperationDocument(id)
        // The body is first checked as a RequestResult<ResponseBody>, so saveFile below only ever
        // receives a body that passed the null-data check.
        val result: RequestResult<ResponseBody> = try {
            val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            // The saved file, not the raw body, is what callers get back inside
            // ResponsePrintDocument.
            ResponsePrintDocument(fileDownloader.saveFile(it))
        }
    }

    override suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceDTO>> =
        withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getOrderedReferences()
        try {
            // Type erasure leaves only "List" from List::class.simpleName, so this label reads
            // Response<List> without the element type.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getOrganizationAddressSuggestions(request: RequestQuery): RequestResult<OrganizationAddressSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getOrganizationAddressSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${OrganizationAddressSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getOrganizationSuggestions(request: RequestQuery): RequestResult<OrganizationSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getOrganizationSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${OrganizationSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getPassportIssuerSuggestions(request: RequestQuery): RequestResult<PassportIssuerSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getPassportIssuerSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${PassportIssuerSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getPassportState(): RequestResult<ResponsePassportState> = withContext {
        val response = bankRestApi.getUserPassportState()
        // This is the same data check as the other methods, done on the DTO before it is wrapped.
        val result: RequestResult<PassportStateDTO> = try {
            val data = BaseResponse.from(response, "Response<${PassportStateDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The PassportStateDTO is wrapped into ResponsePassportState only after the data check, so
        // callers never see the bare DTO.
        result.map {
            ResponsePassportState(it)
        }
    }

    override suspend fun getPayerInfo(): RequestResult<PayerInfoDTO> = withContext {
        val response = bankRestApi.getPayerInfo()
        try {
            val data = BaseResponse.from(response, "Response<${PayerInfoDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Получить информацию о комиссии.
     *
     * @param body [RequestPaymentCommission] Тело запроса к сервису
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentCommission] выполнился без исключений
     *  и вернул комиссию
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentCommission(body: RequestPaymentCommission): RequestResult<ResponsePaymentCommission> =
        withContext(context, Dispatchers.IO) {
            // toLegacyResponse forwards this text only to BaseResponse.from. Changing it does not
            // change which RequestResult is returned.
            bankRestApi.getPaymentCommission(body)
                .toLegacyResponse(
                    "Response<${CommissionDTO::class.simpleName}> map to BaseResponse"
                )
                .map { ResponsePaymentCommission(it) }
        }

    /**
     * Получить суточный лимит пользователя в определенной валюте.
     *
     * @param currency String Код валюты
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentDayLimit] выполнился без исключений
     *  и вернул лимит
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getPaymentDayLimit(currency)
                .toLegacyResponse(
                    "Response<${UserDayLimitDTO::class.simpleName}> map to BaseResponse"
                )
                .map { ResponsePaymentDayLimit(it) }
        }

    /**
     * Набор полей для определенной формы
     *
     * @param name String - Наименование сервиса, по которому будет запрошена форма оплаты
     * @param receiverId Int - идентификатор основания оплаты (может отсутствовать).
     * @param categoryId Int - идентификатор категории основания оплаты (может отсутствовать)
     * @param templateId Int - идентификатор шаблона, по которому необходимо получить данные формы (может отсутствовать)
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentForm] выполнился без исключений
     *  и вернул форму
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentForm(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        templateId: Int?
    ): RequestResult<ResponseFromModel> = withContext {
        // Unlike the two methods above, this call uses the withContext overload without an
        // explicit Context and Dispatchers.IO. The dispatcher is whatever that overload chooses.
        bankRestApi.getPaymentForm(name, receiverId, categoryId, templateId)
            .toLegacyResponse(
                "Response<${FormModelDTO::class.simpleName}> map to BaseResponse"
            )
            .map { ResponseFromModel(it) }
    }

    /**
     * Получить идентификатор числового кода ОКАТО домашнего региона
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentHomeRegion] выполнился без исключений
     *  и вернул число
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentHomeRegion(): RequestResult<ResponsePaymentHomeRegion> = withContext {
        // Int::class.simpleName gives "Int", so the text here reads "Response<Int> map to
        // BaseResponse".
        bankRestApi.getPaymentHomeRegion()
            .toLegacyResponse(
                "Response<${Int::class.simpleName}> map to BaseResponse"
            )
            .map { ResponsePaymentHomeRegion(it) }
    }

    /**
     * Получить список услуг по идентификатору категории.
     *
     * @param categoryId Int Идентификатор категории
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentReceivers] выполнился без исключений
     *  и вернул данные
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentReceivers(categoryId: Int): RequestResult<ResponsePaymentReceiver> =
        withContext {
            // List::class.simpleName yields just "List", so the receivers, regions and structure
            // calls all pass the same "Response<List> map to BaseResponse" text.
            bankRestApi.getPaymentReceivers(categoryId).toLegacyResponse(
                "Response<${List::class.simpleName}> map to BaseResponse"
            )
                .map { ResponsePaymentReceiver(it) }
        }

    /**
     * Получить список регионов
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentRegions] выполнился без исключений
     *  и вернул список регионов
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     *
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentRegions(): RequestResult<ResponsePaymentRegions> = withContext {
        bankRestApi.getPaymentRegions().toLegacyResponse(
            "Response<${List::class.simpleName}> map to BaseResponse"
        )
            .map { ResponsePaymentRegions(it) }
    }

    /**
     * Получить список иерархических категорий (структура/рубрикатор).
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentsStructure] выполнился без исключений
     *  и вернул категории
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentsStructure(): RequestResult<ResponsePaymentTransfer> = withContext {
        bankRestApi.getPaymentsStructure().toLegacyResponse(
            "Response<${List::class.simpleName}> map to BaseResponse"
        )
            .map { ResponsePaymentTransfer(it) }
    }

    override suspend fun getPepDocumentByContactId(contactId: Int): RequestResult<ResponseGetDocument> = withContext {
        val response = bankRestApi.getPepDocumentByContactId(contactId)
        val result: RequestResult<PepDocumentDTO> = try {
            // A response whose data is null counts as a failure and keeps the response's status
            // code. The label reads "Response<PepDocumentDTO> map to BaseResponse".
            val data = BaseResponse.from(response, "Response<${PepDocumentDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The file is saved only after the response is unpacked. ResponseGetDocument carries what
        // saveFile returns, not the raw dpfData.
        result.map { pepDocumentDTO -> ResponseGetDocument(fileDownloader.saveFile(pepDocumentDTO.dpfData)) }
    }

    override suspend fun getPersonalDataAgreementPdf(body: RequestPersonalDataAgreement): RequestResult<String> = withContext {
        val response = bankRestApi.getPersonalDataAgreementPdf(body)
        val result: RequestResult<ResponseBase64File> = try {
            val data = BaseResponse.from(response, "Response<${ResponseBase64File::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Callers get only the inner data string, without the ResponseBase64File wrapper.
        result.map { it.data.orEmpty() }
    }

    override suspend fun getPersonalPhoneChangeInfo(): RequestResult<ResponseChangePhoneRequestInfo> = withContext {
        val response = bankRestApi.getPersonalPhoneChangeInfo()
        try {
            val data = BaseResponse.from(response, "Response<${ResponseChangePhoneRequestInfo::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * This method is the only one that passes the Android context and Dispatchers.IO to
     * withContext. The other methods use the no-argument form.
     */
    override suspend fun getProductBalance(request: RequestProductBalance): RequestResult<ResponseProductBalance> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getProductBalance(
                cardId = request.cardId,
                contractId = request.contractId,
                type = request.productType,
                actual = request.actual
        )
        val result: RequestResult<ProductBalanceDTO> = try {
            val data = BaseResponse.from(response, "Response<${ProductBalanceDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped in ResponseProductBalance, so callers never see ProductBalanceDTO
        // directly.
        result.map { productBalanceDTO -> ResponseProductBalance(productBalanceDTO) }
    }

    override suspend fun getProductBenefits(request: List<RequestProductBenefit>): RequestResult<List<ResponseProductBenefitDTO>> = withContext {
        val response = bankRestApi.getProductBenefits(request)
        try {
            // Type arguments are erased from a class literal, so this label reads "Response<List>
            // map to BaseResponse" with no element type.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * The response is mapped to ResponseProductDocumentList the same way getProductBalance maps
     * its DTO.
     */
    override suspend fun getProductDocumentList(contractId: Int): RequestResult<ResponseProductDocumentList> = withContext {
        val response = bankRestApi.getProductDocumentList(contractId)
        val result: RequestResult<DocumentsListDTO> = try {
            val data = BaseResponse.from(response, "Response<${DocumentsListDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { documentsListDTO -> ResponseProductDocumentList(documentsListDTO) }
    }

    override suspend fun getProductQuickActions(productId: ProductIdDTO): RequestResult<List<ResponseQuickOperation>> = withContext {
        val response = bankRestApi.getProductQuick(productId)
        try {
            // As in getProductBenefits, the label names only List. A null data list is a Failure,
            // while an empty list is a Success.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getProductShowcase(): RequestResult<out List<ShowcaseProductDto>> {
        Timber.i("call method getProductShowcase")
        // Runs on the IO dispatcher through the package-level helper
        return withContext(context, Dispatchers.IO) {
            // The request is made before the try, so only ApiException becomes a Failure. Any
            // other exception from the call reaches the caller.
            val response = bankRestApi.getProductShowcase()
            try {
                // A null payload is turned into an ApiException carrying the short default message
                // and the response's status code. So a missing payload is never returned as
                // Success.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                Timber.i("call method getProductShowcase returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    /**
     * Same contract as getProductShowcase, but against getProductShowcaseNew and without logging.
     */
    override suspend fun getProductShowcaseNew(): RequestResult<out List<ShowcaseProductDto>> =
        withContext {
            val response = bankRestApi.getProductShowcaseNew()
            try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getProducts(): RequestResult<ResponseGetProducts> =
        withContext {
            val response = bankRestApi.getProducts()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Wrapping happens after the try, so the catch covers only fetching and unwrapping,
            // not the ResponseGetProducts construction.
            result.map { ResponseGetProducts(it) }
        }

    /**
     * productIds are passed to the API as given, including an empty list.
     */
    override suspend fun getProductsQuickActions(productIds: List<ProductIdDTO>): RequestResult<ResponseQuickOperationList> =
        withContext {
            val response = bankRestApi.getProductsQuick(productIds)
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseQuickOperationList(it) }
        }

    override suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetailDTO>> =
        withContext {
            val response = bankRestApi.getPromotionBanners()
            try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Lookup by numeric id; getPromotionDetailByCode below yields the same ResponsePromotionDetail
     * wrapper from a string code.
     */
    override suspend fun getPromotionDetail(id: Int): RequestResult<ResponsePromotionDetail> =
        withContext {
            val response = bankRestApi.getPromotionDetail(id)
            val result = try {
                val data = BaseResponse.from(response, "Response<${PromotionDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionDetail(it)
            }
        }

    override suspend fun getPromotionDetailByCode(code: String): RequestResult<ResponsePromotionDetail> =
        withContext {
            val response = bankRestApi.getPromotionDetailByCode(code)
            val result = try {
                val data = BaseResponse.from(response, "Response<${PromotionDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionDetail(it)
            }
        }

    /**
     * The selection criteria go to the post endpoint as the request body. The returned list is
     * wrapped in ResponsePromotionSelections only on success.
     */
    override suspend fun getPromotionSuggestions(request: RequestPromotionSelection): RequestResult<ResponsePromotionSelections> =
        withContext {
            val response = bankRestApi.postPromotionSelections(request)
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionSelections(it)
            }
        }

    override suspend fun getPromotionsInfo(request: RequestPromotionItemListMB)
            : RequestResult<ResponsePromotionsInfo> = withContext {
        bankRestApi.postPromotionsInfo(request).parse().map { ResponsePromotionsInfo(it) }
    }

    override suspend fun getPromotionsProgramsAndCategories(): RequestResult<ResponsePromotionProgramsAndCategories> = withContext {
        // The explicit type argument fixes which DTO parse produces before it is wrapped.
        bankRestApi.getPromotionsProgramsAndCategories().parse<PromotionsProgramsAndCategoryDTO>().map {
            ResponsePromotionProgramsAndCategories(it)
        }
    }

    /**
     * There is no map step, so the parse result is returned as the list type declared on this
     * function.
     */
    override suspend fun getQrCodeTransferInfoV2(qrText: String): RequestResult<List<QrTransferInfoResponse>> = withContext {
        bankRestApi.getQrCodeTransferInfoV2(qrText).parse()
    }

    override suspend fun getQrcodeTransferInfo(
            qrPayloadType: String,
            qrPayload: String
    ): RequestResult<ResponseQrCodeTransferInfo> = withContext {
        // The constructor takes the payload type first, then the payload, so swapping the two
        // strings still compiles.
        val request = RequestQrCodeTransferInfo(qrPayloadType, qrPayload)
        bankRestApi.getQrcodeTransferInfo(request).parse<QrCodeTransferInfoDTO>().map {
            ResponseQrCodeTransferInfo(it)
        }
    }

    override suspend fun getReceiptPdfDocument(
            cardId: Int, 
            transactionId: String
    ): RequestResult<ResponseGetDocument> = withContext {
        // The PDF body is not returned as is: it goes to fileDownloader.saveFile, and
        // ResponseGetDocument wraps whatever saveFile gives back.
        bankRestApi.getReceiptPdfDocument(cardId, transactionId)
                .parse<ResponseBody>()
                .map { responseBody -> ResponseGetDocument(fileDownloader.saveFile(responseBody)) }
    }

    override suspend fun getReceiptsViewIsEnabled(): RequestResult<BooleanCheckDTO> = withContext {
        // As with the QR list, the parsed BooleanCheckDTO is returned without wrapping.
        bankRestApi.getReceiptsViewIsEnabled().parse()
    }

    /**
     * receiverId goes to the API with no range check here.
     */
    override suspend fun getReceiverImage(receiverId: Int): RequestResult<ResponseImage> = withContext {
        bankRestApi.getReceiverImage(receiverId).parse<ImageDTO>().map { ResponseImage(it) }
    }

    override suspend fun getReferenceInfo(referenceNumber: Int, contractId: Int?): RequestResult<ResponseReferenceInfo> =
        withContext(context, Dispatchers.IO) {
            // contractId may be null and is handed to the API as is.
            bankRestApi.getReferenceInfo(referenceNumber, contractId).let {
                // The unwrapped payload is wrapped in ResponseReferenceInfo before it is returned.
                BaseResponse.from(it).get()
                    .map { res -> ResponseReferenceInfo(res) }
            }
        }

    override suspend fun getReferenceOrderedDocument(referenceId: Int): RequestResult<ReferencePrintDocumentDTO> =
        withContext(context, Dispatchers.IO) {
            // The single id is sent wrapped in a request body object rather than as a bare
            // parameter.
            bankRestApi.getReferenceOrderedDocument(RequestReferenceOrderedDocument(referenceId = referenceId)).let {
                BaseResponse.from(it).get()
            }
        }

    /**
     * The request body is built by ReferencePrintDocumentAction: with dateAll the criteria carry no
     * date range.
     */
    override suspend fun getReferencePrintDocument(
        otchNumber: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<ResponseReferencePrintDocument> =
        withContext(context, Dispatchers.IO, block = {
            ReferencePrintDocumentAction(dateAll, dateFrom, dateTo, this@BankNetworkImpl, otchNumber, blanks).execute()
        })

    override suspend fun getReferencesAll(contractId: Int?): RequestResult<ResponseReferenceAll> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getReferencesAll(contractId).let {
                BaseResponse.from(it).get()
            }
        }

    override suspend fun getReferencesGroups(contractId: Int?): RequestResult<ResponseReferenceGroups> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getReferencesGroups(contractId).let {
                BaseResponse.from(it).get()
                    .map { res -> ResponseReferenceGroups(res) }
            }
        }

    override suspend fun getRefinanceCardCreditInfo(cardId: Int): RequestResult<ResponseRefinanceCardInfo> = withContext {
        bankRestApi.getRefinanceCardCreditInfo(cardId).let { BaseResponse.from(it).get() }
    }

    override suspend fun getRefinanceCommission(
        productId: ProductIdDTO,
        amount: AccountFundsDTO
    ): RequestResult<ResponseRefinanceCommission> = withContext {
        // The product identifier is sent in the request's accountId field, and amount is passed on
        // unchanged.
        bankRestApi.getRefinanceCommission(RequestRefinanceCommission(amount = amount, productId = productId))
            .let { BaseResponse.from(it).get() }
    }

    override suspend fun getRefinanceDetail(cardId: Int): RequestResult<ResponseRefinancingDetail> = withContext {
        bankRestApi.getRefinanceDetail(cardId).let { BaseResponse.from(it).get() }
    }

    override suspend fun getRefinanceInfo(): RequestResult<ResponseRefinanceInfo> {
        return withContext {
            // The request runs outside the try, so only ApiException is turned into Failure; any
            // other exception from the call or from mapping reaches the caller.
            val response = bankRestApi.getRefinanceInfo()
            try {
                // A null data field is treated as an error: it throws ApiException with the short
                // default message and the HTTP status code, so Success never holds null.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseRefinanceInfo::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                // The caught ApiException is passed on unchanged, keeping its message and status
                // code for the caller.
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRefinanceProduct(): RequestResult<ResponseRefinancingProduct> {
        return withContext {
            val response = bankRestApi.getRefinanceProduct()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseRefinancingProduct::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRefinanceSourceList(): RequestResult<ResponseRefinanceSourceList> {
        return withContext {
            val response = bankRestApi.getRefinanceSourceList()
            // The result is kept in a value so it can be wrapped after the try/catch.
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The ResponseRefinanceSourceList constructor runs outside the ApiException handler,
            // so an exception it throws is not turned into Failure.
            result.map { ResponseRefinanceSourceList(it) }
        }
    }

    override suspend fun getRegions(): RequestResult<List<RegionDTO>> {
        return withContext {
            val response = bankRestApi.getRegions()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRegularPayDetail(actionId: Int): RequestResult<RegularPayDetailDTO> {
        return withContext {
            val response = bankRestApi.getRegularPayDetail(actionId)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RegularPayDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRegularTransferDetail(actionId: Int): RequestResult<RegularTransferDetailDTO> {
        return withContext {
            val response = bankRestApi.getRegularTransferDetail(actionId)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RegularTransferDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getReissueCardInformation(cardId: Int): RequestResult<ResponseReissueCardInformation> {
        // Unlike the calls above, this one passes the Context and Dispatchers.IO to withContext.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getReissueCardInformation(cardId)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ReissueCardFormInformationDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The ResponseReissueCardInformation constructor runs outside the ApiException
            // handler, so an exception it throws is not turned into Failure.
            result.map {
                ResponseReissueCardInformation(it)
            }
        }
    }

    override suspend fun getRejectList(id: Int): RequestResult<List<RejectionDTO>> {
        Timber.i("call method getRejectList")
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getRejectList(id)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                // This logs the whole returned list, and only on success.
                Timber.i("call method getRejectList returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRequisites(contractId: Int): RequestResult<ResponseBody> {
        return withContext(context, Dispatchers.IO) {
            // Only the mapping below sits inside the try, so anything thrown by this call itself
            // is not turned into a Failure and reaches the caller.
            val data = bankRestApi.getRequisites(contractId = contractId)

            try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                    )
                // The throw on null data is inside the try, so an empty payload becomes a Failure
                // that carries this response's HTTP code instead of escaping.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                // Only ApiException is converted here; any other exception type propagates to the
                // caller.
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSecondZoneBanners(): RequestResult<ResponseMBSecondZoneBanners> {
        return withContext {
            val data = bankRestApi.getSecondZoneBanners()

            val responseBaseModel = try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }

            // The list is wrapped in the response model that the interface returns.
            responseBaseModel.map { body ->
                ResponseMBSecondZoneBanners(
                    banners = body,
                )
            }
        }
    }

    override suspend fun getSessionStatus(): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.getSessionStatus()

            return@withContext try {
                // The payload is read but never used, so a null body still counts as success; only
                // an ApiException from the mapping gives a Failure.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSettlements(parentId: Int): RequestResult<List<SettlementDTO>> {
        return withContext {
            val data = bankRestApi.getSettlements(parentId = parentId)

            return@withContext try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                // A null list becomes a Failure, but an empty list is non-null and still comes
                // back as a Success.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSettlementsByZip(zip: String): RequestResult<List<SettlementDTO>> {
        return withContext {
            val data = bankRestApi.getSettlementsByZip(zip = zip)
            // The lookup call is outside the try, as in the other methods, so its own exceptions
            // are not converted.
            return@withContext try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                // As with settlements by parent, a null list fails while an empty one succeeds.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getShortLinkInfo(shortLink: String): RequestResult<ResponseLinkMatching> {
        return withContext {
            val response = bankRestApi.getShortLinkInfo(shortLink)

            return@withContext try {
                val body = BaseResponse.from(
                    response,
                    "Response<${ResponseLinkMatching::class.simpleName}> map to BaseResponse"
                )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSipCallCredentials(): RequestResult<MelbevexRegisterDTO> {
        return withContext {
            val response = bankRestApi.getSipCallCredentials()
            return@withContext try {
                val body = BaseResponse.from(
                    response,
                    "Response<${MelbevexRegisterDTO::class.simpleName}> map to BaseResponse"
                )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<ResponseSmsNotificationStatus> {
        return withContext(context, Dispatchers.IO) {
            val data = bankRestApi.getSmsNotificationStatus(contractId = contractId)

            val responseBaseModel = try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${SmsNotificationStatusDTO::class.simpleName}> map to BaseResponse"
                    )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }

            // The DTO is wrapped in the response model that the interface returns.
            responseBaseModel.map { body ->
                ResponseSmsNotificationStatus(
                    smsStatus = body
                )
            }
        }
    }

    override suspend fun getSpendOperations(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String
    ): RequestResult<ResponseSpendOperations> = withContext {
        bankRestApi.getSpendOperations(productType, cardId, contractId, date)
            .toRequestResult()
            .map(
                { spendOperations ->
                    ResponseSpendOperations(spendOperations)
                }
            )
    }

    override suspend fun getStateFastPayment(): RequestResult<ResponseFastPayment> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getStateFastPayment().toRequestResult().map({ response ->
                ResponseFastPayment(fastPayment = response)
            })
        }

    override suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean> = withContext {
        val data = bankRestApi.getStateFastPaymentFavoriteBank()
        // A 204 response has no body, so it yields false, the same as a body whose isBRS is null.
        return@withContext when (data.code()) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_NO_CONTENT -> Success(data.body()?.isBRS ?: false)

            else -> Failure(ApiException(data.message()))
        }
    }

    override suspend fun getStatementInfo(): RequestResult<ResponseStatementInfo> = withContext(
        context, Dispatchers.IO
    ) {
        bankRestApi.getStatementInfo().toRequestResult().map {
            ResponseStatementInfo(it)
        }
    }

    override suspend fun getStatementSourceProductList(
        cashMethod: String
    ): RequestResult<ResponseProductList> =
        withContext(context, Dispatchers.IO) {
            // The "STATEMENT_ORDER" transfer type together with the cash method selects which
            // source products are listed for a statement order.
            val data = bankRestApi.postSourceList(
                RequestTransferType("STATEMENT_ORDER", cashMethod = cashMethod)
            ).toRequestResult()
            return@withContext data.map {
                ResponseProductList(it)
            }
        }

    override suspend fun getStickerInfo() = withContext {
        bankRestApi.getStickerInfo().toRequestResult()
    }

    override suspend fun getStories() = withContext {
        bankRestApi
            .getStories()
            .toRequestResult()
            .map { result -> ResponseStories(result) }
            .isSuccess { result -> result.stories.isNotEmpty() }
    }

    override suspend fun getStreets(parentId: Int) = withContext {
        bankRestApi.getStreets(parentId).map()
    }

    override suspend fun getStreetsByZip(zip: String) = withContext {
        bankRestApi.getStreetsByZip(zip).map()
    }

    override suspend fun getSubscribtionsServicePayeeFormInfo(payeeId: Int) = withContext {
        // The first map() converts the API response; the second wraps its value in
        // ResponseSubscriptionPayeeFormInfo, so callers get that type rather than the raw API
        // model.
        bankRestApi.getSubscribtionsServicePayeeFormInfo(payeeId).map().map {
            ResponseSubscriptionPayeeFormInfo(it)
        }
    }

    override suspend fun getSubscriptionsAccruals() = withContext {
        bankRestApi.getSubscriptionsAccruals().map().map {
            ResponseSubscriptionAccrual(it)
        }
    }

    override suspend fun getSubscriptionsDetailAccrual(id: Long) = withContext {
        bankRestApi.getSubscriptionsDetailAccrual(id).map().map {
            SubscriptionDetailAccrualResponse(it)
        }
    }

    /**
     * Unlike the other subscription calls, this result is passed on after map() with no wrapper
     * type.
     */
    override suspend fun getSubscriptionsFastPaymentInfo() = withContext {
        bankRestApi.getSubscriptionsFastPaymentInfo().map()
    }

    /**
     * Forwards to getSubscriptionsSearch with docType and docNum in the same order.
     */
    override suspend fun getSubscriptionsSearchBy(docType: String, docNum: String) = withContext {
        bankRestApi.getSubscriptionsSearch(docType, docNum).map().map {
            ResponseAccrualsShortList(it)
        }
    }

    /**
     * Unlike the other methods, this one passes the context and Dispatchers.IO to withContext
     * explicitly.
     */
    override suspend fun getSuggestionsPreapproved(): RequestResult<ResponseSuggestionPreapproved> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getSuggestionsPreapproved()
        response.asRequestResult()
            .map {
                // The parsed body is wrapped in the response model under its request property, as
                // in the other mapped calls.
                ResponseSuggestionPreapproved(list = it)
            }
    }

    override suspend fun getSuggestion(id: Int): RequestResult<SuggestionDTO> = withContext {
        // The DTO is returned as-is, with no wrapping model.
        bankRestApi.getSuggestion(id = id)
            .asRequestResult()
    }

    override suspend fun getSubscriptionsServiceAccrualPaymentForm(
        payeeId: Long,
        internalId: Long,
        subscriptionId: Long
    ): RequestResult<SubscriptionsServiceAccrualPaymentFormResponse> = withContext {
        // The three ids go into one request body rather than separate parameters.
        bankRestApi.getSubscriptionsServiceAccrualPaymentForm(
            request = AccrualPaymentFormFromSubscriptionRequest(
                payeeId = payeeId,
                internalId = internalId,
                subscriptionId = subscriptionId
            )
        )
            .asRequestResult()
            .map {
                SubscriptionsServiceAccrualPaymentFormResponse(form = it)
            }
    }

    override suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferencesDTO> = withContext {
        bankRestApi.getSubscriptionsReferences()
            .asRequestResult()
    }

    override suspend fun getSubscriptionsSearchByGis(request: RequestSearchGisAccurals): RequestResult<ResponseAccrualsShortList> =
        withContext {
            bankRestApi.postSubscriptionsSearchByGis(request = request)
                .asRequestResult()
                .map {
                    ResponseAccrualsShortList(accruals = it)
                }
        }

    override suspend fun getSubscriptionsSearchByUin(uin: String): RequestResult<ResponseAccrualShort> =
        withContext {
            bankRestApi.getSubscriptionsSearchByUin(uin = uin)
                .asRequestResult()
                .map {
                    ResponseAccrualShort(accrual = it)
                }
        }

    override suspend fun getTariff(contractId: Int): RequestResult<ResponseTariff> =
        withContext {
            // The tariff is always requested with the fixed type "CARD"; contractId is the only
            // value the caller supplies.
            bankRestApi.getTariff(RequestTariff(contractId, "CARD"))
                .asRequestResult()
                .map {
                    ResponseTariff(tariff = it)
                }
        }

    override suspend fun getTaxAccruals(): RequestResult<ResponseAccrualBlock> = withContext {
        // The first map sets the DTO type the data is read as, and the second wraps that DTO in
        // the response model.
        bankRestApi.getTaxAccruals().map<AccrualBlockDTO>()
            .map { ResponseAccrualBlock(it) }
    }

    override suspend fun getTemplateDetail(id: Int): RequestResult<ResponseTemplateDetail> =
        withContext {
            bankRestApi.getTemplateDetail(id).map<TemplateDetailDTO>()
                .map { ResponseTemplateDetail(it) }
        }

    override suspend fun getTemplates(): RequestResult<ResponseTemplate> = withContext {
        // The type argument must match the payload's shape. This endpoint sends a list, so
        // List<TemplateDTO> is requested and the whole list goes into one ResponseTemplate.
        bankRestApi.getTemplates().map()
            .map { ResponseTemplate(it) }
    }

    override suspend fun getTourSlides(os: String, version: String): RequestResult<ResponseTourSlide> =
        withContext {
            // os and version go to the API unchanged. The returned slide list is wrapped in one
            // ResponseTourSlide.
            bankRestApi.getTourSlides(os, version).map()
                .map { ResponseTourSlide(it) }
        }

    override suspend fun getTransferCommissionExternal(request: RequestExternalTransferCommission): RequestResult<ResponseExternalCommission> =
        withContext {
            bankRestApi.getTransferCommissionExternal(request).map<CommissionDTO>()
                .map { ResponseExternalCommission(it) }
        }

    override suspend fun getTransferLimit(
        id: Int,
        type: String
    ): RequestResult<ResponseTransferLimit> = withContext {
        bankRestApi.getTransferLimit(id, type).map<TransferLimitDTO>()
            .map { ResponseTransferLimit(it) }
    }

    override suspend fun getTransferProductsRecommendations(): RequestResult<ResponseTransferProductsRecommendations> =
        withContext {
            // This endpoint also sends a list, which becomes a single
            // ResponseTransferProductsRecommendations.
            bankRestApi.getTransferProductsRecommendations()
                .map()
                .map { ResponseTransferProductsRecommendations(it) }
        }

    override suspend fun getTransferTasks(): RequestResult<ResponseTransferTask> =
        withContext {
            bankRestApi.getTransferTasks()
                .toRequestResult()
                .map { ResponseTransferTask(it) }
        }

    override suspend fun getTransfers(): RequestResult<ResponseTransfers> =
        withContext {
            bankRestApi.getTransfers()
                .toRequestResult()
                .map { ResponseTransfers(it) }
        }

    override suspend fun getUserBanners(): RequestResult<UserBannersDTO> =
        withContext {
            bankRestApi.getUserBanners()
                .toRequestResult()
        }

    override suspend fun getUserCardsToFavorite(): RequestResult<List<FavoriteCard>> =
        withContext {
            bankRestApi.getUserCardsToFavorite()
                .toRequestResult()
        }

    override suspend fun getUserMobilePhone(): RequestResult<String> =
        withContext {
            bankRestApi.getUserMobilePhone()
                .toRequestResult()
        }

    override suspend fun getUserPassportState(passportState: String): RequestResult<String> =
        withContext {
            bankRestApi.getUserPassportState(passportState)
                .toRequestResult()
                .map { it.note.orEmpty() }
        }

    override suspend fun getUserPersonalAgreement(acceptType: Int): RequestResult<ResponsePersonalAgreement> =
        withContext {
            bankRestApi.getUserPersonalAgreement(acceptType)
                .toRequestResult()
        }

    override suspend fun getUserPersonalData(saveAvatar: Boolean): RequestResult<ResponsePersonalData> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getUserPersonalData()
                .toRequestResult()
                .map {
                    ResponsePersonalData(
                        it,
                        if (saveAvatar) {
                            it.avatar.value?.let { avatar -> fileDownloader.saveAvatar(avatar) }
                        } else {
                            null
                        }
                    )
                }
        }

   /**
    * A null `data` in the parsed body is turned into an ApiException carrying the HTTP code, so
    * callers get a Failure instead of a Success holding null.
    */
   override suspend fun getUserSettingSecurity(): RequestResult<ResponseSecuritySettings> = withContext {
      // This call sits outside the try, so anything it throws propagates instead of becoming a
      // Failure; only ApiException raised while parsing is caught.
      val response = bankRestApi.getUserSettingSecurity()
      val result = try {
         val data = BaseResponse.from(response, "Response<${SecuritySettingsDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      // Wrapping into the response type runs after the catch, so an exception from this
      // constructor is not turned into a Failure.
      result.map { ResponseSecuritySettings(it) }
   }

   /**
    * Unlike its neighbours, this returns the parsed body as is, with no mapping step.
    */
   override suspend fun getUserSettingsPersonalEmail(): RequestResult<ResponseEmailInfo> = withContext {
      val response = bankRestApi.getUserSettingsPersonalEmail()
      try {
         val data = BaseResponse.from(response, "Response<${ResponseEmailInfo::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
   }

   override suspend fun getUserSuggestions(): RequestResult<List<SuggestionDTO>> {
      Timber.i("call method getUserSuggestions")
      // This call is logged on entry and on success.
      return withContext(context, Dispatchers.IO) {
         val response = bankRestApi.getUserSuggestions()
         try {
            // `List::class.simpleName` gives just "List" in the label, because the element type is
            // not available at runtime.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
               ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            Timber.i("call method getUserSuggestions returns $data")
            RequestResult.Success(data)
         } catch (e: ApiException) {
            RequestResult.Failure(e)
         }
      }
   }

   override suspend fun getVirtualCardDetails(id: Int): RequestResult<ResponseVirtualCardDetails> = withContext {
      val response = bankRestApi.getVirtualCardDetails(id)
      val result = try {
         val data = BaseResponse.from(response, "Response<${VirtualCardDetailsDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseVirtualCardDetails(it) }
   }

   /**
    * `currency` and `amount` go to the API unchanged; nothing here checks them.
    */
   override suspend fun getVirtualCardFee(currency: String, amount: Double): RequestResult<ResponseVirtualCardFee> = withContext {
      val response = bankRestApi.getVirtualCardFee(currency, amount)
      val result = try {
         val data = BaseResponse.from(response, "Response<${AccountFundsVirtualCardDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseVirtualCardFee(it) }
   }

   override suspend fun getVirtualCardSourceList(): RequestResult<ResponseProductList> = withContext {
      val response = bankRestApi.getVirtualCardSourceList()
      val result = try {
         // The label names only `List`, as in getUserSuggestions, although the items are wrapped
         // into ResponseProductList below.
         val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseProductList(it) }
   }

   override suspend fun getWebimClientInfo(): RequestResult<ResponseWebimVisitor> = withContext(context, Dispatchers.IO) {
      val response = bankRestApi.getWebimClientInfo()
      val result = try {
         val data = BaseResponse.from(response, "Response<${WebimVisitorDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseWebimVisitor(it) }
   }

    override suspend fun hideProduct(productId: ProductIdDTO): RequestResult<Unit> = withContext {
        bankRestApi.hideProduct(productId).toRequestResult()
    }

    /**
     * Unlike the other calls here, this one passes the Android context and Dispatchers.IO to
     * withContext explicitly.
     */
    override suspend fun identifyPaymentReceiverByPhone(
        phone: String,
    ): RequestResult<ResponseMobilePaymentReceiver> = withContext(context, Dispatchers.IO) {
        bankRestApi.identifyPaymentReceiverByPhone(phone).toRequestResult().map {
            ResponseMobilePaymentReceiver(it)
        }
    }

    /*
     *   Credit
     */

    override suspend fun issueCreditCardSignBlank(
        request: RequestCreditCardSignBlank,
    ): RequestResult<Unit> = withContext {
        bankRestApi.issueCreditCardSignBlank(request).toRequestResult()
    }

    /*
     *  Virtual card
     */

    override suspend fun issueVirtualCardCreate(
        request: RequestIssueVirtualCard,
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        // This call goes through mapToBaseResponseError601OTP instead of toRequestResult, so its
        // error handling differs from the other calls here.
        bankRestApi
            .issueVirtualCardCreate(request)
            .mapToBaseResponseError601OTP()
            .map {
                ResponseOtpOperationCreate(it)
            }
    }

    /*
     *   Подписки
     */
    override suspend fun loadAllCategoriesBySubscription():
            RequestResult<ResponseSubscriptionsCategory> = withContext {
        bankRestApi
            .loadCategoriesForSubscriptions()
            .toRequestResult()
            .map { ResponseSubscriptionsCategory(it) }
    }

    override suspend fun loadAllSubscriptions(): RequestResult<ResponseAllSubscriptionCreated> =
        withContext {
            bankRestApi
                .loadAllSubscriptions()
                .toRequestResult()
                .map { ResponseAllSubscriptionCreated(it) }
        }

    /**
     * receiverId is passed through unchecked, so zero or negative ids still reach the API.
     */
    override suspend fun loadDocumentsForSubscription(
        receiverId: Int,
    ): RequestResult<ResponseSubscriptionDocument> =
        withContext {
            bankRestApi
                .loadDocumentsForSubscription(receiverId)
                .toRequestResult()
                .map { ResponseSubscriptionDocument(it) }
        }

    override suspend fun loadServicesListHousingAndCommunal(): RequestResult<ResponseServicePayee> {
        return withContext {
            val response = bankRestApi.loadServicesListHousingAndCommunal()
            // Only ApiException is caught. Any other exception propagates to the caller.
            val result = try {
                // A successful response with null data is still a Failure, carrying the HTTP code.
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // map only transforms a Success. A Failure passes through unchanged.
            result.map { ResponseServicePayee(it) }
        }
    }

    override suspend fun logViewCreditCardOrder(request: RequestCardOrderLog): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.logViewCreditOrder(request)
            try {
                // The data is discarded. The call is kept because BaseResponse.from throws
                // ApiException for an error response, which becomes a Failure.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * This silences Android lint's hardware-identifier check for this method.
     */
    @SuppressLint("HardwareIds")
    override suspend fun login(
        login: String,
        password: String,
        confirmation: ConfirmationDTO?
    ): RequestResult<ResponseLogin> =
        withContext(context, Dispatchers.IO) {
            val deviceInfo = getDeviceInfo()
            // The full device info is written to the info log on every login attempt.
            Timber.i(deviceInfo.toString())
            val request = RequestLogin(
                userName = login,
                password = password,
                device = deviceInfo.device,
                clientIp = deviceInfo.clientIp,
                confirmation = confirmation,
                statistics = deviceInfo.statistics
            )
            val response = bankRestApi.login(request)
            when (response.code()) {
                ApiException.CodeType.Otp.code -> {
                    // The OTP status is a confirmation step, not a failure. The mapped
                    // confirmation is returned so the caller can repeat login with it.
                    val responseMap = mapToBaseResponseError601OTP(response)
                    return@withContext responseMap.map {
                        ResponseLogin(otp = it)
                    }
                }
                // 611 and 612 carry the client id and authorization flag in the error body
                611, 612 -> {
                    val errorBody = response.errorBody()
                    if (response.code() != 611 && response.code() != 612 || errorBody == null) {
                        return@withContext RequestResult.Failure(handleErrors(response))
                    }
                    val jsonObject = JSONObject(errorBody.string())
                    // Success here comes from an error status. clientId and authorized are read
                    // from the error body.
                    return@withContext RequestResult.Success(
                        ResponseLogin(
                            clientId = jsonObject.getLong("clientId"),
                            authorized = jsonObject.getBoolean("authorized"),
                            token = cookieManager.cookie.toList()
                                .getPairCookie("ACCESS_TOKEN")?.second
                        )
                    )
                }
                else -> {
                    return@withContext try {
                        val data = BaseResponse.from(
                            response,
                            "Response<${ResponseLogin::class.simpleName}> map to BaseResponse"
                        ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        // The body's token field is overwritten with the ACCESS_TOKEN cookie
                        // value, or null if there is none.
                        data.token = cookieManager.cookie.toList()
                            .getPairCookie("ACCESS_TOKEN")?.second
                        RequestResult.Success(data)
                    } catch (e: ApiException) {
                        RequestResult.Failure(e)
                    }
                }
            }
        }

    override suspend fun markStoryAsViewed(id: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.markStoryAsViewed(id)
            try {
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun matchDeposit(request: RequestDepositFilter): RequestResult<ResponseDepositFilter> =
        withContext {
            val response = bankRestApi.postDepositFilter(request)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseDepositFilter(it) }
        }

    override suspend fun nextStepServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep): RequestResult<ResponseDynamicSubscriptionsStep> {
        return withContext {
            val response = bankRestApi.nextServiceDynamicSubscription(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionsStep::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun openDepositConfirm(request: RequestDepositConfirm): RequestResult<ResponseConfirmDeposit> {
        return withContext {
            val response = bankRestApi.openDepositConfirm(request)
            // A response without data counts as a failure
            val result: RequestResult<ConfirmDepositDTO> = try {
                // The label names the expected DTO type, so a mapping error in BaseResponse.from
                // can be traced to this endpoint.
                val data = BaseResponse.from(
                    response,
                    "Response<${ConfirmDepositDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseConfirmDeposit(it) }
        }
    }

    override suspend fun openDepositCreate(request: RequestCreateDeposit): RequestResult<ResponseOpenDepositCreate> {
        return withContext {
            val response = bankRestApi.openDepositCreate(request)
            val result: RequestResult<DepositSignDocumentDTO> = try {
                // A null payload throws here, even when the response code is not an error, so the
                // Failure carries that code with the short default message.
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositSignDocumentDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseOpenDepositCreate(it) }
        }
    }

    override suspend fun openNewAccountConfirm(actionId: Long): RequestResult<ResponseCurrentAccountConfirm> {
        // The actionId is wrapped in RequestAccountConfirm before it is sent. Unlike the other
        // methods, this call is not wrapped in withContext.
        val response = bankRestApi.openNewAccountConfirm(RequestAccountConfirm(actionId))
        val result: RequestResult<CurrentAccountConfirmDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${CurrentAccountConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        return result.map { ResponseCurrentAccountConfirm(it) }
    }

    override suspend fun openNewAccountCreate(productConditionId: Int): RequestResult<ResponseCurrentAccountCreate> {
        return withContext {
            // productConditionId is passed to the API unchanged.
            val response = bankRestApi.openNewAccountCreate(productConditionId)
            val result: RequestResult<CurrentAccountCreateDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${CurrentAccountCreateDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCurrentAccountCreate(it) }
        }
    }

    override suspend fun openSavingAccountConfirmDone(request: RequestOperationConfirm): RequestResult<ResponseSavingAccountConfirm> {
        return withContext {
            val response = bankRestApi.openSavingAccountConfirmDone(request)
            val result: RequestResult<SavingAccountConfirmDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${SavingAccountConfirmDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseSavingAccountConfirm(it) }
        }
    }

    override suspend fun preconditionsRequestsForCreditCard(): RequestResult<ResponseCreditCardIssueCheckRequests> =
            withContext {
                val response = bankRestApi.preconditionsRequestsForCreditCard()
                // The DTO is mapped to the response type only after it has been unwrapped without
                // error.
                val result: RequestResult<CreditCardIssueCheckRequestsDTO> = try {
                    val data = BaseResponse.from(
                        response,
                        "Response<${CreditCardIssueCheckRequestsDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                    RequestResult.Success(data)
                } catch (e: ApiException) {
                    RequestResult.Failure(e)
                }
                result.map { ResponseCreditCardIssueCheckRequests(it) }
            }

    override suspend fun printOperationCertificate(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        transactionId: String,
        printDocumentType: String
    ): RequestResult<ResponsePrintDocument> {
        // The response body is turned into a file URL inside this Dispatchers.IO block, so saving
        // the file stays off the caller's thread and the caller only gets back the fileUrl, never
        // the raw body.
        return withContext(context, Dispatchers.IO) {
            bankRestApi.printOperationCertificate(
                cardId,
                contractId,
                type,
                date,
                transactionId,
                printDocumentType
            )
                .safeApiCall()
                .map { responseBody ->
                    ResponsePrintDocument(document = fileDownloader.saveFile(responseBody))
                }
        }
    }

    override suspend fun printOperationDocument(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        actionId: Long?,
        printDocumentType: String,
        petitionId: Long?
    ): RequestResult<ResponsePrintDocument> {
        return withContext(context, Dispatchers.IO) {
            // contractId, actionId and petitionId are nullable and passed through unchanged, so
            // absent values reach the REST call as null.
            bankRestApi.printOperationDocument(
                cardId,
                contractId,
                type,
                date,
                actionId,
                printDocumentType,
                petitionId
            )
                .safeApiCall()
                .map { responseBody ->
                    ResponsePrintDocument(document = fileDownloader.saveFile(responseBody))
                }
        }
    }

    override suspend fun pushRegisterDevice(isClientActivated: Boolean): RequestResult<Unit> {
        // This uses the single-argument withContext helper, not the Dispatchers.IO form used by
        // the print and reference calls.
        return withContext {
            val deviceInfo = getDeviceInfo()
            val deviceAddress = deviceManager.getDeviceAddress()
            val operationSystem = deviceInfo.statistics?.operationSystem
            // The OS label is the reported name and version joined by a space, so name "Android"
            // with version "14" gives "Android 14"; when statistics or its operationSystem is
            // null, OS_NAME is sent instead.
            val os = operationSystem?.let { "${it.name} ${it.version}" } ?: OS_NAME
            // isClientActivated is forwarded as given, alongside the address and OS label.
            val registerRequest = RequestDeviceRegister(deviceAddress, os, isClientActivated)
            bankRestApi.pushRegisterDevice(registerRequest)
                .safeApiCall()
        }
    }

    override suspend fun qrcodeTransferInfo(qrText: String): RequestResult<List<QrCodeTransferInfoDTO>> {
        return withContext {
            bankRestApi.qrCodeTransferInfo(qrText)
                .safeApiCall()
                .map { it }
        }
    }

    override suspend fun referenceCreate(body: RequestReferenceCreate): RequestResult<ResponseReferenceCreate> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.referenceCreate(body).safeApiCall()
        }

    override suspend fun referenceToEmail(body: RequestReferenceToEmail): RequestResult<Unit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.referenceToEmail(body).safeApiCall()
        }

    override suspend fun registerBonusProgramPromo(request: RequestRegisterPromotion): RequestResult<Unit> {
        return withContext {
            bankRestApi.registerBonusProgramPromo(request)
                .safeApiCall()
        }
    }

    /**
     * Создание заявки на кредитную карту
     * @return [ResponseCreditOrder]
     */
    override suspend fun registerCredit(request: RequestCreditOrder): RequestResult<ResponseCreditOrder> =
        withContext {
            // Unlike the other methods here, this result goes through mapToBaseResponseError601OTP
            // instead of BaseResponse.from, so its handling of error 601 applies to this request
            // alone.
            val baseResponse =
                bankRestApi.registerCredit(request).mapToBaseResponseError601OTP()
            baseResponse.map { ResponseCreditOrder(it) }
        }

    /**
     * Создание заявки на кредитную карту
     * @return [ResponseCreditOrderPep]
     */
    override suspend fun registerCreditByPep(request: RequestCreditOrder): RequestResult<ResponseCreditOrderPep> =
        withContext {
            // The REST call sits outside the try, so anything it throws is not turned into a
            // Failure by this method's catch.
            val response: Response<CreditOrderPepDTO> = bankRestApi.registerCreditByPep(request)

            val baseResponse = try {
                // A null payload is rethrown as ApiException carrying the HTTP status code, so a
                // successful status with an empty body still ends as Failure rather than Success
                // with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${CreditOrderPepDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            // Only the payload type changes here; a Failure from the try block is passed on as
            // produced.
            baseResponse.map { ResponseCreditOrderPep(it) }
        }

    /**
     * Подтверждение кредитной заявки
     * @return [ResponseCreditOrderApproval]
     */

    override suspend fun registerCreditOrderApprovalPep(request: RequestCreditOrderApproval): RequestResult<ResponseCreditOrderApproval> =
        withContext {
            val response: Response<ResponseCreditOrderApproval> =
                bankRestApi.registerCreditOrderApprovalPep(request)
            // The REST call already returns ResponseCreditOrderApproval, so the unwrapped data is
            // returned without a further map.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditOrderApproval::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Запись на рассмотрение по акции
     *
     * @param id идентификатор акции
     */
    override suspend fun registerPromotion(id: Int): RequestResult<Unit> = withContext {
        // Here a null payload is not an error, unlike the other methods that throw on missing
        // data.
        val response: Response<Unit> = bankRestApi.putPromotionRegister(id = id)
        try {
            // The payload itself is unused; an empty one still counts as success
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Загрузка скриншота для выпуска кредитной карты
     *
     * @param request данные скриншота
     * @return [ResponseIssueCreditCard]
     */
    override suspend fun registerScreenshotForIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCreditCard> =
        withContext {
            val response: Response<IssueCreditCardDTO> =
                bankRestApi.registerScreenshotForIssueCreditCard(request = request)
            val baseResponse = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueCreditCardDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            baseResponse.map { ResponseIssueCreditCard(it) }
        }

    /**
     * Загрузка скриншота для подписания выпуска кредитной карты
     *
     * @param request данные скриншота
     * @return [ResponseCreditCardConfirmSign]
     */

    override suspend fun registerScreenshotForSigningIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseCreditCardConfirmSign> =
        withContext {
            val response: Response<ResponseCreditCardConfirmSign> =
                bankRestApi.registerScreenshotForSingingIssueCreditCard(request = request)
            // The REST call already returns ResponseCreditOrderConfirmSign, so no DTO conversion
            // follows.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditCardConfirmSign::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Загрузка скриншота для выпуска дебетовой карты
     *
     * @param request данные скриншота
     * @return [ResponseIssueCardScreenshot]
     */
    override suspend fun registerScreenshotIssueDebitCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCardScreenshot> =
        withContext {
            val response: Response<IssueCardScreenshotDTO> =
                bankRestApi.registerScreenshotIssueDebitCard(request)
            val baseResponse = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueCardScreenshotDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            baseResponse.map { ResponseIssueCardScreenshot(it) }
        }

    override suspend fun registerSignCreditCardOrder(request: RequestSignCreditCardOrder): RequestResult<ResponseIssueCreditCardFront> =
        withContext {
            // The request runs outside the try block, so an exception from the call itself is not
            // turned into Failure.
            val response = bankRestApi.registerSignCreditCardOrder(request)
            try {
                // A null data field counts as a failure, not an empty success. The HTTP status
                // code travels inside the ApiException.
                val data = BaseResponse.from(response, "Response<${ResponseIssueCreditCardFront::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun registerSignDocument(documentId: Long, createActionId: Long?): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // This call uses mapToBaseResponseError601OTP instead of the local try/catch. The
            // mapped DTO is then wrapped in ResponseOtpOperationCreate.
            bankRestApi.registerSignDocument(RequestSignOperationCreate(documentId, createActionId))
                .mapToBaseResponseError601OTP().map { otpDto -> ResponseOtpOperationCreate(otpDto) }
        }

    override suspend fun rejectCreditOrder(orderId: Int): RequestResult<ResponseCreditOrderRejected> =
        withContext {
            val response = bankRestApi.rejectCreditOrder(RequestCreditOrderRejected(orderId))
            // The body is first parsed as a raw ResponseBody. It is wrapped into
            // ResponseCreditOrderRejected only by the map below.
            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCreditOrderRejected(it) }
        }

    override suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.rejectIssueCreditCard(RequestIssueCreditCardRejected(orderId))
            try {
                // The data is read only so an ApiException from from() becomes Failure. Its value
                // is dropped, so a missing body still gives Success.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.rejectIssueCreditCardFront(RequestIssueCreditCardRejected(orderId))
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun rejectSignDocument(id: Long): RequestResult<Unit> {
        val response = bankRestApi.rejectSignDocument(id)
        return try {
            // The same rule as rejectIssueCreditCard applies: the data is ignored, and only
            // ApiException yields Failure.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.removeBoundedDevice(bindId)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun renameDynamicTemplate(request: RequestRenameTemplate): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.renameDynamicTemplate(request)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun renameRegularPayment(
        actionId: Int,
        newName: String
    ): RequestResult<Unit> = withContext {
        // Only ApiException thrown while parsing is turned into Failure; anything thrown by the
        // call itself propagates out of this method.
        val response = bankRestApi.renameRegularPayment(
            RequestRenameRegularPay(actionId, newName)
        )
        try {
            // The body carries no payload; parsing only surfaces server errors.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun renameRegularTransfer(
        requestId: Int,
        newName: String
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.renameRegularTransfer(
            RequestRenameRegularTransfer(requestId, newName)
        )
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun renameTemplate(
        request: RequestRenameTemplate
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.renameTemplate(request)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun reorderClientProducts(
        productIds: List<ProductIdDTO>
    ): RequestResult<Unit> = withContext {
        // The list is sent as given, so its order is the order submitted to the server.
        val response = bankRestApi.reorderClientProducts(productIds)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun resetPasswordCancel(actionId: Int): RequestResult<Unit> = withContext {
        val response = bankRestApi.resetPasswordCancel(
            RequestResetPasswordCancel(actionId = actionId)
        )
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String,
    ): RequestResult<String> = withContext {
        // The caller's uuid argument is sent as uuid, while the request's device field always
        // carries getDeviceUUID(); keep the two apart when editing.
        val response = bankRestApi.resetPasswordChange(
            RequestResetPasswordComplete(
                password = password,
                actionId = actionId,
                uuid = uuid,
                device = getDeviceUUID()
            )
        )
        // Typed as Unit so the shared parse-and-catch shape can be reused before map turns success
        // into a token String; a missing ACCESS_TOKEN cookie yields an empty string rather than a
        // failure.
        val result: RequestResult<Unit> = try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // On success the new access token is read from the cookies set by the server.
        map(result) { cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")?.second ?: "" }
    }

    override suspend fun resetPasswordConfirm(
        otpId: Int,
        otpValue: String,
    ): RequestResult<ResponseResetPasswordInit> = withContext {
        val response = bankRestApi.resetPasswordConfirm(
            ConfirmationDTO(
                otpId = otpId,
                otpValue = otpValue
            )
        )
        try {
            // A null payload is not a valid confirmation, so it becomes an ApiException with the
            // response's HTTP code and reaches the caller as Failure, never Success(null).
            val data = BaseResponse.from(
                response,
                "Response<${ResponseResetPasswordInit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * getCaptcha takes the phone number first and the card number second. The contract and login
     * variants keep the same order.
     */
    override suspend fun resetPasswordInitCard(cardNumber: String, phoneNumber: String): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitCard(
                RequestResetPasswordByCardInit(
                    cardNumber = cardNumber,
                    phoneNumber = phoneNumber,
                    captchaCode = getCaptcha(phoneNumber, cardNumber),
                    device = getDeviceUUID()
                )
            ).let {
                // Если response.errorBody() -> OTPDTO, то это OK
                if (it.code() in listOf(601, 607, 609)) {
                    // Statuses 601, 607 and 609 count as success because their error body carries
                    // the OtpDTO. If the body is absent or decodes to null, the result is a
                    // Failure with the short default message and the response's status code. Any
                    // other status goes to handleErrors.
                    it.errorBody()?.string()?.let { body ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(body)
                    }?.let {
                        // Here it is the parsed OtpDTO. The Failure branch after the elvis still
                        // sees the response as it, so it.code() there is the HTTP status.
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = it.code()
                        )
                    )
                } else RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun resetPasswordInitContract(
        contractNumber: String,
        phoneNumber: String,
    ): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitContract(
                RequestResetPasswordByContractInit(
                    contractNumber = contractNumber,
                    phoneNumber = phoneNumber,
                    captchaCode = getCaptcha(phoneNumber, contractNumber),
                    device = getDeviceUUID()
                )
            ).let {
                // Если response.errorBody() -> OTPDTO, то это OK
                if (it.code() in listOf(601, 607, 609)) {
                    // Same status handling as the card variant. Keep both lists of accepted codes
                    // in step when changing either.
                    it.errorBody()?.string()?.let { body ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(body)
                    }?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = it.code()
                        )
                    )
                } else RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun resetPasswordInitLogin(login: String, phoneNumber: String): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitLogin(
                RequestResetPasswordByLoginInit(
                    login = login,
                    phoneNumber = phoneNumber,
                    captchaCode = getCaptcha(phoneNumber, login),
                    device = getDeviceUUID()
                )
            ).let {
                // Unlike the card and contract variants, the status mapping here is left to
                // mapToBaseResponseError601OTP.
                it.mapToBaseResponseError601OTP()
            }
        }
    }

    /**
     * Revoke calls return no data, so callers get RequestResult<Unit> built by mapToBaseResponse.
     */
    override suspend fun revokeAllDocumentForCredit(request: RequestCreditDocumentRevokeAll): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeAllDocumentsForCredit(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeAllDocumentForCreditCard(request: RequestCreditDocumentCardRevokeAll): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeAllDocumentsForCreditCard(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeDocumentForCredit(request: RequestCreditDocumentRevoke): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeDocumentForCredit(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeDocumentForCreditCard(request: RequestCreditDocumentRevoke): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeDocumentForCreditCard(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun searchPayments(request: RequestPaymentSearch): RequestResult<ResponseSearchPayments> {
        return withContext {
            val response = bankRestApi.searchPayments(request)

            // A successful response with no data is turned into a failure carrying the HTTP code,
            // so callers never get Success wrapping null. Only ApiException is caught here; any
            // other exception leaves this block.
            val result: RequestResult<PaymentsSearchDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${PaymentsSearchDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is wrapped into the response type the BankNetwork interface declares.
            result.map {
                ResponseSearchPayments(it)
            }
        }
    }

    override suspend fun searchPaymentsChapters(): RequestResult<ResponsePaymentsSearchChapters> {
        return withContext {
            val response = bankRestApi.getPaymentsSearchChapters()

            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePaymentsSearchChapters(it)
            }
        }
    }

    override suspend fun selectCreditOrderOffice(body: RequestCreditOrderSelectOffice): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.selectCreditOrderOffice(body = body)

            // The payload is not needed, only the check of the response
            try {
                // The data is read and discarded, so a null payload still counts as success. Only
                // an ApiException from BaseResponse.from turns into Failure, unlike the other
                // calls here.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun sendClaimReject(regNumber: String): RequestResult<ResponseOperation> {
        // This overload takes the context and runs on Dispatchers.IO; searchPayments and the
        // others use the short form.
        return withContext(
            context,
            Dispatchers.IO
        ) {
            val response = bankRestApi.sendClaimReject(regNumber)

            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseOperation(it)
            }

        }
    }

    override suspend fun sendReferenceForRefinance(image: String): RequestResult<ResponseRefinanceReference> {
        return withContext {
            val request = RequestRefinancingReference(image)

            val response = bankRestApi.sendReferenceForRefinance(request)

            val result: RequestResult<RefinanceReferenceDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RefinanceReferenceDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseRefinanceReference(it)
            }
        }
    }

    override suspend fun sendRespond(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String
    ): RequestResult<Unit> {
        // Rejection is sent only when id or description is given. If only one of them is set, the
        // other goes into RejectionDTO as null.
        val body =
            if (id == null && description == null) {
                RequestSuggestionRespond(
                    suggestionId = suggestionId,
                    rejection = null,
                    type = type
                )
            } else {
                // A non-null rejection with an offer status still goes out under the same type
                // string.
                RequestSuggestionRespond(
                    suggestionId = suggestionId,
                    rejection = RejectionDTO(
                        id,
                        description
                    ),
                    type = type
                )
            }

        // The body is logged before the call, including any rejection description.
        Timber.i("call method sendRespond with body $body")

        return withContext(
            context,
            Dispatchers.IO
        ) {
            val response = bankRestApi.sendRespond(body)

            try {
                // The payload type is Unit, yet a null data field is still treated as a failure
                // here, so the server must return a data value.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                Timber.i("call method sendRespond returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun sessionProlong(): RequestResult<ResponseProlong> {
        return withContext(
            context,
            Dispatchers.IO
        ) {
            val response = bankRestApi.sessionProlong()

            try {
                // Here a null payload is not an error; a ResponseProlong is built from the cookie
                // alone.
                var data = BaseResponse.from(
                    response,
                    "Response<${ResponseProlong::class.simpleName}> map to BaseResponse"
                ).data
                // The prolonged session token comes back in the ACCESS_TOKEN cookie
                val token =
                    cookieManager.cookie.toList()
                        .getPairCookie("ACCESS_TOKEN")?.second

                // The token is read from the cookie manager after the call, so a cookie this
                // response sets can be seen. If there is no ACCESS_TOKEN cookie, the token is
                // null. That null also overwrites any token already in the payload.
                if (data != null) {
                    data.token = token
                } else {
                    data = ResponseProlong(token)
                }
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    // For the Unit calls the body is only checked for errors; its data is discarded.
    override suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit> = withContext {
        // The request runs outside the try, so only an ApiException from the mapping becomes
        // Failure; anything the call itself throws reaches the caller.
        val response = bankRestApi.setAppealShowed(request)
        try {
            // Reading data makes BaseResponse.from check the response, and it throws ApiException
            // on error; a null data still counts as success here.
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setAppealsNotificationShowed(regNumber: String): RequestResult<Unit> = withContext {
        val response = bankRestApi.setAppealsNotificationShowed(regNumber)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setEsiaBannerViewed(): RequestResult<Unit> = withContext {
        val response = bankRestApi.setEsiaBannerViewed()
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setMobileConfirmationType(request: RequestChangeMobileConfirmationType): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.setMobileConfirmationType(request)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Unlike the Unit calls, this returns OtpDTO through mapToBaseResponseError601OTP rather than
     * BaseResponse.from.
     */
    override suspend fun setMobileConfirmationTypeWitOTP(request: RequestChangeMobileConfirmationType): RequestResult<OtpDTO> =
        withContext { bankRestApi.setMobileConfirmationTypeWithOTP(request).mapToBaseResponseError601OTP() }

    override suspend fun setPaymentHomeRegion(request: RequestSetPaymentHomeRegion): RequestResult<Unit> = withContext {
        val response = bankRestApi.setPaymentHomeRegion(request)
        try {
            BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun setPinConfirm(method: String, request: RequestSetPinConfirm): RequestResult<ResponseOtpConfirmation> = withContext(
        context, Dispatchers.IO
    ) {
        val response = bankRestApi.setPinConfirm(method, request)
        val result: RequestResult<ResponseBody> = try {
            // A missing body is turned into an ApiException with the HTTP code, so Success here
            // always holds a non-null body.
            val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The raw body is wrapped in ResponseOtpConfirmation only after it is known to be present.
        result.map { ResponseOtpConfirmation(it) }
    }

    override suspend fun setPinCreate(cardId: Int): RequestResult<ResponseOtpOperationCreate> = withContext(
        context, Dispatchers.IO
    ) {
        // Same mapping as the OTP call above, with the result wrapped in
        // ResponseOtpOperationCreate.
        bankRestApi.setPinCreate(cardId).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
    }

    override suspend fun setPinInitFrom(cardId: Int): RequestResult<ResponseSetPinInitForm> =
        withContext(context, Dispatchers.IO) {
            // Only ApiException is caught below. Anything the REST call itself throws reaches the
            // caller unwrapped.
            val response = bankRestApi.setPinInitFrom(cardId)
            val result: RequestResult<SetPinInitFormDTO> = try {
                // A parsed response with null data is turned into an ApiException carrying the
                // HTTP code, so Success never holds null.
                val data = BaseResponse.from(
                    response,
                    "Response<${SetPinInitFormDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is converted to the returned response type outside the try, so an exception
            // from that conversion is not turned into Failure.
            result.map { ResponseSetPinInitForm(it) }
        }

    override suspend fun setTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean
    ): RequestResult<OtpDTO> =
        withContext {
            // Nothing is caught here. All mapping of this response, success and failure alike, is
            // left to mapToBaseResponseError601OTP.
            bankRestApi.setTransferLimitForNotification(
                RequestTransferLimitForNotification(value, isAmountChanging)
            ).mapToBaseResponseError601OTP()
        }

    override suspend fun showProduct(productId: ProductIdDTO): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.showProduct(productId)
            try {
                // The data is read only so that BaseResponse.from runs. An ApiException from it
                // becomes Failure, but a null payload still counts as Success because nothing is
                // returned.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun signCreditCardOrderFront(
        request: RequestSignCreditCardOrderFront
    ): RequestResult<RequestCreditCardOrderPepConfirm> =
        withContext {
            val response = bankRestApi.signCreditCardOrderFront(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RequestCreditCardOrderPepConfirm::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun signInsuranceSportClientAcceptance(actionId: Int): RequestResult<Unit> = withContext {
        val response = bankRestApi.signInsuranceSportClientAcceptance(SignInsuranceAcceptanceRequest(actionId))
        try {
            // This call exists only to surface an ApiException. Null data still yields
            // Success(Unit).
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long> = withContext {
        val response = bankRestApi.signIssueCreditCard(orderId)
        try {
            // Null data fails with the HTTP code rather than yielding a default Long.
            val data = BaseResponse.from(
                response,
                "Response<${Long::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun startServiceDynamicSubscription(
        awId: String
    ): RequestResult<ResponseDynamicSubscriptionsStep> =
        withContext {
            val response = bankRestApi.startServiceDynamicSubscription(RequestDynamicSubscriptionsFirstStep(awId))
            try {
                // A missing step payload becomes Failure with the HTTP code instead of an empty
                // Success.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionsStep::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun subscribe(
        request: RequestSubscribe
    ): RequestResult<ResponseSubscription> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.subscribe(request)
        // This is parsed as SubscriptionDTO first and wrapped in ResponseSubscription below. A
        // null payload fails with the HTTP code.
        val result: RequestResult<SubscriptionDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${SubscriptionDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseSubscription(it) }
    }

    override suspend fun subscribtionsValidate(request: RequestSinglePersonalAccount): RequestResult<Unit> =
        withContext {
            // The call sits outside the try, so only an ApiException thrown while mapping is
            // turned into a Failure here.
            val response = bankRestApi.postSubscribtionsValidate(request)
            try {
                val baseResponse = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse")
                // A response with null data becomes an ApiException with the short default message
                // and the HTTP code, so it is returned as a Failure.
                val data = baseResponse.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                return@withContext RequestResult.Success(data)
            } catch (e: ApiException) {
                return@withContext RequestResult.Failure(e)
            }
        }

    override suspend fun transferToBudget(accrualId: Long, source: ProductIdDTO): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.transferToBudget(
                RequestBudgetTransferByAccrualId(
                    accrualId = accrualId,
                    source = source,
                )
            ).mapToBaseResponseError601OTP()
        }

    override suspend fun transferToBudgetByUin(uin: String,source: ProductIdDTO,fromQR:Boolean): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.transferToBudgetByUin(
                RequestBudgetTransferByAccrualUin(
                    uin = uin,
                    source = source,
                    byQr = fromQR
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                // Every status other than 601 or 607 goes to handleErrors and becomes a Failure.
                RequestResult.Failure(
                    handleErrors(
                        response
                    )
                )
            } else {
                // A missing error body, or JSON that parses to null, falls through to a Failure
                // carrying the HTTP code.
                response.errorBody()?.string()?.let {
                    // KotlinJsonAdapterFactory lets Moshi build an adapter for a Kotlin class by
                    // reflection; a new Moshi instance is built on every call.
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(it)
                }?.let {
                    RequestResult.Success(it)
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            // Wraps the parsed OtpDTO in ResponseOtpOperationCreate to match the declared return
            // type.
            result.map{
                ResponseOtpOperationCreate(it)
            }
        }

    override suspend fun transferToBudgetConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.transferToBudgetConfirm(
                request
            )
            // As in transferToBudgetByUin, only 601 or 607 can yield Success here.
            if (response.code() != 601 && response.code() != 607) {
                RequestResult.Failure(
                    handleErrors(
                        response
                    )
                )
            } else {
                response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(Unit::class.java).fromJson(it)
                }?.let {
                    RequestResult.Success(it)
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
        }

    override suspend fun transferToGis(request: RequestGisExternalTransfer): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.transferToGis(
                request
            ).mapToBaseResponseError601OTP()
        }

    override suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.updatePersonalAddress(
                request
            )
            try {
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun userActivityEvent(request: RequestUserActivityEvent): RequestResult<Unit> =
        withContext {
            // Only the dto field of the request is sent, not the request wrapper.
            val response = bankRestApi.userActivityEvent(
                request.dto
            )

            try {
                val baseResponse = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse")
                // Null data is a Failure here as well, with the HTTP code attached.
                val data = baseResponse.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                return@withContext RequestResult.Success(data)
            } catch (e: ApiException) {
                return@withContext RequestResult.Failure(e)
            }
        }

    override suspend fun viewSplashBanner(id: Long, entityId: Long?): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.viewSplashBanner(id, entityId)
            try {
                // Null data is a failure even for a Unit response, so a body without data never
                // counts as success here.
                val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.confirmOtpWithNullBody(method, request)
            try {
                // The body may be empty; mapping only checks the response for errors
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                // Success only depends on BaseResponse.from not throwing; the parsed data is
                // ignored.
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    /**
     * A 607 status is the expected outcome that starts OTP confirmation, not an error.
     */
    override suspend fun createInternalTransfer(request: RequestCreateInternalTransfer): RequestResult<ResponseTransferInternalCreate> {
        return withContext {
            val response = bankRestApi.postTransferInternalCreate(request)
            // Code 607 carries the OTP data in the error body
            val result: RequestResult<TransferOtpDTO> = if (response.code() == 607) {
                // The error body can be read only once, so it is parsed here and not passed on. A
                // missing body or a null parse result becomes a failure carrying the HTTP status.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(TransferOtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                // Every status other than 607, successful ones included, goes through
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            }
            // The result is typed as TransferOtpDTO so that the OTP payload is wrapped in the
            // transfer response.
            result.map { ResponseTransferInternalCreate(it) }
        }
    }

    override suspend fun createTemplate(request: RequestCreateTemplateWithoutAmount): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplate(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                // Every status other than 601 or 607, successful ones included, goes through
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            } else {
                // A new Moshi instance with reflective Kotlin adapters is built on each call. A
                // missing or unparsable body falls back to a failure carrying the HTTP status.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplateWithoutAmount): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplateForDynamicPayment(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                RequestResult.Failure(response.handleErrors())
            } else {
                // Same OTP parsing as createTemplate. The two must stay in step if the status
                // codes change.
                response.errorBody()?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(json)
                        ?.let { RequestResult.Success(it) }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoDTO>> {
        return withContext {
            val response = bankRestApi.getAllCreditCardOrders()
            try {
                // Missing data is reported as a failure, not as an empty list.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderIDetailDTO> {
        return withContext {
            val response = bankRestApi.getCardOrderDetail(contractId)
            try {
                // A null detail becomes a failure carrying the HTTP status of this response.
                val data = BaseResponse.from(response, "Response<${CardOrderIDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getTariff(productId: ProductIdDTO): RequestResult<TariffDTO> = withContext {
        bankRestApi.getTariff(productId).toBaseResponse().mapToRequestResult()
    }

    override suspend fun getFastPaymentSourceCards(request: RequestFastPaymentSourceCards) = withContext {
        bankRestApi.getFastPaymentSourceCards(request).toBaseResponse().mapToRequestResult().map {
            ResponseGetFastPaymentSourceCards(it)
        }
    }

    override suspend fun getOperationDocument(actionId: Long, transferDate: Long) = withContext {
        bankRestApi.getOperationDocument(actionId, transferDate).toBaseResponse().mapToRequestResult()
                .map {
                    // The returned document is passed to fileDownloader.saveFile, and the
                    // printable response wraps the saved result.
                    ResponsePrintDocument(fileDownloader.saveFile(it))
                }
    }

    override suspend fun getTransferCommissionExternal(request: RequestExternalTransferCommissionV2) = withContext {
        bankRestApi.getTransferCommissionExternal(request).toBaseResponse().mapToRequestResult().map { ResponseExternalCommission(it) }
    }

    /**
     * Unlike the other calls, this one passes the context and Dispatchers.IO to withContext
     * explicitly.
     */
    override suspend fun getCreditOrderMeta(id: Int) = withContext(context, Dispatchers.IO) {
        bankRestApi.getCreditOrderMeta(id).toBaseResponse().mapToRequestResult().map { ResponseCreditOrderMeta(it) }
    }

    override suspend fun pushRegisterDevice() = withContext {
        val deviceInfo = getDeviceInfo()

        // Without operating system statistics the OS string falls back to OS_NAME; otherwise it is
        // name and version joined by a space, e.g. name "Android" and version "14" give "Android
        // 14".
        val request = RequestDeviceRegisterV2(
                deviceManager.getDeviceAddress(),
                deviceInfo.statistics?.operationSystem?.let { "${it.name} ${it.version}" } ?: OS_NAME
        )
        // The type arguments are written out because this last expression sets the result type of
        // the override.
        bankRestApi.pushRegisterDevice(request).toBaseResponse().mapToRequestResult<Unit?, Unit>()
    }

    override suspend fun setMobileConfirmationType(confirmationType: String): RequestResult<Unit> {
        val request = RequestChangeMobileConfirmationType(
                confirmationType = confirmationType
        )
        // Only builds the request object; the call itself is made by the overload that takes it.
        return setMobileConfirmationType(request)
    }

    override suspend fun getInsuranceSportDetail(insuranceId: Int, agreementId: Int): RequestResult<ResponseInsuranceDetail> = withContext {
        bankRestApi.getInsuranceSportDetail(insuranceId, agreementId).toBaseResponse().mapToRequestResult()
    }

}

/**
 * Преобразует ответ сервера в [RequestResult]; ответ без данных считается ошибкой.
 */
private fun <T> Response<T>.toLegacyResponse(message: String): RequestResult<T> = try {
    // A parsed response whose data is null becomes an ApiException carrying the HTTP status code,
    // so a Success never holds null.
    val data = BaseResponse.from(this, message).data
        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
    RequestResult.Success(data)
} catch (e: ApiException) {
    // Only ApiException turns into Failure. Any other exception thrown while building BaseResponse
    // leaves the suspend call unchanged.
    RequestResult.Failure(e)
}

/*
 * Response mapping shared by the calls above. They all go through BaseResponse.from: a non-2xx
 * response becomes a Failure with the ApiException built by handleErrors, and a 2xx response
 * without data becomes a Failure with the short default message and the HTTP code.
 */

private inline fun <reified T> Response<T>.label() = "Response<${T::class.simpleName}> map to BaseResponse"

private fun <T> Response<T>.dataOrFailure(timberTag: String): RequestResult<T> = try {
    val data = BaseResponse.from(this, timberTag).data
        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
    RequestResult.Success(data)
} catch (e: ApiException) {
    RequestResult.Failure(e)
}

private inline fun <reified T> Response<T>.parse(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.mapBase(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.resultFrom(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.toResult(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.asRequestResult(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.responseToRequestResult(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.parseSuccessBody(): RequestResult<T> = dataOrFailure(label())
private inline fun <reified T> Response<T>.safeApiCall(): RequestResult<T> = dataOrFailure(label())
internal inline fun <reified T> Response<T>.safeRequest(): RequestResult<T> = dataOrFailure(label())
private fun <T> Response<T>.mapResponseResult(timberTag: String): RequestResult<T> = dataOrFailure(timberTag)
private inline fun <reified T> checkCall(response: Response<T>): RequestResult<T> = response.dataOrFailure(response.label())

private fun <T : Any> getResultFromResponse(response: Response<T>, type: KClass<T>): RequestResult<T> =
    response.dataOrFailure("Response<${type.simpleName}> map to BaseResponse")

/**
 * Makes the call and maps its response; label names the operation in the log.
 */
private suspend inline fun <reified T> handleResponse(label: String, call: () -> Response<T>): RequestResult<T> =
    call().dataOrFailure("$label: ${T::class.simpleName}")

private fun <S, T> map(result: RequestResult<S>, fn: (S) -> T): RequestResult<T> = result.map(fn)

/**
 * First step of the two-step mapping: a non-2xx response is already a Failure here, the data is
 * checked by mapToRequestResult below.
 */
private inline fun <reified T> Response<T>.toBaseResponse(): RequestResult<BaseResponse<T>> = try {
    RequestResult.Success(BaseResponse.from(this, label()))
} catch (e: ApiException) {
    RequestResult.Failure(e)
}

@Suppress("UNCHECKED_CAST")
private fun <T : R?, R : Any> RequestResult<BaseResponse<out T>>.mapToRequestResult(): RequestResult<R> =
    flatMap { base ->
        base.data?.let { RequestResult.Success(it as R) }
            ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, base.code))
    }

private val <T> T.asSuccess: RequestResult<T> get() = RequestResult.Success(this)
private fun <T> T.asSuccess(): RequestResult<T> = RequestResult.Success(this)
private val ApiException.asError: RequestResult<Nothing> get() = RequestResult.Failure(this)
private fun ApiException.asFailure(): RequestResult<Nothing> = RequestResult.Failure(this)

/**
 * Reads a JSON error body (the 601/607 OTP step) into OtpDTO; null when it does not parse.
 */
private fun String.toOtpDTO(): OtpDTO? = fromJsonOrNull(OtpDTO::class.java)

/**
 * Reads the 608 error body, which carries the document to sign, into ResponseSignDocumentCreate.
 */
private fun String.toResponseSignDocumentCreate(): ResponseSignDocumentCreate? =
    fromJsonOrNull(ResponseSignDocumentCreate::class.java)

private fun <T> String.fromJsonOrNull(type: Class<T>): T? = try {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(type).fromJson(this)
} catch (e: IOException) {
    Timber.e(e)
    null
} catch (e: JsonDataException) {
    Timber.e(e)
    null
}

private fun <T> mapToBaseResponseError601OTP(response: Response<T>): RequestResult<OtpDTO> = response.mapToBaseResponseError601OTP()

/**
 * The calls in this class read mapToBaseResponse as the whole mapping to RequestResult, unlike the
 * BaseResponse-returning one in utils.
 */
private inline fun <reified T> Response<T>.mapToBaseResponse(): RequestResult<T> = dataOrFailure(label())

private inline fun <reified T> Response<T>.map(): RequestResult<T> = dataOrFailure(label())

/**
 * The usual mapping, then fn on the payload of a Success.
 */
private inline fun <reified T, R> Response<T>.map(noinline fn: (T) -> R): RequestResult<R> = dataOrFailure(label()).map(fn)

/**
 * Same as map(fn); type only names the payload class in the log label.
 */
private fun <T, R> Response<T>.map(type: KClass<*>, fn: (T) -> R): RequestResult<R> =
    dataOrFailure("Response<${type.simpleName}> map to BaseResponse").map(fn)

private fun <T> handleErrors(response: Response<T>): ApiException = response.handleErrors()

private suspend fun <T> Context.withContext(
    coroutineContext: CoroutineContext,
    block: suspend CoroutineScope.() -> RequestResult<T>
): RequestResult<T> = withContext(this, coroutineContext, block)

private fun <T> mapToBaseResponseError607WithoutOTP(response: Response<T>): RequestResult<ConfirmationRequiredWithoutOTP> =
    response.mapToBaseResponseError607WithoutOTP()

/**
 * The usual mapping; typeName names the payload in the log label.
 */
private fun <T> Response<T>.mapTo(typeName: String?): RequestResult<T> =
    dataOrFailure("Response<$typeName> map to BaseResponse")

private fun <T> BaseResponse<T>.get(): RequestResult<T> =
    data?.let { RequestResult.Success(it) }
        ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code))
