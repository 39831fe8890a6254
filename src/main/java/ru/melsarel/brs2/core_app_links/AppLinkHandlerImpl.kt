/*
 * Routes incoming app links to in-app screens. A raw link string is wrapped in a QueryLinkInfo
 * with a default origin, checked for validity and session needs, then dispatched by link type and
 * lowercased path to a screen opened through navigation.globalRouter. A link that needs an
 * unlocked session, when no usable session exists, is parked in deferredQueryLink, and
 * checkForDeferredLink replays it with the unlock flag set. Before parking, a callback registered
 * through clearSessionAction runs if an old session exists. Unknown paths are resolved on an IO
 * coroutine scope through the repository and fed back into handleAppLink as private-origin links.
 */
package ru.melsarel.brs2.core_app_links

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.melsarel.brs2.core_app_links.domain.AppLinkRepository
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.FullLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
import ru.melsarel.brs2.core_session.isNullOrEmpty
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.orEmpty
import timber.log.Timber
import javax.inject.Inject

/**
 * Injected with the Context used to open web links in a browser, the navigation dependencies that
 * supply globalRouter and the screen factories, the session manager for session checks and
 * temp-data clearing, the repository for short-link and credit-order lookups, and the use case
 * that raises the show-menu event.
 */
class AppLinkHandlerImpl @Inject constructor(
    private val context: Context,
    private val navigation: AppLinksNavDependencies,
    private val sessionManager: SessionManager,
    private val repository: AppLinkRepository,
    private val showMenuEventStateUseCase: ShowMenuEventStateUseCase
) : AppLinkHandler {

    /**
     * Created on first use, so no scope exists until a short link or a requested-credit link is
     * processed. SupervisorJob keeps one failed launch from cancelling the scope, so later lookups
     * still run, and Dispatchers.IO moves the repository calls off the caller's thread.
     */
    private val appLinkCoroutineScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }

    /**
     * A link held back until the user authorizes, kept with its extra info. Only
     * startUserAuthorization writes a new one and checkForDeferredLink consumes it. A newer parked
     * link replaces an older one, so at most one waits at a time.
     */
    private var deferredQueryLink: FullLinkInfo? = null

    /**
     * Set only through clearSessionAction and invoked only from startUserAuthorization when a
     * session exists; while still null the ?.invoke call does nothing.
     */
    private var clearSession: (() -> Unit)? = null

    /**
     * Replays the parked link after authorization. The copy sets isSessionUnlockCompleted to true
     * so the second pass through handleAppLink can see that the unlock has happened. With nothing
     * parked, the let block is skipped and only the final clearing runs.
     */
    override fun checkForDeferredLink() {
        deferredQueryLink?.let { fullLinkInfo ->
            val possibleDeepLinkInfo = fullLinkInfo.copy(
                queryLinkInfo = fullLinkInfo.queryLinkInfo.copy(isSessionUnlockCompleted = true)
            )
            // The flagged copy stays stored for the duration of the synchronous handleAppLink call
            // and is cleared once that call returns, so a parked link is replayed at most once per
            // call.
            deferredQueryLink = possibleDeepLinkInfo
            possibleDeepLinkInfo.run {
                handleAppLink(possibleDeepLinkInfo.queryLinkInfo, possibleDeepLinkInfo.additionalInfo)
            }
        }
        deferredQueryLink = null
    }

    /**
     * Keeps only the most recently registered action; a later call replaces the earlier one, and
     * nothing is run here.
     */
    override fun clearSessionAction(action: () -> Unit) {
        clearSession = action
    }

    /**
     * String entry point. It rejects null or empty input, treats a missing origin as FOREIGN,
     * builds the link with QueryLinkInfo.create and delegates to the overload that does the
     * routing. processShortLink also calls it with QueryOrigin.PRIVATE once a short link resolves.
     */
    override fun handleAppLink(link: String?, queryOriginName: QueryOrigin?, additionalInfo: AdditionalInfo?) {
        Timber.d("start handle link $link")
        if (link.isNullOrEmpty()) {
            Timber.d("Empty or null link; exit")
            return
        }
        val queryOrigin = queryOriginName ?: QueryOrigin.FOREIGN
        handleAppLink(QueryLinkInfo.create(link, queryOrigin), additionalInfo)
    }

    /**
     * Gatekeeper before routing. Invalid links are dropped. Links that need a session unlock are
     * routed now only when a non-empty session exists and canBeHandledAsDirectLink allows it;
     * otherwise they are parked for after authorization. All other links are routed at once.
     */
    override fun handleAppLink(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?) {
        if (!queryLinkInfo.isValid()) {
            Timber.d("QueryLinkInfo is not valid; exit")
            return
        }

        if (queryLinkInfo.isSessionUnlockRequired()) {
            // Both conditions are required. With a session present but canBeHandledAsDirectLink
            // false, the link still goes the authorization way, and startUserAuthorization then
            // runs the clearSession callback because a session exists.
            if (!sessionManager.getSession().isNullOrEmpty() && queryLinkInfo.canBeHandledAsDirectLink()) {
                Timber.d("Start handle queryLinkInfo with unlocked session")
                handleQueryLinkInfo(queryLinkInfo, additionalInfo)
            } else {
                Timber.d("Start user authorization")
                startUserAuthorization(queryLinkInfo, additionalInfo)
            }
        } else {
            handleQueryLinkInfo(queryLinkInfo, additionalInfo)
        }
    }

    /**
     * Dispatches in priority order: non-app links open in the browser, then payment-system links,
     * then the path table. The Me2Me branch has to stay above the plain isNspkLink branch, because
     * a link matching both checks would otherwise be taken by processNspkLink.
     */
    private fun handleQueryLinkInfo(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?): Unit = with(queryLinkInfo) {
        Timber.d("queryLinkInfo $this")
        when {
            isAppLink.not() -> {
                Timber.d("url is web-link, show in browser")
                context.browse(url, true)
            }
            isNspkLink() && isNspkMe2MeLink() -> processMe2MeLink()
            isNspkLink() -> processNspkLink(this)
            isSbpayLink() -> processSbpayLink(this)
            else -> {
                // The path is lowercased before matching, so every label is written in lowercase
                // and a link matches whatever its case. Several aliases share one handler. Any
                // unlisted path, and /private/transfers/zkhpayment explicitly, is treated as a
                // short link and resolved through the repository. The three /system/... paths open
                // no screen; they only clear temporary session data.
                when (path.lowercase()) {
                    "/private/targetedofferdetail",
                    "/private/bankofferlist" -> processBankOfferLink()
                    "/private/bankofferlist/account" -> processAccountsLink()
                    "/private/bankofferlist/card" -> processCardOfferLink(this)
                    "/private/bankofferlist/credit" -> processCreditOfferLink(this, additionalInfo)
                    "/private/bankofferlist/creditshowcase",
                    "/p/bol/cs",
                    "/p/bol/creditshowcase" -> processCreditShowcaseLink()
                    "/private/bankofferlist/credit/pawnrealty",
                    "/p/bol/cr/pr" -> processPawnRealtyCreditLink(this)
                    "/private/bankofferlist/deposit",
                    "/deposit/create-deposit",
                    "/p/bol/d" -> processDepositOfferLink(this)
                    "/p/exchangerate",
                    "/exchangerate",
                    "/private/exchangerate" -> processExchangeRateLink()
                    "/payqr",
                    "/private/qr/sharingfromotherapp" -> processPayQrLink(additionalInfo)
                    // operations
                    "/private/history" -> processHistoryLink()
                    "/private/operations" -> processOperationsLink()
                    // payments
                    "/private/regularpayment" -> processFavoritesWithRegularPaymentLink()
                    "/private/findzkhels" -> processPaymentLink()
                    "/private/transfer" -> processPaymentReceiversLink(this)
                    "/private/setfavouritecard" -> processFpServiceLink()
                    "/private/transfers/abroad" -> processAbroadTransferLink(this)
                    "/private/transfers/electronpayment" -> processPaymentLink()
                    "/p/t/il",
                    "/private/transfers/inetpayment" -> processPaymentLink()
                    "/private/transfers/invoicelist" -> processPaymentLink()
                    "/private/transfers/phonepayment" -> processPaymentLink()
                    "/private/transfers/hostpayment" -> processPaymentLink()
                    "/private/transfers/paymentcontractor" -> processPaymentLink()
                    // list of taxes
                    "/private/transfers/stateservicelist/taxes" -> processPaymentLink()
                    "/private/transfers/charitypayment",
                    "/private/transfers/gamepayment",
                    "/private/transfers/mobilepayment",
                    "/private/transfers/securitypayment",
                    "/private/transfers/otherpayment" -> processPaymentLink()
                    "/private/transfers/intercommunpayment",
                    "/private/transfers/transportpayment" -> processPaymentLink()
                    // fines search by document
                    "/private/transfers/stateservicelist/fines" -> processServicesListFinesLink(this)
                    "/private/transfers/insurepayment" -> processPaymentLink()
                    "/private/transfers/ticketpayment" -> processPaymentLink()
                    "/private/transfers/transfertoperson/requisites",
                    "/private/transfers/transfertoself/requisites" -> processTransferByRequisitesLink()
                    "/private/transfers/templatelist" -> processPaymentLink()
                    "/private/transfers/transfertoperson/account" -> processTransferByRequisitesLink()
                    "/private/transfers/transfertoperson/card" -> processCardTransferLink()
                    "/private/transfers/transfertoperson/phone" -> processTransferByPhoneLink()
                    "/private/transfers/transfertoself/account" -> processTransferToSelfLink(this, additionalInfo)
                    "/private/transfers/transfertoself/card" -> processTransferToSelfLink(this, additionalInfo)
                    "/private/transfers/transfertoself/addthirdpartycard" -> processCardTransferLink()
                    "/private/transfers/userinternal/credit" -> processPayCreditLink()
                    "/private/transfers/zkhpayment" -> processShortLink(this)
                    "/private/findbyuin" -> processFindByUinLink()
                    // transfer to juridical person
                    "/private/transfers/companytransfer" -> processCompanyTransferLink()
                    "/private/stateservicesubscriptionlist" -> processServicesSubscriptionListLink()
                    // app settings
                    "/private/settings",
                    "/settings" -> processSettingsLink()
                    "/private/passport" -> processPassportLink()

                    // e-mail confirmation
                    "/private/profile/email",
                    "/private/userprofile/email" -> processEmailLink()
                    "/private/signrequest",
                    "/private/appeals",
                    "/private/references",
                    "/private/referencesandappeals" -> processSignRequestLink()

                    "/private/confirmationsettings",
                    "/private/securitysettings",
                    "/private/pushsettings" -> processSecuritySettingsLink()
                    "/private/createapinforuser" -> processCreateApinLink()

                    "/private/reissuecard" -> processReissueCardLink(this)
                    // esia, gosuslugi
                    "/private/stateserviceprofile",
                    "/private/stateserviceprofile/benefits",
                    "/private/stateserviceprofile/info" -> processEsiaBenefitsLink(this)
                    "/private/cachecredit/requested" -> processRequestedCashCreditLink()
                    "/private/refinance" -> processRefinanceLink()

                    // offices and ATMs map
                    "/private/geolocation/map",
                    "/private/geolocation/list",
                    "/private/geolocation/subway",
                    "/map" -> processMapLink()
                    "/private/depositbind" -> processDepositBindLink(this)
                    "/dbo/" -> processDboLink(this)
                    "/private/discount",
                    "/discount" -> processDiscountLink(this)
                    "/private/documents" -> processDocumentsLink(this)
                    "/p/dm" -> processDocumentsLink(this)  //document short deep link
                    // Account list
                    "/private/mybank/accountissue",
                    "/account/account-suggestions" -> processAccountsLink()
                    "/private/mybank/productdetail" -> processProductDetailLink(this)
                    "/private/mybank/addthirdpartycard" -> processAddThirdCardLink()
                    // Invite friend screen
                    "/promo/invitefriend",
                    "/private/invitefriend" -> processInviteFriendLink()
                    // History credit link
                    "/private/credithistory" -> processCreditHistoryLink()
                    // Notification link
                    "/private/bankmessagelist" -> processNotificationLink()
                    "/private/fpservice" -> processFpServiceLink()
                    "/private/mybank/creditrequest" -> processRequestCreditLink(this)
                    "/private/mybank/creditcardrequest" -> processRequestCreditCardLink(this)
                    // Chat link
                    "/private/chat",
                    "/chat" -> processChatLink()
                    // WebView link
                    "/private/view" -> processWebViewLink(this, additionalInfo)
                    // clear temporary session data
                    "/system/documents",
                    "/system/networkcash",
                    "/system/removeall" -> sessionManager.clearTempData()
                    // SIP call link
                    "/private/sipcall" -> processSipCallLink()

                    else -> processShortLink(this)
                }
            }
        }
    }

    /**
     * Uses the integer id query parameter as the receivers category and falls back to
     * ABROAD_PAYMENT_PROD.id when id is absent or not an integer; the title is the
     * abroad-transfers string for any id.
     */
    private fun processAbroadTransferLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        globalRouter.navigateTo(
            PaymentReceiversScreen(
                queryLinkInfo.uri.getQueryParameter("id")?.toIntOrNull()
                    ?: PaymentCategoriesEnum.ABROAD_PAYMENT_PROD.id,
                R.string.payments_transfers_abroad.toTextData()
            )
        )
    }

    private fun processFindByUinLink() = with(navigation) { globalRouter.navigateTo(PaymentsSearchByUinScreen()) }

    private fun processCompanyTransferLink() = with(navigation) { globalRouter.navigateTo(TransferToJuridicalPersonScreen()) }

    /**
     * Also reached from /private/bankofferlist/account, /private/mybank/accountissue and
     * /account/account-suggestions.
     */
    private fun processAccountsLink() = with(navigation) { globalRouter.navigateTo(ProductAccountShowcaseScreen()) }

    private fun processAddThirdCardLink() = with(navigation) { globalRouter.navigateTo(NewCardScreen()) }

    private fun processBankOfferLink() = with(navigation) { globalRouter.navigateTo(ProductShowcaseScreen()) }

    /**
     * Three outcomes. With id and suggestionId both integers, IssueCreditCardScreen(id, null,
     * suggestionId) opens. With id alone, IssueCardScreen(id) opens. Without a usable id, the bare
     * IssueCardScreen opens and suggestionId is never read. For example, ?id=7&suggestionId=3
     * gives the credit card screen, while ?suggestionId=3 alone gives the plain card screen.
     */
    private fun processCardOfferLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("id")?.toIntOrNull()
        if (id != null) {
            val suggestionId = queryLinkInfo.uri.getQueryParameter("suggestionId")?.toIntOrNull()
            // a suggestion means a credit card offer
            if (suggestionId != null) {
                globalRouter.navigateTo(IssueCreditCardScreen(id, null, suggestionId))
            } else {
                globalRouter.navigateTo(IssueCardScreen(id))
            }
        } else {
            globalRouter.navigateTo(IssueCardScreen())
        }
    }

    private fun processCardTransferLink() = with(navigation) { globalRouter.navigateTo(TransferCardToCardScreen()) }

    private fun processChatLink() = with(navigation) { globalRouter.navigateTo(ChatScreen()) }

    private fun processCreateApinLink() = with(navigation) { globalRouter.navigateTo(ChangeApinScreen()) }

    private fun processCreditHistoryLink() = with(navigation) { globalRouter.navigateTo(CreditHistoryScreen()) }

    /**
     * The three keys come only from an AdditionalInfo.CashCreditScreenLink; any other or null
     * extra info passes null for all of them. suggestionId is null when absent or not an integer.
     */
    private fun processCreditOfferLink(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?) = with(navigation) {
        val screenLink = additionalInfo as? AdditionalInfo.CashCreditScreenLink
        val suggestionId = queryLinkInfo.uri.getQueryParameter("suggestionId")?.toIntOrNull()
        globalRouter.navigateTo(CashCreditScreen(screenLink?.requestKey, screenLink?.passportKey, screenLink?.accountKey, suggestionId))
    }

    private fun processCreditShowcaseLink() = with(navigation) { globalRouter.navigateTo(CreditShowcaseScreen()) }

    /**
     * Without a hash query parameter nothing opens; the hash string is passed on unchanged.
     */
    private fun processDboLink(queryLinkInfo: QueryLinkInfo): Unit = with(navigation) {
        val hashValue = queryLinkInfo.uri.getQueryParameter("hash")
        hashValue?.let { globalRouter.navigateTo(PersonalInformationScreen(hashValue)) }
    }

    /**
     * Opens deposit settings only when depositId parses as an integer; otherwise the link is
     * silently ignored.
     */
    private fun processDepositBindLink(queryLinkInfo: QueryLinkInfo): Unit = with(navigation) {
        val depositId = queryLinkInfo.uri.getQueryParameter("depositId")?.toIntOrNull()
        depositId?.let { blankId -> globalRouter.navigateTo(DepositSettingsScreen(blankId)) }
    }

    /**
     * ?id=12 opens the detail of that deposit offer; a missing or non-integer id opens the savings
     * showcase instead.
     */
    private fun processDepositOfferLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("id")?.toIntOrNull()
        if (id != null) {
            globalRouter.navigateTo(DepositOfferDetailScreen(id))
        } else {
            globalRouter.navigateTo(SavingsShowcaseScreen())
        }
    }

    private fun processDiscountLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        // open promotion by code, otherwise the promotions list
        val code = queryLinkInfo.uri.getQueryParameter("code")
        if (code != null) {
            globalRouter.navigateTo(PromotionDetailScreen(code))
        } else {
            globalRouter.navigateTo(PromotionsScreen())
        }
    }

    /**
     * The id is parsed as Long, unlike the Int ids elsewhere; a missing or non-numeric id reaches
     * DocumentsScreen as null. Both /private/documents and /p/dm land here.
     */
    private fun processDocumentsLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("id")?.toLongOrNull()
        globalRouter.navigateTo(DocumentsScreen(id))
    }

    private fun processEmailLink() = with(navigation) { globalRouter.navigateTo(EmailConfirmationScreen()) }

    /**
     * code may be null and is passed as is; all three stateserviceprofile paths share this
     * handler.
     */
    private fun processEsiaBenefitsLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val code = queryLinkInfo.uri.getQueryParameter("code")
        globalRouter.navigateTo(GosuslugiScreen(code))
    }

    /**
     * No separate exchange-rate screen is opened. The main screen is requested first and the
     * show-menu event is sent after it.
     */
    private fun processExchangeRateLink() = with(navigation) {
        globalRouter.navigateTo(MainScreen())
        showMenuEventStateUseCase.sendShowMenuEvent()
    }

    private fun processFavoritesWithRegularPaymentLink() = with(navigation) {
        globalRouter.navigateTo(FavoritesWithRegularPaymentsDeepLinkType())
    }

    /**
     * Shared by /private/setfavouritecard and /private/fpservice.
     */
    private fun processFpServiceLink() = with(navigation) { globalRouter.navigateTo(TransfersScreen()) }

    private fun processHistoryLink() = with(navigation) { globalRouter.navigateTo(EventsScreen()) }

    private fun processInviteFriendLink() = with(navigation) { globalRouter.navigateTo(InviteFriendScreen()) }

    private fun processMapLink() = with(navigation) { globalRouter.navigateTo(OfficesAndATMsScreen()) }

    /**
     * Reached only when a link passes both isNspkLink and isNspkMe2MeLink; the link's own data is
     * not passed on.
     */
    private fun processMe2MeLink() = with(navigation) { globalRouter.navigateTo(Me2meScreen()) }

    private fun processNotificationLink() = with(navigation) { globalRouter.navigateTo(NotificationsMessagesScreen()) }

    /**
     * Passes the whole original url, not parsed parts, to the routing screen.
     */
    private fun processNspkLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        globalRouter.navigateTo(SbpPaymentRouterScreen(queryLinkInfo.url))
    }

    private fun processOperationsLink() = with(navigation) { globalRouter.navigateTo(PaymentsScreen()) }

    private fun processPassportLink() = with(navigation) { globalRouter.navigateTo(UserPassportScreen()) }

    /**
     * draftId is parsed as Int and may be null; code is passed as a raw string or null.
     */
    private fun processPawnRealtyCreditLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("draftId")?.toIntOrNull()
        val code = queryLinkInfo.uri.getQueryParameter("code")
        globalRouter.navigateTo(PawnRealtyCashCreditScreen(id, code))
    }

    private fun processPayCreditLink() = with(navigation) { globalRouter.navigateTo(CreditPaymentScreen()) }

    /**
     * Only an AdditionalInfo.SharedFileLink supplies the shared file type and uri; any other extra
     * info gives null for both.
     */
    private fun processPayQrLink(additionalInfo: AdditionalInfo?) = with(navigation) {
        val sharedFileLink = additionalInfo as? AdditionalInfo.SharedFileLink
        globalRouter.navigateTo(QrScannerScreen(sharedFileLink?.type, sharedFileLink?.uri))
    }

    /**
     * Target of most payment paths in the table, which all open the same category list whatever
     * their query.
     */
    private fun processPaymentLink() = with(navigation) {
        globalRouter.navigateTo(PaymentsListWithPaymentsCatagoryScreen())
    }

    /**
     * A missing or non-integer id defaults to ACCRUAL_HCS_PROD.id. The title follows the resulting
     * id: that default category gets the hcs string, ABROAD_PAYMENT_PROD.id the abroad string, and
     * any other id the generic payment title. For example, a link with no id opens
     * ACCRUAL_HCS_PROD with the hcs title.
     */
    private fun processPaymentReceiversLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("id")?.toIntOrNull()
            ?: PaymentCategoriesEnum.ACCRUAL_HCS_PROD.id
        val titleRes = when (id) {
            PaymentCategoriesEnum.ACCRUAL_HCS_PROD.id -> R.string.hcs.toTextData()
            PaymentCategoriesEnum.ABROAD_PAYMENT_PROD.id -> R.string.payments_transfers_abroad.toTextData()
            else -> R.string.payment_title.toTextData()
        }
        globalRouter.navigateTo(PaymentReceiversScreen(id, titleRes))
    }

    /**
     * Reads idBlank rather than depositId, yet opens the same DepositSettingsScreen as
     * processDepositBindLink; without an integer idBlank nothing opens.
     */
    private fun processProductDetailLink(queryLinkInfo: QueryLinkInfo): Unit = with(navigation) {
        val depositId = queryLinkInfo.uri.getQueryParameter("idBlank")?.toIntOrNull()
        depositId?.let { blankId -> globalRouter.navigateTo(DepositSettingsScreen(blankId)) }
    }

    private fun processRefinanceLink() = with(navigation) { globalRouter.navigateTo(CreateRefinanceScreen()) }

    /**
     * Ignored unless idBlank parses as an integer.
     */
    private fun processReissueCardLink(queryLinkInfo: QueryLinkInfo): Unit = with(navigation) {
        val blankId = queryLinkInfo.uri.getQueryParameter("idBlank")?.toIntOrNull()
        blankId?.let { globalRouter.navigateTo(ReissueCardScreen(blankId)) }
    }

    /**
     * Nothing opens without an integer draftId. code is read only after that check and may be
     * null. The arguments are named, so the constructor's parameter order does not matter here.
     */
    private fun processRequestCreditCardLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val fakeRequestId = queryLinkInfo.uri.getQueryParameter("draftId")?.toIntOrNull()
        if (fakeRequestId != null) {
            val code = queryLinkInfo.uri.getQueryParameter("code")
            globalRouter.navigateTo(IssueCreditCardScreen(draftId = fakeRequestId, code = code))
        }
    }

    /**
     * All three values may be null and are passed positionally in the order suggestionId, draftId,
     * code.
     */
    private fun processRequestCreditLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val suggestionId = queryLinkInfo.uri.getQueryParameter("suggestionId")?.toIntOrNull()
        val draftId = queryLinkInfo.uri.getQueryParameter("draftId")?.toIntOrNull()
        val code = queryLinkInfo.uri.getQueryParameter("code")
        globalRouter.navigateTo(CashCreditScreen(suggestionId, draftId, code))
    }

    /**
     * Runs on the IO scope and returns before the lookup completes. On success, the first order
     * whose status is APPROVED_SIGN_AGREEMENT opens its application screen; if none has that
     * status nothing happens. An empty list and a failed call are only logged.
     */
    private fun processRequestedCashCreditLink() {
        appLinkCoroutineScope.launch {
            repository.getCreditOrderRegistered().isSuccess { list ->
                if (list.isNotEmpty()) {
                    val registered = list.find { it.status == StatusProduct.APPROVED_SIGN_AGREEMENT }
                    if (registered != null) {
                        with(navigation) {
                            globalRouter.navigateTo(ApplicationOnCreditScreen(registered))
                        }
                    }
                } else {
                    Timber.d("received empty list for requested cash credits")
                }
            }.isFailure {
                Timber.d("failed to get list for requested cash credits")
            }
        }
    }

    /**
     * Reads the token from the path segments. For a path /tokenIntent/abc the segments are
     * [tokenIntent, abc], so abc is passed. Any other shape, including fewer than two segments or
     * a differently cased first segment, passes an empty string.
     */
    private fun processSbpayLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        // Example: https://qr.nspk.ru/tokenIntent/<token>
        val pathSegments = queryLinkInfo.uri.pathSegments
        val referenceToken = if (pathSegments.size >= 2 && pathSegments[0] == "tokenIntent") pathSegments[1] else ""
        globalRouter.navigateTo(SbpayConnectScreen(referenceToken))
    }

    private fun processSecuritySettingsLink() = with(navigation) { globalRouter.navigateTo(SecuritySettingsScreen()) }

    private fun processSignRequestLink() = with(navigation) { globalRouter.navigateTo(ReferencesListScreen()) }

    /**
     * A missing or non-integer receiverId falls back to RECEIVER_GIBDD_ID_IN_CATEGORY; the title
     * is always the gibdd_fines string.
     */
    private fun processServicesListFinesLink(queryLinkInfo: QueryLinkInfo) = with(navigation) {
        val id = queryLinkInfo.uri.getQueryParameter("receiverId")?.toIntOrNull()
            ?: RECEIVER_GIBDD_ID_IN_CATEGORY
        val titleRes = R.string.gibdd_fines.toTextData()
        globalRouter.navigateTo(PaymentsSearchByDocumentScreen(id, titleRes))
    }

    private fun processServicesSubscriptionListLink() = with(navigation) { globalRouter.navigateTo(AccrualsListScreen()) }

    private fun processSipCallLink() = with(navigation) { globalRouter.navigateTo(SipScreen()) }

    private fun processSettingsLink() = with(navigation) { globalRouter.navigateTo(AppSettingsScreen()) }

    /**
     * Resolves the link's path through the repository on the IO scope; only the path is sent, not
     * the query. A non-empty deepLink goes back into the string handleAppLink with PRIVATE origin,
     * so it passes validation, the session check and routing again. An empty deepLink or a failure
     * is only logged.
     */
    private fun processShortLink(queryLinkInfo: QueryLinkInfo) {
        appLinkCoroutineScope.launch {
            repository.getShortLinkInfo(queryLinkInfo.path).isSuccess {
                if (it.deepLink.isNotEmpty()) {
                    handleAppLink(
                        link = it.deepLink,
                        queryOriginName = QueryOrigin.PRIVATE
                    )
                } else Timber.d("received empty link from short ${queryLinkInfo.path}")
            }.isFailure {
                Timber.d("failed to get deep link by short link ${queryLinkInfo.path}\n$it")
            }
        }
    }

    private fun processTransferByPhoneLink() = with(navigation) { globalRouter.navigateTo(ContactsForTransferScreen()) }

    private fun processTransferByRequisitesLink() = with(navigation) { globalRouter.navigateTo(TransferByRequisitesScreen()) }

    /**
     * Without an integer idBlank, the elvis at the end opens the bare
     * TransferBetweenAccountScreen. With idBlank, the amount is normalized. A value holding '.' or
     * ',', or one from a COMFORT_PAY_CREDIT notification, is kept as is. Otherwise the last two
     * characters become the fraction, so "12345" turns into "123.45".
     */
    private fun processTransferToSelfLink(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?) = with(navigation) {
        val blankId = queryLinkInfo.uri.getQueryParameter("idBlank")?.toIntOrNull()
        blankId?.let {
            queryLinkInfo.uri.getQueryParameter("amount")?.run {
                val currentAmount = if (contains('.') || contains(',') ||
                    (additionalInfo as? AdditionalInfo.NotificationLink)?.type == NotificationType.COMFORT_PAY_CREDIT
                ) {
                    this // current amount as is
                } else {
                    dropLast(2) + "." + takeLast(2) // divide last 2 chars by dot
                }
                // A missing amount, an amount that does not parse as a Double or a missing
                // currency makes the chain yield null, and the elvis below then opens the bare
                // screen instead. The currency string is mapped with CurrencyIsoCode.codeOf.
                currentAmount.toDoubleOrNull()?.let { amount ->
                    queryLinkInfo.uri.getQueryParameter("currency")?.let { currency ->
                        this@with.globalRouter.navigateTo(
                            // transfer opened from the 'Comfort pay credit' notification goes to credit payment
                            if ((additionalInfo as? AdditionalInfo.NotificationLink)?.type ==
                                NotificationType.COMFORT_PAY_CREDIT
                            ) {
                                CreditPaymentScreen(
                                    creditContractId = blankId,
                                    amount = amount,
                                    currency = CurrencyIsoCode.codeOf(currency)
                                )
                            } else {
                                TransferBetweenAccountScreen(
                                    contractId = blankId,
                                    amount = amount,
                                    currency = CurrencyIsoCode.codeOf(currency)
                                )
                            }
                        )
                    }
                }
            }
        } ?: globalRouter.navigateTo(TransferBetweenAccountScreen())
    }

    /**
     * Nothing opens without a url query parameter. The title comes only from
     * AdditionalInfo.WebViewScreenLink and is empty otherwise, through orEmpty.
     */
    private fun processWebViewLink(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?): Unit = with(navigation) {
        queryLinkInfo.uri.getQueryParameter("url")?.let { link ->
            globalRouter.navigateTo(
                WebViewScreen(
                    link,
                    (additionalInfo as? AdditionalInfo.WebViewScreenLink)?.title.orEmpty()
                )
            )
        }
    }

    /**
     * Invokes the registered clearSession callback first, but only when a non-empty session
     * exists, and then parks the link. Nothing here navigates; the parked link is acted on only
     * when checkForDeferredLink is called.
     */
    private fun startUserAuthorization(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo?) {
        if (!sessionManager.getSession().isNullOrEmpty()) clearSession?.invoke()
        deferredQueryLink = FullLinkInfo(queryLinkInfo, additionalInfo)
    }

    companion object {
        /**
         * Fallback receiver id for processServicesListFinesLink when the link carries no usable
         * receiverId.
         */
        private const val RECEIVER_GIBDD_ID_IN_CATEGORY = -4
    }
}
