/*
 * Binds the views of the HomeScreen activity to its fields and routes clicks on five of them to
 * the activity's onViewClicked. The constructor looks up every view under one root view, stores
 * each one on the activity, and keeps the clickable views in its own fields. unbind reverses this
 * once. It clears the activity fields, then detaches the click listeners. After that the binder
 * cannot be used again.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class HomeScreen_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and set back to null by unbind, and
   * that null is what makes a second unbind fail.
   */
  public HomeScreen target;

  /**
   * These five fields hold the clickable views so that unbind can still reach them to remove
   * listeners after the activity's own fields have been nulled.
   */
  public View logoutView;
  public View basicInfoView;
  public View siteAvailableView;
  public View constructionDetailsView;
  public View siteOfflineCountView;

  /**
   * Uses the activity window's decor view as the root, so each lookup searches the whole window
   * content.
   */
  public HomeScreen_ViewBinding(final HomeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not under source or the
    // view has a different type. The quoted description is used in that message.
    target.TvUserName = Utils.findRequiredViewAsType(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
    // Clickable views are found and cast in two steps so the plain View can be stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ImgLogout, "field 'ImgLogout' and method 'onViewClicked'");
    target.ImgLogout = Utils.castView(view, R.id.ImgLogout, "field 'ImgLogout'", ImageView.class);
    logoutView = view;
    // The library's debouncing listener ignores a click that arrives before the previous one has
    // been handled on the main thread, so a quick double tap makes one call. This anonymous
    // listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img1 = Utils.findRequiredViewAsType(source, R.id.Img1, "field 'Img1'", ImageView.class);
    target.TvBasicCount = Utils.findRequiredViewAsType(source, R.id.TvBasic_Count, "field 'TvBasicCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_BasicInfo, "field 'LLBasicInfo' and method 'onViewClicked'");
    target.LLBasicInfo = Utils.castView(view, R.id.LL_BasicInfo, "field 'LLBasicInfo'", RelativeLayout.class);
    basicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img2 = Utils.findRequiredViewAsType(source, R.id.Img2, "field 'Img2'", ImageView.class);
    target.TvOffline = Utils.findRequiredViewAsType(source, R.id.TvOffline, "field 'TvOffline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_SiteAvailable, "field 'LLSiteAvailable' and method 'onViewClicked'");
    target.LLSiteAvailable = Utils.castView(view, R.id.LL_SiteAvailable, "field 'LLSiteAvailable'", RelativeLayout.class);
    siteAvailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img3 = Utils.findRequiredViewAsType(source, R.id.Img3, "field 'Img3'", ImageView.class);
    target.TvConstructionDetails = Utils.findRequiredViewAsType(source, R.id.TvConstructionDetails, "field 'TvConstructionDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_ConstructionDetails, "field 'LLConstructionDetails' and method 'onViewClicked'");
    target.LLConstructionDetails = Utils.castView(view, R.id.LL_ConstructionDetails, "field 'LLConstructionDetails'", RelativeLayout.class);
    constructionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.LLSiteOfflineCount, "field 'LLSiteOfflineCount' and method 'onViewClicked'");
    // This row is cast to LinearLayout, while the other three rows are RelativeLayout. Changing
    // its type in the layout makes this cast throw.
    target.LLSiteOfflineCount = Utils.castView(view, R.id.LLSiteOfflineCount, "field 'LLSiteOfflineCount'", LinearLayout.class);
    siteOfflineCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text is bound last and gets no listener.
    target.TvTitleName = Utils.findRequiredViewAsType(source, R.id.TvTitleName, "field 'TvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the target first so that any later call hits the null check.
    HomeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen fields the constructor assigned, so the activity keeps no references to
    // views after unbinding.
    target.TvUserName = null;
    target.ImgLogout = null;
    target.Img1 = null;
    target.TvBasicCount = null;
    target.LLBasicInfo = null;
    target.Img2 = null;
    target.TvOffline = null;
    target.LLSiteAvailable = null;
    target.Img3 = null;
    target.TvConstructionDetails = null;
    target.LLConstructionDetails = null;
    target.LLSiteOfflineCount = null;
    target.TvTitleName = null;

    // Removing each listener drops the views' references to the listener and, through it, to the
    // activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    basicInfoView.setOnClickListener(null);
    basicInfoView = null;
    siteAvailableView.setOnClickListener(null);
    siteAvailableView = null;
    constructionDetailsView.setOnClickListener(null);
    constructionDetailsView = null;
    siteOfflineCountView.setOnClickListener(null);
    siteOfflineCountView = null;
  }
}
