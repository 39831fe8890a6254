package ru.melsarel.brs2.utils.ui_base
