/*
 * Wires RandSendUserActivity3 to its layout. The constructor finds twenty required views by id,
 * casts them to their widget types and stores them in the activity's fields. It then attaches one
 * click listener to six views, and that listener forwards every tap to onViewClicked. A missing id
 * or a view of the wrong class makes construction fail with an exception naming the field or
 * method. unbind reverses both steps and works only once, because it clears the target first and a
 * repeat call then throws IllegalStateException.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.opensource.svgaplayer.SVGAImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

import com.zallero.findmee.R;

public class RandSendUserActivity3_ViewBinding<T extends RandSendUserActivity3> implements Unbinder {
  protected T target;
  /**
   * Holds the views that got the click listener, so unbind can detach it. Only the constructor
   * loop fills this list.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  public RandSendUserActivity3_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // titleView and selectIcon are fetched as plain View with no type check, so any widget class
    // at those ids is accepted.
    target.titleView = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.tvManType1 = finder.findRequiredViewAsType(source, R.id.tv_manType1, "field 'tvManType1'", TextView.class);
    target.tvManType2 = finder.findRequiredViewAsType(source, R.id.tv_manType2, "field 'tvManType2'", TextView.class);
    target.tvManType3 = finder.findRequiredViewAsType(source, R.id.tv_manType3, "field 'tvManType3'", TextView.class);
    target.tvManType4 = finder.findRequiredViewAsType(source, R.id.tv_manType4, "field 'tvManType4'", TextView.class);
    target.tvManType5 = finder.findRequiredViewAsType(source, R.id.tv_manType5, "field 'tvManType5'", TextView.class);
    target.tvManType6 = finder.findRequiredViewAsType(source, R.id.tv_manType6, "field 'tvManType6'", TextView.class);
    target.tvManType7 = finder.findRequiredViewAsType(source, R.id.tv_manType7, "field 'tvManType7'", TextView.class);
    target.tvManType8 = finder.findRequiredViewAsType(source, R.id.tv_manType8, "field 'tvManType8'", TextView.class);
    target.tvManType9 = finder.findRequiredViewAsType(source, R.id.tv_manType9, "field 'tvManType9'", TextView.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_ava, "field 'ivAvatar'", CircleImageView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.stv_heiai, "field 'animateBgView'", SVGAImageView.class);
    target.clManContent = finder.findRequiredViewAsType(source, R.id.cl_man_content, "field 'clManContent'", ConstraintLayout.class);
    target.clBottom = finder.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.selectIcon = finder.findRequiredView(source, R.id.selectIcon, "field 'selectIcon'");
    target.ivVoice = finder.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llVoice = finder.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvVoice = finder.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    // One listener instance serves all six ids, and the View passed to doClick tells onViewClicked
    // which one was tapped. DebouncingOnClickListener is Butter Knife's class that drops rapid
    // repeat clicks before doClick runs.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // ll_voice is also bound to llVoice above, so the view in that field gets this listener too.
    // The description names the method, so a missing id fails with "method 'onViewClicked'".
    for (int id : new int[]{R.id.iv_back, R.id.tv_use_explain, R.id.tv_record, R.id.tv_send, R.id.ll_voice, R.id.layout1}) {
      View view = finder.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(click);
      clicked.add(view);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity holding its views after teardown. This list must
    // match the constructor's assignments one for one.
    target.titleView = null;
    target.tvManType1 = null;
    target.tvManType2 = null;
    target.tvManType3 = null;
    target.tvManType4 = null;
    target.tvManType5 = null;
    target.tvManType6 = null;
    target.tvManType7 = null;
    target.tvManType8 = null;
    target.tvManType9 = null;
    target.ivAvatar = null;
    target.tvMessage = null;
    target.tvResult = null;
    target.animateBgView = null;
    target.clManContent = null;
    target.clBottom = null;
    target.selectIcon = null;
    target.ivVoice = null;
    target.llVoice = null;
    target.tvVoice = null;
    // The listener captures target, so detaching it cuts each view's link back to the activity.
    // Clearing the list leaves nothing behind.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
