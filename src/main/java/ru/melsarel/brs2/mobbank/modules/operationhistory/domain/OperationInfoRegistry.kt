/*
 * Maps operation document classes to their display and behaviour settings, and turns server JSON
 * into typed operation documents. The init block fills iconCodes first, and the registry
 * initializer then reads icon ids from it, together with hex colors, repeatability, implementation
 * state and optional category codes. Every lookup method goes through getOperationDocumentInfo,
 * which returns the first registry entry matching both class name and category, or
 * OperationDocumentInfo.NULL when none does. The JSON entry points check the payload for a server
 * error first, then pick the document class by its className field and let Gson build the
 * instance.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.GisZkhAccrualPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.QrPaymentDocument

import timber.log.Timber

/** Реестр сущностей документов операций с дополнительными параметрами. */
object OperationInfoRegistry {

    /** Иконки шаблонов. */
    private val iconCodes = hashMapOf<String, Int>()

    /**
     * Kotlin runs object initializers in textual order, so this block must stay above the registry
     * property; if registry moved above it, every iconCodes lookup there would see an empty map
     * and return null.
     */
    init {
        // The literal string "null" is a key like any other; a lookup with a Kotlin null or a
        // missing key does not reach this entry.
        iconCodes["null"] = R.drawable.ic_promo_penalty

        iconCodes["transferIconBudget"] = R.drawable.ic_budget
        iconCodes["transferIconCompany"] = R.drawable.ic_company
        iconCodes["transferIconExchange"] = R.drawable.ic_ex
        iconCodes["transferIconExternal"] = R.drawable.ic_ex_transfer
        iconCodes["transferIconInternational"] = R.drawable.ic_international_2
        iconCodes["transferIconPayment"] = R.drawable.ic_payment
        iconCodes["transferIconPaypal"] = R.drawable.ic_paypal
        iconCodes["transferIconPerson"] = R.drawable.ic_person
        iconCodes["transferIconSelf"] = R.drawable.ic_self
        iconCodes["transferIconVirtualCard"] = R.drawable.ic_virtual_card
        iconCodes["paymentIconStateServices"] = R.drawable.ic_state_services
        iconCodes["cardIconBlock"] = R.drawable.ic_card_block_gray
        iconCodes["cardIconCreditLimit"] = R.drawable.ic_credit_limit_gray
        iconCodes["cardIconSpendingLimit"] = R.drawable.ic_spending_limit_24
        iconCodes["depositIconAutoRenewal"] = R.drawable.ic_auto_renewal
        iconCodes["iconInsuranceProgram"] = R.drawable.ic_insurance_program
        iconCodes["iconMailInfo"] = R.drawable.ic_mail_info
        iconCodes["iconSmsInfo"] = R.drawable.ic_sms_info
        iconCodes["depositIconOfferRequest"] = R.drawable.ic_bank_other_small
        iconCodes["cardIconOfferRequest"] = R.drawable.ic_card_gray
        iconCodes["creditIconOfferRequest"] = R.drawable.ic_percent_rate
        iconCodes["iconJoinLoyaltyProgram"] = R.drawable.ic_join_loyalty_program
        iconCodes["cashCredit"] = R.drawable.ic_cash_credit
        iconCodes["email"] = R.drawable.ic_email
        iconCodes["setFavoriteCard"] = R.drawable.ic_star_template
        iconCodes["policy"] = R.drawable.ic_banks
        iconCodes["notification"] = R.drawable.ic_notification
        iconCodes["transferByPhoneNumber"] = R.drawable.ic_wallet_visabank
        // Loan repayment reuses the same drawable as transferIconSelf, so changing one resource
        // changes both icons.
        iconCodes["loanRepayment"] = R.drawable.ic_self
        iconCodes["nspkReceipts"] = R.drawable.ic_nspk_receipts
        iconCodes["cardPin"] = R.drawable.ic_bank_book
        iconCodes["qps"] = 2131231374
        iconCodes["depositBind"] = R.drawable.ic_binding
        iconCodes["ic_gis_gkh_36"] = R.drawable.ic_gis_gkh_36
        iconCodes["membershipRewardsTransfer"] = R.drawable.ic_membership_rewards_transfer
        iconCodes["creditVacations"] = R.drawable.ic_credit_vacations
        iconCodes["callCenterCodeChanged"] = R.drawable.ic_access_code
        iconCodes["iconPassport"] = R.drawable.ic_passport_40
        iconCodes["signRequest"] = R.drawable.ic_sign_request
    }

