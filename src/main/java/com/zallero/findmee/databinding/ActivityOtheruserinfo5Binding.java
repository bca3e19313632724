/*
 * Wraps one inflated profile-style layout and hands callers typed references to its child views,
 * so they never look them up by id themselves. Both inflate overloads build the view tree from
 * R.layout.activity_otheruserinfo5 and pass its root to bind. bind looks up every child by id in a
 * fixed order and returns a new instance only when all of them are present. Otherwise it throws
 * with the resource name of the first view it could not find. Instances hold no state beyond these
 * final references and do no work after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class ActivityOtheruserinfo5Binding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot. The
   * RelativeLayout type there lets callers use the root without casting it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points at a view found under the root by its layout id. All are final
   * and non-null because bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final ImageView fateCallVoicePlayIcon;

  @NonNull
  public final ImageView ivTarenzhuyeJuba;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llOtheruerifoVideo;

  @NonNull
  public final LinearLayout llOtheruerifoVoice;

  @NonNull
  public final TextView memotext;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView otheruerifoBigHead;

  @NonNull
  public final LinearLayout otheruerifoBottomLayout;

  @NonNull
  public final ImageView otheruerifoConcubinage;

  @NonNull
  public final LinearLayout otheruerifoConcubinageLayout;

  @NonNull
  public final TextView otheruerifoConcubinageText;

  @NonNull
  public final TextView otheruerifoFollow;

  @NonNull
  public final FrameLayout otheruerifoFragment;

  @NonNull
  public final ImageView otheruerifoGift;

  @NonNull
  public final LinearLayout otheruerifoGiftLayout;

  @NonNull
  public final TextView otheruerifoGiftText;

  @NonNull
  public final TextView otheruerifoId;

  @NonNull
  public final ImageView otheruerifoMessage;

  @NonNull
  public final TextView otheruerifoMessageText;

  @NonNull
  public final TextView otheruerifoName;

  @NonNull
  public final ImageView otheruerifoSex;

  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final ImageView otheruerifoVideo;

  @NonNull
  public final TextView otheruerifoVideoText;

  @NonNull
  public final LinearLayout otheruerifoVipLayout;

  @NonNull
  public final ImageView otheruerifoVoice;

  @NonNull
  public final TextView otheruerifoVoiceText;

  /**
   * Declared as the app's VoiceAnimateView2. The lookup in bind assigns to this type, so the
   * layout must declare that class for voice_animate_view, or the implicit cast throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final VoiceAnimateView2 voiceAnimateView;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Private, so instances come only from bind and every field is set from a successful lookup.
   * Many parameters share a type, such as ImageView or TextView. The argument order in bind must
   * match this list, because a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityOtheruserinfo5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fateCallVoicePlayIcon, @NonNull ImageView ivTarenzhuyeJuba,
      @NonNull LinearLayout ll1, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llOtheruerifoVideo, @NonNull LinearLayout llOtheruerifoVoice,
      @NonNull TextView memotext, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView otheruerifoBigHead, @NonNull LinearLayout otheruerifoBottomLayout,
      @NonNull ImageView otheruerifoConcubinage,
      @NonNull LinearLayout otheruerifoConcubinageLayout,
      @NonNull TextView otheruerifoConcubinageText, @NonNull TextView otheruerifoFollow,
      @NonNull FrameLayout otheruerifoFragment, @NonNull ImageView otheruerifoGift,
      @NonNull LinearLayout otheruerifoGiftLayout, @NonNull TextView otheruerifoGiftText,
      @NonNull TextView otheruerifoId, @NonNull ImageView otheruerifoMessage,
      @NonNull TextView otheruerifoMessageText, @NonNull TextView otheruerifoName,
      @NonNull ImageView otheruerifoSex, @NonNull ScaleTabLayout otheruerifoTab,
      @NonNull ImageView otheruerifoVideo, @NonNull TextView otheruerifoVideoText,
      @NonNull LinearLayout otheruerifoVipLayout, @NonNull ImageView otheruerifoVoice,
      @NonNull TextView otheruerifoVoiceText, @NonNull VoiceAnimateView2 voiceAnimateView,
      @NonNull TextView voiceTime, @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.fateCallVoicePlayIcon = fateCallVoicePlayIcon;
    this.ivTarenzhuyeJuba = ivTarenzhuyeJuba;
    this.ll1 = ll1;
    this.llContent = llContent;
    this.llOtheruerifoVideo = llOtheruerifoVideo;
    this.llOtheruerifoVoice = llOtheruerifoVoice;
    this.memotext = memotext;
    this.nestedScrollView = nestedScrollView;
    this.otheruerifoBigHead = otheruerifoBigHead;
    this.otheruerifoBottomLayout = otheruerifoBottomLayout;
    this.otheruerifoConcubinage = otheruerifoConcubinage;
    this.otheruerifoConcubinageLayout = otheruerifoConcubinageLayout;
    this.otheruerifoConcubinageText = otheruerifoConcubinageText;
    this.otheruerifoFollow = otheruerifoFollow;
    this.otheruerifoFragment = otheruerifoFragment;
    this.otheruerifoGift = otheruerifoGift;
    this.otheruerifoGiftLayout = otheruerifoGiftLayout;
    this.otheruerifoGiftText = otheruerifoGiftText;
    this.otheruerifoId = otheruerifoId;
    this.otheruerifoMessage = otheruerifoMessage;
    this.otheruerifoMessageText = otheruerifoMessageText;
    this.otheruerifoName = otheruerifoName;
    this.otheruerifoSex = otheruerifoSex;
    this.otheruerifoTab = otheruerifoTab;
    this.otheruerifoVideo = otheruerifoVideo;
    this.otheruerifoVideoText = otheruerifoVideoText;
    this.otheruerifoVipLayout = otheruerifoVipLayout;
    this.otheruerifoVoice = otheruerifoVoice;
    this.otheruerifoVoiceText = otheruerifoVoiceText;
    this.voiceAnimateView = voiceAnimateView;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind; no new inflation or copying takes
    // place.
    return rootView;
  }

  @NonNull
  public static ActivityOtheruserinfo5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The root therefore gets no layout params from a parent,
    // and the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtheruserinfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to the parent's type while leaving the tree detached. Attaching by hand below means root is
    // the inflated layout itself. With true, LayoutInflater would return the parent instead, and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_otheruserinfo5, parent, false);
    // A true flag needs a non-null parent, since addView is called on it. The one-argument
    // overload passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtheruserinfo5Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After the labelled block exits early, this value
    // names exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call. Only the path
    // on which every lookup succeeds returns from inside it.
    missingId: {
      // Lookups run in this order and stop at the first null. When several views are absent, only
      // the earliest one in this sequence is reported.
      id = R.id.fate_call_voice_play_icon;
      // findViewById checks the root and its descendants and returns the first view carrying the
      // id. If the layout reuses an id, that first match is the one bound here.
      ImageView fateCallVoicePlayIcon = rootView.findViewById(id);
      if (fateCallVoicePlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_tarenzhuye_juba;
      ImageView ivTarenzhuyeJuba = rootView.findViewById(id);
      if (ivTarenzhuyeJuba == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_otheruerifo_video;
      LinearLayout llOtheruerifoVideo = rootView.findViewById(id);
      if (llOtheruerifoVideo == null) {
        break missingId;
      }

      id = R.id.ll_otheruerifo_voice;
      LinearLayout llOtheruerifoVoice = rootView.findViewById(id);
      if (llOtheruerifoVoice == null) {
        break missingId;
      }

      id = R.id.memotext;
      TextView memotext = rootView.findViewById(id);
      if (memotext == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otheruerifo_big_head;
      ImageView otheruerifoBigHead = rootView.findViewById(id);
      if (otheruerifoBigHead == null) {
        break missingId;
      }

      id = R.id.otheruerifo_bottom_layout;
      LinearLayout otheruerifoBottomLayout = rootView.findViewById(id);
      if (otheruerifoBottomLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage;
      ImageView otheruerifoConcubinage = rootView.findViewById(id);
      if (otheruerifoConcubinage == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage_layout;
      LinearLayout otheruerifoConcubinageLayout = rootView.findViewById(id);
      if (otheruerifoConcubinageLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage_text;
      TextView otheruerifoConcubinageText = rootView.findViewById(id);
      if (otheruerifoConcubinageText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_follow;
      TextView otheruerifoFollow = rootView.findViewById(id);
      if (otheruerifoFollow == null) {
        break missingId;
      }

      id = R.id.otheruerifo_fragment;
      FrameLayout otheruerifoFragment = rootView.findViewById(id);
      if (otheruerifoFragment == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift;
      ImageView otheruerifoGift = rootView.findViewById(id);
      if (otheruerifoGift == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_layout;
      LinearLayout otheruerifoGiftLayout = rootView.findViewById(id);
      if (otheruerifoGiftLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_text;
      TextView otheruerifoGiftText = rootView.findViewById(id);
      if (otheruerifoGiftText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_id;
      TextView otheruerifoId = rootView.findViewById(id);
      if (otheruerifoId == null) {
        break missingId;
      }

      id = R.id.otheruerifo_message;
      ImageView otheruerifoMessage = rootView.findViewById(id);
      if (otheruerifoMessage == null) {
        break missingId;
      }

      id = R.id.otheruerifo_message_text;
      TextView otheruerifoMessageText = rootView.findViewById(id);
      if (otheruerifoMessageText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_name;
      TextView otheruerifoName = rootView.findViewById(id);
      if (otheruerifoName == null) {
        break missingId;
      }

      id = R.id.otheruerifo_sex;
      ImageView otheruerifoSex = rootView.findViewById(id);
      if (otheruerifoSex == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      ScaleTabLayout otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.otheruerifo_video;
      ImageView otheruerifoVideo = rootView.findViewById(id);
      if (otheruerifoVideo == null) {
        break missingId;
      }

      id = R.id.otheruerifo_video_text;
      TextView otheruerifoVideoText = rootView.findViewById(id);
      if (otheruerifoVideoText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_vip_layout;
      LinearLayout otheruerifoVipLayout = rootView.findViewById(id);
      if (otheruerifoVipLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice;
      ImageView otheruerifoVoice = rootView.findViewById(id);
      if (otheruerifoVoice == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice_text;
      TextView otheruerifoVoiceText = rootView.findViewById(id);
      if (otheruerifoVoiceText == null) {
        break missingId;
      }

      id = R.id.voice_animate_view;
      VoiceAnimateView2 voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Calling bind on a view of
      // another type passes every lookup and then fails here with ClassCastException.
      return new ActivityOtheruserinfo5Binding((RelativeLayout) rootView, fateCallVoicePlayIcon,
          ivTarenzhuyeJuba, ll1, llContent, llOtheruerifoVideo, llOtheruerifoVoice, memotext,
          nestedScrollView, otheruerifoBigHead, otheruerifoBottomLayout, otheruerifoConcubinage,
          otheruerifoConcubinageLayout, otheruerifoConcubinageText, otheruerifoFollow,
          otheruerifoFragment, otheruerifoGift, otheruerifoGiftLayout, otheruerifoGiftText,
          otheruerifoId, otheruerifoMessage, otheruerifoMessageText, otheruerifoName, otheruerifoSex,
          otheruerifoTab, otheruerifoVideo, otheruerifoVideoText, otheruerifoVipLayout,
          otheruerifoVoice, otheruerifoVoiceText, voiceAnimateView, voiceTime, voiceView);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing voice_time yields "Missing required view with ID: <package>:id/voice_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches whoever called bind or inflate, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
