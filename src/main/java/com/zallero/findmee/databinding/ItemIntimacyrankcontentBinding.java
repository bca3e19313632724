/*
 * Holds typed references to the views of the item_intimacyrankcontent layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which looks up every required child by id and
 * passes them all to the private constructor. The resulting object only stores references and
 * keeps no other state. If any listed child is absent, bind throws rather than returning a partly
 * filled object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

/**
 * Every public field is final and set once by the constructor, so an instance cannot be re-pointed
 * at another view tree; binding a new tree means calling bind again and using the new instance.
 */
public final class ItemIntimacyrankcontentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout; bind
   * obtains it by casting the view it was given rather than by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other three CircleImageView fields, cirheadpho has no Frist, Secode or Third part
   * in its name; bind looks it up first, through R.id.cirheadpho.
   */
  @NonNull
  public final CircleImageView cirheadpho;

  @NonNull
  public final CircleImageView civFristrankhead;

  @NonNull
  public final CircleImageView civSecoderankhead;

  @NonNull
  public final CircleImageView civThirdrankhead;

  /**
   * The ImageView, RelativeLayout and TextView fields below come in three parallel sets named with
   * Frist, Secode and Third, each set having the same shape: bg, title and risingstars ImageViews,
   * one RelativeLayout, and charmtitle, charmvalue and name TextViews.
   */
  @NonNull
  public final ImageView ivFristrankbg;

  @NonNull
  public final ImageView ivFristranktitle;

  @NonNull
  public final ImageView ivFristrisingstars;

  @NonNull
  public final ImageView ivSecoderankbg;

  @NonNull
  public final ImageView ivSecoderanktitle;

  @NonNull
  public final ImageView ivSecoderisingstars;

  @NonNull
  public final ImageView ivThirdrankbg;

  @NonNull
  public final ImageView ivThirdranktitle;

  @NonNull
  public final ImageView ivThirdrisingstars;

  @NonNull
  public final LinearLayout llRankheadview;

  @NonNull
  public final RelativeLayout rlFristrank;

  /**
   * Uses the Second spelling and is matched to R.id.rl_secondrank, while the other views of the
   * same set use Secode; bind and the layout must agree on each exact id.
   */
  @NonNull
  public final RelativeLayout rlSecondrank;

  @NonNull
  public final RelativeLayout rlThirdrank;

  @NonNull
  public final TextView tvFristrankcharmtitle;

  @NonNull
  public final TextView tvFristrankcharmvalue;

  @NonNull
  public final TextView tvFristrankname;

  @NonNull
  public final TextView tvSecoderankcharmtitle;

  @NonNull
  public final TextView tvSecoderankcharmvalue;

  @NonNull
  public final TextView tvSecoderankname;

  @NonNull
  public final TextView tvThirdrankcharmtitle;

  @NonNull
  public final TextView tvThirdrankcharmvalue;

  @NonNull
  public final TextView tvThirdrankname;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order of bind's single constructor call,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ItemIntimacyrankcontentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cirheadpho, @NonNull CircleImageView civFristrankhead,
      @NonNull CircleImageView civSecoderankhead, @NonNull CircleImageView civThirdrankhead,
      @NonNull ImageView ivFristrankbg, @NonNull ImageView ivFristranktitle,
      @NonNull ImageView ivFristrisingstars, @NonNull ImageView ivSecoderankbg,
      @NonNull ImageView ivSecoderanktitle, @NonNull ImageView ivSecoderisingstars,
      @NonNull ImageView ivThirdrankbg, @NonNull ImageView ivThirdranktitle,
      @NonNull ImageView ivThirdrisingstars, @NonNull LinearLayout llRankheadview,
      @NonNull RelativeLayout rlFristrank, @NonNull RelativeLayout rlSecondrank,
      @NonNull RelativeLayout rlThirdrank, @NonNull TextView tvFristrankcharmtitle,
      @NonNull TextView tvFristrankcharmvalue, @NonNull TextView tvFristrankname,
      @NonNull TextView tvSecoderankcharmtitle, @NonNull TextView tvSecoderankcharmvalue,
      @NonNull TextView tvSecoderankname, @NonNull TextView tvThirdrankcharmtitle,
      @NonNull TextView tvThirdrankcharmvalue, @NonNull TextView tvThirdrankname) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.civFristrankhead = civFristrankhead;
    this.civSecoderankhead = civSecoderankhead;
    this.civThirdrankhead = civThirdrankhead;
    this.ivFristrankbg = ivFristrankbg;
    this.ivFristranktitle = ivFristranktitle;
    this.ivFristrisingstars = ivFristrisingstars;
    this.ivSecoderankbg = ivSecoderankbg;
    this.ivSecoderanktitle = ivSecoderanktitle;
    this.ivSecoderisingstars = ivSecoderisingstars;
    this.ivThirdrankbg = ivThirdrankbg;
    this.ivThirdranktitle = ivThirdranktitle;
    this.ivThirdrisingstars = ivThirdrisingstars;
    this.llRankheadview = llRankheadview;
    this.rlFristrank = rlFristrank;
    this.rlSecondrank = rlSecondrank;
    this.rlThirdrank = rlThirdrank;
    this.tvFristrankcharmtitle = tvFristrankcharmtitle;
    this.tvFristrankcharmvalue = tvFristrankcharmvalue;
    this.tvFristrankname = tvFristrankname;
    this.tvSecoderankcharmtitle = tvSecoderankcharmtitle;
    this.tvSecoderankcharmvalue = tvSecoderankcharmvalue;
    this.tvSecoderankname = tvSecoderankname;
    this.tvThirdrankcharmtitle = tvThirdrankcharmtitle;
    this.tvThirdrankcharmvalue = tvThirdrankcharmvalue;
    this.tvThirdrankname = tvThirdrankname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters for the
   * root, and the root is left unattached for the caller to add.
   */
  @NonNull
  public static ItemIntimacyrankcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater, which always receives false. The parent is
   * still passed so it can supply layout parameters for the root, and addView attaches the root
   * only when the flag is set. Either way the view goes through bind, which throws if the layout
   * lacks a required id.
   */
  @NonNull
  public static ItemIntimacyrankcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intimacyrankcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but casts it to RelativeLayout only at the end, so a root of another type
   * fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemIntimacyrankcontentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it
    // pointing at exactly that id, which the statements after the block turn into the error
    // message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported. For example, if the layout lacked iv_secoderankbg, the seven earlier lookups
    // succeed, id is set to R.id.iv_secoderankbg, findViewById returns null, and control leaves
    // the block with that id even if later ids are missing too.
    missingId: {
      id = R.id.cirheadpho;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // in the layout.
      CircleImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.civ_fristrankhead;
      CircleImageView civFristrankhead = rootView.findViewById(id);
      if (civFristrankhead == null) {
        break missingId;
      }

      id = R.id.civ_secoderankhead;
      CircleImageView civSecoderankhead = rootView.findViewById(id);
      if (civSecoderankhead == null) {
        break missingId;
      }

      id = R.id.civ_thirdrankhead;
      CircleImageView civThirdrankhead = rootView.findViewById(id);
      if (civThirdrankhead == null) {
        break missingId;
      }

      id = R.id.iv_fristrankbg;
      ImageView ivFristrankbg = rootView.findViewById(id);
      if (ivFristrankbg == null) {
        break missingId;
      }

      id = R.id.iv_fristranktitle;
      ImageView ivFristranktitle = rootView.findViewById(id);
      if (ivFristranktitle == null) {
        break missingId;
      }

      id = R.id.iv_fristrisingstars;
      ImageView ivFristrisingstars = rootView.findViewById(id);
      if (ivFristrisingstars == null) {
        break missingId;
      }

      id = R.id.iv_secoderankbg;
      ImageView ivSecoderankbg = rootView.findViewById(id);
      if (ivSecoderankbg == null) {
        break missingId;
      }

      id = R.id.iv_secoderanktitle;
      ImageView ivSecoderanktitle = rootView.findViewById(id);
      if (ivSecoderanktitle == null) {
        break missingId;
      }

      id = R.id.iv_secoderisingstars;
      ImageView ivSecoderisingstars = rootView.findViewById(id);
      if (ivSecoderisingstars == null) {
        break missingId;
      }

      id = R.id.iv_thirdrankbg;
      ImageView ivThirdrankbg = rootView.findViewById(id);
      if (ivThirdrankbg == null) {
        break missingId;
      }

      id = R.id.iv_thirdranktitle;
      ImageView ivThirdranktitle = rootView.findViewById(id);
      if (ivThirdranktitle == null) {
        break missingId;
      }

      id = R.id.iv_thirdrisingstars;
      ImageView ivThirdrisingstars = rootView.findViewById(id);
      if (ivThirdrisingstars == null) {
        break missingId;
      }

      id = R.id.ll_rankheadview;
      LinearLayout llRankheadview = rootView.findViewById(id);
      if (llRankheadview == null) {
        break missingId;
      }

      id = R.id.rl_fristrank;
      RelativeLayout rlFristrank = rootView.findViewById(id);
      if (rlFristrank == null) {
        break missingId;
      }

      id = R.id.rl_secondrank;
      RelativeLayout rlSecondrank = rootView.findViewById(id);
      if (rlSecondrank == null) {
        break missingId;
      }

      id = R.id.rl_thirdrank;
      RelativeLayout rlThirdrank = rootView.findViewById(id);
      if (rlThirdrank == null) {
        break missingId;
      }

      id = R.id.tv_fristrankcharmtitle;
      TextView tvFristrankcharmtitle = rootView.findViewById(id);
      if (tvFristrankcharmtitle == null) {
        break missingId;
      }

      id = R.id.tv_fristrankcharmvalue;
      TextView tvFristrankcharmvalue = rootView.findViewById(id);
      if (tvFristrankcharmvalue == null) {
        break missingId;
      }

      id = R.id.tv_fristrankname;
      TextView tvFristrankname = rootView.findViewById(id);
      if (tvFristrankname == null) {
        break missingId;
      }

      id = R.id.tv_secoderankcharmtitle;
      TextView tvSecoderankcharmtitle = rootView.findViewById(id);
      if (tvSecoderankcharmtitle == null) {
        break missingId;
      }

      id = R.id.tv_secoderankcharmvalue;
      TextView tvSecoderankcharmvalue = rootView.findViewById(id);
      if (tvSecoderankcharmvalue == null) {
        break missingId;
      }

      id = R.id.tv_secoderankname;
      TextView tvSecoderankname = rootView.findViewById(id);
      if (tvSecoderankname == null) {
        break missingId;
      }

      id = R.id.tv_thirdrankcharmtitle;
      TextView tvThirdrankcharmtitle = rootView.findViewById(id);
      if (tvThirdrankcharmtitle == null) {
        break missingId;
      }

      id = R.id.tv_thirdrankcharmvalue;
      TextView tvThirdrankcharmvalue = rootView.findViewById(id);
      if (tvThirdrankcharmvalue == null) {
        break missingId;
      }

      id = R.id.tv_thirdrankname;
      TextView tvThirdrankname = rootView.findViewById(id);
      if (tvThirdrankname == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new ItemIntimacyrankcontentBinding((RelativeLayout) rootView, cirheadpho,
          civFristrankhead, civSecoderankhead, civThirdrankhead, ivFristrankbg, ivFristranktitle,
          ivFristrisingstars, ivSecoderankbg, ivSecoderanktitle, ivSecoderisingstars, ivThirdrankbg,
          ivThirdranktitle, ivThirdrisingstars, llRankheadview, rlFristrank, rlSecondrank,
          rlThirdrank, tvFristrankcharmtitle, tvFristrankcharmvalue, tvFristrankname,
          tvSecoderankcharmtitle, tvSecoderankcharmvalue, tvSecoderankname, tvThirdrankcharmtitle,
          tvThirdrankcharmvalue, tvThirdrankname);
    }
    // getResourceName yields the full name in the form package:type/entry, so the
    // NullPointerException message names the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
