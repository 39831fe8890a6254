/*
 * Wraps a view type Int in an inline value class visible only here.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher

@JvmInline
private value class ViewType(val viewType: Int)
