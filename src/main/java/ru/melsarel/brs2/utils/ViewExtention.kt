/*
 * Extension helpers for Android views and binding layouts, covering visibility changes, height,
 * scroll and rotation animations, soft-keyboard control, click throttling, badges, image loading,
 * tinting, recursive property changes and balance or rate text. The faded helpers gone, hide and
 * show share each view's ViewPropertyAnimator and ANIMATION_DURATION, and show cancels any pending
 * fade, so the last call decides the final state. The setAmount overloads funnel into the
 * TextData, Float or Double versions, which all keep exactly one of cardBalance and
 * invisibleBalance visible. The scoped setBadge builds the badge on a background dispatcher and
 * attaches it on the main one; with no scope it falls back to the synchronous deprecated overload.
 */
package ru.melsarel.brs2.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.core_resource.databinding.ConvertRateLayoutBinding
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Fills the rate layout from one side of the conversion: the target side by default, or the source
 * side when targetRate is false. The rateInfo value is formatted into the convert_rate_info
 * string.
 */
fun ConvertRateLayoutBinding.bind(rate: ConversionRate, targetRate: Boolean = true) {
    val target = if (targetRate) {
        rate.target
    } else {
        rate.source
    }
    // A whole amount such as 150.0 equals its Int round-trip (150 to 150.0), so it takes the
    // integer format, while 150.5 becomes 150 and fails the check. Amounts beyond the Int range
    // are clamped by toInt, fail the comparison and take the decimal format.
    val amountStr = if(target.amount==target.amount.toInt().toDouble()){
        target.amount.toMoneyStringInt()
    }else{
        target.amount.toMoneyString()
    }
    amount.text = amountStr
    currency.text = target.currency.symbol
    this.rate.text = root.context.getString(R.string.convert_rate_info).format(rate.rateInfo)
}

/**
 * Animates layoutParams.height in pixels from currentHeight to newHeight and requests a layout on
 * every frame. The interpolator set on the AnimatorSet is applied to the child ValueAnimator.
 * Animator also reports onAnimationEnd after a cancel, so endListener runs in that case as well.
 */
fun View.changeHeightAnimate(
    newHeight: Int,
    currentHeight: Int = height,
    duration: Long = 500L,
    endListener: (Animator)-> Unit = {}
) {
    val valueAnimator = ValueAnimator.ofInt(currentHeight, newHeight).setDuration(duration)
    valueAnimator.addUpdateListener {
        // The cast to Int holds because the animator was built with ofInt.
        layoutParams.height = valueAnimator.animatedValue as Int
        requestLayout()
    }

    val animatorSet = AnimatorSet()
    animatorSet.interpolator = AccelerateDecelerateInterpolator()
    animatorSet.play(valueAnimator)
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            endListener(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animatorSet.start()
}

/**
 * Shrinks the view to zero height with a legacy Animation, starting from the height measured
 * before the call, and sets it to GONE on the final frame. With no duration given, it uses 1 ms
 * per dp of height: 300 px at density 2.0 is 150 dp, so the collapse takes 150 ms.
 */
fun View.collapse(duration: Long? = null) {
    val initialHeight = measuredHeight
    val collapseAnimation = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // Height falls linearly with interpolated time. For an initial height of 200, a
                // time of 0.25 gives 200 - 50 = 150.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
    }

    collapseAnimation.duration =
        duration ?: (initialHeight / context.resources.displayMetrics.density).toInt().toLong()

    startAnimation(collapseAnimation)
}

/**
 * Measures the view's natural height at the parent's exact width with an unbounded height, then
 * grows it from 1 px to that height. The parent must be a View, since the cast fails otherwise.
 * The default duration follows the same 1 ms per dp rule as collapse.
 */
fun View.expand(duration: Long? = null) {
    val parentView = parent as View
    measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    layoutParams.height = 1
    visibility = View.VISIBLE

    val expandAnimation = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height goes back to WRAP_CONTENT instead of staying at the
            // measured pixel value, so the view can follow later changes in its content.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }
    }

    expandAnimation.duration =
        duration ?: (targetHeight / context.resources.displayMetrics.density).toInt().toLong()

    startAnimation(expandAnimation)
}

