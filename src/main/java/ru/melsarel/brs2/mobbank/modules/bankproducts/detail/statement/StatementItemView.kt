/*
 * Binds one transaction of a statement list into an inflated row view, in either a bonus mode or a
 * card mode fixed at construction. The constructor looks up the child views. init then tags the
 * row with the item and hides the row when the item has no date at all; otherwise it calls data to
 * fill texts, colours and icons before wiring click handlers. data compares this item's day label
 * with the previous item's, so a date header appears only on the first row of each day. Logo
 * loading is separate, and callers must invoke loadImage themselves.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.squareup.picasso.Picasso

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R

/**
 * The handlers are extension lambdas on View, so each runs with the clicked view as receiver and
 * can read the transaction from that view's tag.
 */
class StatementItemView(
    val view: View,
    private val item: BankProductTransactionItem,
    previousItem: BankProductTransactionItem?,
    onDetailClick: (View.() -> Unit)?,
    onCaptionClick: (View.() -> Unit)?,
    private val appProperties: AppProperties,
    private val picasso: Picasso,
    private val isBonusView: Boolean,
    allowMCCEdit: Boolean,
    private val sourceCurrency: String?,
    onScanReceiptClick: (View.() -> Unit)?
) {

    private val headerPanel: View = view.findViewById(R.id.header)
    private val detailView: View = view.findViewById(R.id.vListItem)
    private val tvDate: TextView = view.findViewById(R.id.tvHeaderDate)
    private val tvTime: TextView = view.findViewById(R.id.tvTime)
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val tvCaption: TextView = view.findViewById(R.id.tvCaption)
    private val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    private val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
    /**
     * These optional views use a safe cast, so each is null when the layout has no such id or the
     * view is not of the expected type, and every use goes through ?.
     */
    private val ivHold: ImageView? = view.findViewById<View>(R.id.ivHold) as? ImageView
    private val ivBasket: ImageView? = view.findViewById<View>(R.id.ivBasket) as? ImageView
    private val ivInstallment: ImageView? = view.findViewById<View>(R.id.ivInstallment) as? ImageView
    private val ivQps: ImageView? = view.findViewById<View>(R.id.ivQps) as? ImageView
    private val chargeMessage: TextView? = view.findViewById<View>(R.id.chargeMessage) as? TextView
    private val btnScanReceipt: android.view.View? = view.findViewById(R.id.btnScanReceipt)

    private val colorAccent800 = ContextCompat.getColor(view.context, R.color.accent_primary800)
    private val colorTextSecondary = ContextCompat.getColor(view.context, R.color.text_secondary)

    init {
        // Tagging both the row and the detail view lets a click handler recover the transaction
        // from whichever of the two was clicked.
        view.tag = item
        detailView.tag = item

        // A row with neither a date nor an operation date is hidden and gets no data and no detail
        // or caption handlers.
        if (item.date == null && item.operationDate == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            data(item, previousItem)
                .also {
                    action(onDetailClick)
                }

            if (allowMCCEdit) {
                tvCaption.tag = item
                tvCaption.isClickable = true
                tvCaption.setOnClickListener(onCaptionClick)
                // The edit icon goes in the end slot, and the caption's own tag holds the item for
                // onCaptionClick.
                tvCaption.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    VectorDrawableCompat.create(
                        view.resources,
                        R.drawable.ic_menu_edit,
                        null
                    ),
                    null
                )
                tvCaption.invalidate()
            }
        }

        // data always hides this button, so this listener matters only if other code shows the
        // button later.
        if (btnScanReceipt != null) {
            btnScanReceipt.setOnClickListener(onScanReceiptClick)
        }
    }

    /**
     * Returns this so calls can be chained; it can be run again with another item, but the tags
     * and loadImage keep using the item given to the constructor.
     */
    fun data(
        item: BankProductTransactionItem,
        previousItem: BankProductTransactionItem?
    ): StatementItemView {
        val date: String
        val previousDate: String

        if (isBonusView) {
            //если отобразили детализацию по бонусным операциям, то вычислить наименование бонуса
            tvTime.showIfNotEmpty(item.productName)
        } else {
            // The time comes from date when present, else from operationDate; init calls this only
            // when at least one of them is set.
            tvTime.text = DateUtils.timeFormatter.format(item.date ?: item.operationDate)
        }

        // When location is null, the title falls back to the merchant category code.
        tvTitle.showIfNotEmpty(item.location ?: item.merchantCategoriesCode)

        if (isBonusView) {
            //детализация бонусов
            val currencyCode = item.bonusCurrency?.takeIf { it.isNotBlank() } ?: sourceCurrency.takeIf { !it.isNullOrBlank() } ?: "BNS"
            tvCaption.showIfNotEmpty(item.bonusDescription)

            val bonusAmount = item.bonusAmount
            val bonusHoldAmount = item.chargeBonusAmount

            // A posted bonus amount takes priority over a pending charge amount; with neither, the
            // amount, the hold icon and the message are all hidden.
            if (bonusAmount != null) {
                tvAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(bonusAmount, currencyCode)
                // A null type gives disabled text; otherwise a positive amount uses the accent
                // colour and zero or negative uses primary text, so +50 is accent and -50 is
                // primary.
                val color = if (item.type != null) if (bonusAmount > 0) R.color.accent_primary800 else R.color.text_primary else R.color.text_disabled
                tvAmount.setTextColor(ContextCompat.getColor(view.context, color))
                ivHold?.gone()
                chargeMessage?.gone()
            } else if (bonusHoldAmount != null){
                tvAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(bonusHoldAmount, currencyCode)
                tvAmount.setTextColor(colorTextSecondary)
                ivHold?.show()
                // When a charge date is set, the message shows it on a second line.
                chargeMessage?.show(
                    if (item.chargeDate == null) "к зачислению" else "к зачислению\n" +
                            DateUtils.simpleFormatter.format(item.chargeDate)
                )
            } else {
                ivHold?.gone()
                tvAmount.gone()
                chargeMessage?.gone()
            }

            // Bonus rows are grouped by operationDate, while card rows below are grouped by date.
            date = item.operationDate?.let { DateUtils.dateAsTodayYesterdayOrDayOfMonth(it) }.orEmpty()
            // If the previous item's value equals this one, this item's label is reused; otherwise
            // the previous value is formatted on its own. With no previous item the result is
            // empty, so the header shows for any non-empty date.
            previousDate = previousItem?.operationDate?.let {
                if (item.operationDate != it)
                    DateUtils.dateAsTodayYesterdayOrDayOfMonth(it)
                else
                    date
            } ?: ""
        } else {
            //основная детализация по карте
            var currencyCode = item.currency?.takeIf { it.isNotBlank() }
                ?: sourceCurrency?.takeIf { it.isNotBlank() }.orEmpty()

            if (item.merchantCategory.isNullOrBlank()) {
                tvCaption.visibility = View.GONE
            } else {
                tvCaption.text = item.merchantCategory
                tvCaption.visibility = View.VISIBLE
            }

            // The hold icon marks rows whose type is null, which are the same rows coloured as
            // disabled below.
            ivHold?.showIf(item.type == null)

            tvAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(item.totalAmount, currencyCode)
            tvAmount.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if (item.type != null) if ((item.totalAmount ?: 0L) > 0) R.color.accent_primary800 else R.color.text_primary else R.color.text_disabled
                )
            )

            date = item.date?.let { DateUtils.dateAsTodayYesterdayOrDayOfMonth(it) }.orEmpty()

            previousDate = previousItem?.date?.let {
                if (item.date != it)
                    DateUtils.dateAsTodayYesterdayOrDayOfMonth(it)
                else
                    date
            } ?: ""
        }

        ivBasket?.showIf(item.hasCheck == true)
        ivInstallment?.showIf(item.hasInstallmentOptions())
        ivQps?.showIf(item.isQps == true)
        btnScanReceipt?.gone()

        // Example: a previous item at 18:00 yesterday and this item at 09:00 yesterday format to
        // the same label, so the header stays hidden. A first row has an empty previousDate and
        // shows its header.
        if (previousDate != date) {
            headerPanel.visibility = View.VISIBLE
            tvDate.text = date
        } else {
            headerPanel.visibility = View.GONE
        }

        return this
    }

    /**
     * Does nothing when the item has no logo. The same loading drawable serves as both placeholder
     * and error image, and noFade sets the image without an animation.
     */
    fun loadImage() {
        if (!TextUtils.isEmpty(item.logo)) {
            //индикатор загрузки изображения
            val stub = VectorDrawableCompat.create(
                ivLogo.context.resources,
                R.drawable.ic_image_loading,
                null
            )

            //загрузка изображения
            picasso
                .load(buildIconUrl(appProperties.SERVER_BASE_URL, item.logo!!, appProperties.CONTRACTORS_ICON_TYPE))
                .config(AppProperties.ICON_IMAGE_FORMAT)
                .placeholder(stub)
                .error(stub)
                .noFade()
                .into(ivLogo)
        }
    }

    /**
     * A null handler makes the detail view non-clickable, so a row bound without a handler does
     * not respond to taps.
     */
    private fun action(onDetailClick: (View.() -> Unit)?): StatementItemView {
        if (onDetailClick == null) detailView.isClickable = false
        else {
            detailView.isClickable = true
            detailView.setOnClickListener(onDetailClick)
        }
        return this
    }

}
