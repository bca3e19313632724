/*
 * Fragment that only supplies the fragment_one_key_login layout to MichatBaseFragment; its
 * initView, initData and lazyFetchData overrides do nothing.
 */
package com.zallero.findmee.new_login.ui.fragment;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;

public class OneKeyLoginFragment extends MichatBaseFragment {
  public static final String TAG = "OneKeyLoginFragment";

  @Override protected int getContentView() {
    return R.layout.fragment_one_key_login;
  }

  @Override protected void initView() {
  }

  @Override protected void initData() {
  }

  @Override protected void lazyFetchData() {
  }
}
