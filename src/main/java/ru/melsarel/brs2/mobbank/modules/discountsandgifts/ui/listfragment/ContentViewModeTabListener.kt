/*
 * Turns tab selections into ContentViewMode callbacks. A tab fires onSelected only when its tag
 * holds a mode other than NULL, and reselection and unselection are ignored.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import com.google.android.material.tabs.TabLayout

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentViewMode

class ContentViewModeTabListener(
    val onSelected: (ContentViewMode) -> Unit
) : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or a tag that is missing or not a ContentViewMode, becomes NULL and is
        // skipped below.
        val contentViewMode = tab?.tag as? ContentViewMode ?: ContentViewMode.NULL
        if (contentViewMode != ContentViewMode.NULL) {
            onSelected(contentViewMode)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
