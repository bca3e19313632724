/*
 * Connects the other-user profile fragment to its layout. The constructor looks up views by id,
 * stores twenty-eight of them in the fragment's fields and attaches a debounced click listener to
 * fourteen, and every listener forwards to the fragment's single onViewClicked(View). Nine views
 * are both stored and clickable, so each is fetched once and reused for the field and the
 * listener; five others get only a listener. The private view fields exist so unbind can detach
 * those listeners after nulling the fragment's fields, and unbind can run only once.
 */
package com.quatetia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.tanmo.moqing.R;

public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4>
    implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value means the binding is released.
   */
  protected T target;

  /**
   * Each of these fourteen fields holds a view whose click listener must be removed in unbind;
   * none is read anywhere else.
   */
  private View followView;

  private View concubinageView;

  private View concubinageTextView;

  private View ghView;

  private View jinWuView;

  private View xuanFeiView;

  private View giftView;

  private View likeIconView;

  private View voiceView;

  private View backView;

  private View moreView;

  private View leftView;

  private View rightView;

  private View messageView;

  /**
   * Requires every listed id to be present in source; the order of lookups only decides which
   * missing view gets reported first.
   */
  public OtherUserInfoFragment4_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every click-target lookup; it only carries a view from its lookup to the listener
    // setup right after it.
    View view;
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.auth_status_iv = finder.findRequiredViewAsType(source, R.id.auth_status_iv, "field 'auth_status_iv'", ImageView.class);
    // Fetched as a plain View without a cast, so the layout may use any view class for this id;
    // newJinWuLl below is handled the same way.
    target.onLineStatusView = finder.findRequiredView(source, R.id.online_status_iv, "field 'onLineStatusView'");
    target.vipStatusIv = finder.findRequiredViewAsType(source, R.id.vip_status_iv, "field 'vipStatusIv'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    // One lookup serves both the field and the listener. findRequiredView checks that the view is
    // present, then castView checks its class, and the description names both uses so a failure
    // says which binding broke.
    view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    followView = view;
    // The listener captures the constructor's target parameter, so it keeps the fragment reachable
    // until unbind removes it. Debouncing drops extra clicks that arrive before the main thread
    // re-enables the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // onViewClicked receives the tapped view, the only argument it is given to tell the
        // fourteen click sources apart.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    concubinageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    concubinageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored only; unlike the image and text just above, this layout gets no listener.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    target.mGiftImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    target.mGiftText = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    target.mMessageImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    target.mMessageText = finder.findRequiredViewAsType(source, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    // The lookup fails unless the view under otheruerifo_tab is a ScaleTabLayout.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_gh, "field 'ivGH' and method 'onViewClicked'");
    target.ivGH = finder.castView(view, R.id.iv_gh, "field 'ivGH'", ImageView.class);
    ghView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jinwu, "field 'ivJinWu' and method 'onViewClicked'");
    target.ivJinWu = finder.castView(view, R.id.iv_jinwu, "field 'ivJinWu'", ImageView.class);
    jinWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xuanfei, "field 'ivXuanFei' and method 'onViewClicked'");
    target.ivXuanFei = finder.castView(view, R.id.iv_xuanfei, "field 'ivXuanFei'", ImageView.class);
    xuanFeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llb = finder.findRequiredViewAsType(source, R.id.otheruerifo_bottom_layout, "field 'llb'", LinearLayout.class);
    target.llCallVideoFloat = finder.findRequiredViewAsType(source, R.id.callVideoFloat, "field 'llCallVideoFloat'", LinearLayout.class);
    target.newJinWuLl = finder.findRequiredView(source, R.id.new_jin_wu_ll, "field 'newJinWuLl'");
    target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    // Stored as a plain View with no cast, so the fragment's field type must accept View; the same
    // holds for lickIconView and callView below.
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_view, "field 'llOtheruserifoGift' and method 'onViewClicked'");
    target.llOtheruserifoGift = view;
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.like_icon_view, "field 'lickIconView' and method 'onViewClicked'");
    target.lickIconView = view;
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_view, "field 'callView' and method 'onViewClicked'");
    target.callView = view;
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views get only a listener. Their descriptions name just the method, and
    // nothing is assigned to the fragment.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.left_view, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_view, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any lookup in this constructor throws, the binding is never returned, so listeners
    // attached before the failure are not removed by any unbind.
    view = finder.findRequiredView(source, R.id.otheruerifo_message_view, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public void unbind() {
    // Fails fast on a second call, since the final step below sets target to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all twenty-eight fields drops the fragment's references to the bound views, so code
    // that reads them later sees null.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.auth_status_iv = null;
    target.onLineStatusView = null;
    target.vipStatusIv = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.ivGH = null;
    target.ivJinWu = null;
    target.ivXuanFei = null;
    target.llb = null;
    target.llCallVideoFloat = null;
    target.newJinWuLl = null;
    target.likeIcon = null;
    target.llOtheruserifoGift = null;
    target.lickIconView = null;
    target.callView = null;

    // Each listener still holds the fragment through its captured target, so it is detached before
    // its holder field is dropped; otherwise the view would keep the fragment alive.
    followView.setOnClickListener(null);
    followView = null;
    concubinageView.setOnClickListener(null);
    concubinageView = null;
    concubinageTextView.setOnClickListener(null);
    concubinageTextView = null;
    ghView.setOnClickListener(null);
    ghView = null;
    jinWuView.setOnClickListener(null);
    jinWuView = null;
    xuanFeiView.setOnClickListener(null);
    xuanFeiView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    messageView.setOnClickListener(null);
    messageView = null;

    // Done last so that the null check at the top guards every later call.
    this.target = null;
  }
}
