/*
 * Toolbar navigation helpers that set the icon and click handler, then return the toolbar so calls
 * can be chained. They can send the tap to the activity's back dispatcher. Scroll containers get a
 * listener that raises an app bar's elevation once content has scrolled away from the top, and
 * drops it to zero again at the top.
 */
package ru.melsarel.brs2.utils

import android.view.View
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.R
import timber.log.Timber

fun Toolbar.onBackPressed(activity: FragmentActivity) = this.also {
    it.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}

fun Toolbar.setNavigationButton(
    @DrawableRes icon: Int = R.drawable.ic_back_chevron,
    action: (View) -> Unit = {}
)= this.also {
    it.setNavigationIcon(icon)
    // The caller's action receives the clicked navigation view.
    it.setNavigationOnClickListener { action(it) }
}

fun Toolbar.setNavigationButton(
    @DrawableRes icon: Int = R.drawable.ic_back_chevron,
    activity: FragmentActivity
) = this.also {
    it.setNavigationIcon(icon)
    it.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}

fun ScrollView.setOnScrollAppbarElevation(appbar: View, elevation: Int = 4) {
    setOnScrollElevation(appbar, elevation)
}

fun NestedScrollView.setOnScrollAppbarElevation(appbar: View, elevation: Int = 4) {
    setOnScrollElevation(appbar, elevation)
}

fun RecyclerView.setOnScrollAppbarElevation(appbar: View, elevation: Int = 4) {
    setOnScrollElevation(appbar, elevation)
}

private fun View.setOnScrollElevation(appbar: View, elevation: Int) {
    try {
        // Any exception while registering the listener is logged rather than thrown, leaving the
        // app bar at its current elevation.
        setOnScrollChangeListener { _, _, _, _, _ ->
            if (canScrollVertically(-1)) {
                appbar.elevation = getDp(elevation).toFloat()
            } else {
                appbar.elevation = 0f
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
