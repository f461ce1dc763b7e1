/*
 * Assigns each annotated NewBabyActivity field the view with the matching id under a source view.
 * It also gives the four clickable views a listener that forwards to the activity's onClick.
 * References to those four views are kept so that unbind can later detach their listeners. unbind
 * then nulls every bound field, and it can succeed only once per instance.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class NewBabyActivity_ViewBinding implements Unbinder {
  private NewBabyActivity target;

  private View tvBabySexView;

  private View tvBabyBirView;

  private View btnSaveView;

  private View tvDeleveryView;

  @UiThread
  public NewBabyActivity_ViewBinding(NewBabyActivity target) {
    // Using the window's decor view as the search root lets any view in the activity's layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBabyActivity_ViewBinding(final NewBabyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view to the given class, using the
    // quoted description in the exception message when the view is missing or of the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etInputBabyName = Utils.findRequiredViewAsType(source, R.id.et_input_baby_name, "field 'etInputBabyName'", AutoCompleteTextView.class);
    // For clickable views, the lookup and the cast are separate steps so the same View can also be
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_baby_sex, "field 'tvBabySex' and method 'onClick'");
    target.tvBabySex = Utils.castView(view, R.id.tv_baby_sex, "field 'tvBabySex'", TextView.class);
    tvBabySexView = view;
    // A DebouncingOnClickListener ignores further clicks until it is re-enabled after the current
    // one, so a quick double tap on save does not run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBabySex = Utils.findRequiredViewAsType(source, R.id.ll_baby_sex, "field 'llBabySex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_baby_bir, "field 'tvBabyBir' and method 'onClick'");
    target.tvBabyBir = Utils.castView(view, R.id.tv_baby_bir, "field 'tvBabyBir'", TextView.class);
    tvBabyBirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputBirthHeight = Utils.findRequiredViewAsType(source, R.id.et_input_birth_height, "field 'etInputBirthHeight'", AutoCompleteTextView.class);
    target.etInputBirthWeight = Utils.findRequiredViewAsType(source, R.id.et_input_birth_weight, "field 'etInputBirthWeight'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delevery, "field 'mTvDelevery' and method 'onClick'");
    target.mTvDelevery = Utils.castView(view, R.id.tv_delevery, "field 'mTvDelevery'", TextView.class);
    tvDeleveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMamaRankCount = Utils.findRequiredViewAsType(source, R.id.et_mama_rank_count, "field 'mEtMamaRankCount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBabyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running against
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.etInputBabyName = null;
    target.tvBabySex = null;
    target.llBabySex = null;
    target.tvBabyBir = null;
    target.etInputBirthHeight = null;
    target.etInputBirthWeight = null;
    target.btnSave = null;
    target.mTvDelevery = null;
    target.mEtMamaRankCount = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity
    // through target.
    tvBabySexView.setOnClickListener(null);
    tvBabySexView = null;
    tvBabyBirView.setOnClickListener(null);
    tvBabyBirView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvDeleveryView.setOnClickListener(null);
    tvDeleveryView = null;
  }
}
