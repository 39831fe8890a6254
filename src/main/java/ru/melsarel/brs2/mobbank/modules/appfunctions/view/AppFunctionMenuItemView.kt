/*
 * Shows an AppFunction as a vertical column, its icon above its centred short title; setting
 * appFunction fills both child views.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction

/**
 * One item of an app functions menu: the function's icon above its short title.
 */
class AppFunctionMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Icon is added before the title, so it sits on top.
        addView(iconView)
        addView(titleView)
        titleView.gravity = Gravity.CENTER
    }

    var appFunction: AppFunction? = null
        set(value) {
            // A null value only clears the stored field; the previous icon and title stay on
            // screen.
            field = value
            value?.let {
                iconView.setImageResource(it.icon)
                titleView.text = it.shortTitle
            }
        }

    fun setLayoutParams(width: Int, height: Int) {
        // Replaces any existing params with plain ViewGroup.LayoutParams, so margins or weights
        // are not kept.
        layoutParams = ViewGroup.LayoutParams(width, height)
    }
}