val View.locationOnScreen: Point get() {
    // getLocationOnScreen fills the array with x at index 0 and y at index 1, in screen pixels.
    val location = IntArray(2)
    getLocationOnScreen(location)
    // X is left + width / 2: for left 100 and width 40 this gives 120; Y is the top edge.
    return Point(location[0] + width / 2, location[1])
}

/**
 * Fades alpha to 0 over ANIMATION_DURATION and sets GONE only when the fade ends. Alpha stays at 0
 * afterwards, which is why show resets it. A view that is already GONE is left untouched, and no
 * animation starts.
 */
fun View.gone() {
    if (visibility == View.GONE) return
    animate()
        .alpha(0f)
        .setDuration(ANIMATION_DURATION)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
        .start()
}

/**
 * Sets visibility at once, with no fade and no change to alpha.
 */
fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.goneInstant() {
    if (visibility == View.GONE) return
    visibility = View.GONE
}

/**
 * Runs the animated gone or show, so a false condition also resets alpha through show.
 */
fun View.goneWithAnimateIf(condition: Boolean) {
    if (condition) {
        gone()
    } else {
        show()
    }
}

/**
 * Works like gone but ends INVISIBLE, so the view keeps its space in the layout.
 */
fun View.hide() {
    if (visibility == View.INVISIBLE) return
    animate()
        .alpha(0f)
        .setDuration(ANIMATION_DURATION)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }
        })
        .start()
}

/**
 * Animates the current pixel height down to 0, then sets GONE and writes the old height back into
 * layoutParams. For example, a height of 120 animates 120 to 0 and leaves layoutParams.height at
 * 120, a fixed pixel value even if the view was WRAP_CONTENT before.
 */
fun View.hideHeight(){
    val previousHeight = height
    changeHeightAnimate(0) {
        visibility = View.GONE
        layoutParams.height = previousHeight
    }
}

fun View.hideIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.hideInstant() {
    if (visibility == View.INVISIBLE) return
    visibility = View.INVISIBLE
}

/**
 * Does nothing when no InputMethodManager is returned. HIDE_NOT_ALWAYS leaves a keyboard that was
 * explicitly forced open by the user.
 */
