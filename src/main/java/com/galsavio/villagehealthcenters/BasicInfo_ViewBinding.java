/*
 * Wires a BasicInfo screen to the views in its layout. The constructors look up each required view
 * by id, cast it, and store it in a field of the target. They also attach debounced click
 * listeners to nine views, all of which forward to the target's single onViewClicked method. Those
 * nine views are kept in this object's own fields so that unbind can later detach their listeners.
 * unbind clears every target field, removes the listeners and drops its own references, so it may
 * run only once; a second call throws.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ButterKnife's Unbinder, so the screen can hold this object and call unbind when its
 * views should be released.
 */
public class BasicInfo_ViewBinding implements Unbinder {
  /**
   * Points at the bound screen until unbind sets it to null. That null is the only signal unbind
   * uses to reject a second call.
   */
  public BasicInfo target;

  /**
   * Each of the nine view fields in this group holds one clickable view exactly as it was found,
   * before any cast. They are assigned only in the two-argument constructor and read only in
   * unbind, which needs them to remove the listeners.
   */
  public View view7f0a001c;

  public View view7f0a009c;

  public View view7f0a0088;

  public View view7f0a008e;

  public View view7f0a0094;

  public View view7f0a009e;

  public View view7f0a0005;

  public View view7f0a0095;

  public View view7f0a00a7;

