/*
 * Shows a four-slot code entry row above a numeric keypad and collects the digits typed on it. The
 * keypad reports presses to this view, which fills slots left to right. Once all four are filled,
 * it passes the joined code to its listener. Further presses, including delete, are then ignored
 * until clear() resets the slots. Fingerprint button display and clicks are handed to the keypad.
 */
package ru.melsarel.brs2.mobbank.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.android.synthetic.main.view_digital_code_enter.view.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.mobbank.R

class DigitalCodeEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    DigitalKeyboardButtons.DigitalKeyboardListener {

    companion object {
        /**
         * Must match the size of digits and the number of digit views.
         */
        private const val DIGITS_COUNT = 4
        private const val EMPTY_CHAR = "○"
        private const val ENTERED_CHAR = "●"
    }

    /**
     * Starts as a no-op, so a code completed before a real listener is set is simply dropped.
     */
    var listener: DigitalCodeListener =
        DigitalCodeListener.NULL
    lateinit var digitViews: Array<TextView>

    /**
     * Index of the next slot to fill, from 0 to DIGITS_COUNT. Reaching DIGITS_COUNT marks the code
     * complete and locks input.
     */
    private var activePosition: Int = 0
    private val digits = arrayOf("", "", "", "")

    init {
        inflate(context, R.layout.view_digital_code_enter, this)

        // In the layout editor, keyboard wiring, digit view lookup and clear() are all skipped.
        if (!isInEditMode) {
            (findViewById<View>(R.id.keyboard) as DigitalKeyboardButtons).listener = this

            digitViews = arrayOf(
                findViewById<View>(R.id.digit1) as TextView,
                findViewById<View>(R.id.digit2) as TextView,
                findViewById<View>(R.id.digit3) as TextView,
                findViewById<View>(R.id.digit4) as TextView
            )

            clear()
        }
    }

    interface DigitalCodeListener {
        fun onCodeEntered(code: String)

        companion object {
            val NULL: DigitalCodeListener = object : DigitalCodeListener {
                override fun onCodeEntered(code: String) = Unit
            }
        }
    }

    /**
     * Resets the position and stored digits and shows the empty marker in every slot. After a full
     * code, this is the only way to accept input again.
     */
    fun clear() {
        activePosition = 0
        digits.fill("")

        for (digitView in digitViews) {
            digitView.text = EMPTY_CHAR
        }
    }

    fun showFingerprintImage(clickHandler: () -> Unit) {
        keyboard.showFingerprintImage()
        keyboard.fingerprintButton.onClick { clickHandler() }
    }

    /**
     * Unregisters the handler attached by showFingerprintImage.
     */
    fun hideFingerprintImage() {
        keyboard.hideFingerprintImage()
        keyboard.fingerprintButton.setOnClickListener(null)
    }

    override fun onDigitPressed(digit: Int) {
        if (activePosition == DIGITS_COUNT)  return

        if (activePosition < DIGITS_COUNT) {
            digits[activePosition] = digit.toString()
            digitViews[activePosition].text = ENTERED_CHAR

            activePosition++

            if (activePosition == DIGITS_COUNT) {
                // For example, presses 1, 2, 3, 4 leave digits as "1", "2", "3", "4", joined into
                // "1234".
                listener.onCodeEntered(
                    digits.joinToString("")
                )
            }
        }
    }

    /**
     * Changes only the markers; the stored digits and activePosition stay as they were.
     */
    fun showAllAsFilled() {
        digitViews.forEach {
            it.text = ENTERED_CHAR
        }
    }

    override fun onDeletePressed() {
        // Once the code is complete, delete is ignored as well.
        if (activePosition == DIGITS_COUNT)  return

        // At position 0 nothing is decremented and slot 0 is cleared again. From position 2 it
        // drops to 1 and clears the second digit.
        if (activePosition > 0) activePosition--
        digits[activePosition] = ""
        digitViews[activePosition].text = EMPTY_CHAR
    }

}