fun View.hideSoftKeyboard() {
    context.getSystemService<InputMethodManager>()
        ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Uses flag 0, so the keyboard is hidden however it was opened. The !! throws if the input method
 * service is missing.
 */
fun View.hideSoftKeyboardForced() {
    val inputMethodManager = context.getSystemService<InputMethodManager>()!!
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * True only when this view has focus and the root window insets report the IME as visible. Null
 * insets, as on a view that is not attached, give false.
 */
fun View.isShowSoftKeyboard(): Boolean = isFocused && ViewCompat.getRootWindowInsets(this)?.isVisible(
    WindowInsetsCompat.Type.ime()
) ?: false

/**
 * Replaces any existing click listener. clickTime lives in this closure and is shared by every
 * click on the listener. A click passes only if it comes strictly more than throttleTime ms after
 * the last accepted one: with an accepted click at 1000 and a throttle of 250, a click at 1200 is
 * ignored and one at 1251 passes.
 */
fun View.onSafeClick(
    throttleTime: Int = 250,
    listener: (View) -> Unit
) {
    var clickTime = 0L
    setOnClickListener { view ->
        val clickTimeLocal = SystemClock.uptimeMillis()
        if (clickTimeLocal > clickTime + throttleTime) {
            clickTime = SystemClock.uptimeMillis()
            listener.invoke(view)
        }
    }
}

/**
 * Clears the whole view overlay, so any other overlay drawables are removed along with the badge.
 */
fun View.removeBadge() {
    overlay.clear()
}

/**
 * With change animations off, notifyItemChanged rebinds the holder in place without a cross-fade.
 * Nothing happens when the animator is not a DefaultItemAnimator.
 */
fun RecyclerView.removeSupportsChangeAnimationsInDefaultAnimator() {
    (itemAnimator as? DefaultItemAnimator)?.apply {
        supportsChangeAnimations = false
    }
}

/**
 * Animates to an absolute angle rather than adding to it, so calling twice with 90 leaves the view
 * at 90.
 */
fun View.rotate(value: Float = 90f, duration: Long = 300L) {
    animate()
        .rotation(value)
        .setDuration(duration)
        .start()
}

/**
 * Rotates around the X axis; the default of 0 returns the view to flat.
 */
fun View.rotateVertical(value: Float = 0f, duration: Long = 300L) {
    animate()
        .rotationX(value)
        .setDuration(duration)
        .start()
}

/**
 * Animates scrollY from its current value to y, keeping x at 0. The two-argument scrollTo inside
 * resolves to the View member, not to this extension, so there is no recursion.
 */
fun ScrollView.scrollTo(y: Int, duration: Long = 300L) {
    val valueAnimator = ValueAnimator.ofInt(scrollY, y).setDuration(duration)
    valueAnimator.addUpdateListener {
        scrollTo(0, valueAnimator.animatedValue as Int)
    }

    val animatorSet = AnimatorSet()
    animatorSet.interpolator = AccelerateDecelerateInterpolator()
    animatorSet.play(valueAnimator)
    animatorSet.start()
}

/**
 * Formatting is delegated to toMoneyTextData with the isInt flag, and the result goes to the
 * TextData overload.
 */
fun BalanceLineLayoutBinding.setAmount(
    cardBalance: ProductBalance,
    isInvisible: Boolean = false,
    isInt: Boolean = false
){
    if(isInt){
        cardBalance.toMoneyStringInt()
    }else{
        cardBalance.toMoneyString()
    }
    setAmount(cardBalance.toMoneyTextData(isInt), isInvisible)
}

fun BalanceLineLayoutBinding.setAmountAutoInt(
    cardBalance: ProductBalance,
    isInvisible: Boolean = false
){
    // toMoneyTextDataAutoInt picks the integer or decimal form itself, so there is no isInt flag
    // here.
    setAmount(cardBalance.toMoneyTextDataAutoInt(), isInvisible)
}

/**
 * Builds the badge on the calling thread and posts the attachment to the view's queue, where the
 * overlay is cleared first so only one badge remains. Offsets are in pixels. A count of 0 or less
 * clears the number, so the badge has no count.
 */
@Deprecated(
    message = "Создание BadgeDrawable в main потоке",
)
@OptIn(ExperimentalBadgeUtils::class)
fun View.setBadge(
    isVisible: Boolean,
    count: Int = 0,
    horizontalOffsetPx: Int = 12,
    verticalOffsetPx: Int = 12
) {
    val badge = BadgeDrawable.create(context)
    badge.isVisible = isVisible
    badge.badgeGravity = Gravity.TOP or Gravity.END

    if (count > 0) {
        badge.apply {
            horizontalOffset = horizontalOffsetPx
            verticalOffset = verticalOffsetPx
            number = count
        }
    } else {
        badge.apply {
            horizontalOffset = horizontalOffsetPx
            verticalOffset = verticalOffsetPx
            clearNumber()
        }
    }

    post {
        overlay.clear()
        BadgeUtils.attachBadgeDrawable(badge, this@setBadge)
    }
}

/**
 * Sets the model's background colour first; Color.parseColor throws on a string it cannot parse.
 * The image loads from load, falling back to comparable when load is null, and error falls back
 * the same way. changeImage is passed on to loadImageWithCache.
 */
fun ImageView.setImage(
    image: ImageModel,
    load: Comparable<*>? = image.image,
    comparable: Comparable<*>? = image.default,
    error: Comparable<*>? = image.default,
    placeholder: Comparable<*>? = R.drawable.bg_gray_300_rounded_8dp,
    changeImage: (Drawable)-> Unit = {},
) {
    image.backgroundColor?.let {
        setBackgroundColor(Color.parseColor(it))
    }
    loadImageWithCache(
        load ?: comparable,
        error ?: comparable,
        3,
        changeImage
    )
}

/**
 * Like setImage, but both the fallback and the error image are always image.default.
 */
fun ImageView.setImageCard(
    image: ImageModel,
    load: Comparable<*>? = image.image,
    changeImage: (Drawable)-> Unit = {},
) {
    image.backgroundColor?.let {
        setBackgroundColor(Color.parseColor(it))
    }
    loadImageWithCache(
        load ?: image.default,
        image.default,
        3,
        changeImage
    )
}

/**
 * Chooses the setter by ImageData subtype: local sources are set directly and remote ones go
 * through loadImage. setSize then applies any explicit size.
 */
fun ImageView.setImageData(image: ImageData) {
    when(image){
        is ImageData.Uri -> setImageURI(image.uri)
        is ImageData.Bitmap -> setImageBitmap(image.bitmap)
        is ImageData.Bytes -> setImageDrawable(image.getDrawable(context))
        is ImageData.Drawable -> setImageDrawable(image.drawable)
        is ImageData.Icon -> setImageIcon(image.icon)
        is ImageData.ImageModel -> image.loadImage(this)
        is ImageData.Other -> loadImage(image.image)
        is ImageData.Resource -> setImageResource(image.res)
        is ImageData.Url -> loadImage(image.url)
    }
    
    setSize(image)
}

/**
 * Same dispatch, but the model, Other and Url cases go through loadImageWithCache, with comparable
 * as the second argument.
 */
fun ImageView.setImageData(
    image: ImageData,
    comparable: Comparable<*>?
) {
    when(image){
        is ImageData.Uri -> setImageURI(image.uri)
        is ImageData.Bitmap -> setImageBitmap(image.bitmap)
        is ImageData.Bytes -> setImageDrawable(image.getDrawable(context))
        is ImageData.Drawable -> setImageDrawable(image.drawable)
        is ImageData.Icon -> setImageIcon(image.icon)
        is ImageData.ImageModel -> loadImageWithCache(image.image.image, comparable)
        is ImageData.Other -> loadImageWithCache(image.image, comparable)
        is ImageData.Resource -> setImageResource(image.res)
        is ImageData.Url -> loadImageWithCache(image.url, comparable)
    }

    setSize(image)
}

/**
 * Same loading as setImage, but the model's background colour is not applied.
 */
fun ImageView.setImageWithoutBG(
    image: ImageModel,
    load: Comparable<*>? = image.image,
    comparable: Comparable<*>? = image.default,
    error: Comparable<*>? = image.default,
    placeholder: Comparable<*>? = R.drawable.bg_gray_300_rounded_8dp,
    changeImage: (Drawable)-> Unit = {},
) {
    loadImageWithCache(load ?: comparable, error ?: comparable, 3, changeImage)
}

/**
 * Changes the size only when both widthDp and heightDp are non-null; if either is null, the layout
 * size is left alone. The values are written to layoutParams as they are, and layout reads them as
 * pixels.
 */
fun ImageView.setSize(image: ImageData) {
    if (image.widthDp.isNotNull() && image.heightDp.isNotNull()) {
        layoutParams.width = image.widthDp!!
        layoutParams.height = image.heightDp!!
        requestLayout()
    }
}

/**
 * A null colour resource clears the tint, because the tint list passed is null.
 */
fun ImageView.setTint(@ColorRes colorRes: Int? = null){
    val colorStateList = colorRes?.let {
        ColorStateList.valueOf(ContextCompat.getColor(context, it))
    }
    ImageViewCompat.setImageTintList(this, colorStateList)
}

/**
 * Resolves the colour from a theme attribute instead of a colour resource; null clears the tint.
 */
fun ImageView.setTintAttr(@AttrRes colorRes: Int? = null){
    val colorStateList = colorRes?.let {
        ColorStateList.valueOf(context.getAttributeColor(it))
    }
    ImageViewCompat.setImageTintList(this, colorStateList)
}

/**
 * Walks the tree depth-first. exceptViews holds view ids: a matching view keeps its clickable
 * state, but its children are still visited and updated.
 */
fun View.setViewAndChildrenClickable(clickable: Boolean, vararg exceptViews: Int) {
    val isNotExcepted = !exceptViews.contains(id)
    if (isNotExcepted) {
        isClickable = clickable
    }

    if (this is ViewGroup) {
        children.forEach {
            it.setViewAndChildrenClickable(clickable, *exceptViews)
        }
    }
}

/**
 * Same traversal and exception rule as the clickable version, applied to isEnabled.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean, vararg exceptViews: Int) {
    val isNotExcepted = !exceptViews.contains(id)
    if (isNotExcepted) {
        this.isEnabled = enabled
    }

    if (this is ViewGroup) {
        children.forEach {
            it.setViewAndChildrenEnabled(enabled, *exceptViews)
        }
    }
}

/**
 * Sets the size in sp on every TextView in the subtree, including subclasses such as Button and
 * EditText.
 */
fun View.setViewAndChildrenTextSize(@FloatRange(from = 0.0) textSize: Float) {
    if (this is TextView) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
    if (this is ViewGroup) {
        children.forEach {
            it.setViewAndChildrenTextSize(textSize)
        }
    }
}

fun View.show() {
    // a fade-out of gone() still due or running stops first (a running one ends the view gone): it is shown again
    animate().cancel()
    // Skips only a view that is already visible and fully opaque. A visible view with alpha below
    // 1 still fades in from 0.
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    // ViewPropertyAnimator keeps its listener between animations. Clearing it stops the end
    // listener left by gone or hide from firing after this fade-in and hiding the view again.
    animate()
        .alpha(1f)
        .setDuration(ANIMATION_DURATION)
        .setListener(null)
        .start()
}

/**
 * Animates from 0 up to the view's height property as read at call time, not to
 * layoutParams.height.
 */
fun View.showHeight(){
    visibility = View.VISIBLE
    changeHeightAnimate(height, 0)
}

/**
 * Infix, so it can be called as view showIf condition; false means GONE, not INVISIBLE.
 */
infix fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.showInstant() {
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}

/**
 * Unless considerFocus is false, the view must accept focus first; if requestFocus returns false,
 * no keyboard is shown.
 */
fun View.showSoftKeyboard(considerFocus: Boolean = true) {
    if (!considerFocus || requestFocus()) {
        context.getSystemService<InputMethodManager>()!!
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already shown
 * can hide it.
 */
fun View.showSoftKeyboardForced(considerFocus: Boolean = true) {
    if (!considerFocus || requestFocus()) {
        context.getSystemService<InputMethodManager>()!!
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

fun View.showWithAnimateIf(condition: Boolean) {
    if (condition) {
        show()
    } else {
        gone()
    }
}

/**
 * The guards let repeated calls run without restarting the shimmer or setting visibility again.
 */
fun ShimmerFrameLayout.startShimmerVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    if (!isShimmerStarted) startShimmer()
}
fun ShimmerFrameLayout.stopShimmerGone() {
    if (visibility != View.GONE) visibility = View.GONE
    if (isShimmerStarted) stopShimmer()
}

/**
 * Fade length in milliseconds shared by gone, hide and show.
 */
private const val ANIMATION_DURATION = 200L

/**
 * Resolves the text with the layout's context and styles it with toSpannableBalance. isInvisible
 * swaps the amount for the invisibleBalance view, so exactly one of the two is visible.
 */
fun BalanceLineLayoutBinding.setAmount(
    balance: TextData,
    isInvisible: Boolean = false
) = with(this) {
    cardBalance.text = balance.getString(root.context).toSpannableBalance(
        root.context
    )

    if (isInvisible) {
        cardBalance.visibility = View.GONE
        invisibleBalance.visibility = View.VISIBLE
    } else {
        cardBalance.visibility = View.VISIBLE
        invisibleBalance.visibility = View.GONE
    }
}

/**
 * Converts the currency to its symbol and delegates to the Float and symbol overload.
 */
fun BalanceLineLayoutBinding.setAmount(
    amount: Float, currency: CurrencyIsoCode, isInvisible: Boolean = false,

    ) {
    setAmount(amount, currency.symbol, isInvisible)
}

/**
 * Converts the currency to its symbol and passes every flag on to the Double and symbol overload.
 */
fun BalanceLineLayoutBinding.setAmount(
    amount: Double, currency: CurrencyIsoCode, isInvisible: Boolean = false, isInt: Boolean = false, isNaN: Boolean = false
) {
    setAmount(amount, currency.symbol, isInvisible, isInt, isNaN)
}

/**
 * The Float overload has no integer option and always uses toMoneyString with the symbol.
 */
@SuppressLint("SetTextI18n")
fun BalanceLineLayoutBinding.setAmount(
    amount: Float,
    symbol: String,
    isInvisible: Boolean = false
) = with(this) {
    cardBalance.text = amount.toMoneyString(symbol).toSpannableBalance(
        root.context
    )

    if (isInvisible) {
        cardBalance.visibility = View.GONE
        invisibleBalance.visibility = View.VISIBLE
    } else {
        cardBalance.visibility = View.VISIBLE
        invisibleBalance.visibility = View.GONE
    }
}

/**
 * isNaN is supplied by the caller and is not derived from amount. When it is set, the unavailable1
 * string replaces the amount, with no balance span. Otherwise isInt chooses the integer or decimal
 * format.
 */
@SuppressLint("SetTextI18n")
fun BalanceLineLayoutBinding.setAmount(
    amount: Double,
    symbol: String,
    isInvisible: Boolean = false,
    isInt: Boolean = false,
    isNaN: Boolean = false
) = with(this) {
    if(isNaN){
        cardBalance.setText(TextData.set(R.string.unavailable1))
    }else{
        cardBalance.text = if (isInt) {
            amount.toMoneyStringInt(symbol)
        } else {
            amount.toMoneyString(symbol)
        }.toSpannableBalance(
            root.context
        )
    }
    
    if (isInvisible) {
        cardBalance.visibility = View.GONE
        invisibleBalance.visibility = View.VISIBLE
    } else {
        cardBalance.visibility = View.VISIBLE
        invisibleBalance.visibility = View.GONE
    }
}

/**
 * With a scope, the badge is built on Dispatchers.Default and attached on Main, and nothing is
 * attached if the scope is cancelled first. launch returns a non-null Job, so the elvis branch
 * runs only when scope is null. That call resolves to the four-parameter overload, because it
 * needs no default argument.
 */
@OptIn(ExperimentalBadgeUtils::class)
fun View.setBadge(
    isVisible: Boolean, count: Int = 0,
    horizontalOffsetPx: Int = 12, verticalOffsetPx: Int = 12,
    scope: CoroutineScope? = null
){
    scope?.launch(Dispatchers.Default) {
        val badge = BadgeDrawable.create(context)
        badge.isVisible = isVisible
        badge.badgeGravity = Gravity.TOP or Gravity.END

        if (count > 0) {
            badge.apply {
                horizontalOffset = horizontalOffsetPx
                verticalOffset = verticalOffsetPx
                number = count
            }
        } else {
            badge.apply {
                horizontalOffset = horizontalOffsetPx
                verticalOffset = verticalOffsetPx
                clearNumber()
            }
        }

        withContext(Dispatchers.Main) {
            overlay.clear()
            BadgeUtils.attachBadgeDrawable(badge, this@setBadge)
        }
    } ?: setBadge(isVisible, count, horizontalOffsetPx, verticalOffsetPx)
}
