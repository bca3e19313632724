package com.zallero.findmee.utils.drawable

import android.content.Context

/** 取颜色资源的值(同 DrawableDslKt.getColor) */
fun getColor(context: Context, colorRes: Int): Int = DrawableDslKt.getColor(context, colorRes)
