// Stand-in for Anko's layout DSL (anko-sdk15 0.10.8), not served by any registry: the builders the
// older app generation calls (verticalLayout, linearLayout, frameLayout, textView, imageView,
// view, lparams, horizontalMargin), which create the views and add them to their parent.
@file:Suppress("ClassName", "unused")

package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float = 0f,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = LinearLayout.LayoutParams(width, height, weight).apply(init)
        return this
    }
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    @Deprecated("write-only in Anko") get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) { leftMargin = v; rightMargin = v }

/**
 * A parent that is not a ViewGroup throws IllegalStateException in this stub. Anko also accepts
 * its own AnkoContext here and throws AnkoException for other parents.
 */
private val ViewManager.ctx: Context
    get() = (this as? ViewGroup)?.context ?: throw IllegalStateException("$this is not a ViewGroup")

/** Runs init on the new view, then adds it to this parent (init may set its layout params). */
private fun <T : View> ViewManager.ankoView(view: T, init: T.() -> Unit): T {
    view.init()
    if (this is ViewGroup) addView(view) else addView(view, view.layoutParams)
    return view
}

/**
 * These builders take no theme argument, unlike Anko's, which take a theme that defaults to 0.
 */
fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView(_LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }, init)

fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout = ankoView(_LinearLayout(ctx), init)

fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout = ankoView(_FrameLayout(ctx), init)

fun ViewManager.textView(text: CharSequence? = null, init: TextView.() -> Unit = {}): TextView =
    ankoView(TextView(ctx).apply { this.text = text }, init)

fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView = ankoView(ImageView(ctx), init)

fun ViewManager.view(init: View.() -> Unit = {}): View = ankoView(View(ctx), init)

fun Context.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    _LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; init() }

fun Context.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout = _LinearLayout(this).apply(init)

fun Context.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout = _FrameLayout(this).apply(init)