    /** Цвет фона иконки по умолчанию. */
    private val DEFAULT_BACKGROUND_COLOR: Int = Color.parseColor("#177dad")

    /** Реестр всех сущностей операций с параметрами. */
    private val registry = arrayListOf<OperationDocumentInfo>().apply {
        // Each add call appends one entry in this order, and lookups return the first match, so
        // the order decides ties. iconCodes[...] yields null for a misspelled key instead of
        // failing. Color.parseColor throws IllegalArgumentException on a malformed hex string,
        // which would break the object's initialization on first access.
        add(AccountSelfTransferDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#14780D"), true)
        add(CardTransferDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#F10621"), true)
        add(CardExtTransferDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#177DAD"), true)
        add(ContractorPayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#14780D"), true)
        add(IContractorPayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#14780D"), true)
        add(CurrencyExchangeDocument::class.java, iconCodes["transferIconExchange"], Color.parseColor("#167D8C"), true)
        add(ExternalPaymentDocument::class.java, iconCodes["transferIconExternal"], Color.parseColor("#157A58"), true)
        add(InvoicePayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#F33616"), false)
        add(PhoneTransferDocument::class.java, iconCodes["transferIconPerson"], Color.parseColor("#F10621"), true)
        add(EmailTransferDocument::class.java, iconCodes["email"], Color.parseColor("#F10621"), true)
        add(VirtualCardEmissionDocument::class.java, iconCodes["transferIconVirtualCard"], Color.parseColor("#157978"), true)
        add(VirtualCardRechargeDocument::class.java, iconCodes["transferIconVirtualCard"], Color.parseColor("#157978"), isRepeatable = false)
        add(TemplatePayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#14780D"), true)
        add(ITemplateThroughPayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#14780D"), true)

        // These TemplatePayDocument entries differ only by operationCategory, and the lookup
        // compares the category too, so each one is reachable only with that exact code. For
        // example, ("TemplatePayDocument", "12") gives the transferIconPayment icon on #F2001F,
        // while the default category reaches the entry above.
        add(TemplatePayDocument::class.java, iconCodes["transferIconPerson"], Color.parseColor("#F10621"), true, operationCategory = "2")
        add(TemplatePayDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#14780D"), true, operationCategory = "11")
        add(TemplatePayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#F2001F"), true, operationCategory = "12")
        add(TemplatePayDocument::class.java, iconCodes["transferIconExternal"], Color.parseColor("#177DAD"), true, operationCategory = "13")
        add(TemplatePayDocument::class.java, iconCodes["transferIconInternational"], Color.parseColor("#FBA822"), true, operationCategory = "14")
        add(TemplatePayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#FBA822"), true, operationCategory = "17")
        add(TemplatePayDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#14780D"), true, operationCategory = "20")
        add(TemplatePayDocument::class.java, iconCodes["transferIconPerson"], Color.parseColor("#F10621"), true, operationCategory = "36")
        add(TemplatePayDocument::class.java, iconCodes["transferIconPerson"], Color.parseColor("#F10621"), true, operationCategory = "91")
        add(TemplatePayDocument::class.java, iconCodes["transferIconExchange"], Color.parseColor("#167D8C"), true, operationCategory = "92")

        add(JoinLoyaltyProgramDocument::class.java, iconCodes["iconJoinLoyaltyProgram"], Color.parseColor("#F2001F"), false)

        add(StateServicePayDocument::class.java, iconCodes["paymentIconStateServices"], Color.parseColor("#F7761C"), false)

        add(CardBlockDocument::class.java, iconCodes["cardIconBlock"], Color.parseColor("#f10621"), false)
        add(CardLimitDocument::class.java, iconCodes["cardIconCreditLimit"], Color.parseColor("#f10621"), false)

        add(DepositAutoRenewalDocument::class.java, iconCodes["depositIconAutoRenewal"], Color.parseColor("#fba822"), false)
        add(InsuranceProgramDocument::class.java, iconCodes["iconInsuranceProgram"], Color.parseColor("#157a58"), false)
        add(MailInfoDocument::class.java, iconCodes["iconMailInfo"], Color.parseColor("#157a58"), false)
        add(SmsInfoDocument::class.java, iconCodes["iconSmsInfo"], Color.parseColor("#157a58"), false)
        add(DepositOfferRequestDocument::class.java, iconCodes["depositIconOfferRequest"], Color.parseColor("#fba822"), false)
        add(CardOfferRequestDocument::class.java, iconCodes["cardIconOfferRequest"], Color.parseColor("#f10621"), false)
        add(CreditOfferRequestDocument::class.java, iconCodes["creditIconOfferRequest"], Color.parseColor("#fba822"), false)
        add(RScashbackParticipatePromotionDocument::class.java, iconCodes["iconJoinLoyaltyProgram"], Color.parseColor("#fba822"), false)
        add(AccountToAccountTransferDocument::class.java, iconCodes["transferIconPerson"], Color.parseColor("#f10621"), true)
        add(ActivateLoyaltyPromotionDocument::class.java, iconCodes["iconJoinLoyaltyProgram"], Color.parseColor("#F2001F"), false)
        add(CashCreditBlankDocument::class.java, iconCodes["cashCredit"], Color.parseColor("#FBA822"), false)
        add(ExternalCardToSelfDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#f10621"), true)
        add(SetFavoriteCardDocument::class.java, iconCodes["setFavoriteCard"], Color.parseColor("#F10621"), false)

        // The entry is registered so it can be found, but NOT_IMPLEMENTED makes isImplemented
        // return false for it.
        add(AutoContractorPayDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#14780D"), false, implementationState = ImplementationState.NOT_IMPLEMENTED)
        // Only this entry sets isIgnored, so isIgnored returns true only for this class name.
        add(PushStatusSetDocument::class.java, iconCodes["notification"], Color.parseColor("#157a58"), false, isIgnored = true)
        add(AccountOfferRequestDocument::class.java, iconCodes["depositIconOfferRequest"], Color.parseColor("#fba822"), false)
        add(PayInsurancePolicyDocument::class.java, iconCodes["policy"], Color.parseColor("#fba822"), false)
        add(SetApinDocument::class.java, 2131231251, Color.parseColor("#157a58"), false)

        add(SetCardLimitDocument::class.java, iconCodes["cardIconSpendingLimit"], Color.parseColor("#f10621"), false)
        add(CreditRepaymentDocument::class.java, iconCodes["loanRepayment"], Color.parseColor("#14780D"), true)

        add(CreateVisaAliasDocument::class.java, iconCodes["transferByPhoneNumber"], Color.parseColor("#14780D"), false)
        add(DeleteVisaAliasDocument::class.java, iconCodes["transferByPhoneNumber"], Color.parseColor("#14780D"), false)
        add(VisaTransferDocument::class.java, iconCodes["transferByPhoneNumber"], Color.parseColor("#f10621"), true)
        add(NspkAgreementDocument::class.java, iconCodes["nspkReceipts"], Color.parseColor("#157978"), false)
        add(SetCardPinDocument::class.java, iconCodes["cardPin"], Color.parseColor("#157a58"), false)

        add(DepositBindCardDocument::class.java, iconCodes["depositBind"], Color.parseColor("#fba822"), false)
        // The state is set explicitly to IMPLEMENTED here, while the neighbouring agreement entry
        // relies on add's default.
        add(FastPaymentTransferDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), isRepeatable = true, implementationState = ImplementationState.IMPLEMENTED)
        add(FastPaymentServiceDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), isRepeatable = false, implementationState = ImplementationState.IMPLEMENTED)
        add(FastPaymentAgreementDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), false)
        // The build flag is read once, when the object initializes, so the state chosen here holds
        // for the rest of the process.
        add(FastPaymentMe2MeDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), isRepeatable = false, implementationState = if (AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive)
            ImplementationState.IMPLEMENTED
        else
            ImplementationState.NOT_IMPLEMENTED
        )
        add(QrPaymentDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), isRepeatable = false, implementationState = if (AppBuildConfig.FEATURE_MP1841_QPS_QR.isActive)
            ImplementationState.IMPLEMENTED
        else
            ImplementationState.NOT_IMPLEMENTED
        )
        add(DigitalCardOfferRequestDocument::class.java, iconCodes["cardIconOfferRequest"], Color.parseColor("#f10621"), false)
        add(C2BPaymentDocument::class.java, iconCodes["qps"], Color.parseColor("#E0F2F1"), false)
        add(GisZkhAccrualPayDocument::class.java, iconCodes["ic_gis_gkh_36"], Color.parseColor("#E0F2F1"), false)
        add(BrokerTransferDocument::class.java, iconCodes["transferIconPayment"], Color.parseColor("#E0F2F1"), false)
        add(LoyaltyConversionFusionDocument::class.java, iconCodes["membershipRewardsTransfer"], Color.parseColor("#F33616"), false)
        add(CardReissueDocument::class.java, iconCodes["cardIconBlock"], Color.parseColor("#f10621"), false)
        add(CreditVacationsApplyDocument::class.java, iconCodes["creditVacations"], Color.parseColor("#f10621"), false)
        add(
            SetCallCenterCodeDocument::class.java,
            iconCode = iconCodes["callCenterCodeChanged"],
            backgroundColor = Color.parseColor("#157a58"),
            isRepeatable = false,
            implementationState = ImplementationState.IMPLEMENTED
        )

        add(WildberriesBoxRechargeDocument::class.java, iconCodes["transferIconSelf"], Color.parseColor("#14780D"), true)

        add(
            PassportChangeDocument::class.java,
            iconCode = iconCodes["iconPassport"],
            backgroundColor = Color.parseColor("#157a58"),
            isRepeatable = false,
            implementationState = ImplementationState.IMPLEMENTED
        )

        // The sign request and sign request cancel entries read the same flag, so both switch
        // between IMPLEMENTED and NOT_IMPLEMENTED together.
        add(
            SignRequestOperationDocument::class.java,
            iconCode = iconCodes["signRequest"],
            backgroundColor = Color.parseColor("#157a58"),
            isRepeatable = false,
            implementationState = if (AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive)
                ImplementationState.IMPLEMENTED
            else
                ImplementationState.NOT_IMPLEMENTED
        )

        add(
            operationDocumentClass = SignRequestCancelOperationDocument::class.java,
            iconCode = iconCodes["signRequest"],
            backgroundColor = Color.parseColor("#157a58"),
            isRepeatable = false,
            implementationState = if (AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive)
                ImplementationState.IMPLEMENTED
            else
                ImplementationState.NOT_IMPLEMENTED
        )
    }

    /**
     * Every other lookup in this object ends here. A miss returns the shared NULL sentinel instead
     * of null, so callers always get an object and must compare its fields to detect an unknown
     * class.
     */
    fun getOperationDocumentInfo(simpleClassName: String, categoryCode: String = ""): OperationDocumentInfo {
        return registry.find {
            // Only the argument is uppercased and trimmed, not the stored className, so a match
            // needs the stored name already in uppercase. " templatePayDocument " becomes
            // "TEMPLATEPAYDOCUMENT". The category is compared exactly, with no trimming or case
            // change.
            it.className == simpleClassName.toUpperCase().trim() && it.operationCategory == categoryCode
        } ?: OperationDocumentInfo.NULL
    }

    /** Проверяет, что документ поддерживает повторные действия. */
    fun isRepeatSupported(simpleClassName: String): Boolean {
        // The default category is used here, so category-specific TemplatePayDocument entries are
        // never consulted, and the answer always comes from the uncategorized entry.
        return getOperationDocumentInfo(simpleClassName).isRepeatable
    }

    /** Проверяет, что документ реализован на клиенте. */
    fun isImplemented(simpleClassName: String?): Boolean {
        // A null name becomes an empty string, which matches no class name, so the result is
        // whatever implementationState the NULL sentinel holds.
        val operationDocumentInfo = getOperationDocumentInfo(
            simpleClassName ?: "")
        return operationDocumentInfo.implementationState == ImplementationState.IMPLEMENTED
    }

    /**
     * Like the other lookups, this uses the default category, and unknown or null names fall back
     * to the NULL sentinel's isIgnored value.
     */
    fun isIgnored(simpleClassName: String?): Boolean {
        return getOperationDocumentInfo(simpleClassName ?: "").isIgnored
    }

    /** Возвращает класс сущности документа операции
     *  @param simpleClassName — имя класса документа. */
    fun getOperationDocumentClass(
        simpleClassName: String?
    ): Class<out OperationDocument>? {
        // The returned class is the one the Gson step in createOperationDocumentFromJson
        // deserializes into, and a null here routes that method to UnknownDocument.
        return getOperationDocumentInfo(
            simpleClassName ?: "").clazz
    }

    /** Возвращает иконку и цвет фона иконки сущности документа операции
     *  @param simpleClassName — имя класса документа
     *  @param categoryCode — код категории. */
    fun getOperationDocumentIconInfo(simpleClassName: String, categoryCode: String = ""): IconInfo {
        // The category narrows the match: a class name with a category code that has no entry for
        // it falls back to NULL's icon, not to the class's default entry.
        return getOperationDocumentInfo(simpleClassName, categoryCode).iconInfo
    }

    /** Возвращает иконку и цвет фона иконки категории операции
     *  @param categoryCode — код категории. */
    fun getOperationCategoryIconInfo(
        categoryCode: String?
    ): IconInfo {
        // The match is by category alone, so the first registered entry with that code wins
        // whatever its class. "2" gives the transferIconPerson entry on #F10621. A null code is
        // treated as an empty string.
        return registry.find { it.operationCategory == (categoryCode ?: "") }?.iconInfo ?: OperationDocumentInfo.NULL.iconInfo
    }

    /**
     * Создает документ операции из Json-строки
     * @param gson Сериализатор/десериализатор
     * @param json Json-строка
     * @param className Код типа документа. См.[OperationDocumentInfo.className]
     */
    fun createOperationDocumentFromJson(
        gson: Gson,
        json: String,
        className: String?
    ): OperationDocument {
        // Both failure paths return UnknownDocument instead of throwing, so callers can only tell
        // a failure apart by its type.
        return (
            getOperationDocumentClass(className)?.let {
                // The return statements inside these lambdas leave createOperationDocumentFromJson
                // itself, which works because let and run are inline.
                try {
                    // Gson reads the whole JSON string, including the className field, into the
                    // registered class. Fields missing from the JSON keep whatever Gson gives
                    // them.
                    val document: OperationDocument = gson.fromJson(json, it)
                    document
                } catch (t: Exception) {
                    Timber.e(t, "Загрузка документа типа $className")
                    return UnknownDocument()
                }
            } ?: run {
                Timber.d("Неизвестный вид документа: $className")
                return UnknownDocument()
            }
        )
    }

    /** Парсинг документа операции  или ошибки из Json-объекта.
     * @param gson парсер Json-строки
     * @param strict Генерация ошибки при неизвестном типе документа
     */
    fun createOperationDocumentFromJsonServerResult(json: String, gson: Gson, strict: Boolean): OperationDocument {
        // A string that is not a JSON object makes JSONObject throw before any field is read.
        val jsonObject = JSONObject(json)

        // isNull is true both when the key is absent and when its value is JSON null, so either
        // case yields a null errorText.
        val errorText: String? = if (!jsonObject.isNull("errorText")) {
            jsonObject["errorText"] as String?
        } else {
            null
        }

        val errorDescription: String? = if (!jsonObject.isNull("errorDescription")) {
            jsonObject["errorDescription"] as String?
        } else {
            null
        }

        // Suggestion is read only to be passed into the exception below; a successful document
        // ignores it.
        val suggestion: String? = if (!jsonObject.isNull("suggestion")) {
            jsonObject["suggestion"] as String
        } else {
            null
        }

        // The error check comes before className is read, so an error payload throws even when it
        // also carries a className.
        if (errorText != null) {
            // When the payload has no status key, the exception receives -1 as its status.
            val status = if (jsonObject.has("status")) {
                jsonObject["status"] as Int
            } else {
                -1
            }
            // The server error reaches the caller as ServerResultException, carrying the status,
            // the text, and the optional description and suggestion.
            throw ServerResultException(status, errorText, errorDescription, suggestion)
        } else {
            // The has check avoids a missing key, and a missing className stays null for the check
            // below.
            val className = if (jsonObject.has("className")) {
                jsonObject["className"] as String?
            } else {
                null
            }

            // check throws IllegalStateException when className is absent, so a payload without an
            // error and without a type never reaches Gson.
            check(className != null)
            // In strict mode an UnknownDocument, whether from an unregistered className or a Gson
            // failure, turns into an IllegalStateException naming the class. In non-strict mode
            // the UnknownDocument is returned as is.
            return (
                createOperationDocumentFromJson(gson, json, className)
                    .takeIf { !strict || it !is UnknownDocument }
                    ?: error("Неизвестный тип документа: $className")
                )
        }
    }

    /** Парсинг документа операции из Json-объекта. */
    fun createOperationDocumentFromJsonServerResult(jsonObject: JsonObject, gson: Gson, strict: Boolean): OperationDocument {
        // The Gson tree is serialized back to a string and parsed again with org.json, so both
        // overloads follow exactly the same error and strictness rules.
        return createOperationDocumentFromJsonServerResult(jsonObject.toString(), gson, strict)
    }
}
