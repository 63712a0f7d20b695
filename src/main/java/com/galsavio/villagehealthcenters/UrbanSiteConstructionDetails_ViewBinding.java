/*
 * Connects the activity's views by resource id and sends clicks on Camera and BtnSubmit to
 * onViewClicked. The constructor finds each required view under source, casts it to its field's
 * type and assigns it. It keeps the two clickable views so unbind can remove their listeners and
 * clear every field.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class UrbanSiteConstructionDetails_ViewBinding implements Unbinder {
  public UrbanSiteConstructionDetails target;

  public View view7f0a000b;

  public View view7f0a0005;

  public UrbanSiteConstructionDetails_ViewBinding(UrbanSiteConstructionDetails target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UrbanSiteConstructionDetails_ViewBinding(final UrbanSiteConstructionDetails target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.Camera, "field 'Camera' and method 'onViewClicked'");
    target.Camera = Utils.castView(view, R.id.Camera, "field 'Camera'", ImageView.class);
    view7f0a000b = view;
    // A debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.LLImg = Utils.findRequiredViewAsType(source, R.id.LL_Img, "field 'LLImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
    target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.TvUphcName = Utils.findRequiredViewAsType(source, R.id.TvUphcName, "field 'TvUphcName'", TextView.class);
    target.TvSitestatus = Utils.findRequiredViewAsType(source, R.id.TvSitestatus, "field 'TvSitestatus'", TextView.class);
    target.TvUpdateTime = Utils.findRequiredViewAsType(source, R.id.TvUpdateTime, "field 'TvUpdateTime'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.ImgS = Utils.findRequiredViewAsType(source, R.id.ImgS, "field 'ImgS'", ImageView.class);
  }

  @Override
  public void unbind() {
    UrbanSiteConstructionDetails target = this.target;
    // unbind may run only once; after the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Camera = null;
    target.LLImg = null;
    target.BtnSubmit = null;
    target.TvUphcName = null;
    target.TvSitestatus = null;
    target.TvUpdateTime = null;
    target.TvTitle = null;
    target.ImgS = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f0a000b.setOnClickListener(null);
    view7f0a000b = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
  }
}
