/*
 * Lets ButterKnife bind a SetPhraseActivity by returning a new SetPhraseActivity_ViewBinding as
 * its Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPhraseActivity_ViewBinder implements ViewBinder<SetPhraseActivity> {
    @Override
    public Unbinder bind(Finder finder, SetPhraseActivity target, Object source) {
        return new SetPhraseActivity_ViewBinding<>(target, finder, source);
    }
}
