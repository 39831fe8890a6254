package ru.melsarel.brs2.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

// The older screens' forms of show()/gone(): a view shown together with what it displays, and
// show(view)/gone(view) called with the views as arguments.

fun TextView.show(text: CharSequence?) {
    this.text = text
    show()
}

fun ImageView.show(bitmap: Bitmap) {
    setImageBitmap(bitmap)
    show()
}

fun ImageView.show(drawable: Drawable?) {
    setImageDrawable(drawable)
    show()
}

fun ImageView.show(@DrawableRes resId: Int) {
    setImageResource(resId)
    show()
}

/** Fades the view in up to [toAlpha] in place of full opacity (the fade show() started is retargeted). */
fun View.show(toAlpha: Float) {
    show()
    animate().alpha(toAlpha)
}

@JvmName("showTextIn")
fun show(textView: TextView, text: CharSequence?) = textView.show(text)

fun show(vararg views: View?) = views.forEach { it?.show() }

fun gone(vararg views: View?) = views.forEach { it?.gone() }

/** showIf with the condition given as a lambda (`view.showIf { … }`). */
fun View.showIf(visibleCondition: () -> Boolean) = showIf(visibleCondition())

/** Sets [text] and shows the view when [visibleCondition] holds, hides it otherwise. */
fun TextView.showIf(text: CharSequence?, visibleCondition: Boolean) {
    this.text = text
    showIf(visibleCondition)
}
