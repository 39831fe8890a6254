/*
 * A LinkedHashSet capped at maxSize that evicts entries in insertion order, oldest first, to make
 * room before each add.
 */
package com.elvevan.android.push_lite.utils

import androidx.annotation.RestrictTo
import java.util.LinkedHashSet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class SizedLinkedHashSet<T>(private val maxSize: Int) : LinkedHashSet<T>() {
    override val size: Int
        get() = super.size

    override fun add(element: T): Boolean {
        // Eviction runs before the duplicate check, so re-adding a present element at capacity
        // still drops the oldest entry.
        while (size >= maxSize) {
            // drop the oldest element
            val iterator = iterator()
            iterator.next()
            iterator.remove()
        }
        return super.add(element)
    }
}
