/*
 * Turns card orders, credit orders and card requests into ApplicationProductUIModel rows for a
 * product list. Each toUiData builds the row and calls the matching getStatusUI. That function
 * maps the status enum to red, orange or green and fills the title and extra status text. Card and
 * credit orders may also carry a color string, which is parsed into statusColor. The row class
 * subclasses ProductInfo, overriding its properties and forwarding them to the parent constructor.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import android.graphics.Color
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.data.CardRequestInfoModel
import ru.melsarel.brs2.utils.getPluralsMonth
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toTextData

/**
 * additionalForMoney exists only on this class and is not forwarded to ProductInfo; parentData is
 * a var that equals and hashCode also read.
 */
data class ApplicationProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val isTransparentImage: Boolean = false,
    override val title: TextData = TextData.StringText(""),
    override val status: StatusProductUI? = null,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    val additionalForMoney: TextData = TextData.empty,
    override val caption: TextData = TextData.StringText(""),
    override var parentData: Any? = null,
    override val isIntBalance: Boolean = false,
    override val isRedSticker: Boolean = false,
    override val isBackgroundGreenColor: Boolean = false,
) : ProductInfo(
    id = id,
    image = image,
    isTransparentImage = isTransparentImage,
    title = title,
    status = status,
    money = money,
    isHideMoney = isHideMoney,
    caption = caption,
    parentData = parentData,
    isRedSticker = isRedSticker,
    isBackgroundGreenColor = isBackgroundGreenColor
)

/**
 * DENIED maps to red, the four review statuses to orange and any other status to green, while
 * additionalColor is always green. A non-null statusColor string goes through Color.parseColor,
 * which throws IllegalArgumentException on a string it cannot parse.
 */
fun CardOrderInfoModel.getStatusUI(): StatusProductUI =
    StatusProductUI(
        title = statusText?.toTextData().orEmpty(),
        additionalText = subStatusText?.toTextData().orEmpty(),
        color = when (status) {
            StatusProduct.DENIED -> StatusProductUI.Companion.Color.RED
            StatusProduct.CLIENT_INFO_CONFIRMATION,
            StatusProduct.CONFIRMATION_DECISION,
            StatusProduct.UNDER_CONSIDERATION,
            StatusProduct.DOCUMENTS_ATTACHMENT,
            -> StatusProductUI.Companion.Color.ORANGE

            else -> StatusProductUI.Companion.Color.GREEN
        },
        additionalColor = StatusProductUI.Companion.Color.GREEN,
        statusColor = statusColor?.let(Color::parseColor),
    )

/**
 * parentData keeps the source order on the row, and money always holds exactly one entry,
 * approvedLimit; a null productName goes through orEmpty.
 */
fun CardOrderInfoModel.toUiData(): ApplicationProductUIModel {
    return ApplicationProductUIModel(
        image = image.toImageData(),
        title = productName?.toTextData().orEmpty(),
        status = getStatusUI(),
        money = listOf(approvedLimit),
        parentData = this,
        id = contractId.toLong(),
    )
}

/**
 * The caption fills on_number_month with creditPeriod and getPluralsMonth of its Int value, e.g. a
 * period of 12 gives arguments 12 and getPluralsMonth(12); parentData stays null.
 */
fun CreditOrderRegisteredModel.toUiData(): ApplicationProductUIModel {
    return ApplicationProductUIModel(
        status = getStatusUI(),
        money = listOf(creditAmount),
        title = label.toTextData(),
        image = image.toImageData(),
        caption = TextData.set(
            R.string.on_number_month,
            listOf(creditPeriod, creditPeriod.toInt().getPluralsMonth()),
        ),
        isBackgroundGreenColor = isBackgroundGreen(),
        id = orderId.toLong(),
    )
}

/**
 * The four APPROVED statuses give a green main color, DENIED gives red and all others give orange.
 * additionalColor differs from the main color only for the three client-info and document
 * statuses, which get green. For example, CONFIRM_CLIENT_INFO yields ORANGE with additionalColor
 * GREEN, while DENIED yields RED for both.
 */
fun CreditOrderRegisteredModel.getStatusUI(): StatusProductUI {
    val statusColorOverride = statusColor?.let(Color::parseColor)
    val statusUI = StatusProductUI(
        title = getStatusText() ?: TextData.empty,
        additionalText = getStatusTextAdditional() ?: TextData.empty,
        color = when (status) {
            StatusProduct.APPROVED_CHOOSE_OFFICE -> StatusProductUI.Companion.Color.GREEN
            StatusProduct.APPROVED_CHECKOUT_PRODUCT -> StatusProductUI.Companion.Color.GREEN
            StatusProduct.APPROVED -> StatusProductUI.Companion.Color.GREEN
            StatusProduct.APPROVED_SIGN_AGREEMENT -> StatusProductUI.Companion.Color.GREEN
            StatusProduct.DENIED,
            -> StatusProductUI.Companion.Color.RED

            else -> StatusProductUI.Companion.Color.ORANGE
        },
        statusColor = statusColorOverride,
    )
    val textColor = when (status) {
        StatusProduct.CONFIRM_CLIENT_INFO -> StatusProductUI.Companion.Color.GREEN
        StatusProduct.ADD_DOCUMENT_INFO -> StatusProductUI.Companion.Color.GREEN
        StatusProduct.ADD_DOCUMENT_CLIENT_INFO -> StatusProductUI.Companion.Color.GREEN
        else -> statusUI.color
    }
    // copy keeps every other field and only sets additionalColor, which the constructor call above
    // left at its default.
    return statusUI.copy(additionalColor = textColor)
}

/**
 * A null approvedLimit gives an empty money list rather than a list holding null, and parentData
 * is not set.
 */
fun CardRequestInfoModel.toUiData(): ApplicationProductUIModel {
    return ApplicationProductUIModel(
        image = image.toImageData(),
        title = productName.toTextData(),
        status = getStatusUI(),
        money = approvedLimit?.let { listOf(it) }.orEmpty(),
        id = contractId.toLong(),
        isIntBalance = false,
    )
}

/**
 * This mapper matches on status.ordinal rather than enum names, so reordering StatusProduct
 * entries, or inserting new ones before these positions, changes which status gets which color.
 */
fun CardRequestInfoModel.getStatusUI(): StatusProductUI {
    return StatusProductUI(
        title = getStatusText() ?: TextData.empty,
        additionalText = getStatusTextAdditional() ?: TextData.empty,
        // The color is chosen by the position of the status within StatusProduct
        color = when (status.ordinal) {
            // Ordinal 12 is the only red and 6, 7, 10 and 11 are green. Every other ordinal,
            // including 5, 21 and 22, ends up orange; e.g. ordinal 9 reaches the else branch.
            12 -> StatusProductUI.Companion.Color.RED

            5 -> StatusProductUI.Companion.Color.ORANGE

            6, 7, 10, 11,
            -> StatusProductUI.Companion.Color.GREEN

            21, 22,
            -> StatusProductUI.Companion.Color.ORANGE

            else -> {
                StatusProductUI.Companion.Color.ORANGE
            }
        },
    )
}
