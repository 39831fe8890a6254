/*
 * Builds a phone-style keypad from its layout. Each digit button gets its number and letter group
 * as labels, and every digit or delete click is forwarded to the listener. The fingerprint button
 * is shown or hidden on request, and its view is exposed so the owner can attach a click handler.
 * Button wiring happens once in init, outside layout editor mode.
 */
package ru.melsarel.brs2.mobbank.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.android.synthetic.main.view_digital_keyboard.view.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

class DigitalKeyboardButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op, so clicks before a listener is set are discarded; DigitalCodeEnterView
     * assigns itself here.
     */
    var listener: DigitalKeyboardListener = DigitalKeyboardListener.NULL

    init {
        inflate(context, R.layout.view_digital_keyboard, this)

        if (!isInEditMode) {
            initButtons()
        }
    }

    interface DigitalKeyboardListener {
        fun onDigitPressed(digit: Int)

        fun onDeletePressed()

        companion object {
            val NULL: DigitalKeyboardListener = object : DigitalKeyboardListener {
                override fun onDigitPressed(digit: Int) = Unit
                override fun onDeletePressed() = Unit
            }
        }
    }

    fun showFingerprintImage() {
        btnFingerprint.show()
    }

    fun hideFingerprintImage() {
        btnFingerprint.invisible()
    }

    /**
     * btn1's label is a single space, so its letters row stays visible, while btn0's empty label
     * hides that row.
     */
    private fun initButtons() {
        initButtonView(R.id.btn1, 1, " ")
        initButtonView(R.id.btn2, 2, "ABC")
        initButtonView(R.id.btn3, 3, "DEF")
        initButtonView(R.id.btn4, 4, "GHI")
        initButtonView(R.id.btn5, 5, "JKL")
        initButtonView(R.id.btn6, 6, "MNO")
        initButtonView(R.id.btn7, 7, "PQRS")
        initButtonView(R.id.btn8, 8, "TUV")
        initButtonView(R.id.btn9, 9, "WXYZ")
        initButtonView(R.id.btn0, 0, "")

        initDeleteButton()
    }

    private fun initButtonView(buttonId: Int, value: Int, letters: String) {
        val buttonView = findViewById<View>(buttonId) as View
        // The !! makes init fail at once if a button layout lacks tvValue or tvLetters.
        buttonView.findViewById<TextView>(R.id.tvValue)!!.text = value.toString()
        buttonView.findViewById<TextView>(R.id.tvLetters)!!.text = letters
        // GONE rather than INVISIBLE, so an empty letters row takes no space.
        buttonView.findViewById<TextView>(R.id.tvLetters)!!.visibility = when (letters.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        // Each button's lambda captures its own value, so a click reports that button's digit.
        buttonView.onClick {
            listener.onDigitPressed(value)
        }
    }

    private fun initDeleteButton() {
        val deleteButton = findViewById<View>(R.id.btnDelete) as View
        deleteButton.onClick {
            listener.onDeletePressed()
        }
    }

    /**
     * Looked up again on every read rather than cached.
     */
    val fingerprintButton: View
        get() = findViewById<View>(R.id.btnFingerprint) as View

}
