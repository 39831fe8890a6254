package ru.melsarel.brs2.utils.ui_base.decorator.decor.round

/**
 * Marks holders whose neighbouring rows of the same kind form one rounded group under
 * RoundDecorator: only the group's outer corners are rounded.
 */
interface GroupViewHolder
