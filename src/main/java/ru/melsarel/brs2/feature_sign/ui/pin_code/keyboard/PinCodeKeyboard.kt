/*
 * Runs a PIN-entry keypad on top of a generated layout binding: digit taps append to a string of
 * entered keys, and each change to that string restyles a row of dot views with short zoom
 * animations. Call init first with the binding and listener. It resets the code, builds one dot
 * per code position and wires the click handlers; before init or after clear, the methods that
 * touch views do nothing. When the string reaches lengthCode, the listener runs on the main
 * dispatcher after a short delay. invalidCode marks every dot as failed, shakes the row and then
 * empties the code.
 */
package ru.melsarel.brs2.feature_sign.ui.pin_code.keyboard

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.PinCodeDotLayoutBinding
import ru.melsarel.brs2.feature_sign.databinding.PinCodeKeyboardLayoutBinding

class PinCodeKeyboard {
    private var binding: PinCodeKeyboardLayoutBinding? = null
    /**
     * Used both as the delay before the entered-keys callback and, halved to 50 ms each, as the
     * length of the zoom-out and zoom-in steps of a dot.
     */
    private val animationTime = 100L//ms

    var enableFingerprintKey = true
        set(value) {
            field = value
            // Pushes the value to the fingerprint key at once; without a binding this has no
            // visible effect.
            enableFingerprintKey(value)
        }

    private var listenerEnteredKeys: (PinCodeKeyboard, String) -> Unit = { _, _ -> }

    private var fingerprintKeyClick: (PinCodeKeyboard) -> Unit = {}

    val lengthCode: Int

    /**
     * Для покраски
     * */
    var themeColors: ThemeColors? = null

