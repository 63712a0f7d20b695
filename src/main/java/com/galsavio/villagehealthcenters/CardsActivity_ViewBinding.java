/*
 * Connects CardsActivity's public view fields to the views in its layout by ID, and sends clicks
 * on ImgLogout to onViewClicked through a DebouncingOnClickListener. unbind nulls those fields and
 * removes the click listener.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CardsActivity_ViewBinding implements Unbinder {
  public CardsActivity target;

  public View imgLogoutView;

  public CardsActivity_ViewBinding(CardsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CardsActivity_ViewBinding(final CardsActivity target, View source) {
    this.target = target;

    View view;
    target.TvUserName = Utils.findRequiredViewAsType(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
    // findRequiredView throws, naming the field and method in its message, when the ID is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ImgLogout, "field 'ImgLogout' and method 'onViewClicked'");
    target.ImgLogout = Utils.castView(view, R.id.ImgLogout, "field 'ImgLogout'", ImageView.class);
    imgLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.RvScreen3 = Utils.findRequiredViewAsType(source, R.id.Rv_Screen3, "field 'RvScreen3'", RecyclerView.class);
    target.TvNoDATA = Utils.findRequiredViewAsType(source, R.id.TvNoDATA, "field 'TvNoDATA'", TextView.class);
    target.LLNOData = Utils.findRequiredViewAsType(source, R.id.LL_NOData, "field 'LLNOData'", LinearLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CardsActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvUserName = null;
    target.ImgLogout = null;
    target.RvScreen3 = null;
    target.TvNoDATA = null;
    target.LLNOData = null;
    target.TvTitle = null;

    // Removing the listener drops the view's reference to the activity through the click callback.
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
  }
}
