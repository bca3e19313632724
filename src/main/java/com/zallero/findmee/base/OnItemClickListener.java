/*
 * Callback that gets the clicked view and its adapter position.
 */
package com.zallero.findmee.base;

import android.view.View;

/**
 * 点击事件接口
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