  /**
   * Uses the window's decor view as the search root, so every view in the screen's content can be
   * found. This assumes the content view is already set; otherwise the first required lookup fails
   * and the constructor throws.
   */
  public BasicInfo_ViewBinding(BasicInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view may be passed as source, as long as it contains every id looked up below. A
   * single missing id, or a view whose type differs from the requested class, makes ButterKnife
   * throw. In that case binding stops partway, and the fields after the failing one stay unset.
   */
  public BasicInfo_ViewBinding(final BasicInfo target, View source) {
    this.target = target;

    // Reused for each clickable view. It keeps the uncast View so the same object can be stored in
    // a view field and given a listener.
    View view;
    // Finds and casts in one step, for views that need no listener. The quoted text only names the
    // field in the error message if the lookup fails.
    target.TvUserName = Utils.findRequiredViewAsType(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
    // Clickable views take two steps, a plain lookup followed by castView, because the uncast view
    // is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ImgLogout, "field 'ImgLogout' and method 'onViewClicked'");
    target.ImgLogout = Utils.castView(view, R.id.ImgLogout, "field 'ImgLogout'", ImageView.class);
    view7f0a001c = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself. A
    // quick double tap on this view therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler on the target must tell the nine
        // sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvSecretariat, "field 'TvSecretariat' and method 'onViewClicked'");
    target.TvSecretariat = Utils.castView(view, R.id.TvSecretariat, "field 'TvSecretariat'", TextView.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvCategory, "field 'TvCategory' and method 'onViewClicked'");
    target.TvCategory = Utils.castView(view, R.id.TvCategory, "field 'TvCategory'", TextView.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvGPMandal, "field 'TvGPMandal' and method 'onViewClicked'");
    target.TvGPMandal = Utils.castView(view, R.id.TvGPMandal, "field 'TvGPMandal'", TextView.class);
    view7f0a008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both radio buttons and their enclosing RadioGroup are bound, so the screen can read the
    // choice from the group or from either button.
    target.RBOwn = Utils.findRequiredViewAsType(source, R.id.RBOwn, "field 'RBOwn'", RadioButton.class);
    target.RBPrivate = Utils.findRequiredViewAsType(source, R.id.RBPrivate, "field 'RBPrivate'", RadioButton.class);
    target.RGOwnPrivate = Utils.findRequiredViewAsType(source, R.id.RGOwnPrivate, "field 'RGOwnPrivate'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.TvOwnBuildStatus, "field 'TvOwnBuildStatus' and method 'onViewClicked'");
    target.TvOwnBuildStatus = Utils.castView(view, R.id.TvOwnBuildStatus, "field 'TvOwnBuildStatus'", TextView.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container bound without a listener, which leaves the screen free to show or hide the whole
    // row at once.
    target.LLGPMandal = Utils.findRequiredViewAsType(source, R.id.LLGPMandal, "field 'LLGPMandal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvSiteAvailability, "field 'TvSiteAvailability' and method 'onViewClicked'");
    target.TvSiteAvailability = Utils.castView(view, R.id.TvSiteAvailability, "field 'TvSiteAvailability'", TextView.class);
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain EditText, unlike the TextInputEditText fields bound further down. The class passed
    // here must match both the layout and the field's declared type.
    target.EtExtent = Utils.findRequiredViewAsType(source, R.id.EtExtent, "field 'EtExtent'", EditText.class);
    target.LLSiteDetails = Utils.findRequiredViewAsType(source, R.id.LLSiteDetails, "field 'LLSiteDetails'", LinearLayout.class);
    target.RBToiletYes = Utils.findRequiredViewAsType(source, R.id.RBToiletYes, "field 'RBToiletYes'", RadioButton.class);
    target.RBToiletNo = Utils.findRequiredViewAsType(source, R.id.RBToiletNo, "field 'RBToiletNo'", RadioButton.class);
    target.RGToilet = Utils.findRequiredViewAsType(source, R.id.RGToilet, "field 'RGToilet'", RadioGroup.class);
    target.RBWaterFacilityYes = Utils.findRequiredViewAsType(source, R.id.RBWaterFacilityYes, "field 'RBWaterFacilityYes'", RadioButton.class);
    target.RBWaterFacilityNo = Utils.findRequiredViewAsType(source, R.id.RBWaterFacilityNo, "field 'RBWaterFacilityNo'", RadioButton.class);
    target.RGWaterFacility = Utils.findRequiredViewAsType(source, R.id.RGWaterFacility, "field 'RGWaterFacility'", RadioGroup.class);
    target.RBElectricityConnectionYes = Utils.findRequiredViewAsType(source, R.id.RBElectricityConnectionYes, "field 'RBElectricityConnectionYes'", RadioButton.class);
    target.RBElectricityConnectionNo = Utils.findRequiredViewAsType(source, R.id.RBElectricityConnectionNo, "field 'RBElectricityConnectionNo'", RadioButton.class);
    target.RGElectricityConnection = Utils.findRequiredViewAsType(source, R.id.RGElectricityConnection, "field 'RGElectricityConnection'", RadioGroup.class);
    // The submit button shares the same onViewClicked handler as the picker-style text views. The
    // handler, not this binding, decides what a click on it does.
    view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
    target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LL_ShowHide = Utils.findRequiredViewAsType(source, R.id.LL_ShowHide, "field 'LL_ShowHide'", LinearLayout.class);
    // These fields come in groups of three. The first two are TextInputEditText inputs and the
    // third is bound as a plain TextView, which the screen can set but the user cannot type into.
    target.TIERAnmSactioned = Utils.findRequiredViewAsType(source, R.id.TIERAnmSactioned, "field 'TIERAnmSactioned'", TextInputEditText.class);
    target.TIERAnmPosition = Utils.findRequiredViewAsType(source, R.id.TIERAnmPosition, "field 'TIERAnmPosition'", TextInputEditText.class);
    target.TIERAnmVacant = Utils.findRequiredViewAsType(source, R.id.TIERAnmVacant, "field 'TIERAnmVacant'", TextView.class);
    target.TIEEcAnmSactioned = Utils.findRequiredViewAsType(source, R.id.TIEEcAnmSactioned, "field 'TIEEcAnmSactioned'", TextInputEditText.class);
    target.TIEEcAnmPosition = Utils.findRequiredViewAsType(source, R.id.TIEEcAnmPosition, "field 'TIEEcAnmPosition'", TextInputEditText.class);
    target.TIEEcAnmVacant = Utils.findRequiredViewAsType(source, R.id.TIEEcAnmVacant, "field 'TIEEcAnmVacant'", TextView.class);
    target.TIE2AnmSactioned = Utils.findRequiredViewAsType(source, R.id.TIE2AnmSactioned, "field 'TIE2AnmSactioned'", TextInputEditText.class);
    target.TIE2AnmPosition = Utils.findRequiredViewAsType(source, R.id.TIE2AnmPosition, "field 'TIE2AnmPosition'", TextInputEditText.class);
    target.TIE2AnmVacant = Utils.findRequiredViewAsType(source, R.id.TIE2AnmVacant, "field 'TIE2AnmVacant'", TextView.class);
    target.TIEMlhpSactioned = Utils.findRequiredViewAsType(source, R.id.TIEMlhpSactioned, "field 'TIEMlhpSactioned'", TextInputEditText.class);
    target.TIEMlhpPosition = Utils.findRequiredViewAsType(source, R.id.TIEMlhpPosition, "field 'TIEMlhpPosition'", TextInputEditText.class);
    target.TIEMlhpVacant = Utils.findRequiredViewAsType(source, R.id.TIEMlhpVacant, "field 'TIEMlhpVacant'", TextView.class);
    target.TIEMhwSactioned = Utils.findRequiredViewAsType(source, R.id.TIEMhwSactioned, "field 'TIEMhwSactioned'", TextInputEditText.class);
    target.TIEMhwPosition = Utils.findRequiredViewAsType(source, R.id.TIEMhwPosition, "field 'TIEMhwPosition'", TextInputEditText.class);
    target.TIEMhwVacant = Utils.findRequiredViewAsType(source, R.id.TIEMhwVacant, "field 'TIEMhwVacant'", TextView.class);
    target.RBHeadYes = Utils.findRequiredViewAsType(source, R.id.RBHeadYes, "field 'RBHeadYes'", RadioButton.class);
    target.RBHeadNo = Utils.findRequiredViewAsType(source, R.id.RBHeadNo, "field 'RBHeadNo'", RadioButton.class);
    target.RGHead = Utils.findRequiredViewAsType(source, R.id.RGHead, "field 'RGHead'", RadioGroup.class);
    target.LLHead = Utils.findRequiredViewAsType(source, R.id.LLHead, "field 'LLHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvPhc, "field 'TvPhc' and method 'onViewClicked'");
    target.TvPhc = Utils.castView(view, R.id.TvPhc, "field 'TvPhc'", TextView.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvSubCenter, "field 'TvSubCenter' and method 'onViewClicked'");
    target.TvSubCenter = Utils.castView(view, R.id.TvSubCenter, "field 'TvSubCenter'", TextView.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four independent checkboxes with no group. Nothing here keeps more than one of them from
    // being checked at once.
    target.CBNo = Utils.findRequiredViewAsType(source, R.id.CBNo, "field 'CBNo'", CheckBox.class);
    target.CBUhc = Utils.findRequiredViewAsType(source, R.id.CBUhc, "field 'CBUhc'", CheckBox.class);
    target.CBPhc = Utils.findRequiredViewAsType(source, R.id.CBPhc, "field 'CBPhc'", CheckBox.class);
    target.CBSubCenter = Utils.findRequiredViewAsType(source, R.id.CBSubCenter, "field 'CBSubCenter'", CheckBox.class);
    target.TvProposal = Utils.findRequiredViewAsType(source, R.id.TvProposal, "field 'TvProposal'", TextView.class);
    target.RBPSubmitted = Utils.findRequiredViewAsType(source, R.id.RBPSubmitted, "field 'RBPSubmitted'", RadioButton.class);
    target.RBPNotSubmitted = Utils.findRequiredViewAsType(source, R.id.RBPNotSubmitted, "field 'RBPNotSubmitted'", RadioButton.class);
    target.RGProposal = Utils.findRequiredViewAsType(source, R.id.RGProposal, "field 'RGProposal'", RadioGroup.class);
    target.TvAnmQuarter = Utils.findRequiredViewAsType(source, R.id.TvAnmQuarter, "field 'TvAnmQuarter'", TextView.class);
    // Despite the RG prefix, these two are bound as RadioButton views. The class argument, not the
    // name, decides the cast, and the next line binds the actual RadioGroup.
    target.RGAnmQuarterYes = Utils.findRequiredViewAsType(source, R.id.RGAnmQuarterYes, "field 'RGAnmQuarterYes'", RadioButton.class);
    target.RGAnmQuarterNo = Utils.findRequiredViewAsType(source, R.id.RGAnmQuarterNo, "field 'RGAnmQuarterNo'", RadioButton.class);
    target.RGAnmQuarter = Utils.findRequiredViewAsType(source, R.id.RGAnmQuarter, "field 'RGAnmQuarter'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the checks and clears below work on one reference, even after
    // the field itself is nulled.
    BasicInfo target = this.target;
    // Guards against a second unbind. The first call nulls this.target, so a repeat lands here
    // instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the target's fields. If one of the later steps throws, a retry still reports
    // bindings already cleared rather than running twice.
    this.target = null;

    // Nulls every view field bound in the constructor so the screen stops holding its views. Code
    // in BasicInfo that reads one of these fields after unbind will get null.
    target.TvUserName = null;
    target.ImgLogout = null;
    target.TvSecretariat = null;
    target.TvCategory = null;
    target.TvGPMandal = null;
    target.RBOwn = null;
    target.RBPrivate = null;
    target.RGOwnPrivate = null;
    target.TvOwnBuildStatus = null;
    target.LLGPMandal = null;
    target.TvSiteAvailability = null;
    target.EtExtent = null;
    target.LLSiteDetails = null;
    target.RBToiletYes = null;
    target.RBToiletNo = null;
    target.RGToilet = null;
    target.RBWaterFacilityYes = null;
    target.RBWaterFacilityNo = null;
    target.RGWaterFacility = null;
    target.RBElectricityConnectionYes = null;
    target.RBElectricityConnectionNo = null;
    target.RGElectricityConnection = null;
    target.BtnSubmit = null;
    target.LL_ShowHide = null;
    target.TIERAnmSactioned = null;
    target.TIERAnmPosition = null;
    target.TIERAnmVacant = null;
    target.TIEEcAnmSactioned = null;
    target.TIEEcAnmPosition = null;
    target.TIEEcAnmVacant = null;
    target.TIE2AnmSactioned = null;
    target.TIE2AnmPosition = null;
    target.TIE2AnmVacant = null;
    target.TIEMlhpSactioned = null;
    target.TIEMlhpPosition = null;
    target.TIEMlhpVacant = null;
    target.TIEMhwSactioned = null;
    target.TIEMhwPosition = null;
    target.TIEMhwVacant = null;
    target.RBHeadYes = null;
    target.RBHeadNo = null;
    target.RGHead = null;
    target.LLHead = null;
    target.TvPhc = null;
    target.TvSubCenter = null;
    target.CBNo = null;
    target.CBUhc = null;
    target.CBPhc = null;
    target.CBSubCenter = null;
    target.TvProposal = null;
    target.RBPSubmitted = null;
    target.RBPNotSubmitted = null;
    target.RGProposal = null;
    target.TvAnmQuarter = null;
    target.RGAnmQuarterYes = null;
    target.RGAnmQuarterNo = null;
    target.RGAnmQuarter = null;

    // Removes each listener before dropping the stored view. Each anonymous listener captures the
    // target, so a view that outlived this binding would otherwise keep the screen reachable and
    // still forward clicks to it. These calls assume the constructor finished; a view field left
    // unset by a failed lookup would be null here.
    view7f0a001c.setOnClickListener(null);
    view7f0a001c = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a00a7.setOnClickListener(null);
    // The last of the nine clickable views. After this line the binding holds no views and no
    // target, and any further unbind throws.
    view7f0a00a7 = null;
  }
}
