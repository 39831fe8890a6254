/*
 * Base pager adapter for a bank product's detail screen; it carries the product info and resumes
 * only the page fragment currently shown.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

abstract class BankProductDetailAdapter(
        fragmentManager: FragmentManager,
        val bankProductInfo: BankProductInfo
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
