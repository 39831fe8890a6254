/*
 * Provides helpers for receiving a result when navigation goes back to a fragment. The request key
 * is the fragment's tag, and the bundle entry key is the fragment's class simple name plus
 * "_result". RsbNavigator sends results with these same two keys.
 */
package ru.elletix.core_navigation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import java.io.Serializable

/**
 * Only Parcelable or Serializable result types are read, and only once the fragment is added and
 * has a tag.
 */
inline fun <reified T> Fragment.addFragmentResultListenerForBackNavigation(
    noinline action: (T) -> Unit,
) {
    // A fragment without a tag can get no result, because the navigator targets fragments by their
    // screen key as the tag.
    if (isAdded.not() || tag == null) return
    setFragmentResultListener(tag!!) { _, result: Bundle ->
        val key = javaClass.simpleName + "_result"
        val data = when {
            Parcelable::class.java.isAssignableFrom(T::class.java) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getParcelable(key, Parcelable::class.java)
                else
                    result.getParcelable<Parcelable>(key)
            }
            Serializable::class.java.isAssignableFrom(T::class.java) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getSerializable(key, Serializable::class.java)
                else
                    result.getSerializable(key)
            }
            else -> null
        } ?: return@setFragmentResultListener

        // Results of an unexpected type are ignored
        if (data is T) action(data)
    }
}

/**
 * Produces the same key string that the listener and the navigator build inline.
 */
val Fragment.keyForNavResult: String
    get() = javaClass.simpleName + "_result"
