/*
 * Builds the item lists for the payments screen and its favorites strip from domain models.
 * Receiver and payment models become PaymentUiModel items, and prepareUiList puts them together
 * with the QR/UIN buttons, the receiver sections, the category elements and the special payees.
 * Some helpers place new items relative to a Search or QrAndUinButtons entry already in the list.
 * The favorites strip starts from initialPaymentsFavoritesUiList, which holds an Accrual and
 * Loading placeholders; insertFavorites later swaps the placeholders for mapped favorites, and
 * insertAccruals fills in the accrual count. Extensions on List return a new list, while the
 * ArrayList and MutableList extensions change their receiver in place.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Position used both to prepend the QR scan item and to read the Accrual item in insertAccruals.
 */
private const val ACCRUALS_PAYMENTS_VIEW_POSITION = 0

private const val GIS_ZHKH_ICON_URL = "https://images.bank.example/internetbank/payment/payee/gis_zkh.SVG"

/**
 * Добавляет кнопки QR и поиска по УИН перед строкой поиска или в начало списка
 */
fun ArrayList<PaymentUiModel>.addQrAndUinButtons(
    onQRButtonClicked: () -> Unit = {},
    onSearchByUinClicked: () -> Unit = {},
    isVisibleSearchByUin: Boolean,
) {

    // The list element type is non-null, so when no Search item exists this is null and indexOf
    // returns -1.
    val searchViewItem = find { it is PaymentUiModel.Search }

    // Inserting at the Search item's index puts the buttons right before it: [A, Search, B]
    // becomes [A, Buttons, Search, B]. Without a Search item the buttons go to the front.
    val indexSearchView = indexOf(searchViewItem).takeIf { it != -1 } ?: 0

    add(
        indexSearchView,
        PaymentUiModel.QrAndUinButtons(
            onQRButtonClicked = onQRButtonClicked,
            onSearchByUinClicked = onSearchByUinClicked,
            isVisibleSearchByUin = isVisibleSearchByUin,
        ),
    )
}

/**
 * Добавляет в конец списка строку поиска поставщиков
 */
fun ArrayList<PaymentUiModel>.addSearchView(
    onSearchReceivers: (String) -> Unit = {},
) {
    // Appended last, so a later addQrAndUinButtons call lands just above this row.
    add(PaymentUiModel.Search(onSearchReceivers))
}

/**
 * Добавляем кнопку отслеживания квитанции после кнопок QR и УИН
 */
fun ArrayList<PaymentUiModel>.addTrackUtilityBills(
    onClick: () -> Unit = {},
) {
    val trackUtilityBillsItem = PaymentUiModel.TrackUtilityBills(onClick)

    try {
        // When no QrAndUinButtons item exists, indexOf returns -1, and -1 + 1 puts the tracking
        // item at index 0.
        val quickAndUinButtons = find { it is PaymentUiModel.QrAndUinButtons }
        add(indexOf(quickAndUinButtons) + 1, trackUtilityBillsItem)
    } catch (e: IndexOutOfBoundsException) {
        this.add(trackUtilityBillsItem)
    }
}

/**
 * Формируем PaymentUiModel для сканирования QR
 */
private fun createQrCodePayment(): PaymentUiModel.Base = PaymentUiModel.Base(
    id = PaymentCategoriesEnum.SCAN_QR_CODE.id,
    title = TextData.set(R.string.scan_receipt),
    image = ImageData.set(R.drawable.ic_scan_receipt_payment),
    defaultImage = null,
    bonusPayEnable = false,
)

/**
 * Получаем модель [ReceiverModel] из элемента ГИС ЖКХ
 */
fun PaymentUiModel.Base.getGisZhkhReceiver(): ReceiverModel {
    // The receiver takes the item's title and a fixed receiverId of -1. The icon comes only
    // through isImageModelOrNull, so it is null when that yields nothing.
    return ReceiverModel(
        receiverId = -1,
        receiverName = title,
        receiverIcon = image.isImageModelOrNull?.image,
    )
}

/**
 * Формируем элементы ГИС ЖКХ (Поставщики)
 */
fun List<String>.gisZhkhToPaymentUiModel(): List<PaymentUiModel.Base> {
    val gisReceivers = mutableListOf<PaymentUiModel.Base>()

    // Each name becomes one item with the GIS_HCS category id and the same shared icon; an empty
    // input gives an empty list.
    forEach {
        gisReceivers += PaymentUiModel.Base(
            id = PaymentCategoriesEnum.GIS_HCS.id,
            title = it.toTextData(),
            image = ImageData.ImageModel(ImageModel(image = GIS_ZHKH_ICON_URL)),
            defaultImage = null,
            bonusPayEnable = false,
        )
    }

    return gisReceivers
}

/**
 * Создаем первоначальный список с [PaymentFavoriteUiModel.Accrual] и [PaymentFavoriteUiModel.Loading]
 */
