package ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Состояние фрагмента деталей подписки СБП
 * @property error - текст ошибки
 * @property isLoading - состояние загрузки
 * @property toolBarTitle - заголовок
 * @property receiverNameText - наименование получателя
 * @property receiverImage - логотип получателя
 * @property subscriptionPurposeText - назначение платежа
 * @property sourcesModel - список и состояние видимости списка платежных источников
 * @property selectedSource - выбранный платежный источник
 * @property actionButtonIsEnable - состояние блокировки кнопки запуска подписки
 * @property isDialogProgress - показ прогресса на время запроса смены или удаления подписки
 */
data class SubscriptionFastPaymentDetailViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolBarTitle: TextData = TextData.empty,
    val receiverNameText: TextData = TextData.empty,
    val receiverImage: ImageData = ImageData.ImageModel(ImageModel()),
    val subscriptionPurposeText: TextData = TextData.empty,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val actionButtonIsEnable: Boolean = false,
    val isDialogProgress: Boolean = false
)
