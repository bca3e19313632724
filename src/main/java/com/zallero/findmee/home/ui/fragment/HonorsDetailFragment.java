package com.zallero.findmee.home.ui.fragment;

/**
 * 荣誉详情
 */
public class HonorsDetailFragment {
}
