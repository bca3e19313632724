/*
 * Holds typed references to the views of the activity_choosegiftpic layout: a SlidingTabLayout tab
 * strip, a search row with its EditText and ImageView, an error area, an EasyRecyclerView and a
 * ViewPager, all under a RelativeLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * every required child by id and then builds the instance. All fields are final and set once in
 * the constructor, so an instance stays tied to the tree it was bound to.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;

public final class ActivityChoosegiftpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  /**
   * Stores a nested binding for the included error view rather than the raw view, so that view's
   * own children are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding errorview;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EasyRecyclerView searchRectcleview;

  @NonNull
  public final ViewPager vpGiftshop;

  private ActivityChoosegiftpicBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull ViewErrorBinding errorview,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llError,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull EasyRecyclerView searchRectcleview, @NonNull ViewPager vpGiftshop) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.errorview = errorview;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llError = llError;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.searchRectcleview = searchRectcleview;
    this.vpGiftshop = vpGiftshop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosegiftpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosegiftpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent,
    // while passing parent still builds the root's layout parameters for that container; with
    // attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choosegiftpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosegiftpicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break on the first null leaves id naming the absent view;
    // for example, if et_search is absent, commonTabLayout and errorview are found, the break
    // fires with id equal to R.id.et_search, and the message names that resource.
    missingId: {
      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.errorview;
      View errorview = rootView.findViewById(id);
      if (errorview == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorview = ViewErrorBinding.bind(errorview);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.search_rectcleview;
      EasyRecyclerView searchRectcleview = rootView.findViewById(id);
      if (searchRectcleview == null) {
        break missingId;
      }

      id = R.id.vp_giftshop;
      ViewPager vpGiftshop = rootView.findViewById(id);
      if (vpGiftshop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityChoosegiftpicBinding((RelativeLayout) rootView, commonTabLayout,
          binding_errorview, etSearch, ivSearch, llError, llSearch, llTop, searchRectcleview,
          vpGiftshop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
