package com.zallero.findmee.message_center.v4.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SayHiAdapter$Holder_ViewBinder implements ViewBinder<SayHiAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, SayHiAdapter.Holder target, Object source) {
    return new SayHiAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
