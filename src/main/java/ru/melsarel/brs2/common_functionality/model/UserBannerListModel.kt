/*
 * Domain list of banners, with a visibility flag carried over from the DTO.
 */
package ru.melsarel.brs2.common_functionality.model

data class UserBannerListModel(
    val visible: Boolean,
    val banners: List<UserBanner>
)
