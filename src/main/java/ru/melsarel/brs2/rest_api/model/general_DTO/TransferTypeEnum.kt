package ru.melsarel.brs2.rest_api.model.general_DTO

/**
 * Constant names are the wire values read by getByName, so renaming one makes existing strings
 * fall back to NOT_IMPLEMENTED. Declaration order is only seen through ordinal and entries, so
 * reordering matters only where those are used.
 */
enum class TransferTypeEnum {
    CREATE_DEPOSIT, //создание вклада *
    STATEMENT_ORDER, //заказ выписки *
    /**
     * Entries without a comment have no description here; their meaning is not given in this file.
     */
    PAYMENT,
    INTERNAL_TRANSFER, //внутренний перевод между своими счетами *
    NORMAL, //перевод по номеру телефона
    PRODUCT,
    PAY_CREDIT, //погашение кредита *
    INTERNAL_TRANSFER_MOBILE, //внутренний перевод по номеру мобильного телефона
    /**
     * Fallback target of getByName; keep this entry, since the companion refers to it directly.
     */
    NOT_IMPLEMENTED,
    ISSUE_VIRTUAL_CARD, //выпуск виртуальной карты
    ISSUE_VIRTUAL_CARD_WITH_NUMBER, //выпуск виртуальной карты со своим номером
    ISSUE_SIMPLE_CARD, //выпуск дебетовой карты
    DEPOSIT_WITHDRAWAL, //закрытие вклада без пролонгации
    CARD_BLOCK, //блокировка карты
    CARD_UNLOCK, //разблокировка карты
    CHANGE_PASSWORD, //сменить пароль доступа в интернет-банк
    CHANGE_LOGIN, //сменить логин доступа в интернет-банк
    CHANGE_AUTH_METHOD, //сменить способ авторизации в Интернет Банке
    CHANGE_TRANSFER_LIMIT, //лимит на переводы с карты
    DEPOSIT_AUTORENEWAL, //отключение автоматической пролонгации вклада
    ORGANIZATION_EXTERNAL_TRANSFER, //перевод на счет организации *
    EXTERNAL_TRANSFER, //внешний перевод *
    ABROAD_EXTERNAL_TRANSFER, //внешний перевод для физ лиц за рубеж
    INDIVIDUAL_EXTERNAL_TRANSFER, //внешний перевод для физ лица
    EXTERNAL_TRANSFER_GIS_ZKH, // перевод для ЖКХ
    GENERATE_PIN_CODE_CARD, //запросить пин-код карту
    DEPOSIT_WITHDRAWAL_PARTIAL, //частичное снятие со вклада
    CHANGE_NOTIFICATION_EMAIL_SIGN_IN, //изменить E-mail для получения регистрационных данных
    CHANGE_INFOMAIL, //изменение состава сервиса «Информ-Почта»
    CLOSE_CREDIT_NOTIFICATION, //прекращение отправки уведомлений в части обязательств по кредиту
    INFOMAIL_SERVICE, //сервис «Информ-Почта».
    RESTORE_PASSWORD, //восстановление пароля в Интернет Банк
    CARD_LIMIT, //заявление на установку расходных лимитов по карте
    CHANGE_BANK_LIMIT, //изменение банковских лимитов

    /**
     * The blank lines split the list into groups with no effect on behaviour; each entry still
     * gets the next ordinal.
     */
    CHANGE_EMAIL, //изменение email
    CONFIRM_EMAIL, //отправить email на подтверждение
    CHANGE_INN, //обновить ИНН
    SAVE_INN, //сохранить ИНН
    CHANGE_HOME_ADDRESS, //изменить home address
    CHANGE_SNILS, //сменить СНИЛС клиента

