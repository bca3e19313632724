/*
 * Holds typed references to the nineteen required children of the activity_concubinage layout
 * under a ConstraintLayout root: eight image and text pairs that share a name prefix, two animator
 * image views and one RecyclerView. inflate creates the tree and hands it to bind, which looks up
 * every id in a fixed order and throws a NullPointerException naming the first one not found. The
 * constructor only stores the references; the fields are final, so the instance stays tied to the
 * tree that was bound and a different tree needs a new call to bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityConcubinageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animator_bg and animator_hand views are the two image views without a matching text view.
   */
  @NonNull
  public final ImageView concubinageAnimatorBg;

  @NonNull
  public final ImageView concubinageAnimatorHand;

  /**
   * Each ...Image field is paired with a ...Text field of the same prefix, such as
   * concubinageCahngzaiImage with concubinageCahngzaiText, and bind looks up each pair image
   * first, then text.
   */
  @NonNull
  public final ImageView concubinageCahngzaiImage;

  @NonNull
  public final TextView concubinageCahngzaiText;

  @NonNull
  public final ImageView concubinageDayingImage;

  @NonNull
  public final TextView concubinageDayingText;

  @NonNull
  public final ImageView concubinageFeiImage;

  @NonNull
  public final TextView concubinageFeiText;

  @NonNull
  public final ImageView concubinageGuifeiImage;

  @NonNull
  public final TextView concubinageGuifeiText;

  @NonNull
  public final ImageView concubinageGuirenImage;

  @NonNull
  public final TextView concubinageGuirenText;

  @NonNull
  public final ImageView concubinageHuanghouImage;

  @NonNull
  public final TextView concubinageHuanghouText;

  @NonNull
  public final ImageView concubinageNextImage;

  @NonNull
  public final TextView concubinageNextText;

  @NonNull
  public final ImageView concubinagePingImage;

  @NonNull
  public final TextView concubinagePingText;

  /**
   * bind only finds this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView concubinageRecycler;

  /**
   * Takes the views in the same order bind finds them; every argument is non-null because bind
   * breaks out before this call on any null lookup.
   */
  private ActivityConcubinageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView concubinageAnimatorBg, @NonNull ImageView concubinageAnimatorHand,
      @NonNull ImageView concubinageCahngzaiImage, @NonNull TextView concubinageCahngzaiText,
      @NonNull ImageView concubinageDayingImage, @NonNull TextView concubinageDayingText,
      @NonNull ImageView concubinageFeiImage, @NonNull TextView concubinageFeiText,
      @NonNull ImageView concubinageGuifeiImage, @NonNull TextView concubinageGuifeiText,
      @NonNull ImageView concubinageGuirenImage, @NonNull TextView concubinageGuirenText,
      @NonNull ImageView concubinageHuanghouImage, @NonNull TextView concubinageHuanghouText,
      @NonNull ImageView concubinageNextImage, @NonNull TextView concubinageNextText,
      @NonNull ImageView concubinagePingImage, @NonNull TextView concubinagePingText,
      @NonNull RecyclerView concubinageRecycler) {
    this.rootView = rootView;
    this.concubinageAnimatorBg = concubinageAnimatorBg;
    this.concubinageAnimatorHand = concubinageAnimatorHand;
    this.concubinageCahngzaiImage = concubinageCahngzaiImage;
    this.concubinageCahngzaiText = concubinageCahngzaiText;
    this.concubinageDayingImage = concubinageDayingImage;
    this.concubinageDayingText = concubinageDayingText;
    this.concubinageFeiImage = concubinageFeiImage;
    this.concubinageFeiText = concubinageFeiText;
    this.concubinageGuifeiImage = concubinageGuifeiImage;
    this.concubinageGuifeiText = concubinageGuifeiText;
    this.concubinageGuirenImage = concubinageGuirenImage;
    this.concubinageGuirenText = concubinageGuirenText;
    this.concubinageHuanghouImage = concubinageHuanghouImage;
    this.concubinageHuanghouText = concubinageHuanghouText;
    this.concubinageNextImage = concubinageNextImage;
    this.concubinageNextText = concubinageNextText;
    this.concubinagePingImage = concubinagePingImage;
    this.concubinagePingText = concubinagePingText;
    this.concubinageRecycler = concubinageRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a container are not applied
   * and nothing is attached.
   */
  @NonNull
  public static ActivityConcubinageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcubinageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; passing parent still lets that root
    // get layout parameters suited to it, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_concubinage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcubinageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each one, so the break leaves it on
    // the first absent view; for example, if concubinage_guiren_text is absent, the first eleven
    // lookups succeed and the message names concubinage_guiren_text.
    missingId: {
      // findViewById searches the root itself and all its descendants, so a view nested at any
      // depth is found, and the first match is returned if an id repeats.
      id = R.id.concubinage_animator_bg;
      ImageView concubinageAnimatorBg = rootView.findViewById(id);
      if (concubinageAnimatorBg == null) {
        break missingId;
      }

      id = R.id.concubinage_animator_hand;
      ImageView concubinageAnimatorHand = rootView.findViewById(id);
      if (concubinageAnimatorHand == null) {
        break missingId;
      }

      id = R.id.concubinage_cahngzai_image;
      ImageView concubinageCahngzaiImage = rootView.findViewById(id);
      if (concubinageCahngzaiImage == null) {
        break missingId;
      }

      id = R.id.concubinage_cahngzai_text;
      TextView concubinageCahngzaiText = rootView.findViewById(id);
      if (concubinageCahngzaiText == null) {
        break missingId;
      }

      id = R.id.concubinage_daying_image;
      ImageView concubinageDayingImage = rootView.findViewById(id);
      if (concubinageDayingImage == null) {
        break missingId;
      }

      id = R.id.concubinage_daying_text;
      TextView concubinageDayingText = rootView.findViewById(id);
      if (concubinageDayingText == null) {
        break missingId;
      }

      id = R.id.concubinage_fei_image;
      ImageView concubinageFeiImage = rootView.findViewById(id);
      if (concubinageFeiImage == null) {
        break missingId;
      }

      id = R.id.concubinage_fei_text;
      TextView concubinageFeiText = rootView.findViewById(id);
      if (concubinageFeiText == null) {
        break missingId;
      }

      id = R.id.concubinage_guifei_image;
      ImageView concubinageGuifeiImage = rootView.findViewById(id);
      if (concubinageGuifeiImage == null) {
        break missingId;
      }

      id = R.id.concubinage_guifei_text;
      TextView concubinageGuifeiText = rootView.findViewById(id);
      if (concubinageGuifeiText == null) {
        break missingId;
      }

      id = R.id.concubinage_guiren_image;
      ImageView concubinageGuirenImage = rootView.findViewById(id);
      if (concubinageGuirenImage == null) {
        break missingId;
      }

      id = R.id.concubinage_guiren_text;
      TextView concubinageGuirenText = rootView.findViewById(id);
      if (concubinageGuirenText == null) {
        break missingId;
      }

      id = R.id.concubinage_huanghou_image;
      ImageView concubinageHuanghouImage = rootView.findViewById(id);
      if (concubinageHuanghouImage == null) {
        break missingId;
      }

      id = R.id.concubinage_huanghou_text;
      TextView concubinageHuanghouText = rootView.findViewById(id);
      if (concubinageHuanghouText == null) {
        break missingId;
      }

      id = R.id.concubinage_next_image;
      ImageView concubinageNextImage = rootView.findViewById(id);
      if (concubinageNextImage == null) {
        break missingId;
      }

      id = R.id.concubinage_next_text;
      TextView concubinageNextText = rootView.findViewById(id);
      if (concubinageNextText == null) {
        break missingId;
      }

      id = R.id.concubinage_ping_image;
      ImageView concubinagePingImage = rootView.findViewById(id);
      if (concubinagePingImage == null) {
        break missingId;
      }

      id = R.id.concubinage_ping_text;
      TextView concubinagePingText = rootView.findViewById(id);
      if (concubinagePingText == null) {
        break missingId;
      }

      // The recycler is checked last, so it is reported only when all eighteen views before it
      // were found.
      id = R.id.concubinage_recycler;
      RecyclerView concubinageRecycler = rootView.findViewById(id);
      if (concubinageRecycler == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different top view type throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityConcubinageBinding((ConstraintLayout) rootView, concubinageAnimatorBg,
          concubinageAnimatorHand, concubinageCahngzaiImage, concubinageCahngzaiText,
          concubinageDayingImage, concubinageDayingText, concubinageFeiImage, concubinageFeiText,
          concubinageGuifeiImage, concubinageGuifeiText, concubinageGuirenImage,
          concubinageGuirenText, concubinageHuanghouImage, concubinageHuanghouText,
          concubinageNextImage, concubinageNextText, concubinagePingImage, concubinagePingText,
          concubinageRecycler);
    }
    // getResourceName gives the package:id/entry form of the failing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
