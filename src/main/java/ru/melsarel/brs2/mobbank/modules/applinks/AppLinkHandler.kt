/*
 * Routes a link, given as a raw string or a parsed QueryLinkInfo, to the bank app's screens. The
 * string overload drops empty input, opens non-app links in the browser, and either dispatches a
 * directly handleable link at once or re-sends it as an ACTION_VIEW intent. The QueryLinkInfo
 * overload checks the web, NSPK and session-unlock cases first. It then matches the path against
 * exact short and long aliases, and after those against prefix and regex rules. Most helpers build
 * one target Intent and, when the link can't be handled directly, start it on top of a
 * TaskStackBuilder stack rooted at PreloginActivity, often with PrivateHome between, so Back leads
 * through the app's normal screens.
 */
package ru.melsarel.brs2.mobbank.modules.applinks

import android.app.Activity
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import java.math.RoundingMode
import org.jetbrains.anko.browse
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.News2ListActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.online_info.PrepaidCardsActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.online_info.RsExpressActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoActivity
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentCheck
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentStartActivity
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ConcreteOfferTypeListActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.PlainOffersActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferActivity
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity
import ru.melsarel.brs2.mobbank.modules.quest.QuestLauncherActivity
import ru.melsarel.brs2.mobbank.modules.settings.SettingsActivityV2
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity
import ru.melsarel.brs2.mobbank.modules.web.WebViewActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.WebimConciergeActivity

/**
 * Stateless dispatcher apart from its logger, so one instance can serve any number of links. Of
 * the constructor dependencies, appProperties is read only for IS_DEBUG in the unknown-link
 * branch.
 */