    /**
     * Only the setter's side effects keep the dots in step with the code, so every change,
     * including resets, goes through this property.
     */
    var enteredKeys = ""
        private set(value) {
            if (field != value) {
                // A longer new value counts as an addition, e.g. "12" to "123"; a backspace from
                // "123" to "12" gives false.
                val isAdded = field.length < value.length
                field = value
                changeDotsEntered(isAdded)
                // The callback fires only at the exact length, and a new CoroutineScope is created
                // for each completion.
                if (enteredKeys.length == lengthCode) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(animationTime)
                        listenerEnteredKeys(this@PinCodeKeyboard, enteredKeys)
                    }
                }
            }
        }

    constructor(lengthCode: Int = 4) {
        this.lengthCode = lengthCode
    }

    private fun addedKey(key: KeysForKeyboard) {
        // Extra taps are dropped once full, e.g. with lengthCode 4 and "1234" entered, a fifth
        // digit is ignored.
        if (enteredKeys.length < lengthCode) {
            enteredKeys += key.value
        }
    }

    /**
     * Visits dots in index order when adding and in reverse when removing. It animates only dots
     * whose current drawable's constantState differs from the target one.
     */
    private fun changeDotsEntered(isAdded: Boolean = true) {
        binding?.dotsLayout?.run {
            this.children.toList().withIndex().let {
                if (!isAdded) it.reversed() else it
            }.forEach { (index, view) ->
                val newBackground = getNewBackground(index)

                val nowBgDrawable =
                    themeColors?.let {
                        // With themeColors set, the drawable is resolved against that theme;
                        // otherwise the plain context drawable is used for both the comparison and
                        // the swap.
                        val wrapper = ContextThemeWrapper(view.context, it.theme)
                        ResourcesCompat.getDrawable(
                            view.resources,
                            newBackground,
                            wrapper.theme
                        )
                    }

                val nowEqualPrev =
                    view.background.constantState == (nowBgDrawable
                        ?: ContextCompat.getDrawable(
                            view.context,
                            newBackground
                        )).let {
                        it?.constantState
                    }
                if (!nowEqualPrev) {
                    val outAnimation = YoYo.with(Techniques.ZoomOut)
                        .duration(animationTime / 2)
                    val inAnimation = YoYo.with(Techniques.ZoomIn)
                        .duration(animationTime / 2)

                    // The background is swapped only after the zoom-out ends, so the dot shrinks
                    // with its old look and grows with the new one.
                    outAnimation.onEnd {
                        if (nowBgDrawable != null) {
                            view.background = nowBgDrawable
                        } else {
                            view.setBackgroundResource(
                                newBackground
                            )
                        }
                        inAnimation.playOn(view)
                    }.playOn(view)
                }
            }
        }
    }

    private fun getNewBackground(position: Int): Int {
        // A dot is filled when its index is below the entered length, e.g. with "12" dots 0 and 1
        // are filled and 2 and 3 are empty.
        return if (position >= 0 && position < enteredKeys.length) {
            R.drawable.pin_code_dot_added
        } else R.drawable.pin_code_dot
    }

    private fun initDots() {
        binding?.run {
            // Existing dots are removed first so a repeated init does not duplicate them.
            dotsLayout.removeAllViews()
            val views = mutableListOf<PinCodeDotLayoutBinding>()
            repeat(lengthCode) {
                PinCodeDotLayoutBinding.inflate(
                    LayoutInflater.from(root.context),
                    dotsLayout,
                    false
                ).also {
                    views += it
                }
            }
            views.forEach {
                dotsLayout.addView(it.root)
            }
        }
    }

    private fun initKeyboard() {
        binding?.run {
            oneKey.setOnKeyClickListener(KeysForKeyboard.ONE)
            twoKey.setOnKeyClickListener(KeysForKeyboard.TWO)
            threeKey.setOnKeyClickListener(KeysForKeyboard.THREE)
            fourKey.setOnKeyClickListener(KeysForKeyboard.FOUR)
            fiveKey.setOnKeyClickListener(KeysForKeyboard.FIVE)
            sixKey.setOnKeyClickListener(KeysForKeyboard.SIX)
            sevenKey.setOnKeyClickListener(KeysForKeyboard.SEVEN)
            eightKey.setOnKeyClickListener(KeysForKeyboard.EIGHT)
            nineKey.setOnKeyClickListener(KeysForKeyboard.NINE)
            zeroKey.setOnKeyClickListener(KeysForKeyboard.ZERO)

            var clickTime = 0L
            backspaceKeyLayout.setOnClickListener {
                // Ignores backspace taps within 100 ms of the last accepted one. dropLast on an
                // empty code leaves it empty, so the setter does nothing.
                if (SystemClock.uptimeMillis() <= clickTime + 100) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                enteredKeys = enteredKeys.dropLast(1)
            }

            var fingerprintKeyTime = 0L
            fingerprintKeyLayout.setOnClickListener {
                // The fingerprint key uses a longer 250 ms window.
                if (SystemClock.uptimeMillis() <= fingerprintKeyTime + 250) return@setOnClickListener
                fingerprintKeyTime = SystemClock.uptimeMillis()
                fingerprintKeyClick(this@PinCodeKeyboard)
            }
        }
    }

    private fun initFingerprint() {
    }

    fun enableFingerprintKey(isEnable: Boolean = true) {
        binding?.fingerprintKeyLayout?.run {
            isEnabled = isEnable
        }
        binding?.fingerprintKeyLayout?.run {
            visibility = if (isEnable) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Key click listener that ignores repeated clicks within 80 ms
     * */
    private fun TextView.setOnKeyClickListener(key: KeysForKeyboard) {
        // Each key keeps its own timestamp, so two different keys tapped quickly both register.
        var time = 0L
        setOnClickListener {
            if (SystemClock.uptimeMillis() <= time + 80) return@setOnClickListener
            time = SystemClock.uptimeMillis()
            addedKey(key)
        }
    }

    fun clear() {
        // Only detaches the view; the entered keys and listeners are kept.
        binding = null
    }

    fun clearCode() {
        // Goes through the setter, so filled dots animate back to empty.
        enteredKeys = ""
    }

    fun getView() = binding

    fun init(
        pinCodeKeyboard: PinCodeKeyboardLayoutBinding,
        listenerEnteredKeys: (PinCodeKeyboard, String) -> Unit = { _, _ -> }
    ) {
        // The binding is stored before the reset and the dot build, because both read it.
        binding = pinCodeKeyboard
        this.listenerEnteredKeys = listenerEnteredKeys
        enteredKeys = ""
        initDots()
        initFingerprint()
        initKeyboard()
    }

    /**
     * Function when entered code is invalid
     * */
    fun invalidCode() {
        // The failed look is applied without animation. The code itself is emptied only when the
        // 800 ms shake ends.
        binding?.dotsLayout?.run {
            children.forEach {
                it.setBackgroundResource(R.drawable.pin_code_dot_failed)
            }

            YoYo.with(Techniques.Shake)
                .duration(800)
                .onEnd {
                    children.forEach {
                        it.setBackgroundResource(R.drawable.pin_code_dot)
                    }

                    enteredKeys = ""
                }.playOn(this)
        }
    }

    fun setFingerPrintKeyClickListener(clickListener: (PinCodeKeyboard) -> Unit) {
        // Replaces any earlier listener; until this is called, fingerprint taps do nothing.
        fingerprintKeyClick = clickListener
    }
}
