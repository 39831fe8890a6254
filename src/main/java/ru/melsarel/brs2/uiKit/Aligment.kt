/*
 * Translates the Alignment enum into Android layout constants: gravity flags for TextView and
 * LinearLayout params, and parent rules for RelativeLayout params. Each single-value overload maps
 * one alignment directly. The and() helpers build a Set, so several alignments can be combined.
 * The set overloads then apply them together, either OR-ed into one gravity or added as separate
 * rules.
 */
package ru.melsarel.brs2.uikit

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Start and End map to the absolute left and right parent rules, so placement here does not flip
 * with layout direction. Rules already on the params are kept.
 */
fun RelativeLayout.LayoutParams.addRule(alignment: Alignment) {
    addRule(
        when (alignment) {
            Alignment.Start -> RelativeLayout.ALIGN_PARENT_LEFT
            Alignment.End -> RelativeLayout.ALIGN_PARENT_RIGHT
            Alignment.Top -> RelativeLayout.ALIGN_PARENT_TOP
            Alignment.Bottom -> RelativeLayout.ALIGN_PARENT_BOTTOM
            Alignment.Center -> RelativeLayout.CENTER_IN_PARENT
            Alignment.CenterVertical -> RelativeLayout.CENTER_VERTICAL
            Alignment.CenterHorizontal -> RelativeLayout.CENTER_HORIZONTAL
        }
    )
}

/**
 * Returns a set, so combining an alignment with itself gives a one-element set.
 */
fun Alignment.and(alignment: Alignment): Set<Alignment> {
    return setOf(this, alignment)
}

fun TextView.gravity(alignment: Alignment) {
    gravity = when (alignment) {
        Alignment.Start -> Gravity.START
        Alignment.End -> Gravity.END
        Alignment.Top -> Gravity.TOP
        Alignment.Bottom -> Gravity.BOTTOM
        Alignment.Center -> Gravity.CENTER
        Alignment.CenterVertical -> Gravity.CENTER_VERTICAL
        Alignment.CenterHorizontal -> Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Set addition ignores an alignment that is already present.
 */
fun Set<Alignment>.and(alignment: Alignment): Set<Alignment> {
    return this + alignment
}

fun TextView.gravity(alignments: Set<Alignment>) {
    // Clears the old gravity first, so only the given alignments end up set. An empty set leaves
    // NO_GRAVITY. For example, {Top, CenterHorizontal} gives TOP or CENTER_HORIZONTAL.
    gravity = Gravity.NO_GRAVITY
    alignments.forEach {
        gravity =
            gravity or when (it) {
                Alignment.Start -> Gravity.START
                Alignment.End -> Gravity.END
                Alignment.Top -> Gravity.TOP
                Alignment.Bottom -> Gravity.BOTTOM
                Alignment.Center -> Gravity.CENTER
                Alignment.CenterVertical -> Gravity.CENTER_VERTICAL
                Alignment.CenterHorizontal -> Gravity.CENTER_HORIZONTAL
            }
    }
}

/**
 * Adds one rule per alignment and keeps any rules already on the params. An empty set adds
 * nothing.
 */
fun RelativeLayout.LayoutParams.addRule(alignments: Set<Alignment>) {
    alignments.forEach {
        addRule(
            when (it) {
                Alignment.Start -> RelativeLayout.ALIGN_PARENT_LEFT
                Alignment.End -> RelativeLayout.ALIGN_PARENT_RIGHT
                Alignment.Top -> RelativeLayout.ALIGN_PARENT_TOP
                Alignment.Bottom -> RelativeLayout.ALIGN_PARENT_BOTTOM
                Alignment.Center -> RelativeLayout.CENTER_IN_PARENT
                Alignment.CenterVertical -> RelativeLayout.CENTER_VERTICAL
                Alignment.CenterHorizontal -> RelativeLayout.CENTER_HORIZONTAL
            }
        )
    }
}

/**
 * Replaces the child's layout gravity with the single mapped flag.
 */
fun LinearLayout.LayoutParams.gravity(alignment: Alignment) {
    this.gravity = when (alignment) {
        Alignment.Start -> Gravity.START
        Alignment.End -> Gravity.END
        Alignment.Top -> Gravity.TOP
        Alignment.Bottom -> Gravity.BOTTOM
        Alignment.Center -> Gravity.CENTER
        Alignment.CenterVertical -> Gravity.CENTER_VERTICAL
        Alignment.CenterHorizontal -> Gravity.CENTER_HORIZONTAL
    }
}
