/*
 * Binds the default_calendar layout to typed references for a title row, a NoSlideViewPager and a
 * divider, inflating it straight into a caller-supplied parent. inflate adds the layout's views to
 * parent and then passes that parent to bind as the root, so getRoot returns the caller's
 * container, not a new view. bind can also be called alone on any view that already holds the
 * three children.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.NoSlideViewPager;

import java.util.Objects;

public final class DefaultCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final NoSlideViewPager pager;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private DefaultCalendarBinding(@NonNull View rootView,
      @NonNull LinearLayout llTitleLayout, @NonNull NoSlideViewPager pager,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llTitleLayout = llTitleLayout;
    this.pager = pager;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, and bind then searches parent, so a
    // null parent cannot work.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.default_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      NoSlideViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new DefaultCalendarBinding(rootView, llTitleLayout, pager, vDivider);
    }
    // id still holds the lookup that failed; for example, with the title row found but no pager,
    // it is R.id.pager. getResourceName turns that into the readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
