/*
 * Lets a fragment show or hide its host activity's loader when that activity implements
 * GlobalLoader, and otherwise every call does nothing.
 */
package ru.melsarel.brs2.uikit.progress_layout

import androidx.fragment.app.Fragment
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

fun Fragment.showLoading(
    helperText: TextData = TextData.empty,
    isNeedHideLoadingIfDestroyFragment: Boolean = true,
    listenerClickBack: (() -> Unit)? = { hideLoading() },
){
    Timber.d("Show loading screen")
    getGlobalLoader()?.showLoading(
        helperText,
        isNeedHideLoadingIfDestroyFragment,
        listenerClickBack
    )
}

fun Fragment.hideLoading(){
    Timber.d("Hide loading screen")
    getGlobalLoader()?.hideLoading()
}

fun Fragment.showLoading(
    isShow: Boolean,
    helperText: TextData = TextData.empty,
    isNeedHideLoadingIfDestroyFragment: Boolean = true,
    listenerClickBack: (() -> Unit)? = { hideLoading() },
){
    getGlobalLoader()?.let { loader ->
        if (isShow)
            loader.showLoading(helperText, isNeedHideLoadingIfDestroyFragment, listenerClickBack) else loader.hideLoading()
    }
}

/**
 * requireActivity throws if the fragment is not attached, so these helpers must only be called
 * while it is attached.
 */
private fun Fragment.getGlobalLoader(): GlobalLoader? =  requireActivity() as? GlobalLoader
