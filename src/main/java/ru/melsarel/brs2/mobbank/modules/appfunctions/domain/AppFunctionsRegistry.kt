/*
 * Builds one registry object that, on first access, creates the function groups, registers each
 * app function under its group, and then fills the bottom menu shown before login. Each
 * registration gives titles, an icon, a flag, comma-separated search words and an action.
 * initGroups must run first, because each group initializer reads GROUPS_MAP. The four group
 * initializers then append to the inherited functions collection. Last, the menu is filled by
 * looking up functions through functionByFullCode with "GROUP/CODE" strings, so it can only find
 * entries that were registered before it.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Build
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunctionGroup
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunctionsBaseRegistry
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity

/**
 * Инициализация функций
 */
object AppFunctionsRegistry : AppFunctionsBaseRegistry() {
    /**
     * Exposes the same list instance that init fills, typed as a read-only List. Its order is the
     * order of the add calls in init.
     */
    val BOTTOM_PRELOGIN_MENU: List<AppFunction> get() = bottomPreloginMenu

    /**
     * Reading either lateinit field before initGroups assigns it throws
     * UninitializedPropertyAccessException, so no group initializer may run before initGroups.
     */
    private lateinit var GROUPS_LIST: List<AppFunctionGroup>
    private lateinit var GROUPS_MAP: Map<String, AppFunctionGroup>

    /**
     * Must stay above the init block. Kotlin runs property initializers and init blocks in textual
     * order, so moving this below init would leave it null when init adds to it.
     */
    private val bottomPreloginMenu = arrayListOf<AppFunction>()