    CARD_TRANSFER,
    CHANGE_FAVORITE_CARD, // Выбор карты для фавориток
    ISSUE_CARD, //заказ карты
    ISSUE_CREDIT,
    INSURANCE_PROGRAM_ON,
    INSURANCE_PROGRAM_OFF,
    INSURANCE_ACCEPTANCE,
    INSURANCE_PURCHASE,
    CREATE_ACCOUNT, //заказ счета
    TRANSFER_VPC,
    INTERNAL_TRANSFER_EMAIL, //Внутренний перевод с использованием E-mail
    INTERNAL_TRANSFER_ACCOUNT, //Внутренний перевод с использованием номера счета
    REISSUE_CARD, //перевыпуск карты
    EXTERNAL_USER_LOCK, //блокировка пользователя внешней системы
    EXTERNAL_USER_UNLOCK, //разблокировка пользователя внешней системы
    EXTERNAL_RESET_PASSWORD, //сбросить пароль от внешней системы
    EXTERNAL_RESET_LOGIN, //сбросить логин от внешней системы
    EXTERNAL_GRANT_ACCESS, //предоставление доступа пользователю внешней системы
    ENABLE_SMS_SERVICE, //Включить СМС оповещения
    DISABLE_SMS_SERVICE, //Отключить СМС оповещения
    CHANGE_SMS_SERVICE_PHONE, //Изменить номер телефона для СМС оповещений
    SMS_SERVICE, //СМС-сервис
    HIDE_PRODUCT, //Скрыть продукт в основном списке
    SHOW_PRODUCT, //Вернуть продукт в основной список
    RENAME_PRODUCT, // Изменение наименования продукта
    DELETE_PRODUCT, // Удаление продукта
    TAX_PAY, //Оплата налога
    E_COMMERCE, //операции электронной коммерции
    PAYPAL_PAY,//оплата через PayPal
    /**
     * This entry's comment starts with three slashes, but it is still a plain line comment.
     */
    CONVERSION, ///создание поручения на проведение конверсионной операции
    CHANGE_ACCOUNT_EMAIL,
    INTERNATIONAL_TRANSFER, //перевод на счет в иностранной валюте
    CHANGE_EXPIRED_PASSWORD,
    ENABLE_INFO_MAIL_SERVICE, //включение услуги инфо-почта
    DISABLE_INFO_MAIL_SERVICE, //отключение услуги инфо-почта
    EXTERNAL_ADD_USER_DBO_LIMIT, //добавление лимитов ДБО пользователю
    CREATE_REGULAR_TRANSFER, //создать регулярный перевод
    CANCEL_REGULAR_TRANSFER, //отменить регулярный перевод
    CREATE_DEFERRED_TRANSFER, //Создание отложенного платежа
    CANCEL_DEFERRED_TRANSFER, //Отмена отложенного платежа
    ACCEPT_CB_AGREEMENT, //отдельный тип трансфера для CB_AGREEMENT
    TEMPLATE,
    ENABLE_AUTO_PAYMENT, //включение автоплатежа
    DISABLE_AUTO_PAYMENT, //выключение автоплатежа
    ACTIVATE_BONUS, //активация бонуса
    CANCEL_INSTALLMENT, //отмена рассрочки
    CREATE_INSTALLMENT, //создание рассрочки
    ENABLE_DEFERRED_PAYMENT, //включение отложенной оплаты рассрочки
    DISABLE_DEFERRED_PAYMENT, //отключение отложенной оплаты рассрочки
    ENABLE_REGULAR_PAYMENT, //включение автоматического погашения по рассрочке
    DISABLE_REGULAR_PAYMENT, //выключение автоматического погашения по рассрочке
    CREATE_BONUS_REFUND, //возврат бонусных баллов
    BUDGET_TRANSFER,
    SINGLE_LOGIN_AND_PASSWORD, //Смена единого логина и пароля
    CARD_CONFIDENTIAL, //приравнять карту к конфиденциальной
    EXTERNAL_REVOKE_ACCESS, //запрет доступа в систему
    PAY_CREDIT_FROM_EXTERNAL_CARD, //Оплата внешней кредитки со своего счета
    INVOICE_PAYMENT, //оплата счета
    ENQUIRY_ORDER,
    CHANGE_MOBILE_CONFIRMATION_TYPE, //смена способа подтверждения в мобильном банке
    CHANGE_APIN_CODE, //смена кода подтверждения
    ENTRANCE_INTERNET_BANK, //вход в Интернет банк
    EXTERNAL_CHANGE_APIN_CODE, //смена кода подтверждения пользователей
    CONFIRM_OPERATION_FROM_MOBILE_BANK, //подтверждение операции с мобильного банка
    ENABLE_VIEW_RECEIPTS, //Включение квитанций
    DISABLE_VIEW_RECEIPTS, //Отключение квитанций
    SIGN_CLAIM, // подпись заявки
    SIGN_ALL_CLAIMS, // подпись всех заявок
    SIGN_DOCUMENT, // подпись документа
    REJECT_DOCUMENT, // отклонение документа
    CREDIT_ORDER,
    CREDIT_ORDER_SELECT_OFFICE, // Заявки на кредит. Выбор офиса
    CREDIT_ORDER_APPROVE, // Заявки на кредит. Подтверждение заявки
    CREDIT_ORDER_REJECT, // Заявки на кредит. Отклонение заявки
    CREDIT_CREATE_PART_REPAYMENT, // Кредиты. Оформить/отредактировать заявку на частичное досрочное погашение
    CREDIT_CANCEL_PART_REPAYMENT, // Кредиты. Удалить заявку на частичное досрочное погашение
    CREDIT_CONFIRM_CLIENT_INFO, // Кредиты. Подтвердить данные о клиенте
    CREDIT_ADD_CLIENT_DOCUMENTS, // Кредиты. Отправить документы от клиента
    SIGN_TEMPLATE, // подпись шаблона
    ACTIVATE_FAST_PAYMENT, // создание запроса на активацию услуги СБП
    DEACTIVATE_FAST_PAYMENT, // создание запроса на отключение услуги СБП
    SELECT_CARD_FOR_FAST_PAYMENT, // выбор карты для оплаты через СБП
    TRANSFER_BY_FAST_PAYMENT, // перевод через СБП
    PURCHASE_BY_FAST_PAYMENT, // оплата товаров/услуг через СБП
    SET_FAVORITE_BANK_FAST_PAYMENT, // выбор банка по умолчанию для СБП
    PASSPORT_MODIFICATION, // запрос наложения/снятия ограничений по паспорту
    SUPPORT_CHANGE_DIGITAL_ACCESS_CODE, // сотрудник банка сменил цифровой код доступа (ЕСИА)
    SUPPORT_CHANGE_ALPHABETIC_ACCESS_CODE, // сотрудник банка сменил буквенный код доступа (ЕСИА)
    DEPOSIT_CHANGE_ACCOUNT, // Выбор нового счета при пролонгации
    APPLY_CREDIT_VACATION, // Заполнение заявки на создание кредитных каникул
    APPLY_CREDIT_CARD_VACATION, // Заполнение заявки на создание кредитных каникул (кредитка)
    BONUS_TRANSFER_TO_FUSION_PARTNER, // Перевод бонусных баллов партнеру
    SHOW_HIDDEN_PRODUCT, // показать скрытый продукт
    ESIA_GET_CLIENT_STATUS, // получение статуса учетной записи клиента в ЕСИА
    ESIA_REGISTER_CLIENT, // регистрация клиента в ЕСИА
    ESIA_CONFIRM_CLIENT, // подтверждение регистрации клиента в ЕСИА
    ISSUE_CREDIT_CARD_SIGNING, // заказ кредитной карты, подписание заявки
    ISSUE_CREDIT_CARD_INDIVIDUAL_SIGNING, // заказ кредитной карты, согласие с индивидуальными условиями
    ISSUE_CREDIT_CARD_REJECT, // отказ от заказа кредитной карты
    ISSUE_DEBIT_CARD_SIGNING, // заказ дебетовой карты, подписание заявки
    REFERENCE_ORDER, // заказ справки
    SUBSCRIPTION_TAX, // подключение / отключение подписки на налоги
    SUBSCRIPTION_TRAFFIC_FINE, // подключение / отключение подписки на штрафы ГИБДД
    REFINANCING_CREDIT_CARD, // рефинансирование кредитной карты
    REFINANCING_CANCEL_INSTALLMENT, // отмена рассрочки при рефинансировании
    VISA_ALIAS_CREATE, // создание Visa-Alias
    VISA_ALIAS_DELETE, // удаление Visa-Alias
    ENABLE_SALARY_BANK_OPTION, // включение опции Банк зарплаты
    DISABLE_SALARY_BANK_OPTION, // выключение опции Банк зарплаты
    ENABLE_ME2ME_OPTION, // включение опции me2me
    DISABLE_ME2ME_OPTION, // выключение опции me2me
    CREATE_ME2ME_REQUEST, // создание запроса me2me
    CREATE_CURRENT_ACCOUNT, // заказ текущего счета
    CREATE_FULL_REPAYMENT, // создание полного погашения
    CANCEL_FULL_REPAYMENT, // отмена полного погашения
    CHANGE_CREDIT_PAYMENT_DAY, // изменение дня ежемесячного платежа
    /**
     * The semicolon ends the entry list so the companion object can follow; new entries go before
     * it.
     */
    C2G_TRANSFER; // C2G перевод (платежи в бюджет)

    companion object {
        /**
         * Shared fallback for getByName; changing it changes how every unrecognised name is
         * handled.
         */
        private val DEFAULT = NOT_IMPLEMENTED
        /**
         * Lookup compares the exact constant name, case-sensitive; null, empty or unknown strings
         * all fall back to NOT_IMPLEMENTED instead of throwing, unlike valueOf. For example
         * getByName("PAYMENT") gives PAYMENT, while getByName("payment") gives NOT_IMPLEMENTED.
         */
        fun getByName(value: String?) = entries.find { it.name == value } ?: DEFAULT
    }
}
