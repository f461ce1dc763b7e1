/*
 * Binds the three WheelView columns for the day, month and year of a date picker. Unlike the other
 * bindings here, inflate requires a parent and inflates the layout straight into it, then binds
 * that parent. The binding's root is therefore the caller's container rather than a newly created
 * view.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.contrarywind.view.WheelView;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private ViewDatePickerBinding(@NonNull View rootView, @NonNull WheelView day,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit guard makes a null parent fail here, with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_date_picker, parent);
    // Binding the parent works because the inflated children now live inside it, so their ids are
    // found beneath parent.
    return bind(parent);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.day;
      // Each lookup sets id first, so the fall-through path below can report which of day, month
      // or year was missing.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ViewDatePickerBinding(rootView, day, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
