/*
 * Moves images between an ImageView and raw or base64 bytes, encoding outward as lossless PNG and
 * decoding inward through BitmapFactory.
 */
package ru.melsarel.brs2.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmapOrNull
import java.io.ByteArrayOutputStream

fun ImageView.setImageByteArray(byteArray: ByteArray) {
    setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
}

fun ImageView.getBase64Image() : String {
    ByteArrayOutputStream().use { stream ->
        drawable?.toBitmapOrNull()?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // With no drawable, or one that cannot become a bitmap, nothing is written and an empty
        // byte array is encoded.
        val byteArray: ByteArray = stream.toByteArray()
        return byteArray.encodeBase64()
    }
}
fun ImageView.setImageBase64(base64String: String) {
    val decodedByteArray = base64String.decodeBase64()!!
    setImageByteArray(decodedByteArray)
}
