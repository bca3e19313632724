/*
 * Wraps the activity_concubine_girl_room layout, whose ConstraintLayout root holds a ViewPager, a
 * QqEmoticonsKeyBoard, a TextView, a ConcuIconView and a plain View. inflate builds the tree and
 * delegates to bind. bind resolves the five child ids in the declared order and returns an
 * instance only if each one is found; otherwise it throws, naming the first absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.concubine.ui.widget.ConcuIconView;

public final class ActivityConcubineGirlRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager concubineRoom;

  @NonNull
  public final QqEmoticonsKeyBoard concubineRoomEkBar;

  @NonNull
  public final TextView roomTime;

  /**
   * Declared as plain View, so a widget of any type can sit at R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConcuIconView widgetIcon;

  private ActivityConcubineGirlRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager concubineRoom, @NonNull QqEmoticonsKeyBoard concubineRoomEkBar,
      @NonNull TextView roomTime, @NonNull View view, @NonNull ConcuIconView widgetIcon) {
    this.rootView = rootView;
    this.concubineRoom = concubineRoom;
    this.concubineRoomEkBar = concubineRoomEkBar;
    this.roomTime = roomTime;
    this.view = view;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call: the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityConcubineGirlRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcubineGirlRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, even unattached, lets the root's layout_ attributes take
    // effect before addView uses them.
    View root = inflater.inflate(R.layout.activity_concubine_girl_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcubineGirlRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.concubine_room;
      ViewPager concubineRoom = rootView.findViewById(id);
      if (concubineRoom == null) {
        break missingId;
      }

      id = R.id.concubine_room_ek_bar;
      // If the view at this id is not a QqEmoticonsKeyBoard, this line throws ClassCastException
      // instead of the missing-view error.
      QqEmoticonsKeyBoard concubineRoomEkBar = rootView.findViewById(id);
      if (concubineRoomEkBar == null) {
        break missingId;
      }

      id = R.id.room_time;
      TextView roomTime = rootView.findViewById(id);
      if (roomTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ConcuIconView widgetIcon = rootView.findViewById(id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Every child reference here is non-null, which is what the @NonNull annotations on the
      // fields rely on.
      return new ActivityConcubineGirlRoomBinding((ConstraintLayout) rootView, concubineRoom,
          concubineRoomEkBar, roomTime, view, widgetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
