/*
 * Wraps one list-row View and drives its optional child views: title, value, progress bar, extra
 * image button, toggle, hint panels and a left icon. Every child is looked up with findOptional,
 * so each setter does nothing when the layout lacks that child. The init block sets the starting
 * state through the same chainable setters that callers use later, and each of them returns this
 * via apply. The left icon comes from a local resource, a server URL loaded with Picasso, or a
 * placeholder, checked in that order.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils.itemview

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.afollestad.materialdialogs.MaterialDialog

import org.jetbrains.anko.dip
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R

class ItemView(
    val view: View,
    title: CharSequence,
    value: CharSequence? = null,
    showProgress: Boolean = false,
    action: (() -> Unit)? = null,
    private val titleMovementMethod: Boolean = false,
    private val valueMovementMethod: Boolean = false,
    private val detailItem: DetailItem? = null
) {
    private val blankCheck = "A".isBlank()

    val progressBar = view.findOptional<ProgressBar>(R.id.progress)

    val titleTextView = view.findOptional<TextView>(R.id.title_text)
    val valueTextView = view.findOptional<TextView>(R.id.value_text)
    private val disclaimer = view.findOptional<RelativeLayout>(R.id.disclaimer)
    /**
     * Looked up lazily on first access, unlike the other children, which are resolved when the
     * object is built.
     */
    val valueHintPanel: FrameLayout? by lazy { view.findOptional<FrameLayout>(R.id.value_hint_panel) }
    val imageButton: ImageButton? = view.findOptional(R.id.imageButton)
    val extraValuesContainer: LinearLayout? = view.findOptional(R.id.extraValuesContainer)
    val toggle: SwitchCompat? = view.findOptional(R.id.item_view_toggle)


    /**
     * Hides the extra button and the disclaimer first. toggle(false, false) then leaves the switch
     * hidden, unchecked and disabled, since no listener is passed.
     */
    init {
        imageButton?.gone()
        disclaimer?.gone()
        title(title)
        value(value)
        progressBar(showProgress)
        action(action)
        toggle(false, false)
        // Only a DetailItem supplies the extra button's action; without one, actionExtra is not
        // called here and the button stays hidden.
        detailItem?.let { actionExtra(it.actionExtra) }
        // Inside this block, this is the nullable icon parameter object, so every read goes
        // through ?. and a null DetailItem or leftImageParams leaves the icon untouched.
        with(detailItem?.leftImageParams) {
            val iconImage = view.findOptional<ImageView>(R.id.leftImage)
            (iconImage?.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
                this?.let { iconParams ->
                    if(iconParams.alignIconCenterVertical) {
                        // Reassigning the params on the next step makes the view request a new
                        // layout, so the added rule takes effect.
                        params.addRule(RelativeLayout.CENTER_VERTICAL)
                        iconImage?.layoutParams = params
                    }
                    // Only the top margin changes; left, right and bottom are copied from the
                    // current params, which are mutated in place without being reassigned.
                    iconParams.marginTop?.let { params.setMargins(params.leftMargin, it, params.rightMargin, params.bottomMargin) }
                }
            }
            iconImage?.let {
                val iconId = this?.resourceId
                val serverIconName = this?.serverIconName
                val serverIconPlaceHolderImageId = this?.serverIconPlaceHolderImageId
                this?.tint?.let { iconImage.setColorFilter(it) }
                this?.alpha?.let { iconImage.alpha = it }
                this?.width?.let { iconImage.layoutParams.width = it }
                this?.height?.let { iconImage.layoutParams.height = it }

                when {
                    // A local resource id takes priority over a server icon name; the placeholder
                    // id alone is shown only when neither is set.
                    iconId != null -> {
                        IconsManager.showImageDrawable(iconImage, iconId)
                    }

                    serverIconName != null -> {
                        with(view.context) {
                            // The view is made visible before loading because Picasso fills it
                            // asynchronously.
                            iconImage.show()
                            val appComponent = (applicationContext as BrsMobileApp).appComponent
                            val picasso = appComponent.picasso()
                            val appProperties = appComponent.appProperties()
                            // The requested icon size is 48 dp converted to pixels for this
                            // device, for example 144 px at a density of 3.
                            val url = buildIconUrl(
                                appProperties.SERVER_BASE_URL,
                                serverIconName,
                                dip(48)
                            )
                            // With a placeholder id, the same drawable is shown while loading and
                            // if loading fails; without one, the URL is loaded with no fallback
                            // image.
                            serverIconPlaceHolderImageId?.let {
                                picasso.load(url).placeholder(serverIconPlaceHolderImageId)
                                    .error(serverIconPlaceHolderImageId).into(iconImage)
                            } ?: picasso.load(url).into(iconImage)
                        }
                    }

                    serverIconPlaceHolderImageId != null -> {
                        IconsManager.showImageDrawable(iconImage, serverIconPlaceHolderImageId)
                    }

                    else -> {}
                }
            }
        }
    }

    fun isVisible() = view.isVisible

    fun show() {
        view.show()
    }

    fun gone() = view.gone()

    fun showIf(visible: Boolean) = view.showIf(visible)

    /**
     * An empty title hides the title view; a non-empty one sets the text and, when
     * titleMovementMethod is true, makes links in it clickable.
     */
    fun title(title: CharSequence): ItemView = apply {
        val isEmpty = TextUtils.isEmpty(title)
        if (isEmpty) {
            titleTextView?.gone()
        } else if (!isEmpty) {
            titleTextView?.text = title
            if (titleMovementMethod) {
                titleTextView?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Takes the wanted state as a flag, so a loading state can be passed straight through, and
     * maps it to VISIBLE or GONE.
     */
    fun progressBar(showProgressBar: Boolean): ItemView = apply {
        progressBar?.visibility = if (showProgressBar) View.VISIBLE else View.GONE
    }

    fun showProgressBar(): ItemView = apply {
        progressBar?.show()
    }

    fun hideProgressBar(): ItemView = apply {
        progressBar?.gone()
    }

    /**
     * Reports false when the layout has no progress view.
     */
    fun isProgressBarVisible() = progressBar?.isVisible ?: false

    /**
     * A null value hides the value view, while an empty string keeps it visible with empty text;
     * title, by contrast, hides on empty.
     */
    fun value(value: CharSequence?): ItemView = apply {
        valueTextView?.apply {
            if (value == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = value
                if (valueMovementMethod) {
                    valueTextView?.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * A null action only marks the row non-clickable; a click listener set by an earlier call is
     * not removed.
     */
    fun action(action: (() -> Unit)?): ItemView = apply {
        if (action == null) {
            view.isClickable = false
        } else {
            view.isClickable = true
            view.onClick { action() }
        }
    }

    /**
     * A null action hides the extra button and clears its listener. A non-null one sets the
     * listener but leaves visibility as it is, so the button stays gone from init unless a caller
     * shows imageButton directly.
     */
    private fun actionExtra(action: (() -> Unit)?): ItemView = apply {
        if (action == null) {
            imageButton?.visibility = View.GONE
            imageButton?.setOnClickListener(null)
        } else {
            imageButton?.onClick { action() }
        }
    }

    /**
     * The listener is detached before isChecked is set, so the programmatic change fires no
     * callback. jumpDrawablesToCurrentState skips the switch animation, and the switch is enabled
     * only when a listener is given.
     */
    fun toggle(
        visible: Boolean,
        checked: Boolean,
        listener: CompoundButton.OnCheckedChangeListener? = null
    ): ItemView = apply {
        toggle?.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
            setOnCheckedChangeListener(null)
            isChecked = checked
            jumpDrawablesToCurrentState()
            isEnabled = listener != null
            setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Returns the value_button TextView after setting its caption, visibility and click action,
     * and throws RuntimeException if the layout has no such view.
     */
    fun addButton(title: CharSequence, visible: Boolean = true, action: () -> Unit) = view.findOptional<TextView>(R.id.value_button)?.apply {
        text = title
        showIf(visible)
        onClick { action() }
    } ?: throw RuntimeException("В layout нет элемента valueButton")

    /**
     * Clicking the hint button shows the message in a dialog. The panel is shown even when the
     * layout lacks the button inside it.
     */
    fun showValueHint(message: String, buttonCaption: CharSequence = "?") {
        valueHintPanel?.findOptional<TextView>(R.id.value_hint_button)?.apply {
            text = buttonCaption
            onClick { showMessage(message) }
        }
        valueHintPanel?.show()
    }

    /**
     * Works like showValueHint, but for the disclaimer block, which init hides.
     */
    fun showItemHint(message: String, buttonCaption: CharSequence = "?") {
        disclaimer?.findOptional<TextView>(R.id.hint_button)?.apply {
            text = buttonCaption
            onClick { showMessage(message) }
        }
        disclaimer?.show()
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space in the layout, so neighbouring views stay
     * in place.
     */
    fun showEmptyItemHint() {
        valueHintPanel?.findOptional<TextView>(R.id.value_hint_button)?.visibility = View.INVISIBLE
        valueHintPanel?.visibility = View.INVISIBLE
    }

    /**
     * Opens a MaterialDialog with the message and a single OK button.
     */
    private fun showMessage(message: String) {
        view.context.let {
            MaterialDialog(it).show {
                message(text = message)
                positiveButton(text = "OK")
            }
        }
    }

}
