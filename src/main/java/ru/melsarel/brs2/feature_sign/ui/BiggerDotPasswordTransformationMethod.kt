/*
 * Masks password text with a larger dot: the platform transformation is built first, then wrapped
 * so that each standard mask dot is swapped for the bigger one whenever a character is read.
 */
package ru.melsarel.brs2.feature_sign.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
    private const val DOT = 8226.toChar()
    private const val BIGGER_DOT = 9679.toChar()

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val transformation = super.getTransformation(source, view)
        return PasswordCharSequence(transformation)
    }

    private class PasswordCharSequence(val transformation: CharSequence) : CharSequence {

        // Replaces the standard mask dot with a bigger one
        override fun get(index: Int): Char {
            // The swap replaces one character with one, so indexes stay aligned and the length can
            // be delegated unchanged.
            return if (this@PasswordCharSequence.transformation[index] == DOT) BIGGER_DOT
            else transformation[index]
        }

        override val length: Int get() = transformation.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            transformation.subSequence(startIndex, endIndex)
    }
}
