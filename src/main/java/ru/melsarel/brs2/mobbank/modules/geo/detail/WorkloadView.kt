/*
 * Draws a weekly workload chart with a header row of hours, one row of colored cells per weekday
 * from Monday to Sunday, and a four-entry legend underneath. Each day arrives as a string of
 * one-character codes (H, W, L, N), one per hour, which getPaint turns into a cell color. update
 * stores the workload, applies the legend colors, and derives the hour window and cell sizes.
 * onDraw and getFixedHours then read these from shared fields.
 */
package ru.melsarel.brs2.mobbank.modules.geo.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

import ru.melsarel.brs2.commons.modules.geo.domain.Workload
import ru.melsarel.brs2.mobbank.R

class WorkloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Null until update is called, and onDraw draws nothing while it is null.
     */
    private var workload: Workload? = null
    private val paintHigh: Paint = Paint()
    private val paintMedium: Paint = Paint()
    private val paintLow: Paint = Paint()
    private val paintNone: Paint = Paint()
    private val paintTransparent: Paint = Paint()
    /**
     * Only this paint is anti-aliased and stroke-styled. It draws the visible header hours, the
     * weekday labels for N codes and all legend captions.
     */
    private val paintBlack: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These three sizes are replaced in updateMeasurements, which computes them from the text size
     * and the view width.
     */
    private var cellWidth: Int = 10
    private var cellHeight: Int = 10
    private var margin: Int = 5
    /**
     * Holds one N code for each hour index from 0 through 24. Substrings and edited copies of it
     * build the hour window and padded day rows.
     */
    private val hours24 = "NNNNNNNNNNNNNNNNNNNNNNNNN"
    /**
     * Its length sets the header column count and the row length. Blank days are drawn as this
     * string of N codes.
     */
    private var workingHours = "NNNNNNNNNNNN"
    /**
     * The hour window always covers at least 9 through 21, and hours.from and hours.to can only
     * widen it.
     */
    private val defaultStartHour = 9
    private val defaultEndHour = 21

    init {
        val textSize = context.sp(12).toFloat()

        with(paintHigh) {
            color = Color.RED
            this.textSize = textSize
        }
        with(paintMedium) {
            color = Color.YELLOW
            this.textSize = textSize
        }
        with(paintLow) {
            color = Color.GREEN
            this.textSize = textSize
        }
        with(paintNone) {
            color = Color.GRAY
            this.textSize = textSize
        }
        with(paintTransparent) {
            color = Color.TRANSPARENT
            this.textSize = textSize
        }
        with(paintBlack) {
            color = Color.BLACK
            this.textSize = textSize
            style = Paint.Style.STROKE
        }
    }

    /**
     * updateMeasurements reads the workload's hours, so it must run after the assignment.
     * invalidate comes last, so onDraw sees the new colors and sizes. The cell width uses the view
     * width at the moment update is called.
     */
    fun update(workload: Workload) {
        this.workload = workload
        updateColors()
        updateMeasurements()
        invalidate()
    }

    private fun drawRow(startX: Float, startY: Float, endX: Float, endY: Float, canvas: Canvas, row: String) {
        var x = startX
        // Despite its name, y tracks the right edge of the current cell. Each step moves both
        // edges by one cell plus one margin.
        var y = endX
        for (cell in row) {
            canvas.drawRect(x, startY, y, endY, getPaint(cell))
            x += margin + cellWidth
            y = x + cellWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        workload ?: return

        // The help icon fills the top-left square where the header row and the weekday column
        // meet.
        val vectorDrawable =
            VectorDrawableCompat.create(context.resources, R.drawable.round_help_outline_small_gray, null)
        vectorDrawable?.let {
            vectorDrawable.setBounds(0, 0, cellHeight, cellHeight)
            vectorDrawable.draw(canvas)
        }
        // Uses the same rule as updateMeasurements, so the header labels line up with the cell
        // columns: from 7 gives 7, while from 11 or null gives 9.
        val startHour =
            if (workload!!.hours?.from == null) defaultStartHour else if (workload!!.hours!!.from!! <= defaultStartHour) workload!!.hours?.from!! else defaultStartHour
        var currentX = 0f + cellWidth + margin
        for ((index, _) in workingHours.withIndex()) {
            val value = (startHour + index)
            // Every hour gets a slot so the spacing stays fixed, but only multiples of three use a
            // visible paint. With start 9, only 9, 12, 15, 18 and 21 show.
            canvas.drawText(
                value.toString(),
                currentX + margin / 4,
                0f + cellHeight - margin / 2,
                if (isTertiaryHour(value)) paintBlack else paintTransparent
            )
            currentX += cellWidth + margin
        }

        var currentY = 0f + cellHeight + margin
        // Weekday labels come from the week codes by position and are colored by getPaintForText.
        workload!!.week?.forEachIndexed { index, print ->
            val text = getWeekdayName(index)
            canvas.drawText(text, 0F, currentY + cellHeight - margin / 2, getPaintForText(print))
            currentY += cellHeight + margin
        }

        currentX = 0f + cellWidth + margin
        currentY = 0f + cellHeight + margin

        // Each weekday row starts one cell plus one margin in from the left, past the label
        // column, and one row lower than the previous row.
        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.monday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.tuesday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.wednesday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.thursday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.friday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.saturday))

        currentX = 0F + cellWidth + margin
        currentY += cellHeight + margin

        drawRow(currentX, currentY, currentX + cellWidth, currentY + cellHeight, canvas, getFixedHours(workload?.days?.sunday))

        // Legend
        currentX = 0F
        // Puts the legend two margins below the bottom of the Sunday row.
        currentY += margin * 2 + cellHeight

        canvas.drawRect(currentX, currentY, currentX + cellWidth, currentY + cellHeight, getPaint('L'))
        // A missing caption falls back to a built-in Russian label.
        canvas.drawText(
            workload!!.caption?.low ?: "Низкая загрузка",
            currentX + cellWidth + margin,
            currentY + cellHeight - margin / 2,
            paintBlack
        )

        // The second legend column starts at the horizontal midpoint of the canvas.
        currentX = canvas.width / 2F
        canvas.drawRect(currentX, currentY, currentX + cellWidth, currentY + cellHeight, getPaint('W'))
        canvas.drawText(
            workload!!.caption?.medium ?: "Средняя загрузка",
            currentX + cellWidth + margin,
            currentY + cellHeight - margin / 2,
            paintBlack
        )

        currentX = 0F
        currentY += margin + cellHeight

        canvas.drawRect(currentX, currentY, currentX + cellWidth, currentY + cellHeight, getPaint('H'))
        canvas.drawText(
            workload!!.caption?.high ?: "Высокая загрузка",
            currentX + cellWidth + margin,
            currentY + cellHeight - margin / 2,
            paintBlack
        )

        currentX = canvas.width / 2F
        canvas.drawRect(currentX, currentY, currentX + cellWidth, currentY + cellHeight, getPaint('N'))
        canvas.drawText(
            workload!!.caption?.none ?: "Нерабочее время",
            currentX + cellWidth + margin,
            currentY + cellHeight - margin / 2,
            paintBlack
        )
    }

    private fun getFixedHours(days: String?): String {
        // Unlike windowStart, start is hours.from as given, not clamped to 9, so it marks the hour
        // of the day's first code.
        val start = workload?.hours?.from ?: defaultStartHour
        val days = if (days.isNullOrBlank()) {
            workingHours
        } else if (days.length < workingHours.length) {
            // Short rows are placed at the opening hour inside a 25-char row of 'N' and then cut
            // to the same hour window as the header. The replaced range ends one char before
            // start + length, so the string grows by one char.
            val windowStart = minOf(start, defaultStartHour)
            // Example: from 10 and to 20 give the window 9 to 21 with 13 columns. An 11-code day
            // replaces indices 10 to 19, leaving a 26-char string, and substring(9, 22) yields N,
            // the 11 codes, then N.
            hours24.replaceRange(start, start + days.length - 1, days)
                .substring(windowStart, windowStart + workingHours.length)
        } else {
            // Rows at least as long as the window are returned unchanged and drawn one cell per
            // code.
            days
        }
        return days
    }

    private fun isTertiaryHour(hour: Int) = hour % 3 == 0
    /**
     * Unknown codes get the transparent paint, so their cell is invisible but still takes its
     * slot.
     */
    private fun getPaint(char: Char) = when (char) {
        'H' -> paintHigh
        'W' -> paintMedium
        'L' -> paintLow
        'N' -> paintNone
        else -> paintTransparent
    }

    /**
     * Text variant of getPaint: N maps to black instead of gray, and unknown codes fall back to
     * gray.
     */
    private fun getPaintForText(char: Char) = when (char) {
        'H' -> paintHigh
        'W' -> paintMedium
        'L' -> paintLow
        'N' -> paintBlack
        else -> paintNone
    }

    private fun updateColors() {
        workload?.let {
            with(it.legend) {
                // A null legend keeps the current colors. Because with is inline, this return
                // leaves updateColors entirely. Color.parseColor throws IllegalArgumentException
                // on a color string it cannot parse.
                this ?: return
                with(paintLow) { color = Color.parseColor(low) }
                with(paintMedium) { color = Color.parseColor(medium) }
                with(paintHigh) { color = Color.parseColor(high) }
                with(paintNone) { color = Color.parseColor(none) }
            }
        }
    }

    private fun updateMeasurements() {
        val textSize = context.sp(12)
        val startHour =
            if (workload?.hours?.from == null) defaultStartHour else if (workload!!.hours!!.from!! <= defaultStartHour) workload!!.hours?.from!! else defaultStartHour
        val endHour =
            if (workload?.hours?.to == null) defaultEndHour else if (workload!!.hours!!.to!! >= defaultEndHour) workload!!.hours?.to!! else defaultEndHour
        // endHour + 1 makes the window inclusive. The defaults give substring(9, 22), which is 13
        // columns, and to 24 gives 16 columns.
        workingHours = hours24.substring(startHour, endHour + 1)
        // The cell height is the 12sp text size plus 4dp, and the margin is half of that.
        cellHeight = textSize + context.dip(4)
        margin = cellHeight / 2
        // Splits the width among the label column plus one column per hour, after setting aside
        // one margin per hour. Example: with width 700, cellHeight 40, margin 20 and 13 hours,
        // (700 - 260) / 14 gives 31 by integer division.
        cellWidth = (width - margin * workingHours.length) / (1 + workingHours.length)
    }

    /**
     * Index 0 is Monday, and any index outside 0 to 6 gets ??.
     */
    private fun getWeekdayName(day: Int): String = when (day) {
        0 -> "ПН"
        1 -> "ВТ"
        2 -> "СР"
        3 -> "ЧТ"
        4 -> "ПТ"
        5 -> "СБ"
        6 -> "ВС"
        else -> "??"
    }
}
