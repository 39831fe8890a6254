package ru.melsarel.brs2.featureMain.ui.stories

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

private const val MIN_ALPHA = 0.5f
private const val MIN_SCALE = 0.95f

class ZoomOutPageTransformer(
    private val pauseStopController: StoriesProgressController
) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }

            // Example with position 0.5: scaleFactor is max(0.95, 0.5) = 0.95, giving the smallest
            // scale and alpha 0.5. At position 0, scale and alpha are both 1.
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // The horizontal offset pulls the shrunken page back toward the centre by half the
                // vertical margin, in the direction of its side.
                view.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    /**
     * Lets the stories screen start or pause child progress indicators; the transformer holds one
     * but never calls it in transformPage.
     */
    interface StoriesProgressController {

        fun startStoriesProgressChildren()

        fun pauseStoriesProgressChildren()

    }

}
