/*
 * Custom RelativeLayout that wraps an inflated button and adds a dot progress indicator on it.
 * Construction inflates and binds the layout, attaches the indicator, then reads an optional
 * titleText XML attribute. startDotProgressBar squeezes the label to zero width while the dots
 * fade in. stopDotProgressBar reverses this and hides the dots once their fade ends.
 */
package ru.melsarel.brs2.uikit.button_with_progress

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uiKit.databinding.LayoutButtonProgerssBinding
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.utils.animateTextScaleX
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

class ButtonProgress : RelativeLayout {
    companion object {
        private const val ANIMATION_DURATION = 250L
    }

    private lateinit var binding: LayoutButtonProgerssBinding
    private var titleText: TextData = TextData.empty

    private var dotProgressBar: DotProgressBar? = null

    /**
     * initViews must run first, because setTitleText writes through binding.
     */
    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        initViews()
        initAttrs(attributes)
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_button_progerss, this, true)

        // The layout was inflated straight into this view, so binding is done on this.
        binding = LayoutButtonProgerssBinding.bind(this)
        dotProgressBar = addDotProgressBar(binding.button)
    }

    private fun initAttrs(attributes: AttributeSet?) {
        // When created without XML attributes, the title stays TextData.empty.
        if (attributes == null) return
        val typedArray = context.obtainStyledAttributes(
            attributes,
            R.styleable.ButtonProgress,
            0,
            0
        )
        typedArray.getString(R.styleable.ButtonProgress_titleText)?.let {
            setTitleText(it.toTextData())
        }
        // The typed array must be recycled once the title has been read.
        typedArray.recycle()
    }

    private fun setTitleText(value: TextData) {
        titleText = value
        binding.button.setText(value)
    }

    fun setButtonDynamicTextSize() {
        with(binding.button) {
            isSingleLine = false
            maxLines = 1
            gravity = Gravity.CENTER
            // Autosizes from 10 to 17 in steps of 1, in unit 2 (TypedValue.COMPLEX_UNIT_SP).
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 17, 1, 2)
        }
    }

    fun setButtonEnable(isEnable: Boolean) {
        binding.button.isEnabled = isEnable
    }

    /**
     * Clicks are forwarded to the inner button, so the container itself gets no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    /**
     * Unlike setTitleText, this does not update titleText.
     */
    fun setText(text: TextData) {
        binding.button.setText(text)
    }

    /**
     * Does nothing if no progress bar was attached. The text scale is pinned to 0 when its 250 ms
     * animation ends.
     */
    fun startDotProgressBar() {
        dotProgressBar?.let {
            binding.button.animateTextScaleX(0f, ANIMATION_DURATION) {
                binding.button.textScaleX = 0f
            }
            it.startAnimation()
            it.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
            it.showInstant()
        }
    }

    /**
     * The dots are hidden and stopped only after the 250 ms fade-out finishes.
     */
    fun stopDotProgressBar() {
        dotProgressBar?.let {
            binding.button.animateTextScaleX(1f, ANIMATION_DURATION)
            it.animate().alpha(0f)
                .setDuration(ANIMATION_DURATION)
                .withEndAction {
                    it.goneInstant()
                    it.stopAnimation()
                }
                .start()
        }
    }
}
