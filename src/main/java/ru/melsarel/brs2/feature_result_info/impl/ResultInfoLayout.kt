/*
 * Builds and shows a full-screen result dialog whose content is one layout binding, filled through
 * chained setters that return the same instance. Callers pick a mode with matchParent or
 * wrapContent first, then set the name, icon, color and texts and add views or buttons. addView
 * routes each view to one of six containers, applying redirects and count limits that depend on
 * the mode. The dialog is created lazily and reused, and show installs the content, a fade-in and
 * a dismiss listener that empties the texts and containers before running the caller's dismiss
 * callback.
 */
package ru.melsarel.brs2.feature_result_info.impl

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.databinding.ButtonForBottomHorizontalBinding
import ru.melsarel.brs2.feature_result_info.databinding.ResultInfoLayoutBinding
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.getAttributeRes
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.getScreenWidth
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.toTextData

/**
 * One instance owns one binding, so every show reuses the same views, and the setters change those
 * views directly.
 */
class ResultInfoLayout(private val context: Context) {

    /**
     * Created on first access, which happens in show or when a click or marker callback first
     * reads it.
     */
    private val dialog by lazy { Dialog(context) }
    /**
     * Inflated once without a parent; show attaches its root to the dialog, and the dismiss
     * listener clears its contents for reuse.
     */
    private val binding = ResultInfoLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts true, so until wrapContent is called, addView and the default placements follow the
     * full-screen rules.
     */
    private var isMatchParent: Boolean = true

    /**
     * Runs last in the dismiss listener installed by show, after the content has been cleared.
     */
    private var onDialogDismiss: (Dialog) -> Unit = {}

    /**
     * Kept so that setIcon can tint the icon with the color chosen earlier.
     */
    private var color: ColorResult = ColorResult.Green
    private var icon: IconResult = IconResult.Info

    /**
     * Limit for every container except MainContainer and BottomContainerHorizontal; the setter
     * clamps it to 0..3, and it defaults to 1.
     */
    private var maxCountViewsInContainers = 1

    /**
     * Top plus bottom padding of constraintContainer, written by setMatchParent and subtracted
     * when the main container height is forced; it is 0 in full-screen mode.
     */
    private var paddingsAndMarginsSum = 0

