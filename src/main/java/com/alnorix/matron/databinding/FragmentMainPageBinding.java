/*
 * Holds typed references to fourteen views found under the RelativeLayout root of the
 * fragment_main_page layout. The inflate overloads inflate that layout and pass its root to bind,
 * and bind can also be called on a tree that is already inflated. bind checks the ids in a fixed
 * order and throws, naming the first one that is absent. Only after every check passes does it
 * call the private constructor, so a returned instance never holds a null field.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainPageBinding implements ViewBinding {
  /**
   * Private root that bind received; getRoot exposes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterCity;

  @NonNull
  public final LinearLayout filterMore;

  @NonNull
  public final ImageView icCityArrow;

  @NonNull
  public final ImageView icMoreArrow;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutQuickOptions;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout class of the imported refresh library, so bind requires the
   * view with id refreshLayout to be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A Material components TabLayout; any other class under sub_tab_layout makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final TextView tvFilterCity;

  @NonNull
  public final TextView tvFilterMore;

  @NonNull
  public final CustomTextView tvNearby;

  @NonNull
  public final CustomTextView tvRecently;

  @NonNull
  public final CustomTextView tvRecommend;

  /**
   * Private, so instances come only from bind once all fourteen lookups have succeeded; each
   * argument is stored as given.
   */
  private FragmentMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterCity, @NonNull LinearLayout filterMore,
      @NonNull ImageView icCityArrow, @NonNull ImageView icMoreArrow,
      @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout layoutQuickOptions,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout subTabLayout, @NonNull TextView tvFilterCity,
      @NonNull TextView tvFilterMore, @NonNull CustomTextView tvNearby,
      @NonNull CustomTextView tvRecently, @NonNull CustomTextView tvRecommend) {
    this.rootView = rootView;
    this.filterCity = filterCity;
    this.filterMore = filterMore;
    this.icCityArrow = icCityArrow;
    this.icMoreArrow = icMoreArrow;
    this.layoutFilter = layoutFilter;
    this.layoutQuickOptions = layoutQuickOptions;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subTabLayout = subTabLayout;
    this.tvFilterCity = tvFilterCity;
    this.tvFilterMore = tvFilterMore;
    this.tvNearby = tvNearby;
    this.tvRecently = tvRecently;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build fitting layout params for the root. Attaching happens through
   * addView when attachToParent is true, which then needs a non-null parent, and bind validates
   * the new tree in both cases.
   */
  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break out of the labeled block skips the return and reaches the throw, with id naming the
   * first view that could not be found.
   */
  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if sub_tab_layout is missing, the first eight lookups succeed, id holds
    // R.id.sub_tab_layout when the break fires, and the last five lookups are skipped.
    missingId: {
      id = R.id.filter_city;
      LinearLayout filterCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filter_more;
      LinearLayout filterMore = ViewBindings.findChildViewById(rootView, id);
      if (filterMore == null) {
        break missingId;
      }

      id = R.id.ic_city_arrow;
      ImageView icCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (icCityArrow == null) {
        break missingId;
      }

      id = R.id.ic_more_arrow;
      ImageView icMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (icMoreArrow == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_quick_options;
      LinearLayout layoutQuickOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickOptions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This resource id is camel-case refreshLayout, unlike the snake-case ids of the other
      // views, so it has to be matched exactly in the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sub_tab_layout;
      TabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_city;
      TextView tvFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCity == null) {
        break missingId;
      }

      id = R.id.tv_filter_more;
      TextView tvFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMore == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      CustomTextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      CustomTextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      CustomTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout. The argument order must match the constructor's, since several
      // neighbouring parameters share a type.
      return new FragmentMainPageBinding((RelativeLayout) rootView, filterCity, filterMore,
          icCityArrow, icMoreArrow, layoutFilter, layoutQuickOptions, recyclerView, refreshLayout,
          subTabLayout, tvFilterCity, tvFilterMore, tvNearby, tvRecently, tvRecommend);
    }
    // getResourceName gives the package:type/entry form of the id, which is more useful in the
    // message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
