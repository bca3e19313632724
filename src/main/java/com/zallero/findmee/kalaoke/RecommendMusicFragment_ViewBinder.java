/*
 * ButterKnife entry point for RecommendMusicFragment: bind creates a
 * RecommendMusicFragment_ViewBinding, which looks up the fragment's views from the given source.
 */
package com.zallero.findmee.kalaoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendMusicFragment_ViewBinder implements ViewBinder<RecommendMusicFragment> {
  @Override
  public Unbinder bind(Finder finder, RecommendMusicFragment target, Object source) {
    return new RecommendMusicFragment_ViewBinding(target, finder, source);
  }
}