    /**
     * The default placement reads isMatchParent at call time, so call wrapContent or matchParent
     * before adding buttons. Full-screen mode puts the button in MainContainer; otherwise it goes
     * to BottomContainerVertical, where the count limit may drop it.
     */
    fun addButtonActionFillMaxWidth(
        title: TextData,
        @StyleRes buttonStyle: Int = R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
        placementResult: PlacementResult =
            if (isMatchParent) {
                PlacementResult.MainContainer
            } else {
                PlacementResult.BottomContainerVertical
            },
        onClick: (dialog: Dialog) -> Unit = {},
    ): ResultInfoLayout {
        // The style resource is applied through a theme wrapper around the context, so the button
        // picks up that style's attributes.
        val button = MaterialButton(ContextThemeWrapper(context, buttonStyle))
        button.layoutParams = LinearLayout.LayoutParams(button.context, null).apply {
            // The width is forced to fill the container, whatever the style sets.
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        button.text = title.getString(button.context)
        button.setOnClickListener {
            // Passes the lazily created dialog, so the handler can dismiss it.
            onClick(dialog)
        }
        addView(button, placementResult)
        return this
    }

    fun addButtonIconInHorizontal(
        title: TextData,
        image: ImageData,
        @ColorRes @DrawableRes background: Int? = context.getAttributeRes(R.attr.colorSurface),
        backgroundColor: String? = null,
        @ColorRes tint: Int? = context.getAttributeRes(R.attr.colorAccent),
        onClick: (dialog: Dialog) -> Unit = {},
    ): ResultInfoLayout {
        // A local binding for the button layout; inside this method it shadows the dialog binding
        // field.
        val binding = ButtonForBottomHorizontalBinding.inflate(LayoutInflater.from(context))
        // initView receives the click handler as a trailing lambda that forwards the dialog.
        val view = binding.initView(
            title,
            image,
            background,
            backgroundColor,
            tint
        ) {
            onClick(dialog)
        }
        // Always uses horizontal placement, which addView drops entirely in full-screen mode.
        addView(view, PlacementResult.BottomContainerHorizontal)
        return this
    }

    fun addView(
        addingView: AddingViews,
        placement: PlacementResult = PlacementResult.MainContainer,
    ): ResultInfoLayout {
        // toBinding and bind produce the view. The callback re-forces the main container height
        // only for a RequestLayoutMarker, and a null result adds nothing.
        addingView.toBinding(context).bind(addingView) {
            if (addingView is AddingViews.RequestLayoutMarker) {
                forceRequestLayoutWithMarginAndPaddingDiff(dialog)
            }
        }
            ?.let { addView(it, placement) }
        return this
    }

    /**
     * Pins the main container to an explicit height: screen height minus both bottom containers
     * and the stored paddings. The first assignment also subtracts the status bar, and the second
     * overwrites it. Example: screen 2400, status bar 80, vertical container 200 with 16+16
     * margins, horizontal container at height 0, paddings 120. The first pass gives
     * 2400-80-232-0-120 = 1968; the final value is 2400-120-232-0 = 2048.
     */
    private fun forceRequestLayoutWithMarginAndPaddingDiff(dialog: Dialog) {
        val statusBarSize = getStatusBarSize(dialog)
        // Height of a bottom container plus its vertical margins; the margins count only when it
        // is visible, the height always.
        val function = { view: View ->
            view.height + if (view.visibility == View.VISIBLE) {
                val bottomMargin =
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val topMargin =
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                bottomMargin + topMargin
            } else {
                0
            }
        }
        binding.mainContainer.layoutParams.height =
            dialog.context.getScreenHeight() - statusBarSize -
                function(binding.bottomContainerVertical) -
                function(binding.bottomContainerHorizontal) -
                paddingsAndMarginsSum
        binding.mainContainer.requestLayout()

        binding.mainContainer.layoutParams.height =
            dialog.context.getScreenHeight() - paddingsAndMarginsSum -
                function(binding.bottomContainerVertical) -
                function(binding.bottomContainerHorizontal)
        binding.mainContainer.requestLayout()
    }

    /**
     * Converts a dp amount to whole pixels through getPx, truncating any fraction.
     */
    private fun Number.getDp() = getPx(this).toInt()

    /**
     * Measures the top inset as the gap between the top of the window's visible frame and the top
     * of the content view. abs keeps it non-negative; with no window, both reads are 0, so the
     * result is 0.
     */
    private fun getStatusBarSize(dialog: Dialog): Int {
        val rectangle = Rect()
        val window: Window? = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        val contentViewTop = window?.findViewById<View?>(Window.ID_ANDROID_CONTENT)?.top ?: 0
        return abs(contentViewTop - statusBarHeight)
    }

    /**
     * Green resolves to the theme's colorAccent resource, while every other ColorResult supplies
     * its own color resource. The stroke is always recolored; the icon fill is recolored only when
     * isTintIcon is true.
     */
    fun setColor(color: ColorResult, isTintIcon: Boolean = true): ResultInfoLayout {
        this.color = color
        binding.apply {
            val colorVal = context.getColor(
                if (color is ColorResult.Green) {
                    context.getAttributeInfo(
                        R.attr.colorAccent
                    ).resourceId
                } else {
                    color.color
                }
            )

            coloredView.backgroundTintList = ColorStateList.valueOf(colorVal)
            if (isTintIcon) {
                resultImage.setColorFilter(colorVal)
            }
            resultImage.setStrokeColor(ColorStateList.valueOf(colorVal))
        }
        return this
    }

    /**
     * Only stored here; show's dismiss listener calls it after clearing, unless a later
     * setOnDismissListener on the dialog replaces that listener.
     */
    fun setDismissListener(listener: (dialog: Dialog) -> Unit): ResultInfoLayout {
        onDialogDismiss = listener
        return this
    }

    /**
     * Order matters: setIcon tints with the previously stored color, and the following setColor
     * then re-tints with the new one.
     */
    fun setErrorResultInfo(): ResultInfoLayout {
        setResultName(NameResult.Error)
        setIcon(IconResult.Error)
        setColor(ColorResult.RedDefault)
        return this
    }

    /**
     * Tints with the stored color's own resource, without the theme lookup that setColor does for
     * Green; a later setColor call re-tints.
     */
    fun setIcon(image: IconResult, isTintIcon: Boolean = true): ResultInfoLayout {
        binding.apply {
            resultImage.setImageResource(image.icon)
            if (isTintIcon) {
                resultImage.setColorFilter(context.getColor(color.color))
            }
        }
        return this
    }

    fun setInformationResultInfo(): ResultInfoLayout {
        setResultName(NameResult.Info)
        setIcon(IconResult.Info)
        setColor(ColorResult.Green)
        return this
    }

    /**
     * Applies every size that depends on the mode: paddings, the main container height mode, icon
     * size, guideline offset and text margins.
     */
    internal fun setMatchParent(isMatchParent: Boolean = true): ResultInfoLayout {
        this.isMatchParent = isMatchParent

        binding.apply {

            // Vertical padding in dp for the wrapped mode: 100 for screen heights over 3000.
            // Otherwise it is 0.033 times the height over 100, rounded up to hundredths through a
            // BigDecimal built from the string, then multiplied by 100. Example: height 2400 gives
            // 0.792, rounded up to 0.80, so 80. Full-screen mode uses 0.
            val value = if (!isMatchParent) {
                if (context.getScreenHeight() > 3000) {
                    100
                } else {
                    (BigDecimal(
                        (0.033 * context.getScreenHeight() / 100).toString()
                    )
                        .setScale(2, RoundingMode.UP)
                        .toDouble() * 100)
                        .toInt()
                }
            } else {
                0
            }
            val topPadding = value.getDp()
            val paddingBottom = value.getDp()
            val paddingHorizontal = (if (isMatchParent) 0 else 16).getDp()
            constraintContainer.setPadding(
                paddingHorizontal,
                topPadding,
                paddingHorizontal,
                paddingBottom
            )
            // Stored for the forced-height calculation.
            paddingsAndMarginsSum = topPadding + paddingBottom

            // Full-screen mode lets the container fill; wrapped mode lets it size to its content,
            // which the show listener may later pin.
            mainContainer.layoutParams.height = if (isMatchParent) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // The circle and the icon share one square size so they stay aligned.
            val size = (if (isMatchParent) 86 else 60).getDp()
            val paramsCircle = (resultImageCircle.layoutParams as ConstraintLayout.LayoutParams)
            paramsCircle.height = size
            paramsCircle.width = size
            val params = (resultImage.layoutParams as ConstraintLayout.LayoutParams)
            params.height = size
            params.width = size

            guideline.setGuidelineBegin((if (isMatchParent) 138 else 80).getDp())
            (resultName.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = if (isMatchParent) {
                    0.0f
                } else {
                    0.4f
                }
                topMargin = (if (isMatchParent) 8 else 0).getDp()
            }
            (resultTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (if (isMatchParent) 32 else 8).getDp()
            }
            (mainContainerAbove.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (if (isMatchParent) 60 else 8).getDp()
            }
        }
        return this
    }

    /**
     * @param count Количество записей. Принимает значения от 0 до 3.
     */
    fun setMaxCountViewsInVerticalContainers(@IntRange(from = 0, to = 3) count: Int = 1): ResultInfoLayout {
        // Clamps out-of-range input instead of failing, so 5 becomes 3 and -1 becomes 0. With 0,
        // addView rejects every view for the limited containers.
        this.maxCountViewsInContainers = if (count > 3) {
            3
        } else if (count < 0) {
            0
        } else {
            count
        }
        return this
    }

    fun setOrangeErrorResultInfo(): ResultInfoLayout {
        setResultName(NameResult.Error)
        setIcon(IconResult.Error)
        setColor(ColorResult.Orange)
        return this
    }

    fun setResultName(name: NameResult): ResultInfoLayout {
        binding.resultName.text = name.text.getString(context)
        return this
    }

    /**
     * Success preset that calls wrapContent first, so the default placements and paddings below
     * follow the wrapped rules. Each button handler replaces the dialog's dismiss listener with
     * one that runs the action, then dismisses. The action therefore runs after the dialog closes,
     * and for that close show's clearing listener and onCloseAction do not run.
     */
    fun setStandardResultSuccessInfo(
        title: TextData = R.string.transfer_has_been_successfully_accepted_for_execution.toTextData(),
        amount: ProductBalance? = null,
        onCloseAction: (dialog: Dialog) -> Unit = {},
        onMainButtonText: TextData = R.string.action_ready.toTextData(),
        onMainButtonAction: (dialog: Dialog) -> Unit = {},
        repeatButtonAction: ((dialog: Dialog) -> Unit)? = null,
        saveTemplateButtonAction: ((dialog: Dialog) -> Unit)? = null,
        getDocumentButtonAction: ((dialog: Dialog) -> Unit)? = null,
        regularPayButtonAction: ((dialog: Dialog) -> Unit)? = null
    ): ResultInfoLayout {
        wrapContent()
        setSuccessResultInfo()
        // When an amount is given, it is appended to the title after a blank line as a formatted
        // balance.
        setTitle(title.plus("\n\n").plus(amount?.toMoneyStringAutoInt()?.toSpannableBalance(context).toTextData()))
        setDismissListener {
            onCloseAction(it)
        }
        addButtonActionFillMaxWidth(
            onMainButtonText,
            R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
            onClick = { dialog ->
                dialog.setOnDismissListener { onMainButtonAction(dialog) }
                dialog.dismiss()
            }
        )
        // The optional horizontal buttons are added in this order, and each one only when its
        // action is non-null.
        saveTemplateButtonAction?.let {
            addButtonIconInHorizontal(
                R.string.save_template.toTextData(),
                R.drawable.ic_save_template_circle.toImageData(),
                onClick = { dialog ->
                    dialog.setOnDismissListener { saveTemplateButtonAction(dialog) }
                    dialog.dismiss()
                }
            )
        }
        repeatButtonAction?.let {
            // Passes no tint, instead of the default accent tint that the other buttons receive.
            addButtonIconInHorizontal(
                R.string.repeat_detail_info.toTextData(),
                R.drawable.ic_repeat_operation.toImageData(),
                tint = null,
                onClick = { dialog ->
                    dialog.setOnDismissListener { repeatButtonAction(dialog) }
                    dialog.dismiss()
                }
            )
        }
        getDocumentButtonAction?.let {
            addButtonIconInHorizontal(
                R.string.operation_certificate.toTextData(),
                R.drawable.ic_reference_operation.toImageData(),
                onClick = { dialog ->
                    dialog.setOnDismissListener { getDocumentButtonAction(dialog) }
                    dialog.dismiss()
                }
            )
        }
        regularPayButtonAction?.let {
            addButtonIconInHorizontal(
                R.string.make_regular.toTextData(),
                R.drawable.ic_baseline_calendar_month_24.toImageData(),
                onClick = { dialog ->
                    dialog.setOnDismissListener { regularPayButtonAction(dialog) }
                    dialog.dismiss()
                }
            )
        }
        return this
    }

    fun setSubtitle(subtitle: TextData): ResultInfoLayout {
        // Hidden when given TextData.empty, so an empty subtitle takes no space; the same rule
        // holds for the title and the amount.
        binding.resultSubtitle.apply {
            text = subtitle.getCharSequence(context)
            isVisible = subtitle != TextData.empty
        }
        return this
    }

    fun setSuccessResultInfo(): ResultInfoLayout {
        setResultName(NameResult.None)
        setIcon(IconResult.Success)
        setColor(ColorResult.Green)
        return this
    }

    fun setTitle(title: TextData): ResultInfoLayout {
        binding.resultTitle.apply {
            text = title.getCharSequence(context)
            isVisible = title != TextData.empty
        }
        return this
    }

    /**
     * Reads content, listeners and sizes at this point, so call it after all setup.
     */
    fun show() {
        dialog.apply {
            binding.constraintContainer.setOnClickListener {
                dismiss()
            }
            // requestWindowFeature must come before setContentView. A parent on the root means
            // this dialog already holds the content from an earlier show, so the feature is
            // requested only the first time.
            if (binding.root.parent == null) {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(binding.root)
            // The window fills the screen, and the transparent background lets the layout's own
            // padding and colored views show through.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Empties the texts and the six content containers so the same binding can be
            // configured again before the next show.
            setOnDismissListener {
                binding.apply {
                    resultTitle.text = ""
                    resultSubtitle.text = ""
                    resultName.text = ""
                    arrayOf(
                        mainContainerTop,
                        mainContainerAbove,
                        mainContainerBelow,
                        resultContainer,
                        bottomContainerVertical,
                        bottomContainerHorizontal
                    ).forEach {
                        it.removeAllViews()
                    }
                }
                onDialogDismiss(this)
            }
            // In wrapped mode, content reaching 60% of the screen height is pinned to a fixed
            // height; with a height of 2400, this triggers at 1440.
            setOnShowListener {
                if (!isMatchParent) {
                    if (binding.mainContainer.height >= context.getScreenHeight() * 0.6) {

                        forceRequestLayoutWithMarginAndPaddingDiff(this)
                    }
                }
            }
            // Starts transparent so the 300 ms fade-in after show animates from zero.
            binding.root.alpha = 0f
            show()
            binding.root.animate().alpha(1f).setInterpolator(AccelerateInterpolator())
                .setDuration(300).start()
        }
    }

    /**
     * Reading this property dismisses the dialog; its value is Unit.
     */
    val dismiss
        get() = dialog.dismiss()

    fun wrapContent(): ResultInfoLayout {
        return setMatchParent(false)
    }

    fun matchParent(): ResultInfoLayout {
        return setMatchParent(true)
    }

    fun setAmount(amount: TextData): ResultInfoLayout {
        binding.resultAmount.apply {
            text = amount.getCharSequence(context)
            isVisible = amount != TextData.empty
        }
        return this
    }

    fun addView(view: View): ResultInfoLayout {
        addView(view, PlacementResult.MainContainer)
        return this
    }

    /**
     * Full-screen mode turns BottomContainerVertical into MainContainerBelow and drops
     * BottomContainerHorizontal views. MainContainer and the horizontal container accept any
     * number of views. The others accept a view only while their child count is below
     * maxCountViewsInContainers, and extra views are silently ignored.
     */
    fun addView(
        view: View,
        placement: PlacementResult,
    ) {
        val placement =
            if (isMatchParent && placement == PlacementResult.BottomContainerVertical) {
                PlacementResult.MainContainerBelow
            } else {
                placement
            }
        val container = when (placement) {
            PlacementResult.MainContainer -> binding.resultContainer
            PlacementResult.MainContainerTop -> binding.mainContainerTop
            PlacementResult.MainContainerAbove -> binding.mainContainerAbove
            PlacementResult.MainContainerBelow -> binding.mainContainerBelow
            PlacementResult.BottomContainerHorizontal -> binding.bottomContainerHorizontal
            PlacementResult.BottomContainerVertical -> binding.bottomContainerVertical
        }

        if ((placement == PlacementResult.MainContainer ||
                placement == PlacementResult.BottomContainerHorizontal ||
                container.childCount < maxCountViewsInContainers) &&
            !(isMatchParent && placement == PlacementResult.BottomContainerHorizontal)
        ) {
            // Containers are made visible on demand, so untouched ones keep the visibility the
            // layout declares.
            container.isVisible = true
            // A top placement gets wrap-size params centred horizontally, replacing any params the
            // view had.
            if (placement == PlacementResult.MainContainerTop) {
                view.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
                container.addView(view)
            } else {
                container.addView(view)

                if (placement == PlacementResult.BottomContainerHorizontal) {
                    // Buttons share the screen width evenly, minus side paddings and dividers
                    val width =
                        (
                            context.getScreenWidth() -
                                (if (isMatchParent) 0 else 16).getDp() * 2 -
                                (container.childCount - 1) * DIVIDER_WIDTH.getDp()
                            ) / container.childCount
                    // Every child is resized on each add so that all buttons share the width.
                    // Example: if 16.getDp() gives 48 and DIVIDER_WIDTH.getDp() gives 60, a screen
                    // width of 1080 with two buttons gives (1080-96-60)/2 = 462 each.
                    container.children.forEach {
                        (it.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                            this.width = width
                            it.layoutParams = this
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Gap in dp between horizontal buttons, used only in the width calculation.
         */
        private const val DIVIDER_WIDTH = 20

        /**
         * Returns a new builder on each call.
         */
        fun Builder(): ResultInfoLayoutBuilder {
            return ResultInfoLayoutBuilder()
        }
    }
}