fun initialPaymentsFavoritesUiList(): List<PaymentFavoriteUiModel> {
    val items = mutableListOf<PaymentFavoriteUiModel>()

    // The Accrual goes first, so it sits at ACCRUALS_PAYMENTS_VIEW_POSITION, where insertAccruals
    // expects to find it.
    items.insertAccruals()

    // The three Loading placeholders follow the Accrual until insertFavorites replaces them.
    items.insertPaymentsFavoriteLoading()

    return items
}

/**
 * Добавляем в конец списка [PaymentFavoriteUiModel.Accrual]
 */
private fun MutableList<PaymentFavoriteUiModel>.insertAccruals(): List<PaymentFavoriteUiModel> {
    val accrualsButtonUiModel = PaymentFavoriteUiModel.Accrual()

    add(accrualsButtonUiModel)

    return this
}

/**
 * Оставляет из списка только [PaymentFavoriteUiModel.Accrual] и дополняет его переданными элементами [list]
 *
 * @param list Добавляемые элементы
 * @return Новый список с переданными элементами [list]
 */
fun List<PaymentFavoriteUiModel>.insertFavorites(
    list: List<PaymentFavoriteUiModel>,
): List<PaymentFavoriteUiModel> {
    // Keeps only Accrual items, which drops the Loading placeholders and any earlier favorites.
    // The initial list therefore becomes [Accrual, ...list].
    val accrualsButtons = this.filterIsInstance<PaymentFavoriteUiModel.Accrual>().toMutableList<PaymentFavoriteUiModel>()

    val newList = accrualsButtons.apply {
        addAll(list)
    }

    // Returns a read-only copy, so later changes to the working list cannot reach the caller.
    return newList.toList()
}

/**
 * Вставляем в конец списка [PaymentFavoriteUiModel.Loading]
 */
private fun MutableList<PaymentFavoriteUiModel>.insertPaymentsFavoriteLoading(): List<PaymentFavoriteUiModel> {
    // Three placeholders are added; after initialPaymentsFavoritesUiList the list is [Accrual,
    // Loading, Loading, Loading].
    val loadings = listOf(
        PaymentFavoriteUiModel.Loading,
        PaymentFavoriteUiModel.Loading,
        PaymentFavoriteUiModel.Loading,
    )

    addAll(loadings)

    return this
}

/**
 * Вставляем [PaymentUiModel.Base] с кодом для QR сканера на [ACCRUALS_PAYMENTS_VIEW_POSITION] позицию
 */
fun List<PaymentUiModel.Base>.insertQrCodePayment(): List<PaymentUiModel.Base> {
    val mutableResult = toMutableList()

    // The QR scan item is always prepended, so an empty input gives a one-item list.
    mutableResult.add(ACCRUALS_PAYMENTS_VIEW_POSITION, createQrCodePayment())

    return mutableResult.toList()
}

/**
 * Преобразует [CombinedFavorites] в список [PaymentFavoriteUiModel]
 *
 * @return Возвращает список [PaymentFavoriteUiModel.Base] из разных источников
 */
fun CombinedFavorites.mapToUiList(): List<PaymentFavoriteUiModel> {
    val favorites = mutableListOf<PaymentFavoriteUiModel>()

    // Order in the result: templates, then autopays, then regular payments, then SBP
    // subscriptions.
    favorites += templates.map { it.toPaymentsFavoriteUiModel() }

    favorites += autoPays.map { it.toPaymentsFavoriteUiModel() }

    favorites += regularPay.map { it.toPaymentsFavoriteUiModel() }

    favorites += subscriptionsSbp.map { it.toPaymentsFavoriteUiModel() }

    return favorites.toList()
}

/**
 * Подготавливает список [PaymentReceiverModel], для отображения в списке.
 * Добавляет QR/УИН кнопки,
 * по которым нажав можно перейти в соответствующий сценарий.
 * Добавляет заголовки и список последних, новых и популярных платежей.
 * Добавляет элементы категорий через [addElementsByCategory].
 * Вставляет в начало списка специальных получателей.
 *
 * @return Возвращает список с подготовленными данными для корректного отображения
 */
fun List<PaymentReceiverModel>.prepareUiList(
    onSearchReceivers: (text: String) -> Unit = {},
    onQRButtonClicked: () -> Unit = {},
    onSearchByUinClicked: () -> Unit = {},
    isVisibleSearchByUin: Boolean = false,
    addElementsByCategory: ArrayList<PaymentUiModel>.() -> Unit = {},
): ArrayList<PaymentUiModel> {
    val mutableResultList = arrayListOf<PaymentUiModel>()

    // The result list is still empty here, so with no Search item the buttons land at index 0.
    mutableResultList.addQrAndUinButtons(
        onQRButtonClicked = onQRButtonClicked,
        onSearchByUinClicked = onSearchByUinClicked,
        isVisibleSearchByUin = isVisibleSearchByUin,
    )

    // One mutable copy is passed to the three section builders in turn, so any change one of them
    // makes is seen by the next.
    val receivers = toMutableList()

    mutableResultList.addLastReceivers(receivers)

    mutableResultList.addNewReceivers(receivers)

    mutableResultList.addPopularReceivers(receivers)

    // The caller's block runs after the receiver sections and can append or reorder items in the
    // same list.
    addElementsByCategory(mutableResultList)

    // Special payees are reversed here, and addAll at index 0 keeps that reversed order: A, B, C
    // in the input end up as C, B, A at the top, above the QR/UIN buttons.
    val specialPayeePayments =
        filter { it.isSpecialPayee }
            .map { it.toUiModel() }
            .reversed()

    mutableResultList.addAll(0, specialPayeePayments)

    return mutableResultList
}

