/*
 * Inflates two generated view bindings through a themed inflater and checks that their fields are
 * wired to the inflated views. ActivityMomoBinding's fields carry the IDs and layout params of its
 * XML, and its views hang under its root. ViewFunctionsBinding's two-argument inflate attaches its
 * views directly to the given parent, as a merge layout does.
 */
package com.zallero.findmee.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    @Test
    public void bindingInflatesItsLayoutAndFindsItsViews() {
        // The theme wrapper lets themed attributes in the layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityMomoBinding b = ActivityMomoBinding.inflate(inflater);
        assertNotNull(b.concubinageRecycler);
        assertEquals(R.id.to_home_tv, b.toHomeTv.getId());
        assertSame(b.getRoot(), b.userHeadLl.getParent());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, b.toHomeTv.getLayoutParams().width);

        FrameLayout parent = new FrameLayout(inflater.getContext());
        ViewFunctionsBinding merged = ViewFunctionsBinding.inflate(inflater, parent);
        // The grid's parent is the FrameLayout itself, so no wrapping root was inflated between
        // them.
        assertSame(parent, merged.gvFunctions.getParent());
    }
}