    init {
        //Инициализация категорий
        initGroups()

        //Инициализация функции
        initBankInfoGroup()
        initGeoGroup()
        initPaymentsGroup()
        initOffersGroup()

        //Инициализация меню
        functionByFullCode("BANK_INFO/BANK_MESSAGES")?.let { bottomPreloginMenu.add(it) }
        // The !! turns a failed lookup into a NullPointerException during object initialization.
        // The ?.let entries for BANK_MESSAGES and DISCOUNTS_AND_GIFTS are instead just left out of
        // the menu when not found.
        bottomPreloginMenu.add(functionByFullCode("GEO/ATM_OFFICE_TERMINALS")!!)
        // This is the same SDK check used as the sixth argument when RS_EXPRESS is registered.
        // Below KITKAT (API 19) the entry is not added, so the menu is one item shorter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            bottomPreloginMenu.add(functionByFullCode("PAYMENTS/RS_EXPRESS")!!)
        }
        functionByFullCode("GEO/DISCOUNTS_AND_GIFTS")?.let { bottomPreloginMenu.add(it) }
        // Menu position follows add order. On API 19+ with every lookup found, the menu holds 8
        // entries and CURRENCY is fifth. Below KITKAT it holds 7 and CURRENCY is fourth.
        bottomPreloginMenu.add(functionByFullCode("BANK_INFO/CURRENCY")!!)
        bottomPreloginMenu.add(functionByFullCode("BANK_INFO/CONTACTS")!!)
        bottomPreloginMenu.add(functionByFullCode("BANK_INFO/MIN_PAYMENT")!!)
        bottomPreloginMenu.add(functionByFullCode("BANK_INFO/NEWS")!!)

    }

    private fun initGroups() {
        val groups = arrayListOf<AppFunctionGroup>()
        val groupsMap = hashMapOf<String, AppFunctionGroup>()
        // Group order here becomes GROUPS_LIST order. The map is keyed by code, so a repeated code
        // would leave only the last group in the map while the list kept both. No initializer in
        // this object registers functions under the "Мой банк" group.
        listOf(
                AppFunctionGroup("BANK_INFO", "Информация"),
                AppFunctionGroup("GEO", "Навигация"),
                AppFunctionGroup("PAYMENTS", "Платежи и переводы"),
                AppFunctionGroup("OFFERS", "Предложения банка"),
                AppFunctionGroup("Мой банк", "Банковские продукты")
        ).forEach { group ->
            groups.add(group)
            groupsMap[group.code] = group
        }
        // Both fields are assigned once, after their collections are fully built. The group
        // initializers then read the map only through GROUPS_MAP.
        GROUPS_LIST = groups
        GROUPS_MAP = groupsMap
    }

    private fun initBankInfoGroup() {
        val groupsMap = GROUPS_MAP
        // If BANK_INFO were absent from the map, !! would throw NullPointerException and abort
        // initialization of the whole object.
        val bankInfoGroup = groupsMap["BANK_INFO"]!!

        functions.add(AppFunction(bankInfoGroup, "BANK_MESSAGES", "Уведомления", "Уведомления", R.drawable.r2_fl_ic_clientmessage, true, "увемдол, сообщ, push, пуш, смс", ShowPushMessagesFunction))
        functions.add(AppFunction(bankInfoGroup, "NEWS", "Новости", "Новости", R.drawable.r2_fl_ic_news, true, "новос", ShowNewsFunction))
        functions.add(AppFunction(bankInfoGroup, "CURRENCY", "Курсы валют", "Курсы валют", R.drawable.r2_fl_ic_currencies, true, "курс, валют, евро, доллар, рубл, обмен, покупка, продажа, купить, продать", ShowCurrencyRatesFunction))
        functions.add(AppFunction(bankInfoGroup, "CONTACTS", "Обратная связь", "Обратная связь", R.drawable.r2_fl_ic_contacts, true, "контакт, позвон, телефон, почта, mail, почта, сайт, напис", ShowContactInfoFunction))
        functions.add(AppFunction(bankInfoGroup, "MIN_PAYMENT", "Узнать сумму платежа", "Узнать сумму платежа", R.drawable.r2_fl_ic_credits, true, "платёж, узнать, платеж, кредит, сумм, минимальн", ShowPaymentInfoFunction))
        // Passes 0 as the icon argument where other entries give a drawable id.
        functions.add(AppFunction(bankInfoGroup, "RESTORE_ACCESS", "Получить или восстановить доступ", "Получить или восстановить доступ", 0, true, "доступ, получить, восстановить, войти, логин, пароль, вход, код", ShowRestoreAccessInfoFunction))
    }

    private fun initGeoGroup() {
        val groupsMap = GROUPS_MAP
        // getValue throws NoSuchElementException for a missing key, whereas the sibling
        // initializers get a NullPointerException from !!. Either way, a missing group fails
        // initialization.
        val geoGroup = groupsMap.getValue("GEO")

        functions.add(AppFunction(geoGroup, "ATM_OFFICE_TERMINALS", "Офисы и банкоматы", "Офисы и банкоматы", R.drawable.r2_fl_ic_atmoffices, true, "навигация, гео, банкомат, ближайш, рядом, офис, банкомат, терминал, отделен", ShowGeoObjectsFunction))
        functions.add(AppFunction(geoGroup, "DISCOUNTS_AND_GIFTS", "Акции", "Акции", R.drawable.r2_fl_ic_discount, true, "навигация, гео, ближайш, рядом, скидк, привилег, привелег, акция, акции, подарк", ShowDiscountsAndGiftsFunction))
    }

    private fun initPaymentsGroup() {
        val groupsMap = GROUPS_MAP
        val paymentsGroup = groupsMap["PAYMENTS"]!!

        // The sixth argument is computed from the SDK level rather than fixed at true, matching
        // the guard that keeps RS_EXPRESS out of the bottom menu below KITKAT.
        functions.add(AppFunction(paymentsGroup, "RS_EXPRESS", "Переводы с карты на карту", "C карты на карту", R.drawable.r2_fl_ic_expess_payment, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT), "перевод, перевести, express, карт, номер", ShowRsExpressFunction))
        functions.add(AppFunction(paymentsGroup, "PREPAID_CARD", "Предоплаченные карты", "Предопл. карты", R.drawable.r2_fl_ic_virtucard, true, "выпуст, выпуск, предоплачен, вирт, карт, virtu, card, virtucard", ShowPrepaidCardsInfoFunction))
        // Opens the own-transfer screen on its default kind; TRANSFER_TO_SELF_BETWEEN below presets
        // BETWEEN_ACCOUNTS under the same search words.
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_SELF", "Перевод себе", "Себе", R.drawable.r2_fl_ic_transfer_to_prvt, true, "перев, себе, счёт, счет, между", TransferToSelfFunction))
        // The three TRANSFER_TO_SELF variants share one icon and differ in title, search words and
        // the function object that handles them.
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_SELF_CARD", "Перевод себе (на карту)", "Себе на карту", R.drawable.r2_fl_ic_transfer_to_prvt, true, "перев, себе, карт", TransferToSelfByCardNumberFunction))
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_SELF_BETWEEN", "Перевод себе (между счетами)", "Себе на счёт", R.drawable.r2_fl_ic_transfer_to_prvt, true, "перев, себе, счёт, счет, между", TransferToSelfBetweenAccountsFunction))
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_SELF_FOREIGN", "Перевод себе (в другой банк)", "Себе в другой банк", R.drawable.r2_fl_ic_transfer_to_prvt, true, "перев, себе, банк, реквизит, счет, счёт", TransferToSelfByRequisitesFunction))
        // All TRANSFER_TO_PERSON* codes open the person-transfer screen; each variant presets its
        // transfer kind.
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON", "Перевод физ. лицу", "Другим", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, карт, номер, на карту", TransferToPersonFunction))
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON_CARD", "Перевод физ. лицу (на карту)", "Другим на карту", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, карт, номер, на карту", TransferToPersonByCardNumberFunction))
        // The action is given as an inline lambda instead of a named function object. It ignores
        // its first parameter and forwards the starter, request code and options to
        // PaymentsFacade.transferToPerson with the BY_PHONE_NUMBER kind.
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON_PHONE", "Перевод физ. лицу (по номеру телефона)", "Другим по номеру телефона", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, телеф") { _, intentStarter, requestCode, options ->
            PaymentsFacade.transferToPerson(intentStarter, requestCode, options, kind = TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER)
        })
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON_EMAIL", "Перевод физ. лицу (по email)", "Другим по email", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, email", TransferToPersonByEmailFunction))
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON_ACCOUNT", "Перевод физ. лицу (по номеру счёта)", "Другим по номеру счёта", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, счет, счёт, номер", TransferToPersonByAccountFunction))
        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_PERSON_FOREIGN", "Перевод физ. лицу (в другой банк)", "Другим по реквизитам", R.drawable.r2_fl_ic_transfer_to_person, true, "перев, клиент, физ, лицу, банк, счёт, счет, реквизит", TransferToPersonByRequisitesFunction))

        functions.add(AppFunction(paymentsGroup, "TRANSFER_TO_LEGAL", "Юр. лицу", "Юр. лицу", R.drawable.r2_fl_ic_transfer_to_legal, true, "перев, юрид, лицу", TransferToLegalFunction))
        // CONTRACTOR_PAYMENT and CONTRACTOR_PAYMENT_MOBILE use the same icon. The mobile entry
        // adds телефон to its search words and leaves out услуг and жкх.
        functions.add(AppFunction(paymentsGroup, "CONTRACTOR_PAYMENT", "Платежи, оплата услуг", "Платежи, оплата услуг", R.drawable.r2_fl_ic_contractor_payment, true, "платёж, платеж, оплат, услуг, жкх, сотов, заплат", SelectContractorFunction))
        functions.add(AppFunction(paymentsGroup, "CONTRACTOR_PAYMENT_MOBILE", "Оплатить сотовую связь", "Оплатить сотовую связь", R.drawable.r2_fl_ic_contractor_payment, true, "платёж, платеж, оплат, сотов, заплат, телефон", PayAnyMobileFunction))

        functions.add(AppFunction(paymentsGroup, "STATE_SERVICES_SEARCH", "В бюджет", "В бюджет", 2131231229, true,
                "платёж, оплата, штраф, гибдд, гаи, налог, квитанц, уин, поиск, найти, начисл", ShowAccrualsSearchFunction))

        functions.add(AppFunction(paymentsGroup, "GIS_ZKH_ACCRUALS_SEARCH", "ГИС ЖКХ", "ГИС ЖКХ", 2131231227, true,
                "жкх, гис, елс, оплата, начисл, платёж, поиск, найти", SearchGisZkhAccrualsFunction))
    }

    /**
     * The first function registered here has the code OFFERS, the same string as its group code.
     * By the GROUP/CODE pattern used in init, its full code would be OFFERS/OFFERS.
     */
    private fun initOffersGroup() {
        val groupsMap = GROUPS_MAP
        val offersGroup = groupsMap["OFFERS"]!!

        functions.add(AppFunction(offersGroup, "OFFERS", "Предложения банка", "Предложения банка", R.drawable.r2_fl_ic_offers, true, "", ShowAllOffersFunction))
        // OFFERS_CARD reuses the contractor payment icon rather than an offers-specific one.
        functions.add(AppFunction(offersGroup, "OFFERS_CARD", "Оформить карту", "Оформить карту", R.drawable.r2_fl_ic_contractor_payment, true, "оформ, карт, заявк, выпуск, выпуст, visa, card, mastercard", ShowCardOffersFunction))
        functions.add(AppFunction(offersGroup, "OFFERS_DEPOSIT", "Открыть вклад", "Открыть вклад", R.drawable.r2_fl_ic_prod_vklad, true, "оформ, открыт, вклад, депозит", ShowDepositOffersFunction))
        // REQUEST_VIRT_CARD sits in the OFFERS group even though PREPAID_CARD, in PAYMENTS, has
        // overlapping search words such as вирт, карт and card. A search on those words can
        // therefore match entries from both groups.
        functions.add(AppFunction(offersGroup, "REQUEST_VIRT_CARD", "Выпустить виртуальную карту", "Выпуск вирт. карты", 2131231489, true, "оформ, карт, virt, вирт, card, mastercard", RequestVirtualCardFunction))
    }
}