/**
 * Преобразует [Favorite.Template] в [PaymentFavoriteUiModel.Base.Templates]
 *
 * @return Преобразовывает и возвращает [PaymentFavoriteUiModel.Base.Templates]
 */
fun Favorite.Template.toPaymentsFavoriteUiModel(): PaymentFavoriteUiModel.Base.Templates = PaymentFavoriteUiModel.Base.Templates(
    id = id,
    title = title,
    image = image,
    defaultImage = defaultImage,
    backgroundColor = backgroundColor,
    dynamic = dynamic,
    actionType = actionType,
    receiverId = receiverId,
    categoryId = categoryId,
    targetType = targetType,
)

fun Payment.toUiModel(): PaymentUiModel.Base {
    return PaymentUiModel.Base(
        id = id,
        title = title.toTextData(),
        image = image,
        defaultImage = defaultImage,
        backgroundColor = backgroundColor,
        bonusPayEnable = bonusPayEnable,
    )
}

/**
 * Добавляет данные в [PaymentFavoriteUiModel.Accrual].
 *
 * @return Новый список с переданными данными в [PaymentFavoriteUiModel.Accrual]
 */
fun List<PaymentFavoriteUiModel>.insertAccruals(
    accruals: SubscriptionAccrual,
): List<PaymentFavoriteUiModel> {
    val controllerList = this.toMutableList()

    // Index of the first Accrual item, or 0 if there is none; the updated item is written back
    // here.
    val index = controllerList.find { it is PaymentFavoriteUiModel.Accrual }?.let { controllerList.indexOf(it) } ?: 0

    // The update runs only when the item at position 0 is an Accrual; otherwise the list comes
    // back unchanged as a copy.
    val accrual = controllerList[ACCRUALS_PAYMENTS_VIEW_POSITION] as? PaymentFavoriteUiModel.Accrual

    accrual?.let {
        val accrualsCount = accruals.accrualsCount

        // A count of 0 shows the add-subscription text; any other count, e.g. 3, shows the
        // invoices text, and the count itself is stored in the item.
        val subTitle = when (accruals.accrualsCount) {
            0 -> TextData.set(R.string.payments_favorite_add_subscription)
            else -> TextData.set(R.string.payments_invoices)
        }

        val updatedAccrual = accrual.copy(
            false,
            count = accrualsCount,
            title = subTitle,
        )

        controllerList[index] = updatedAccrual
    }

    return controllerList.toList()
}

fun PaymentReceiverModel.toUiModel(): PaymentUiModel.Base {
    // When the receiver has no image, the white logo drawable is used, and the receiver's default
    // image is kept as defaultImage.
    return PaymentUiModel.Base(
        id = this.id,
        title = this.name.toTextData(),
        image = this.image.image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white),
        defaultImage = this.image.default,
        backgroundColor = this.colorCode,
        bonusPayEnable = false,
    )
}

fun Favorite.AutoPay.toPaymentsFavoriteUiModel(): PaymentFavoriteUiModel.Base.AutoPay {
    return PaymentFavoriteUiModel.Base.AutoPay(
        id = id,
        title = title,
        image = image,
        defaultImage = defaultImage,
        backgroundColor = backgroundColor,
    )
}

fun Favorite.RegularPay.toPaymentsFavoriteUiModel(): PaymentFavoriteUiModel.Base.RegularPay {
    return PaymentFavoriteUiModel.Base.RegularPay(
        id = id,
        title = title,
        image = image,
        defaultImage = defaultImage,
        backgroundColor = backgroundColor,
        actionType = actionType,
    )
}

fun Favorite.SubscriptionFastPaymentInfo.toPaymentsFavoriteUiModel(): PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel {
    // The favorite's id comes from contractId, not from an id field.
    return PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel(
        id = contractId,
        subscriptionToken = subscriptionToken,
        description = description,
        payloadQrc = payloadQrc,
        title = title,
        image = image,
        defaultImage = defaultImage,
        backgroundColor = backgroundColor,
    )
}

fun List<Payment>.mapToUiList(): List<PaymentUiModel.Base> {
    val mutableListPayments = mutableListOf<PaymentUiModel.Base>()

    this.forEach { mutableListPayments += it.toUiModel() }

    // The mapped payments keep their order, and the QR scan item is put in front of them.
    return mutableListPayments.insertQrCodePayment()
}
