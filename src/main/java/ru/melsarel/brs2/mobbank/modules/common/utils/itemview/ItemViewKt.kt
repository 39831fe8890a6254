/*
 * Adds a null-safe visibility check: a null ItemView counts as not visible.
 */
@file:JvmName("ItemViewKt")

package ru.melsarel.brs2.mobbank.modules.common.utils.itemview

import ru.melsarel.brs2.commons.modules.core.utils.isVisible

fun ItemView?.isViewVisible() = this?.view?.isVisible ?: false
