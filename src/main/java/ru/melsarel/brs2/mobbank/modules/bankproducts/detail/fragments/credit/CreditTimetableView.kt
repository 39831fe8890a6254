/*
 * Draws a credit's payment schedule as a single row of equal-height cells, one per character of
 * the status string, each colored by that character's status code. The caller first passes the
 * data and the available width to setPaymentsInfoBar, which stores them, derives the cell width
 * and height, and requests a redraw. Until then the view draws nothing. The stored currency and
 * final-request flag feed only getTimetableInfo, which builds the caption text for the bar.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditInfoBar
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.R

/**
 * View для отображения информации по выплатам по кредиту.
 */
class CreditTimetableView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paintDefault = Paint()
    private val paintBlocked = Paint()
    private val paintCurrent = Paint()
    private val paintFuture = Paint()
    private val paintPaid = Paint()
    private val paintLate = Paint()
    private val paintUnpaid = Paint()
    private val paintTransparent = Paint()
    private val paintBlack = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixel sizes; these defaults hold only until setPaymentsInfoBar recomputes them.
     */
    private var cellWidth = 8
    private var cellHeight = 8
    private var margin = 4

    private var creditInfoBar: CreditInfoBar? = null
    private var currency: String? = null
    private var isFinalRequest: Boolean? = null

    init {
        val size = context.sp(12).toFloat()

        paintDefault.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentDefault)
        paintPaid.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentPaid)
        paintLate.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentPaid)
        paintUnpaid.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentUnpaid)
        paintCurrent.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentCurrent)
        paintFuture.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentFuture)
        paintBlocked.color = ContextCompat.getColor(context, R.color.ColorTimetablePaymentUnpaid)

        paintTransparent.color = Color.TRANSPARENT
        paintTransparent.textSize = size
        paintBlack.color = Color.BLACK
        paintBlack.textSize = size
        paintBlack.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn without a total payment count, even when a status string is present.
        if (creditInfoBar?.paymentsCountTotal == null) return
        var start = 0f

        creditInfoBar?.status?.forEach {
            val paint = getPaint(it)
            canvas.drawRect(start, 0f, start + cellWidth, cellHeight.toFloat(), paint)
            // Each cell advances by its width plus the gap, so with cellWidth 26 and margin 4 the
            // cells start at x = 0, 30, 60.
            start += (cellWidth + margin).toFloat()
        }
    }

    // Символ статуса платежа -> цвет ячейки
    private fun getPaint(char: Char): Paint {
        // Unknown characters map to a transparent paint, so they leave an empty slot rather than
        // shifting later cells.
        return when (char) {
            '-' -> paintDefault
            'F' -> paintFuture
            'L' -> paintLate
            'P' -> paintPaid
            'U' -> paintUnpaid
            'B' -> paintBlocked
            'C' -> paintCurrent
            else -> paintTransparent
        }
    }

    /**
     * @param creditInfo информация о платежах по кредиту для отображения
     */
    fun setPaymentsInfoBar(creditInfo: CreditInfoBar?, isFinalRequest: Boolean?, currency: String?, width: Int) {
        this.creditInfoBar = creditInfo
        this.currency = currency
        this.isFinalRequest = isFinalRequest
        margin = context.dip(2)

        // (width = cellCount * cellWidth + (cellsCount - 1) * margin)
        val cellCount = creditInfo?.status?.length ?: 1

        // Solves the width equation for the cell width. For width 300, 10 status characters and a
        // 4 px margin, (300 - 9*4)/10 = 26.4, truncated to 26. With no status string the count is
        // 1, and one cell fills the whole width.
        cellWidth = ((width.toFloat() - (cellCount - 1) * margin) / cellCount).toInt()
        // Keeps cells no narrower than the gap when many characters share a small width; the row
        // can then be wider than the given width.
        if (cellWidth < margin) cellWidth = margin

        cellHeight = context.dip(8)

        invalidate()
    }

    fun getTimetableInfo(): String {
        // Only an explicit true selects the amount-due caption; false or null fall through to the
        // remaining-payments text.
        return if (isFinalRequest == true) {
            CurrencyAndNumbers.formatCurrencyAmount(creditInfoBar?.paymentWithBalance, currency) + " " +
                    "оплатить до ${DateUtils.formatDateSimple(creditInfoBar?.date)}"
        } else {
            // Missing counts default to 0, and paymentsLeft alone selects the plural forms.
            val totalPayments = creditInfoBar?.paymentsCountTotal ?: 0
            val paymentsLeft = creditInfoBar?.paymentsLeft ?: 0
            val textPayment = StringUtils.getTextPlurals(paymentsLeft,
                    "платеж", "платежа", "платежей")
            val textRemaining = StringUtils.getTextPlurals(paymentsLeft,
                    "Остался", "Осталось", "Осталось")
            "$textRemaining $paymentsLeft $textPayment из $totalPayments"
        }
    }

}
