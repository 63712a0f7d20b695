package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

/**
 * Binds HomeScreen's views and click handlers against one source view; unbind() undoes this and
 * may run only once per binding.
 */
public class HomeScreen_ViewBinding implements Unbinder {
  public HomeScreen target;

  /**
   * These five views are kept apart from the target's fields because they carry click listeners
   * that unbind() must detach.
   */
  public View logoutView;
  public View basicInfoView;
  public View siteAvailableView;
  public View constructionDetailsView;
  public View siteOfflineCountView;

  public HomeScreen_ViewBinding(final HomeScreen target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    target.TvUserName = c_2.c(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
    // The same found view serves both as the field and as the click source, so the field and
    // listener always point at one view.
    view = c_2.b(source, R.id.ImgLogout, "field 'ImgLogout' and method 'onViewClicked'");
    target.ImgLogout = c_2.a(view, R.id.ImgLogout, "field 'ImgLogout'", ImageView.class);
    logoutView = view;
    // All five clickable views call the same onViewClicked, so HomeScreen must tell them apart by
    // view id.
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img1 = c_2.c(source, R.id.Img1, "field 'Img1'", ImageView.class);
    target.TvBasicCount = c_2.c(source, R.id.TvBasic_Count, "field 'TvBasicCount'", TextView.class);
    view = c_2.b(source, R.id.LL_BasicInfo, "field 'LLBasicInfo' and method 'onViewClicked'");
    target.LLBasicInfo = c_2.a(view, R.id.LL_BasicInfo, "field 'LLBasicInfo'", RelativeLayout.class);
    basicInfoView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img2 = c_2.c(source, R.id.Img2, "field 'Img2'", ImageView.class);
    target.TvOffline = c_2.c(source, R.id.TvOffline, "field 'TvOffline'", TextView.class);
    view = c_2.b(source, R.id.LL_SiteAvailable, "field 'LLSiteAvailable' and method 'onViewClicked'");
    target.LLSiteAvailable = c_2.a(view, R.id.LL_SiteAvailable, "field 'LLSiteAvailable'", RelativeLayout.class);
    siteAvailableView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Img3 = c_2.c(source, R.id.Img3, "field 'Img3'", ImageView.class);
    target.TvConstructionDetails = c_2.c(source, R.id.TvConstructionDetails, "field 'TvConstructionDetails'", TextView.class);
    view = c_2.b(source, R.id.LL_ConstructionDetails, "field 'LLConstructionDetails' and method 'onViewClicked'");
    target.LLConstructionDetails = c_2.a(view, R.id.LL_ConstructionDetails, "field 'LLConstructionDetails'", RelativeLayout.class);
    constructionDetailsView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.LLSiteOfflineCount, "field 'LLSiteOfflineCount' and method 'onViewClicked'");
    target.LLSiteOfflineCount = c_2.a(view, R.id.LLSiteOfflineCount, "field 'LLSiteOfflineCount'", LinearLayout.class);
    siteOfflineCountView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.TvTitleName = c_2.c(source, R.id.TvTitleName, "field 'TvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeScreen target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure below still marks the binding as used.
    this.target = null;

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

    // Listeners are removed so the views stop holding a reference to the target after unbinding.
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
