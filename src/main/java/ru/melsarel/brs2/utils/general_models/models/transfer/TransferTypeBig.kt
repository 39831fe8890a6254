package ru.melsarel.brs2.utils.general_models.models.transfer

/**
 * Enum class to describe the type of operations with some detalization.
 * @see TransferTypeSmall
 */
enum class TransferTypeBig {
    /**
     * Constant names are the lookup keys for getByName, which matches them exactly. Renaming one
     * makes a previously accepted string resolve to UNKNOWN. Inserting or reordering constants
     * shifts every later ordinal and the order of values().
     */
    NOT_IMPLEMENTED,             //Пока что не реализовано
    ISSUE_VIRTUAL_CARD,          //Выпуск виртуальной карты
    ISSUE_VIRTUAL_CARD_WITH_NUMBER, //Выпуск виртуальной карты с эмбоссированием
    ISSUE_SIMPLE_CARD,           //Выпуск банковской карты
    DEPOSIT_WITHDRAWAL,          //Closing deposit
    CARD_BLOCK,                  //Блокировка карты
    CARD_UNLOCK,                 //Разблокировка карты
    CHANGE_PASSWORD,
    CHANGE_LOGIN,
    CHANGE_AUTH_METHOD,
    CHANGE_TRANSFER_LIMIT,
    INTERNAL_TRANSFER,           //Кошельковый перевод
    DEPOSIT_AUTORENEWAL,         //Автопролонгация
    ORGANIZATION_EXTERNAL_TRANSFER,   //Перевод на счёт юр.лица
    EXTERNAL_TRANSFER,
    ABROAD_EXTERNAL_TRANSFER,
    INDIVIDUAL_EXTERNAL_TRANSFER,     //Перевод на счёт физ.лица
    EXTERNAL_TRANSFER_GIS_ZKH,   //Перевод на оплату услуг по квитанциям
    GENERATE_PIN_CODE_CARD,
    DEPOSIT_WITHDRAWAL_PARTIAL,     //Partial closing deposit
    CHANGE_NOTIFICATION_EMAIL_SIGN_IN,
    CHANGE_INFOMAIL,
    CLOSE_CREDIT_NOTIFICATION,
    INFOMAIL_SERVICE,
    RESTORE_PASSWORD,
    CARD_LIMIT,
    CHANGE_BANK_LIMIT,
    CHANGE_EMAIL,
    CHANGE_INN,
    SAVE_INN,
    CHANGE_HOME_ADDRESS, //Изменение места жительства
    CHANGE_SNILS,                    //Изменить СНИЛС
    CARD_TRANSFER,                   //Перевод средств по карте
    CHANGE_FAVORITE_CARD,            //Изменить избранную карту.
    ISSUE_CARD,                      //Подать заявление на получение банковской карты
    ISSUE_CREDIT,
    INSURANCE_PROGRAM_ON,
    CREATE_DEPOSIT,
    INSURANCE_PROGRAM_OFF,
    INSURANCE_ACCEPTANCE,
    INSURANCE_PURCHASE,
    PAYMENT,
    CREATE_ACCOUNT,
    TRANSFER_VPC,
    INTERNAL_TRANSFER_MOBILE,
    INTERNAL_TRANSFER_EMAIL,
    INTERNAL_TRANSFER_ACCOUNT,       //Кошельковый перевод по счету.
    REISSUE_CARD,                    //Перевыпуск банковской карты
    EXTERNAL_USER_LOCK,              //Блокировать пользователя в сетевом
    EXTERNAL_USER_UNLOCK,            //Разблокировать пользователя в сетевом
    EXTERNAL_RESET_PASSWORD,         //Сбросить пароль в сетевом
    EXTERNAL_RESET_LOGIN,            //Сбросить логин в сетевом
    EXTERNAL_GRANT_ACCESS,           //предоставить доступ во внешнем банке
    ENABLE_SMS_SERVICE,
    DISABLE_SMS_SERVICE,
    CHANGE_SMS_SERVICE_PHONE,
    SMS_SERVICE,
    HIDE_PRODUCT,
    SHOW_PRODUCT,
    RENAME_PRODUCT,
    DELETE_PRODUCT,
    TAX_PAY,
    E_COMMERCE,                      //Электронная коммерция
    PAYPAL_PAY,
    CONVERSION,
    CHANGE_ACCOUNT_EMAIL,
    INTERNATIONAL_TRANSFER,
    CHANGE_EXPIRED_PASSWORD,
    ENABLE_INFO_MAIL_SERVICE,        //Подключение сервиса - Информер
    DISABLE_INFO_MAIL_SERVICE,
    EXTERNAL_ADD_USER_DBO_LIMIT,
    CREATE_REGULAR_TRANSFER,
    CANCEL_REGULAR_TRANSFER,
    CREATE_DEFERRED_TRANSFER,
    CANCEL_DEFERRED_TRANSFER,
    ACCEPT_CB_AGREEMENT,
    TEMPLATE,
    ENABLE_AUTO_PAYMENT,
    DISABLE_AUTO_PAYMENT,
    ACTIVATE_BONUS,

    CANCEL_INSTALLMENT, //Отмена операции оплаты в рассрочку
    CREATE_INSTALLMENT, //Создание операции оплаты в рассрочку
    ENABLE_DEFERRED_PAYMENT,
    DISABLE_DEFERRED_PAYMENT,
    ENABLE_REGULAR_PAYMENT,
    DISABLE_REGULAR_PAYMENT,

