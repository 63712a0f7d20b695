/*
 * Binds the BasicInfoUrban screen's views into the target's fields. The click listener is attached
 * to three of them: two text selectors and the submit button, each forwarding to the target's
 * onViewClicked. The radio buttons, radio groups, extent field and two layouts are only looked up
 * and type-checked. The three clickable views are also kept here so unbind can detach their
 * listeners after it nulls the target's fields.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class BasicInfoUrban_ViewBinding implements Unbinder {
  public BasicInfoUrban target;

  /**
   * Kept only so unbind can clear this view's listener. The same holds for the two View fields
   * that follow.
   */
  public View view7f0a00b1;

  public View view7f0a00b2;

  public View view7f0a0005;

  /**
   * The content view must already be set on the target's window, because the decor view becomes
   * the root for every lookup.
   */
  public BasicInfoUrban_ViewBinding(BasicInfoUrban target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong type throws part-way through this constructor. Fields and listeners
   * set before that point stay on the target.
   */
  public BasicInfoUrban_ViewBinding(final BasicInfoUrban target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.TvUrbanPhc, "field 'TvUrbanPhc' and method 'onViewClicked'");
    target.TvUrbanPhc = Utils.castView(view, R.id.TvUrbanPhc, "field 'TvUrbanPhc'", TextView.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvUrbanWard, "field 'TvUrbanWard' and method 'onViewClicked'");
    target.TvUrbanWard = Utils.castView(view, R.id.TvUrbanWard, "field 'TvUrbanWard'", TextView.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Radio buttons and their groups are bound as separate fields, and none gets a listener from
    // this class. Checked state is therefore not forwarded to onViewClicked.
    target.RBBuildingYes = Utils.findRequiredViewAsType(source, R.id.RBBuildingYes, "field 'RBBuildingYes'", RadioButton.class);
    target.RBBuildingNo = Utils.findRequiredViewAsType(source, R.id.RBBuildingNo, "field 'RBBuildingNo'", RadioButton.class);
    target.RGBuildingYesNo = Utils.findRequiredViewAsType(source, R.id.RGBuildingYesNo, "field 'RGBuildingYesNo'", RadioGroup.class);
    target.RBBuildGood = Utils.findRequiredViewAsType(source, R.id.RBBuildGood, "field 'RBBuildGood'", RadioButton.class);
    target.RBBuildRepair = Utils.findRequiredViewAsType(source, R.id.RBBuildRepair, "field 'RBBuildRepair'", RadioButton.class);
    target.RBBuildDilapidated = Utils.findRequiredViewAsType(source, R.id.RBBuildDilapidated, "field 'RBBuildDilapidated'", RadioButton.class);
    target.RGBuildingCOndition = Utils.findRequiredViewAsType(source, R.id.RGBuildingCOndition, "field 'RGBuildingCOndition'", RadioGroup.class);
    target.RBSiteYes = Utils.findRequiredViewAsType(source, R.id.RBSiteYes, "field 'RBSiteYes'", RadioButton.class);
    target.RBSiteNo = Utils.findRequiredViewAsType(source, R.id.RBSiteNo, "field 'RBSiteNo'", RadioButton.class);
    target.RGSiteYesNo = Utils.findRequiredViewAsType(source, R.id.RGSiteYesNo, "field 'RGSiteYesNo'", RadioGroup.class);
    target.EtExtent = Utils.findRequiredViewAsType(source, R.id.EtExtent, "field 'EtExtent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
    target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLBuildingCondition = Utils.findRequiredViewAsType(source, R.id.LL_BuildingCondition, "field 'LLBuildingCondition'", LinearLayout.class);
    target.LLSiteCondition = Utils.findRequiredViewAsType(source, R.id.LL_SiteCondition, "field 'LLSiteCondition'", LinearLayout.class);
  }

  /**
   * Clears this.target first so a repeated call throws, then the target's fields, then the three
   * listeners.
   */
  @Override
  public void unbind() {
    BasicInfoUrban target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvUrbanPhc = null;
    target.TvUrbanWard = null;
    target.RBBuildingYes = null;
    target.RBBuildingNo = null;
    target.RGBuildingYesNo = null;
    target.RBBuildGood = null;
    target.RBBuildRepair = null;
    target.RBBuildDilapidated = null;
    target.RGBuildingCOndition = null;
    target.RBSiteYes = null;
    target.RBSiteNo = null;
    target.RGSiteYesNo = null;
    target.EtExtent = null;
    target.BtnSubmit = null;
    target.LLBuildingCondition = null;
    target.LLSiteCondition = null;

    // Each listener captures target, so it is detached before the field is nulled. This keeps the
    // views from holding the target after unbind.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
  }
}
