/*
 * Holds one icon's load outcome: a bitmap, an error, or both null.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import android.graphics.Bitmap

class BitmapLoadResult(val iconName: String, val bitmap: Bitmap?, val error: Throwable?)