    CREATE_BONUS_REFUND,
    BUDGET_TRANSFER,
    SINGLE_LOGIN_AND_PASSWORD, // Подключение услуги "Единый логин и пароль"
    CARD_CONFIDENTIAL, //Скрыть карту
    EXTERNAL_REVOKE_ACCESS, //Изменение типа управления доступом.
    PAY_CREDIT_FROM_EXTERNAL_CARD, //Зачисление со стороннего счёта/карты на кредит (ЗСС)
    PAY_CREDIT,
    INVOICE_PAYMENT,
    ENQUIRY_ORDER,
    CHANGE_MOBILE_CONFIRMATION_TYPE,
    CHANGE_APIN_CODE,
    ENTRANCE_INTERNET_BANK,
    EXTERNAL_CHANGE_APIN_CODE,
    CONFIRM_OPERATION_FROM_MOBILE_BANK,
    ENABLE_VIEW_RECEIPTS,
    DISABLE_VIEW_RECEIPTS,
    STATEMENT_ORDER,    //Заказ выписки,
    SIGN_CLAIM, // Подписание заявки
    SIGN_ALL_CLAIMS, // Подписание пакета заявок
    SIGN_DOCUMENT,  //Подписание документа
    REJECT_DOCUMENT,    //Отказ от подписания документа
    CREDIT_ORDER, //Оформление кредита
    CREDIT_ORDER_SELECT_OFFICE, //Выбор офиса оформления кредита
    CREDIT_ORDER_APPROVE, //Перейти к одобренной заявке на кредит
    CREDIT_ORDER_REJECT, //Перейти к отклоненной заявке на кредит
    CREDIT_CREATE_PART_REPAYMENT, //Частичное руководящее гашение кредита
    CREDIT_CANCEL_PART_REPAYMENT, //Отмена руководящего гашения кредита
    CREDIT_CONFIRM_CLIENT_INFO, //Подтверждение данных клиента
    SIGN_TEMPLATE,
    ACTIVATE_FAST_PAYMENT, //Активация сервиса быстрых платежей (переводов)
    DEACTIVATE_FAST_PAYMENT, //Деактивация сервиса быстрых платежей (переводов)
    SELECT_CARD_FOR_FAST_PAYMENT, //Выбор основной карты для получения быстрых платежей (переводов)
    TRANSFER_BY_FAST_PAYMENT, //Перевод по номеру телефона для ранее подключенного ФПП
    SET_FAVORITE_BANK_FAST_PAYMENT, //Установка МинБанка получателя перводов
    PASSPORT_MODIFICATION,
    SUPPORT_CHANGE_DIGITAL_ACCESS_CODE, // Изменение цифрового кода доступа по инициативе клиента
    SUPPORT_CHANGE_ALPHABETIC_ACCESS_CODE, // Изменение буквенного кода доступа по инициативе клиента
    DEPOSIT_CHANGE_ACCOUNT, //На случай пролонгации вклада с возобновлением счета на сумму капитала.
    APPLY_CREDIT_VACATION, //Подоп переход оформления каникул по кредиту
    APPLY_CREDIT_CARD_VACATION, //Подоп переход оформления каникул по карте при закрытии
    BONUS_TRANSFER_TO_FUSION_PARTNER, //Подоп переход перевода по бонусам
    SHOW_HIDDEN_PRODUCT, //Подоп показа скрытого счета
    ESIA_GET_CLIENT_STATUS,
    ESIA_REGISTER_CLIENT,
    ESIA_CONFIRM_CLIENT,
    ISSUE_CREDIT_CARD_SIGNING,
    ISSUE_CREDIT_CARD_INDIVIDUAL_SIGNING,
    ISSUE_CREDIT_CARD_REJECT,
    ISSUE_DEBIT_CARD_SIGNING,
    REFERENCE_ORDER,            //Заказ справки
    SUBSCRIPTION_TAX, //Подоп Подписка на ФНС
    SUBSCRIPTION_TRAFFIC_FINE, //Подоп Подписка ГИБДД

    REFINANCING_CREDIT_CARD, //Рефинансирование кредитной карты
    REFINANCING_CANCEL_INSTALLMENT, //Отмена рассрочки по рефинансированию
    VISA_ALIAS_CREATE,  //Подоп Создание алиаса Visa Direct
    VISA_ALIAS_DELETE,  //Подоп Удаление алиаса Visa Direct
    ENABLE_SALARY_BANK_OPTION,
    DISABLE_SALARY_BANK_OPTION,
    ENABLE_ME2ME_OPTION,
    DISABLE_ME2ME_OPTION,
    CREATE_ME2ME_REQUEST,
    /**
     * UNKNOWN is the fallback returned by getByName, so it must not be removed or renamed. It
     * stays last so constants added above it keep the existing ordinals of earlier entries.
     */
    UNKNOWN;                    //Неизвестная ранее операция


    /**
     * getByName maps a raw string to a constant and never throws, unlike valueOf.
     */
    companion object {
        /**
         * The match is exact and case-sensitive: "card_block" or " CARD_BLOCK" gives UNKNOWN, and
         * so does an empty string. values() copies the array on every call, and the scan is linear
         * over all constants.
         */
        fun getByName(value: String) : TransferTypeBig =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