class AppLinkHandler(
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager
) {

    private val logger: Logger = LoggerFactory.appLinkLogger()

    /**
     * Entry point for raw link text from any origin. The same origin travels inside QueryLinkInfo
     * to every later decision: unlock, direct-versus-stack, and FOREIGN fallbacks.
     */
    fun handleLink(intentStarter: IntentStarter, url: String?, origin: QueryOrigin) {
        logger.d("... handle link: $url, origin: $origin")
        // Null and "" both stop here with only a log line, so QueryLinkInfo.create never sees
        // empty input.
        if (url.isNullOrEmpty()) {
            logger.d("... ... url is null or is empty, exit")
            return
        }
        // Parsed once. Every later check (isAppLink, path, uri query parameters, private/prelogin
        // target) reads from this object rather than from the string.
        val queryLinkInfo = QueryLinkInfo.create(url, origin)

        if (!queryLinkInfo.isAppLink) {
            logger.d("... ... url is web-link, show in browser")
            // Anko browse with newTask = false adds no FLAG_ACTIVITY_NEW_TASK itself, so the
            // starter's context must be able to launch an activity as it is.
            intentStarter.context().browse(queryLinkInfo.url, false)
            return
        }

        // если ссылку можно обработать напрямую, обрабатываем сразу, иначе отправляем интент с app link
        if (queryLinkInfo.canBeHandledAsDirectLink()) {
            // Directly handleable links go straight to the QueryLinkInfo overload in this same
            // instance, with no intent round trip.
            handleLink(intentStarter, queryLinkInfo)
        }
        else {
            // The other links are re-delivered through the system as an implicit ACTION_VIEW
            // intent. The origin's enum name travels in the "queryOriginName" extra, so whoever
            // receives the intent can rebuild the same QueryOrigin.
            sendAppLinkIntent(intentStarter, queryLinkInfo)
        }
    }

    /**
     * Dispatch for an already parsed link. The checks run in a fixed order: web link, NSPK payment
     * link, session unlock, then the path table. Each of the first three returns on its own, so a
     * link reaches the path table only when it is an app link that is neither NSPK nor waiting for
     * unlock.
     */
    fun handleLink(intentStarter: IntentStarter, queryLinkInfo: QueryLinkInfo) {
        logger.d("... handleLink queryLinkInfo: $queryLinkInfo")
        // Repeated here because this overload is public and can be called without passing through
        // the string overload's own web-link check.
        if (!queryLinkInfo.isAppLink) {
            logger.d("... ... url is web-link, show in browser")
            intentStarter.context().browse(queryLinkInfo.url, false)
            return
        }

        // Tested before the unlock check, so NSPK links go straight to PaymentsFacade with the raw
        // url, whatever isSessionUnlockRequired would say.
        if (queryLinkInfo.isNspkLink()) {
            processNspkLink(intentStarter, queryLinkInfo)
            return
        }

        if (queryLinkInfo.isSessionUnlockRequired()) {
            // The whole QueryLinkInfo is handed to UnlockLoginAndHandleAppLink with request code
            // -1, and nothing in this call opens the target screen.
            UnlockLoginAndHandleAppLink.start(intentStarter, -1, queryLinkInfo)
            return
        }

        // Exact string comparison on the path. Short forms such as "/p/..." and long forms such as
        // "/private/..." or "/public/..." are listed separately but lead to the same helpers. A
        // path with a different case or a trailing variant falls through to the prefix rules in
        // the else branch.
        when (val path = queryLinkInfo.path) {
            "/p/t/ssl/f" -> {
                // Поиск платежей: штрафы
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "fines")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/p/t/ssl/o" -> {
                // Поиск платежей: другие платежи и госуслуги
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "others")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/p/t/ssl/t" -> {
                // Поиск платежей: налоги
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "taxes")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }

            "/p/bol" -> {
                // BankProductOfferType.ALL leads showOffers to a list screen unless the query
                // names an offer. Whether the targeted list or the plain list is shown depends on
                // isPrivateTarget.
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.ALL)
            }
            "/p/bol/c" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.CARD)
            }

            "/p/bol/cd" -> {
                // Same CARD type as "/p/bol/c", but isIndividualDesign = true, which showOffers
                // copies into ShowOffersParams and into the target intent's extras.
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.CARD, isIndividualDesign = true)
            }

            "/p/bol/cr" -> {
                // Cash credit skips showOffers and opens the request screen directly through the
                // private stack.
                showPrivateActivity(intentStarter, queryLinkInfo, CashCreditOnlineRequestActivity::class.java)
            }

            "/p/bol/d" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.DEPOSIT)
            }

            "/p/bol/i" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.INSURANCE)
            }

            "/p/bol/vci" -> {
                // Same handler as "/private/bankOfferList/virtualCardIssue".
                issueVirtualCard(intentStarter, queryLinkInfo)
            }

            "/private/myBank/installment" -> {
                // showBankProductDetail derives isInstallment from the last path segment. Here
                // that segment is "installment", so the flag is true.
                showBankProductDetail(intentStarter, queryLinkInfo)
            }
            "/p/mb/atpc" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, AddAnotherCardActivity::class.java)
            }
            "/p/mb/ai" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.ACCOUNT)
            }

            "/p/mb/i" -> {
                // Short alias of the installment path. Its last segment "i" also sets
                // isInstallment to true.
                showBankProductDetail(intentStarter, queryLinkInfo)
            }

            "/p/t/ct" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, FreeReqTransferActivity::class.java)
            }

            "/p/t/il" -> {
                // "/p/t/il", "/p/t/tl" and their long forms all open PrivateHome on the PAYMENTS
                // tab and nothing on top of it.
                showPayments(intentStarter, queryLinkInfo)
            }

            "/p/t/pc" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, ContractorSelectActivity::class.java)
            }

            "/p/t/tl" -> {
                showPayments(intentStarter, queryLinkInfo)
            }

            "/p/t/tts/acc" -> {
                // Между своими счетами
                showTransferToSelf(TransferToSelfActivity.TransferKind.BETWEEN_ACCOUNTS, intentStarter, queryLinkInfo)
            }
            "/p/t/tts/req" -> {
                // По реквизитам
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_REQUISITES, intentStarter, queryLinkInfo)
            }

            "/p/t/tts/c" -> {
                // Both "/p/t/tts/c" and "/p/t/tts/atpc" map to BY_CARD_NUMBER. The
                // addAnotherBankCard argument keeps its default false on every route here.
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }

            "/p/t/tts/cr" -> {
                // Погашение кредита
                showTransferToSelf(TransferToSelfActivity.TransferKind.LOAN_REPAYMENT, intentStarter, queryLinkInfo)
            }

            "/p/t/tts/atpc" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }

            "/p/t/ttp/acc" -> {
                // по номеру счёта
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_ACCOUNT, intentStarter, queryLinkInfo)
            }
            "/p/t/ttp/c" -> {
                // по номеру карты
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }
            "/p/t/ttp/em" -> {
                // по email
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_EMAIL, intentStarter, queryLinkInfo)
            }
            "/p/t/ttp/p" -> {
                // по номеру телефона
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER, intentStarter, queryLinkInfo)
            }
            "/p/t/ttp/req" -> {
                // по реквизитам
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_REQUISITES, intentStarter, queryLinkInfo)
            }

            "/p/c" -> {
                // Opens PrivateHome on the INFO_OR_CHAT tab rather than a separate chat screen.
                showChat(intentStarter, queryLinkInfo)
            }

            "/p/d" -> {
                // Exact "/p/d" ends up here. Longer "/p/d..." paths reach the same handler through
                // the prefix rule in the else branch.
                showDiscount(intentStarter, queryLinkInfo)
            }

            "/p/fze" -> {
                // Поиск начислений ЖКХ
                showSearchELS(intentStarter, queryLinkInfo)
            }

            "/p/g" -> {
                // GeoActivity's defaultTabIndex is 0 for the map and bare geolocation paths, 1 for
                // the list paths and 2 for the subway paths. The long "/public" and "/private"
                // aliases below follow the same numbering.
                showGeo(intentStarter, queryLinkInfo, 0)
            }
            "/p/g/l" -> {
                showGeo(intentStarter, queryLinkInfo, 1)
            }

            "/p/g/m" -> {
                showGeo(intentStarter, queryLinkInfo, 0)
            }

            "/p/g/s" -> {
                showGeo(intentStarter, queryLinkInfo, 2)
            }

            "/p/h" -> {
                // Opens PrivateHome on the OPERATION_HISTORY tab.
                showHistory(intentStarter, queryLinkInfo)
            }

            "/p/s" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, SettingsActivityV2::class.java)
            }

            "/p/sb/q" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, QuestLauncherActivity::class.java)
            }
            "/private/sidebar/quest" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, QuestLauncherActivity::class.java)
            }

            "/p/v" -> {
                // просмотр страницы в вебвью
                showWebViewContent(intentStarter, queryLinkInfo)
            }
            "/p/mb" -> {
                // showMyBank always builds a Prelogin → PrivateHome stack, even when the link
                // could be handled directly.
                showMyBank(intentStarter, queryLinkInfo)
            }

            "/p/psp" -> {
                passport(intentStarter, queryLinkInfo)
            }

            "/p/ps" -> {
                // настройка пушей
                showPrivateActivity(intentStarter, queryLinkInfo, OpenPushSettingsActivity::class.java)
            }

            "/p/s/tls" -> {
                // Short alias of "/private/concierge" and "/private/sidebar/tlschat", which all
                // open WebimConciergeActivity.
                showConcierge(intentStarter, queryLinkInfo)
            }

            "/p/cs" -> {
                showPrivateActivity(
                    intentStarter,
                    queryLinkInfo,
                    OperationConfirmSettingsV2Activity::class.java
                )
            }
            "/p/sr" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, SignRequestsListActivity::class.java)
            }

            "/p/bml" -> {
                showPrivateActivity(
                    intentStarter,
                    queryLinkInfo,
                    PushMessagesViewActivity::class.java
                )
            }

            "/p/sssl" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, ContractorSubscriptionsActivity::class.java)
            }

            "/getapp" -> {
                // Only a FOREIGN origin resets the app to PreloginActivity. Any other origin just
                // shows a toast and starts no screen.
                when (queryLinkInfo.origin) {
                    QueryOrigin.FOREIGN -> showDefault(intentStarter, queryLinkInfo)
                    else -> intentStarter.context().toast("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0443\u0436\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e")
                }
            }
            "/widget/private/transfers/paymentQR" -> {
                // The widget QR path and "/private/transfers/qrreader" open the same
                // BarcodeReaderActivity behind the private stack.
                showPrivateActivity(intentStarter, queryLinkInfo, BarcodeReaderActivity::class.java)
            }

            "/private/view" -> { // просмотр страницы в вебвью
                // "/p/v", "/private/view" and "/public/view" share one handler. Whether login is
                // needed comes from info.isPrivateTarget, not from which alias was used.
                showWebViewContent(intentStarter, queryLinkInfo)
            }
            "/public/view" -> { // просмотр страницы в вебвью
                showWebViewContent(intentStarter, queryLinkInfo)
            }

            "/private/myBank" -> {
                showMyBank(intentStarter, queryLinkInfo)
            }
            "/private/transfers/stateServiceList/fines" -> {
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "fines")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/private/transfers/stateServiceList/taxes" -> {
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "taxes")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/private/transfers/stateServiceList/others" -> {
                val intent = Intent(intentStarter.context(), SearchAccruals2Activity::class.java)
                intent.putExtra("preferredProviderId", "others")
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/private/bankOfferList/cardDesign" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.CARD, isIndividualDesign = true)
            }
            "/private/transfers/templateList" -> {
                showPayments(intentStarter, queryLinkInfo)
            }
            "/public/geolocation/map" -> {
                showGeo(intentStarter, queryLinkInfo, 0)
            }
            "/private/history" -> {
                showHistory(intentStarter, queryLinkInfo)
            }
            "/private/geolocation/list" -> {
                showGeo(intentStarter, queryLinkInfo, 1)
            }
            "/private/bankOfferList/insurance" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.INSURANCE)
            }
            "/private/transfers/transferToPerson/requisites" -> {
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_REQUISITES, intentStarter, queryLinkInfo)
            }
            "/private/transfers/transferToSelf/account" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.BETWEEN_ACCOUNTS, intentStarter, queryLinkInfo)
            }
            "/private/confirmationSettings" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, OperationConfirmSettingsV2Activity::class.java)
            }
            "/private/transfers/qrreader" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, BarcodeReaderActivity::class.java)
            }
            "/public/geolocation/list" -> {
                showGeo(intentStarter, queryLinkInfo, 1)
            }
            "/private/myBank/addThirdPartyCard" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, AddAnotherCardActivity::class.java)
            }
            "/private/bankMessageList" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, PushMessagesViewActivity::class.java)
            }
            "/private/targetedOfferDetail" -> {
                // A missing "id" query parameter is not checked here, so
                // OfferTargetedDetailsActivity receives a null "offerId" extra.
                val offerId = queryLinkInfo.uri.getQueryParameter("id")
                val intent = Intent(intentStarter.context(), OfferTargetedDetailsActivity::class.java)
                intent.putExtra("offerId", offerId)
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/private/findZkhEls" -> {
                showSearchELS(intentStarter, queryLinkInfo)
            }
            "/private/reissueCard" -> {
                val idBlank = queryLinkInfo.uri.getQueryParameter("idBlank")
                // Without idBlank the link is dropped silently: no screen, no log, no fallback.
                if (idBlank.isNullOrEmpty()) {
                    return
                }
                val intent = Intent(intentStarter.context(), ReissueCardActivity::class.java)
                // The card blank id travels under the extra key "aData", which ReissueCardActivity
                // reads.
                intent.putExtra("aData", idBlank)
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/public/bankOfferList/insurance" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.INSURANCE)
            }
            "/private/bankOfferList/deposit" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.DEPOSIT)
            }
            "/private/targetedOfferRefuse" -> {
                val offerId = queryLinkInfo.uri.getQueryParameter("id")
                val intent = Intent(intentStarter.context(), OfferRejectActivity::class.java)
                intent.putExtra("offerId", offerId)
                showPrivateActivity(intentStarter, queryLinkInfo, intent)
            }
            "/private/transfers/invoiceList" -> {
                showPayments(intentStarter, queryLinkInfo)
            }
            "/private/transfers/transferToSelf/addThirdPartyCard" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }
            "/public/bankOfferList/card" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.CARD)
            }
            "/public/geolocation/subway" -> {
                showGeo(intentStarter, queryLinkInfo, 2)
            }
            "/private/bankOfferList/credit" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, CashCreditOnlineRequestActivity::class.java)
            }
            "/private/stateServiceSubscriptionList" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, ContractorSubscriptionsActivity::class.java)
            }
            "/private/transfers/mobilePayment" -> {
                showMobilePayment(intentStarter, queryLinkInfo)
            }
            "/private/myBank/accountIssue" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.ACCOUNT)
            }
            "/private/pushSettings" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, OpenPushSettingsActivity::class.java)
            }
            "/public/bankOfferList" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.ALL)
            }
            "/public/currencyRates" -> {
                showPublicActivity(intentStarter, queryLinkInfo, CurrencyRatesActivity::class.java)
            }
            "/private/transfers/transferToSelf/card" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }
            "/private/investOffer" -> {
                // When investments aren't supported the link does nothing at all, and no fallback
                // screen is opened.
                if (InvestmentCheck.isSupported) {
                    showPrivateActivity(intentStarter, queryLinkInfo, InvestmentStartActivity::class.java)
                }
            }
            "/public/minPayment" -> {
                showPublicActivity(intentStarter, queryLinkInfo, PaymentInfoActivity::class.java)
            }
            "/private/transfers/transferToSelf/credit" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.LOAN_REPAYMENT, intentStarter, queryLinkInfo)
            }
            "/public/rsExpress" -> {
                showPublicActivity(intentStarter, queryLinkInfo, RsExpressActivity::class.java)
            }
            "/private/chat" -> {
                showChat(intentStarter, queryLinkInfo)
            }
            "/private/signRequest" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, SignRequestsListActivity::class.java)
            }
            "/private/geolocation" -> {
                showGeo(intentStarter, queryLinkInfo, 0)
            }
            "/recovery" -> {
                // Access recovery is public: its stack holds PreloginActivity and
                // RestoreAccessV2Activity only, with no PrivateHome.
                showPublicActivity(intentStarter, queryLinkInfo, RestoreAccessV2Activity::class.java)
            }
            "/private/concierge" -> {
                showConcierge(intentStarter, queryLinkInfo)
            }
            "/private/transfers/transferToPerson/account" -> {
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_ACCOUNT, intentStarter, queryLinkInfo)
            }
            "/private/transfers/transferToPerson/email" -> {
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_EMAIL, intentStarter, queryLinkInfo)
            }
            "/private/transfers/transferToPerson/phone" -> {
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER, intentStarter, queryLinkInfo)
            }
            "/public/bankOfferList/deposit" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.DEPOSIT)
            }
            "/private/transfers/transferToSelf/requisites" -> {
                showTransferToSelf(TransferToSelfActivity.TransferKind.BY_REQUISITES, intentStarter, queryLinkInfo)
            }
            "/public/contacts" -> {
                showPublicActivity(intentStarter, queryLinkInfo, ContactsActivity::class.java)
            }
            "/private/discount" -> {
                showDiscount(intentStarter, queryLinkInfo)
            }
            "/private/bankOfferList/virtualCardIssue" -> {
                issueVirtualCard(intentStarter, queryLinkInfo)
            }
            "/public/news" -> {
                showNews(intentStarter, queryLinkInfo)
            }
            "/public/geolocation" -> {
                showGeo(intentStarter, queryLinkInfo, 0)
            }
            "/private/myBank/bankOfferList/insurance" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.INSURANCE)
            }
            "/private/transfers/companyTransfer" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, FreeReqTransferActivity::class.java)
            }
            "/private/bankOfferList" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.ALL)
            }
            "/public/virtualCardParams" -> {
                showPublicActivity(intentStarter, queryLinkInfo, PrepaidCardsActivity::class.java)
            }
            "/private/transfers/paymentContractor" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, ContractorSelectActivity::class.java)
            }
            "/private/transfers/transferToPerson/card" -> {
                showTransferToPerson(TransferToPersonActivity.TransferKind.BY_CARD_NUMBER, intentStarter, queryLinkInfo)
            }
            "/public/discount" -> {
                showDiscount(intentStarter, queryLinkInfo)
            }
            "/private/passport" -> {
                passport(intentStarter, queryLinkInfo)
            }
            "/private/myBank/fpservice" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, QPSJoinActivity::class.java)
            }
            "/private/bankOfferList/card" -> {
                showOffers(intentStarter, queryLinkInfo, BankProductOfferType.CARD)
            }
            "/private/brokerTransfer" -> {
                // Gated by the same InvestmentCheck.isSupported flag as "/private/investOffer".
                // When the flag is false this link is also ignored without any message.
                if (InvestmentCheck.isSupported) {
                    showBrokerTransfer(intentStarter, queryLinkInfo)
                }
            }
            "/private/sidebar/tlschat" -> {
                showConcierge(intentStarter, queryLinkInfo)
            }
            "/private/geolocation/subway" -> {
                showGeo(intentStarter, queryLinkInfo, 2)
            }
            "/private/settings" -> {
                showPrivateActivity(intentStarter, queryLinkInfo, SettingsActivityV2::class.java)
            }
            "/private/geolocation/map" -> {
                showGeo(intentStarter, queryLinkInfo, 0)
            }

            else -> when {
                // Fallback rules are tried in written order, and the first match wins.
                // "/private/myBank/productDetail..." or "/p/mb/pd..." opens a product,
                // "/statement..." opens My Bank, "/private/transfers/<x>Payment" opens a
                // contractor group, any other "/p/t/..." is looked up by its last segment, and
                // discount prefixes open discounts.
                path.startsWith("/private/myBank/productDetail") || path.startsWith("/p/mb/pd") -> {
                    showBankProductDetail(intentStarter, queryLinkInfo)
                }
                path.startsWith("/statement") -> {
                    showMyBank(intentStarter, queryLinkInfo)
                }
                // matches requires the whole path to fit the regex, so the path must end in
                // "Payment". For example "/private/transfers/zkhPayment" matches, while
                // "/private/transfers/zkhPayment/1" does not.
                regexPayments.matches(path) -> {
                    // группа 1 — код группы получателей платежа
                    var groupCode: String? = null

                    // matches returns only a Boolean, so find is run again to read capture group
                    // 1. For "/private/transfers/zkhPayment", group 1 is "zkh". When group 1 is
                    // empty, as for "/private/transfers/Payment", the value is "".
                    regexPayments.find(path)?.let {
                        it.groups[1]?.let {
                            groupCode = it.value
                        }
                    }

                    showPayment(groupCode, intentStarter, queryLinkInfo)
                }

                path.startsWith("/p/t/") -> {
                    // Only the last segment counts. "/p/t/x/mp" and "/p/t/mp" both give "mp",
                    // which the table below turns into "mobile".
                    val el: String? = queryLinkInfo.uri.lastPathSegment

                    var groupCode: String? = null

                    // Segments are translated to contractor group codes. "pc" and any segment not
                    // listed leave groupCode null, so ContractorSelectActivity receives a null
                    // group.
                    when (el) {
                        "cp" -> groupCode = "charity"
                        "ep" -> groupCode = "electron"
                        "gp" -> groupCode = "game"
                        "hp" -> groupCode = "host"
                        "ip" -> groupCode = "inet"
                        "mp" -> groupCode = "mobile"
                        "op" -> groupCode = "other"
                        "pc" -> {}
                        "pp" -> groupCode = "phone"
                        "sp" -> groupCode = "security"
                        "zp" -> groupCode = "zkh"
                        "crp" -> groupCode = "credit"
                        "icp" -> groupCode = "interCommun"
                        "insp" -> groupCode = "insure"
                        "tickp" -> groupCode = "ticket"
                        "tranp" -> groupCode = "transport"
                    }
                    showPayment(groupCode, intentStarter, queryLinkInfo)
                }
                // Plain string prefixes rather than path segments, so any path beginning with
                // "/private/discount" or "/p/d" that is still unmatched lands here.
                path.startsWith("/private/discount") || path.startsWith("/p/d") -> {
                    showDiscount(intentStarter, queryLinkInfo)
                }
                else -> {
                    // Every unmatched path is logged together with its isAppLink flag and origin
                    // before any fallback is chosen.
                    logger.d("\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u0441\u0441\u044b\u043b\u043a\u0430: $path; isAppLink: ${queryLinkInfo.isAppLink}, origin: ${queryLinkInfo.origin}")
                    // The toast appears only in debug builds and only for app links. Release
                    // builds show nothing for an unknown app link.
                    if (queryLinkInfo.isAppLink && appProperties.IS_DEBUG) {
                        intentStarter.context().toast("\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u0441\u0441\u044b\u043b\u043a\u0430: ${queryLinkInfo.uri}")
                    }
                    // An unknown app link from a FOREIGN origin resets the app to
                    // PreloginActivity. From any other origin it is ignored.
                    if (queryLinkInfo.isAppLink) {
                        when (queryLinkInfo.origin) {
                            QueryOrigin.FOREIGN -> showDefault(intentStarter, queryLinkInfo)
                            else -> doNothing()
                        }
                    } else {
                        intentStarter.context().browse(queryLinkInfo.url, false)
                    }
                }
            }
        }
    }

    /**
     * Starts PreloginActivity with NEW_TASK | CLEAR_TASK, so it becomes the single activity in a
     * fresh task. The info argument is not read.
     */
    private fun showDefault(starter: IntentStarter, info: QueryLinkInfo) {
        val intent = Intent(starter.context(), PreloginActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        starter.start(intent)
    }

    private fun showMyBank(starter: IntentStarter, info: QueryLinkInfo) {
        // Called before the stack is started, so the flag is already set when the stacked
        // PrivateHome is created.
        PrivateHome.setGreetingWasShown(true)
        val context = starter.context()
        val prelogin = Intent(context, PreloginActivity::class.java)
        val privateHome = Intent(context, PrivateHome::class.java)

        // Both intents go in unflagged. TaskStackBuilder.startActivities adds NEW_TASK, CLEAR_TASK
        // and TASK_ON_HOME to the first one, so the current task is replaced and Back from
        // PrivateHome returns to PreloginActivity.
        TaskStackBuilder.create(context)
            .addNextIntent(prelogin)
            .addNextIntent(privateHome)
            .startActivities()
    }

    /**
     * Reads the broker transfer parameters from the query, turns the money amounts into whole
     * kopecks, and opens BrokerTransferActivity. A direct link opens that screen alone. Otherwise
     * it sits on top of Prelogin and of PrivateHome on the PAYMENTS tab.
     */
    private fun showBrokerTransfer(starter: IntentStarter, info: QueryLinkInfo) {
        val agreementNumber = info.uri.getQueryParameter("agreement")
        // "cur" is preferred and "currency" is read only when "cur" is absent. A missing currency
        // goes on as a null extra.
        val currencyCode = info.uri.getQueryParameter("cur") ?: info.uri.getQueryParameter("currency")
        val contractLabel = info.uri.getQueryParameter("label")
        // A missing balance becomes "0" and missing limits become "". All three parse to 0 kopecks
        // below, so an absent limit can't be told apart from a zero limit.
        val cashAmountText: String = info.uri.getQueryParameter("balance") ?: "0"
        val minAmountText = info.uri.getQueryParameter("minAmount") ?: ""
        val maxAmountText = info.uri.getQueryParameter("maxAmount") ?: ""

        // суммы переводятся в копейки
        fun toKopecks(text: String): Long {
            // A comma is accepted as the decimal separator. Unparseable text, and the non-finite
            // results of "NaN" or "Infinity", become 0.0.
            val value: Double = text.replace(",", ".").toDoubleOrNull()?.takeIf { it.isFinite() } ?: .0
            // Double.toBigDecimal goes through the double's string form, so "12,34" gives 12.34,
            // then 1234.0 after the point shift, then 1234. FLOOR rounds toward negative infinity:
            // "-1,005" gives -100.5 after the shift and -101 after flooring.
            return value.toBigDecimal().movePointRight(2).setScale(0, RoundingMode.FLOOR).toLong()
        }
        val cashAmount = toKopecks(cashAmountText)
        val minAmount = toKopecks(minAmountText)
        val maxAmount = toKopecks(maxAmountText)

        // The starter builds the intent here, while the private stack below builds PrivateHome and
        // PreloginActivity from the context directly.
        val intent = starter.createIntent(BrokerTransferActivity::class.java).apply {
            putExtra("agreement", agreementNumber)
            putExtra("label", contractLabel)
            putExtra("balance", cashAmount)
            putExtra("currency", currencyCode)
            putExtra("minAmount", minAmount)
            putExtra("maxAmount", maxAmount)
        }
        // Only the non-direct branch adds PrivateHome on the PAYMENTS tab between Prelogin and the
        // transfer screen. A direct link puts the transfer screen over whatever is already
        // running.
        if (info.canBeHandledAsDirectLink()) {
            starter.start(intent)
        }
        else {
            val privateHome = Intent(starter.context(), PrivateHome::class.java)
            privateHome.putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            TaskStackBuilder.create(starter.context())
                .addNextIntent(Intent(starter.context(), PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(intent)
                .startActivities()

        }
    }

    /**
     * News is public. The non-direct stack is Prelogin → news list, with no PrivateHome, and the
     * list always gets origin PUBLIC, whatever the link's origin.
     */
    private fun showNews(starter: IntentStarter, info: QueryLinkInfo) {
        val context = starter.context()
        val newsListIntent = Intent(context, News2ListActivity::class.java).apply {
            putExtra("origin", NewsListOrigin.PUBLIC)
        }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(newsListIntent)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(newsListIntent)
                .startActivities()
        }
    }

    /**
     * Picks one of several offer screens from the offer type and the query ids, attaches
     * ShowOffersParams to it, and starts it directly or behind Prelogin. PrivateHome is added
     * between them only for private targets.
     */
    private fun showOffers(
        starter: IntentStarter,
        info: QueryLinkInfo,
        offerType: BankProductOfferType,
        isIndividualDesign: Boolean = false
    ) {
        val context = starter.context()
        // Built once and attached to whichever target is chosen below, so every offer screen sees
        // the prelogin flag, the type and the design flag.
        val params = ShowOffersParams(info.isPreloginTarget, offerType, isIndividualDesign)

        // Long parameter names win over short ones: "id" over "i", "idProduct" over "ip",
        // "idCardType" over "ict".
        val offerId = info.uri.getQueryParameter("id") ?: info.uri.getQueryParameter("i")
        val productId = info.uri.getQueryParameter("idProduct") ?: info.uri.getQueryParameter("ip")
        val cardTypeId =
            info.uri.getQueryParameter("idCardType") ?: info.uri.getQueryParameter("ict")

        // Three outcomes. With no offer id, a list screen opens. With an offer id but neither
        // product nor card type, OfferLoadDetailActivity opens. With an offer id plus at least one
        // of them, a request screen opens. For example "?i=5&ip=7" with type CARD opens
        // CardRequestRouteActivity.
        val targetIntent = if (offerId.isNullOrBlank() || (productId.isNullOrBlank() && cardTypeId.isNullOrBlank())) {
            if (offerId.isNullOrBlank()) {
                when {
                    // ALL on a private target shows targeted and plain offers together. ALL on a
                    // non-private target shows the plain list only. Any concrete type shows its
                    // own list.
                    offerType == BankProductOfferType.ALL && info.isPrivateTarget -> {
                        Intent(context, TargetedAndPlainOffersActivity::class.java)
                    }
                    offerType == BankProductOfferType.ALL -> {
                        Intent(context, PlainOffersActivity::class.java)
                    }
                    else -> {
                        Intent(context, ConcreteOfferTypeListActivity::class.java)
                    }
                }
            } else {
                // Если id оффера указан, то производим открытие экрана оффера
                Intent(context, OfferLoadDetailActivity::class.java).apply {
                    // redirectImmediately is always true on this route. The offer type travels as
                    // its enum name, not as the enum value.
                    putExtra("offerId", offerId)
                    putExtra("redirectImmediately", true)
                    putExtra("offerType", offerType.name)
                    putExtra("isIndividualDesign", isIndividualDesign)
                }
            }
        } else {
            // Если заданы id оффера, а также id продукта и / или дизайна карты, то
            // экран заявки выбирается по типу оффера
            val targetActivity = when (offerType) {
                // INSURANCE, ALL and any other type without its own request screen fall back to
                // TargetedAndPlainOffersActivity.
                BankProductOfferType.CARD -> CardRequestRouteActivity::class.java
                BankProductOfferType.ACCOUNT -> AccountRequestActivity::class.java
                BankProductOfferType.DEPOSIT -> DepositRequestActivity::class.java
                BankProductOfferType.CREDIT -> CashCreditOnlineRequestActivity::class.java
                else -> TargetedAndPlainOffersActivity::class.java
            }

            Intent(context, targetActivity).apply {
                putExtra("offerId", offerId)
                putExtra("idProduct", productId)
                putExtra("idCardType", cardTypeId)
                putExtra("offerType", offerType.name)
                putExtra("isIndividualDesign", isIndividualDesign)
            }
        }

        // Added after the branch so all targets get "params", including the list screens that
        // carry no other extras.
        targetIntent.putExtra("params", params)

        if (info.canBeHandledAsDirectLink()) {
            starter.start(targetIntent)
        } else {
            // PrivateHome sits in the stack only for private targets, and the greeting flag is set
            // only in that case. Public offer links give Prelogin → target.
            val taskStack = TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
            if (info.isPrivateTarget) {
                PrivateHome.setGreetingWasShown(true)
                taskStack.addNextIntent(Intent(context, PrivateHome::class.java))
            }
            taskStack.addNextIntent(targetIntent)
            taskStack.startActivities()
        }
    }

    /**
     * A direct link opens VirtualCardRequestActivity alone. Otherwise the stack is always the
     * private Prelogin → PrivateHome → request, whatever the link's target type.
     */
    private fun issueVirtualCard(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val intent = Intent(context, VirtualCardRequestActivity::class.java)

        if (info.canBeHandledAsDirectLink()) {
            starter.start(intent)
        } else {
            PrivateHome.setGreetingWasShown(true)
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(Intent(context, PrivateHome::class.java))
                .addNextIntent(intent)
                .startActivities()
        }
    }

    /**
     * Here the target is PrivateHome itself on the PAYMENTS tab. The direct branch starts it with
     * no task flags, unlike showHistory and showChat.
     */
    private fun showPayments(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val privateHome = Intent(context, PrivateHome::class.java).apply {
            putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
        }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(privateHome)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .startActivities()
        }
    }

    /**
     * Opens the payment screen preset to Contractor.PAY_ANY_MOBILE_CONTRACTOR's id. When not
     * direct, it goes on top of PrivateHome's PAYMENTS tab, so Back returns to the payments list.
     */
    private fun showMobilePayment(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val contractorPayment =
            Intent(context, ContractorPaymentActivity2::class.java).apply {
                putExtra(
                    "key: contractor Id",
                    Contractor.PAY_ANY_MOBILE_CONTRACTOR.id
                )
            }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(contractorPayment)
        } else {
            val privateHome = Intent(context, PrivateHome::class.java).apply {
                putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            }

            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(contractorPayment)
                .startActivities()
        }
    }

    /**
     * Non-direct links get the deepest stack in this class: Prelogin → PrivateHome (PAYMENTS) →
     * contractor list for group "zkh" → accrual search. Back from the search therefore lands on
     * the housing-services contractors.
     */
    private fun showSearchELS(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val elsSearchIntent = Intent(context, GisZkhAccrualsSearchActivity::class.java)

        if (info.canBeHandledAsDirectLink()) {
            starter.start(elsSearchIntent)
        } else {
            val privateHome = Intent(context, PrivateHome::class.java).apply {
                putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            }
            // Only the stacked route gets this intermediate list. A direct link opens the search
            // screen on its own.
            val payments =
                Intent(context, ContractorSelectActivity::class.java).apply {
                    putExtra(
                        "key: contractors group code",
                        "zkh"
                    )
                }
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(payments)
                .addNextIntent(elsSearchIntent)
                .startActivities()
        }
    }

    /**
     * groupCode may be null, for example from the "pc" segment or an unlisted one. It is passed on
     * unchecked as the "key: contractors group code" extra.
     */
    private fun showPayment(
        groupCode: String?,
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val payments = Intent(context, ContractorSelectActivity::class.java)
            .apply {
                putExtra("key: contractors group code", groupCode)
            }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(payments)
        } else {
            val privateHome = Intent(context, PrivateHome::class.java).apply {
                putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            }

            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(payments)
                .startActivities()
        }
    }

    /**
     * The transfer kind goes as its enum name under "kind-str", together with the
     * addAnotherBankCard flag. When not direct, the screen sits on PrivateHome's PAYMENTS tab.
     */
    private fun showTransferToSelf(
        transferKind: TransferToSelfActivity.TransferKind,
        starter: IntentStarter,
        info: QueryLinkInfo,
        addAnotherBankCard: Boolean = false
    ) {
        val context = starter.context()
        val transferToSelf = Intent(context, TransferToSelfActivity::class.java).apply {
            putExtra("kind-str", transferKind.name)
            putExtra("addAnotherBankCard", addAnotherBankCard)
        }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(transferToSelf)
        } else {
            val privateHome = Intent(context, PrivateHome::class.java).apply {
                putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            }

            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(transferToSelf)
                .startActivities()
        }
    }

    /**
     * Same pattern as showTransferToSelf, but with no card flag. Only the kind name is passed,
     * under "kind-str".
     */
    private fun showTransferToPerson(
        transferKind: TransferToPersonActivity.TransferKind,
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val transferToPerson = Intent(context, TransferToPersonActivity::class.java).apply {
            putExtra("kind-str", transferKind.name)
        }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(transferToPerson)
        } else {
            val privateHome = Intent(context, PrivateHome::class.java).apply {
                putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            }

            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(transferToPerson)
                .startActivities()
        }
    }

    /**
     * Shows PrivateHome on the OPERATION_HISTORY tab. The tab is chosen by the enum name in
     * "selected-tab".
     */
    private fun showHistory(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val privateHome = Intent(context, PrivateHome::class.java).apply {
            putExtra(
                "selected-tab",
                PrivateHome.BottomNavTabs.OPERATION_HISTORY.name
            )
        }

        if (info.canBeHandledAsDirectLink()) {
            // NEW_TASK | CLEAR_TASK makes this PrivateHome the only activity in its task, so even
            // a direct link drops whatever screens were open before.
            privateHome.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            starter.start(privateHome)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .startActivities()
        }
    }

    /**
     * openTabIndex is passed through unchanged as "defaultTabIndex". In the stacked case
     * PrivateHome is added, and the greeting flag set, only for private targets.
     */
    private fun showGeo(
        starter: IntentStarter,
        info: QueryLinkInfo,
        openTabIndex: Int
    ) {
        val context = starter.context()
        val geo = Intent(context, GeoActivity::class.java).apply {
            putExtra("defaultTabIndex", openTabIndex)
        }
        if (info.canBeHandledAsDirectLink()) {
            starter.start(geo)
        } else {
            val taskStack = TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
            if (info.isPrivateTarget) {
                PrivateHome.setGreetingWasShown(true)
                taskStack.addNextIntent(Intent(context, PrivateHome::class.java))
            }
            taskStack.addNextIntent(geo)
            taskStack.startActivities()
        }
    }

    /**
     * Same task handling as showHistory, but PrivateHome opens on the INFO_OR_CHAT tab.
     */
    private fun showChat(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val privateHome = Intent(context, PrivateHome::class.java).apply {
            putExtra(
                "selected-tab",
                PrivateHome.BottomNavTabs.INFO_OR_CHAT.name
            )
        }

        if (info.canBeHandledAsDirectLink()) {
            privateHome.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            starter.start(privateHome)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .startActivities()
        }
    }

    /**
     * A direct link starts only WebimConciergeActivity. Otherwise the chat goes on top of Prelogin
     * and PrivateHome.
     */
    private fun showConcierge(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        val context = starter.context()
        val privateHome = Intent(context, PrivateHome::class.java)
        val conciergeChat = Intent(context, WebimConciergeActivity::class.java)

        if (info.canBeHandledAsDirectLink()) {
            privateHome.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            starter.start(conciergeChat)
        } else {
            // Set only on the stacked route, and before startActivities, so it is in place when
            // PrivateHome is created.
            PrivateHome.setGreetingWasShown(true)
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(privateHome)
                .addNextIntent(conciergeChat)
                .startActivities()
        }
    }

    /**
     * Collects the product id, tab, loyalty type and installment flag from the link, then opens
     * BankProductDetailRouterActivity. A direct link opens it alone. Otherwise it goes on top of
     * Prelogin and PrivateHome.
     */
    private fun showBankProductDetail(starter: IntentStarter, info: QueryLinkInfo) {
        val context = starter.context()
        logger.d("... showBankProductDetail")
        // "idBlank" is preferred over "ib". When both are missing, "blankId" is passed as null.
        val idBlank =
            info.uri.getQueryParameter("idBlank") ?: info.uri.getQueryParameter("ib")

        // The loyalty type never becomes null: when neither "loyaltyType" nor "lt" is present, it
        // falls back to "".
        var loyaltyTypeName =
            info.uri.getQueryParameter("loyaltyType") ?: info.uri.getQueryParameter("lt") ?: ""

        // Callers reach this method only with non-empty "/private/myBank..." or "/p/mb..." paths,
        // so pathSegments has a last element. "…/installment" and "…/i" set isInstallment to true,
        // and "…/productDetail" does not.
        val lastSegment = info.uri.pathSegments.last().toLowerCase()
        val isInstallment = (lastSegment == "installment" || lastSegment == "i")

        // The value is lowercased and then kept only if it is "log", "info" or "services".
        // "?m=Info" gives "info", while "?m=tabs" gives a null defaultTab.
        val pageMode = (info.uri.getQueryParameter("mode") ?: info.uri.getQueryParameter("m"))
            ?.toLowerCase()
            ?.takeIf { listOf("log", "info", "services").contains(it) }
        logger.d("... ... idBlank: $idBlank; tab: $pageMode")

        logger.d("... ... loyaltyType: $loyaltyTypeName")
        // "IR" in any letter case is widened to "Imperia_R". Every other value, including "", is
        // passed as given.
        if (loyaltyTypeName.equals("IR", ignoreCase = true)) {
            loyaltyTypeName = "Imperia_R"
            logger.d("... ... replacing loyaltyType: $loyaltyTypeName")
        }

        // Set on both branches, unlike most helpers, which set it only when PrivateHome joins the
        // stack.
        PrivateHome.setGreetingWasShown(true)
        val bankProductDetail =
            Intent(context, BankProductDetailRouterActivity::class.java).apply {
                putExtra("blankId", idBlank)
                putExtra("defaultTab", pageMode)
                putExtra("loyaltyType", loyaltyTypeName)
                putExtra("isInstallment", isInstallment)
            }

        if (info.canBeHandledAsDirectLink()) {
            starter.start(bankProductDetail)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(Intent(context, PrivateHome::class.java))
                .addNextIntent(bankProductDetail)
                .startActivities()
        }
    }

    /**
     * A program code together with an item code opens one promo object. A program with a category
     * opens that category. A program alone opens installments or discounts. No program opens the
     * general discounts-and-gifts screen. Long parameter names win over short ones.
     */
    private fun showDiscount(starter: IntentStarter, info: QueryLinkInfo) {
        val programCode = info.uri.getQueryParameter("program") ?: info.uri.getQueryParameter("p")
        val category = info.uri.getQueryParameter("category") ?: info.uri.getQueryParameter("cat")
        val itemCode = info.uri.getQueryParameter("code") ?: info.uri.getQueryParameter("c")

        // Blank counts as missing here: "?p=%20&c=1" takes the list branch, not the single-object
        // branch.
        if (!programCode.isNullOrBlank() && !itemCode.isNullOrBlank()) {
            // The direct-link flag is also copied into the intent, so PromoObjectLoadActivity
            // knows how it was reached.
            val isDirectLink = info.canBeHandledAsDirectLink()
            val targetIntent = starter.createIntent(PromoObjectLoadActivity::class.java).apply {
                putExtra("program", programCode)
                putExtra("code", itemCode)
                putExtra("isPublic", info.isPreloginTarget)
                putExtra("isDirectLink", isDirectLink)
            }
            when {
                isDirectLink -> {
                    starter.start(targetIntent)
                }
                info.isPreloginTarget -> {
                    // The prelogin case uses the intent overload of showPublicActivity, which
                    // always builds a stack. The direct case has already been handled above.
                    showPublicActivity(starter, info, targetIntent)
                }
                else -> {
                    showPrivateActivity(starter, info, targetIntent)
                }
            }
        } else {
            if (programCode.isNullOrBlank()) {
                DiscountsFacade.showDiscountsAndGifts(starter, isPrivate = info.isPrivateTarget)
            }
            else {
                // This applies only to list routes. The single-object route above passes the
                // program code raw. For example " installment " becomes "INSTALLMENT".
                val programCodeToUse = programCode.trim().toUpperCase()

                if (!category.isNullOrBlank()) {
                    DiscountsFacade.loadPromoCategory(programCodeToUse, category, starter, info.isPrivateTarget)
                }
                // если category не задано, поведение разное для разных случаев
                else {
                    // This compares against the enum constant's name, so only a program code equal
                    // to "INSTALLMENT" after trimming and uppercasing opens the installments
                    // screen.
                    if (programCodeToUse == ContentKind.INSTALLMENT.name) {
                        DiscountsFacade.showInstallments(starter, isPrivate = info.isPrivateTarget)
                    }
                    else {
                        DiscountsFacade.showDiscounts(starter, isPrivate = info.isPrivateTarget)
                    }
                }
            }
        }
    }

    /**
     * Builds an implicit ACTION_VIEW intent for the parsed uri. Which activity receives it depends
     * on how the system resolves that uri.
     */
    private fun sendAppLinkIntent(starter: IntentStarter, queryLinkInfo: QueryLinkInfo) {
        val intent = Intent(Intent.ACTION_VIEW).also {
            it.data = queryLinkInfo.uri
            it.putExtra("queryOriginName", queryLinkInfo.origin.name)
        }
        // Request code -1 and a null bundle: no result is expected and no launch options are
        // given.
        starter.start(intent, requestCode = -1, bundle = null)
    }

    /**
     * Generic private route for a screen class. A direct link starts it alone. Otherwise the stack
     * is Prelogin → PrivateHome → screen. The greeting flag is set in both cases.
     */
    private fun showPrivateActivity(
        starter: IntentStarter,
        info: QueryLinkInfo,
        activityClass: Class<out Activity>
    ) {
        PrivateHome.setGreetingWasShown(true)
        val context = starter.context()
        val intent = starter.createIntent(activityClass)

        if (info.canBeHandledAsDirectLink()) {
            starter.start(starter.createIntent(activityClass))
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(Intent(context, PrivateHome::class.java))
                .addNextIntent(intent)
                .startActivities()
        }
    }

    /**
     * Same as the class overload, but for an intent that already carries extras, so the caller's
     * extras reach the screen unchanged on either route.
     */
    private fun showPrivateActivity(
        starter: IntentStarter,
        info: QueryLinkInfo,
        intent: Intent
    ) {
        PrivateHome.setGreetingWasShown(true)
        val context = starter.context()

        if (info.canBeHandledAsDirectLink()) {
            starter.start(intent)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(Intent(context, PrivateHome::class.java))
                .addNextIntent(intent)
                .startActivities()
        }
    }

    /**
     * Public route: a direct link starts the screen alone, and otherwise it is placed on Prelogin
     * only, without PrivateHome.
     */
    private fun showPublicActivity(
        starter: IntentStarter,
        info: QueryLinkInfo,
        activityClass: Class<out Activity>
    ) {
        val context = starter.context()
        val intent = starter.createIntent(activityClass)

        if (info.canBeHandledAsDirectLink()) {
            starter.start(intent)
        } else {
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, PreloginActivity::class.java))
                .addNextIntent(intent)
                .startActivities()
        }
    }

    /**
     * Has no direct-link branch and always builds the Prelogin → target stack. Both callers,
     * showDiscount and showWebViewContent, reach it only after their own direct case has been
     * handled.
     */
    private fun showPublicActivity(starter: IntentStarter, info: QueryLinkInfo, intent: Intent) {
        val context = starter.context()
        TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, PreloginActivity::class.java))
            .addNextIntent(intent)
            .startActivities()
    }

    private fun processNspkLink(starter: IntentStarter, info: QueryLinkInfo) {
        logger.d("processNspkLink: $info")
        // The whole original link string, not only its path or query, is handed to PaymentsFacade
        // as the NSPK data, with request code -1.
        PaymentsFacade.payByC2BQRCode(starter, requestCode = -1, options = null, nspkLinkData = info.url)
    }

    /**
     * Opens an embedded web page whose address comes from the "url" or "u" query parameter and
     * whose title comes from "title" or "t". A private target marks the page as requiring login
     * and routes through the private stack.
     */
    private fun showWebViewContent(starter: IntentStarter, info: QueryLinkInfo) {
        logger.d("showWebViewContent $info")
        val uri = info.uri
        val url = uri.getQueryParameter("url") ?: uri.getQueryParameter("u")
        val title = uri.getQueryParameter("title") ?: uri.getQueryParameter("t")
        val authorized = info.isPrivateTarget
        // Without a target url nothing is opened, and a warning is logged. A missing title, by
        // contrast, just becomes "".
        if (url == null) {
            logger.w("... url is null, do nothing")
            return
        }
        // isLoginRequired follows isPrivateTarget, so the same params decide both the web screen's
        // login need and, below, which stack it sits on.
        val params = WebViewActivity.Params(title = title ?: "", isLoginRequired = authorized)
        if (info.canBeHandledAsDirectLink()) {
            WebViewActivity.start(intentStarter = starter, requestCode = -1, url = url, params = params)
        } else {
            val targetIntent = starter.createIntent(WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("params", params)
            }
            // The intent route puts url and params under the same extra names on both branches.
            // The private path adds PrivateHome, the public one does not.
            if (authorized) {
                showPrivateActivity(starter, info, targetIntent)
            }
            else {
                showPublicActivity(starter, info, targetIntent)
            }
        }
    }

    /**
     * Passport change is always a private screen, so both "/p/psp" and "/private/passport" use the
     * private route.
     */
    private fun passport(
        starter: IntentStarter,
        info: QueryLinkInfo
    ) {
        showPrivateActivity(starter, info, PassportChangeActivity::class.java)
    }

    /**
     * Property initializers run in declaration order during construction. Being last is harmless,
     * because handleLink is the only code that uses the regex and it can run only on a finished
     * instance. The lazy group still has to reach the last "Payment", because matches needs the
     * whole path.
     */
    private val regexPayments = "/private/transfers/(.*?)Payment".toRegex()

}
