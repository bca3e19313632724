/*
 * Connects MiChatActivity's layout views to its fields and click handlers through ButterKnife, and
 * later undoes that connection. The constructor looks up each view by resource id from the source
 * through the Finder and writes it into the activity's field. For clickable views it also installs
 * a debouncing listener that calls an activity method. The five clickable views are kept in this
 * object's own fields, because unbind needs them to remove the listeners after the activity's
 * fields are cleared. Construction binds everything at once, and unbind may run only once, since a
 * second call throws.
 */
package com.zallero.findmee.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.CircleImageView;

/**
 * Holds the bound activity until unbind; the type parameter lets subclasses of MiChatActivity
 * reuse the same bindings.
 */
public class MiChatActivity_ViewBinding<T extends MiChatActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null at the end of unbind; a null value is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * This field and the four below hold the views that received click listeners so unbind can
   * detach them; the invite and doto views have no matching activity field at all.
   */
  private View vIntimateLadyView;

  private View ivFateInvitationView;

  private View llIntimateManView;

  private View concubineTestInviteView;

  private View concubineTestDotoView;

  /**
   * Every lookup is required: findRequiredView and findRequiredViewAsType throw if the id is
   * absent or the view has another type, and the quoted description names the field or method in
   * that error. The target parameter is final because each anonymous listener captures it.
   */
  public MiChatActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Typed lookups cast in one step; for example, the view at R.id.ek_bar must be a
    // QqEmoticonsKeyBoard, or binding stops here with an exception.
    target.msg_listview = finder.findRequiredViewAsType(source, R.id.msg_listview, "field 'msg_listview'", MessageListView.class);
    target.ekBar = finder.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", QqEmoticonsKeyBoard.class);
    target.mLodingMore = finder.findRequiredViewAsType(source, R.id.michat_progressBar, "field 'mLodingMore'", ProgressBar.class);
    target.voiceSendingView = finder.findRequiredViewAsType(source, R.id.voiceSendingView, "field 'voiceSendingView'", VoiceSendingView.class);
    target.mMichaTextBind = finder.findRequiredViewAsType(source, R.id.txt_unreadcccc111100, "field 'mMichaTextBind'", TextView.class);
    target.relativeLayoutBind = finder.findRequiredViewAsType(source, R.id.bindphone_layout, "field 'relativeLayoutBind'", RelativeLayout.class);
    target.unReadUserView = finder.findRequiredViewAsType(source, R.id.unread_user_view, "field 'unReadUserView'", OtherUserMsgView.class);
    target.clIntimateLady = finder.findRequiredViewAsType(source, R.id.cl_intimate_lady, "field 'clIntimateLady'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    view = finder.findRequiredView(source, R.id.v_intimate_lady, "field 'vIntimateLady' and method 'ladyBothInfoDialog'");
    target.vIntimateLady = view;
    vIntimateLadyView = view;
    // The debouncing listener collapses rapid repeated taps before they reach doClick, so a quick
    // double tap does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ladyBothInfoDialog();
      }
    });
    target.llIntimateLadyAvatar = finder.findRequiredViewAsType(source, R.id.ll_intimate_lady_avatar, "field 'llIntimateLadyAvatar'", LinearLayout.class);
    target.ivIntimateLady1 = finder.findRequiredViewAsType(source, R.id.iv_intimate_lady1, "field 'ivIntimateLady1'", CircleImageView.class);
    target.ivIntimateLady2 = finder.findRequiredViewAsType(source, R.id.iv_intimate_lady2, "field 'ivIntimateLady2'", CircleImageView.class);
    target.gIntimate = finder.findRequiredViewAsType(source, R.id.g_intimate, "field 'gIntimate'", Group.class);
    target.tvIntimateLadyDay = finder.findRequiredViewAsType(source, R.id.tv_intimate_lady_day, "field 'tvIntimateLadyDay'", TextView.class);
    target.tvIntimateLadyIntimate = finder.findRequiredViewAsType(source, R.id.tv_intimate_lady_intimate, "field 'tvIntimateLadyIntimate'", TextView.class);
    target.tvIntimateLadyRelation = finder.findRequiredViewAsType(source, R.id.tv_intimate_lady_relation, "field 'tvIntimateLadyRelation'", TextView.class);
    // The raw view is looked up first and then cast, so the same object serves both the stored
    // listener field and the typed activity field.
    view = finder.findRequiredView(source, R.id.iv_fate_invitation, "field 'ivInvitation' and method 'fateInvitationView'");
    target.ivInvitation = finder.castView(view, R.id.iv_fate_invitation, "field 'ivInvitation'", ImageView.class);
    ivFateInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fateInvitationView();
      }
    });
    target.titleIntimateLadyIntimate = finder.findRequiredViewAsType(source, R.id.t_intimate_lady_intimate, "field 'titleIntimateLadyIntimate'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_intimate_man, "field 'llIntimateMan' and method 'manBothInfoDialog'");
    target.llIntimateMan = finder.castView(view, R.id.ll_intimate_man, "field 'llIntimateMan'", LinearLayout.class);
    llIntimateManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manBothInfoDialog();
      }
    });
    target.llIntimateManAvatar = finder.findRequiredViewAsType(source, R.id.ll_intimate_man_avatar, "field 'llIntimateManAvatar'", LinearLayout.class);
    target.ivIntimateMan1 = finder.findRequiredViewAsType(source, R.id.iv_intimate_man1, "field 'ivIntimateMan1'", CircleImageView.class);
    target.ivIntimateMan2 = finder.findRequiredViewAsType(source, R.id.iv_intimate_man2, "field 'ivIntimateMan2'", CircleImageView.class);
    target.tvIntimateManDay = finder.findRequiredViewAsType(source, R.id.tv_intimate_man_day, "field 'tvIntimateManDay'", TextView.class);
    target.tvIntimateManIntimate = finder.findRequiredViewAsType(source, R.id.tv_intimate_man_intimate, "field 'tvIntimateManIntimate'", TextView.class);
    target.tvIntimateManRelation = finder.findRequiredViewAsType(source, R.id.tv_intimate_man_relation, "field 'tvIntimateManRelation'", TextView.class);
    target.homeNoticeView = finder.findRequiredViewAsType(source, R.id.home_notice_view, "field 'homeNoticeView'", HomeNoticeView.class);
    target.llCar = finder.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.ivCar1 = finder.findRequiredViewAsType(source, R.id.iv_car1, "field 'ivCar1'", ImageView.class);
    target.ivCar2 = finder.findRequiredViewAsType(source, R.id.iv_car2, "field 'ivCar2'", ImageView.class);
    target.parentLayout = finder.findRequiredViewAsType(source, R.id.cl_content, "field 'parentLayout'", ConstraintLayout.class);
    // Only a click method is bound here; no activity field receives this view, so it is reachable
    // only through concubineTestInviteView.
    view = finder.findRequiredView(source, R.id.concubine_test_invite, "method 'click'");
    concubineTestInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share click, and the tapped view is passed through, which is what lets click
        // tell them apart.
        target.click(p0);
      }
    });
    // Same wiring as the invite view, with a separate stored field so that unbind can clear each
    // listener.
    view = finder.findRequiredView(source, R.id.concubine_test_doto, "method 'click'");
    concubineTestDotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the views be released even while the activity itself
    // stays referenced; any later access in the activity sees null.
    target.msg_listview = null;
    target.ekBar = null;
    target.mLodingMore = null;
    target.voiceSendingView = null;
    target.mMichaTextBind = null;
    target.relativeLayoutBind = null;
    target.unReadUserView = null;
    target.clIntimateLady = null;
    target.vIntimateLady = null;
    target.llIntimateLadyAvatar = null;
    target.ivIntimateLady1 = null;
    target.ivIntimateLady2 = null;
    target.gIntimate = null;
    target.tvIntimateLadyDay = null;
    target.tvIntimateLadyIntimate = null;
    target.tvIntimateLadyRelation = null;
    target.ivInvitation = null;
    target.titleIntimateLadyIntimate = null;
    target.llIntimateMan = null;
    target.llIntimateManAvatar = null;
    target.ivIntimateMan1 = null;
    target.ivIntimateMan2 = null;
    target.tvIntimateManDay = null;
    target.tvIntimateManIntimate = null;
    target.tvIntimateManRelation = null;
    target.homeNoticeView = null;
    target.llCar = null;
    target.ivCar1 = null;
    target.ivCar2 = null;
    target.parentLayout = null;

    // Each listener captures target, so it is removed before the stored view is dropped; otherwise
    // the view would keep a reference to the activity.
    vIntimateLadyView.setOnClickListener(null);
    vIntimateLadyView = null;
    ivFateInvitationView.setOnClickListener(null);
    ivFateInvitationView = null;
    llIntimateManView.setOnClickListener(null);
    llIntimateManView = null;
    concubineTestInviteView.setOnClickListener(null);
    concubineTestInviteView = null;
    concubineTestDotoView.setOnClickListener(null);
    concubineTestDotoView = null;

    // Cleared last, so the guard above rejects every later call.
    this.target = null;
  }
}
