/*
 * Binds the BasicInfoUrban2 screen's views into the target's fields, and hooks each clickable view
 * up to the target's onViewClicked. unbind undoes both steps. The two-argument constructor looks
 * up every view under a given root, and the one-argument form passes the target's window decor
 * view as that root. Each lookup fails at once with an exception naming the field, so the layout
 * must contain every id, each with a compatible type. The binding keeps its own references to the
 * clickable views because unbind clears the target's fields first and still needs those views to
 * detach their listeners.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One instance covers a single bind/unbind cycle: the constructor fills the target and this
 * object's view fields, and unbind empties both.
 */
public class BasicInfoUrban2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null here is how unbind detects that it
   * has already run.
   */
  public BasicInfoUrban2 target;

  /**
   * This field and each View field after it hold one view that received a click listener. unbind
   * can still reach that view after the target's own field for it has been set to null.
   */
  public View view7f0a00b2;

  public View view7f0a00b4;

  public View view7f0a0082;

  public View view7f0a0081;

  public View view7f0a00ae;

  public View view7f0a00ad;

  public View view7f0a008d;

  public View view7f0a008c;

  public View view7f0a009b;

  public View view7f0a009a;

  public View view7f0a00a2;

  public View view7f0a00a0;

  public View view7f0a0097;

  public View view7f0a00b3;

  public View view7f0a00a3;

  public View view7f0a00a1;

  public View view7f0a0005;

  public View view7f0a0086;

  public View view7f0a0085;

  /**
   * The search root is the target's window decor view, so the content view must already be set on
   * that window. Otherwise the first required lookup throws.
   */
  public BasicInfoUrban2_ViewBinding(BasicInfoUrban2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned and listeners attached in one pass, with no rollback. If a lookup or cast
   * throws part-way, the fields and listeners set before that point stay in place on the target.
   * target is final because every anonymous listener below captures it.
   */
  public BasicInfoUrban2_ViewBinding(final BasicInfoUrban2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and this description becomes
    // part of that error. It names both the field and the handler because this one view serves as
    // both.
    view = Utils.findRequiredView(source, R.id.TvUrbanWard, "field 'TvUrbanWard' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description if it
    // is not one. The same object is then kept in view7f0a00b2 for unbind.
    target.TvUrbanWard = Utils.castView(view, R.id.TvUrbanWard, "field 'TvUrbanWard'", TextView.class);
    view7f0a00b2 = view;
    // setOnClickListener takes the debouncing listener, so clicks arrive through doClick. Every listener
    // forwards to the single onViewClicked, which has to tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no handler are found and type-checked in a single call. Only the target
    // field keeps them, so unbind has nothing to detach for these.
    target.TvUrbanAnm = Utils.findRequiredViewAsType(source, R.id.TvUrbanAnm, "field 'TvUrbanAnm'", TextView.class);
    target.TIEUAnmSactioned = Utils.findRequiredViewAsType(source, R.id.TIEUAnmSactioned, "field 'TIEUAnmSactioned'", TextInputEditText.class);
    target.TILUAnmSanctioned = Utils.findRequiredViewAsType(source, R.id.TILUAnmSanctioned, "field 'TILUAnmSanctioned'", TextInputLayout.class);
    target.TIEUAnmPosition = Utils.findRequiredViewAsType(source, R.id.TIEUAnmPosition, "field 'TIEUAnmPosition'", TextInputEditText.class);
    target.TILUAnmPosition = Utils.findRequiredViewAsType(source, R.id.TILUAnmPosition, "field 'TILUAnmPosition'", TextInputLayout.class);
    // TIEUAnmVacant is checked only as a TextView, unlike the sanctioned and position inputs
    // beside it, which must be TextInputEditText. Any TextView subclass in the layout therefore
    // satisfies it, and the same holds for TIEUAshaVacant below.
    target.TIEUAnmVacant = Utils.findRequiredViewAsType(source, R.id.TIEUAnmVacant, "field 'TIEUAnmVacant'", TextView.class);
    target.TvUrbanAsha = Utils.findRequiredViewAsType(source, R.id.TvUrbanAsha, "field 'TvUrbanAsha'", TextView.class);
    target.TIEUAshaSactioned = Utils.findRequiredViewAsType(source, R.id.TIEUAshaSactioned, "field 'TIEUAshaSactioned'", TextInputEditText.class);
    target.TILUAshaSanctioned = Utils.findRequiredViewAsType(source, R.id.TILUAshaSanctioned, "field 'TILUAshaSanctioned'", TextInputLayout.class);
    target.TIEUAshaPosition = Utils.findRequiredViewAsType(source, R.id.TIEUAshaPosition, "field 'TIEUAshaPosition'", TextInputEditText.class);
    target.TILUAshaPosition = Utils.findRequiredViewAsType(source, R.id.TILUAshaPosition, "field 'TILUAshaPosition'", TextInputLayout.class);
    target.TIEUAshaVacant = Utils.findRequiredViewAsType(source, R.id.TIEUAshaVacant, "field 'TIEUAshaVacant'", TextView.class);
    // The local view is reused for every clickable view. Each one must be copied into its own
    // field before the next lookup overwrites view, or unbind could not reach it later.
    view = Utils.findRequiredView(source, R.id.TvUrbanWardType, "field 'TvUrbanWardType' and method 'onViewClicked'");
    target.TvUrbanWardType = Utils.castView(view, R.id.TvUrbanWardType, "field 'TvUrbanWardType'", TextView.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.EtUrbanPopulation = Utils.findRequiredViewAsType(source, R.id.EtUrbanPopulation, "field 'EtUrbanPopulation'", EditText.class);
    target.EtUrbanHouseHolds = Utils.findRequiredViewAsType(source, R.id.EtUrbanHouseHolds, "field 'EtUrbanHouseHolds'", EditText.class);
    // Yes and No are separate views with separate listeners, so onViewClicked receives the clicked
    // view itself rather than a yes/no value. The LinearLayout bound right after each pair gets no
    // listener here.
    view = Utils.findRequiredView(source, R.id.TvAnganwadiKendraYes, "field 'TvAnganwadiKendraYes' and method 'onViewClicked'");
    target.TvAnganwadiKendraYes = Utils.castView(view, R.id.TvAnganwadiKendraYes, "field 'TvAnganwadiKendraYes'", TextView.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvAnganwadiKendraNo, "field 'TvAnganwadiKendraNo' and method 'onViewClicked'");
    target.TvAnganwadiKendraNo = Utils.castView(view, R.id.TvAnganwadiKendraNo, "field 'TvAnganwadiKendraNo'", TextView.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id here is LL_AnganwadiKendra while the field is LLAnganwadiKendra. The id and the
    // target field are matched only by this line, so renaming either side means editing it here
    // too.
    target.LLAnganwadiKendra = Utils.findRequiredViewAsType(source, R.id.LL_AnganwadiKendra, "field 'LLAnganwadiKendra'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvUphcYes, "field 'TvUphcYes' and method 'onViewClicked'");
    target.TvUphcYes = Utils.castView(view, R.id.TvUphcYes, "field 'TvUphcYes'", TextView.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvUphcNo, "field 'TvUphcNo' and method 'onViewClicked'");
    target.TvUphcNo = Utils.castView(view, R.id.TvUphcNo, "field 'TvUphcNo'", TextView.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLUphc = Utils.findRequiredViewAsType(source, R.id.LL_Uphc, "field 'LLUphc'", LinearLayout.class);
    // The Yes/No pairs that follow share one pattern: two clickable views, each with its own field
    // and listener, then one layout with no listener. Each pair adds two entries to the set of
    // views onViewClicked must tell apart.
    view = Utils.findRequiredView(source, R.id.TvFunctioningGovYes, "field 'TvFunctioningGovYes' and method 'onViewClicked'");
    target.TvFunctioningGovYes = Utils.castView(view, R.id.TvFunctioningGovYes, "field 'TvFunctioningGovYes'", TextView.class);
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvFunctioningGovNo, "field 'TvFunctioningGovNo' and method 'onViewClicked'");
    target.TvFunctioningGovNo = Utils.castView(view, R.id.TvFunctioningGovNo, "field 'TvFunctioningGovNo'", TextView.class);
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLFunctioningGov = Utils.findRequiredViewAsType(source, R.id.LLFunctioningGov, "field 'LLFunctioningGov'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvRevampedUphcYes, "field 'TvRevampedUphcYes' and method 'onViewClicked'");
    target.TvRevampedUphcYes = Utils.castView(view, R.id.TvRevampedUphcYes, "field 'TvRevampedUphcYes'", TextView.class);
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvRevampedUphcNo, "field 'TvRevampedUphcNo' and method 'onViewClicked'");
    target.TvRevampedUphcNo = Utils.castView(view, R.id.TvRevampedUphcNo, "field 'TvRevampedUphcNo'", TextView.class);
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLRevampedUphc = Utils.findRequiredViewAsType(source, R.id.LLRevampedUphc, "field 'LLRevampedUphc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvSiteAvailableYes, "field 'TvSiteAvailableYes' and method 'onViewClicked'");
    target.TvSiteAvailableYes = Utils.castView(view, R.id.TvSiteAvailableYes, "field 'TvSiteAvailableYes'", TextView.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvSiteAvailableNo, "field 'TvSiteAvailableNo' and method 'onViewClicked'");
    target.TvSiteAvailableNo = Utils.castView(view, R.id.TvSiteAvailableNo, "field 'TvSiteAvailableNo'", TextView.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLSiteAvailable = Utils.findRequiredViewAsType(source, R.id.LLSiteAvailable, "field 'LLSiteAvailable'", LinearLayout.class);
    // EtExtent and the site layouts are plain lookups. The target alone decides what to read from
    // them and when.
    target.EtExtent = Utils.findRequiredViewAsType(source, R.id.EtExtent, "field 'EtExtent'", EditText.class);
    target.LLSiteAvailability = Utils.findRequiredViewAsType(source, R.id.LL_SiteAvailability, "field 'LLSiteAvailability'", LinearLayout.class);
    target.LLUphcYes = Utils.findRequiredViewAsType(source, R.id.LLUphcYes, "field 'LLUphcYes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TvProposeOtherward, "field 'TvProposeOtherward' and method 'onViewClicked'");
    target.TvProposeOtherward = Utils.castView(view, R.id.TvProposeOtherward, "field 'TvProposeOtherward'", TextView.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // TvUrbanWard2 and the second site Yes/No pair have their own ids, fields and listeners. They
    // share nothing with TvUrbanWard or TvSiteAvailableYes/No except the handler method, so
    // onViewClicked must check these views separately.
    view = Utils.findRequiredView(source, R.id.TvUrbanWard2, "field 'TvUrbanWard2' and method 'onViewClicked'");
    target.TvUrbanWard2 = Utils.castView(view, R.id.TvUrbanWard2, "field 'TvUrbanWard2'", TextView.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvSiteAvailableYes2, "field 'TvSiteAvailableYes2' and method 'onViewClicked'");
    target.TvSiteAvailableYes2 = Utils.castView(view, R.id.TvSiteAvailableYes2, "field 'TvSiteAvailableYes2'", TextView.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvSiteAvailableNo2, "field 'TvSiteAvailableNo2' and method 'onViewClicked'");
    target.TvSiteAvailableNo2 = Utils.castView(view, R.id.TvSiteAvailableNo2, "field 'TvSiteAvailableNo2'", TextView.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLSiteAvailable2 = Utils.findRequiredViewAsType(source, R.id.LLSiteAvailable2, "field 'LLSiteAvailable2'", LinearLayout.class);
    target.EtExtent2 = Utils.findRequiredViewAsType(source, R.id.EtExtent2, "field 'EtExtent2'", EditText.class);
    target.LLSiteAvailability2 = Utils.findRequiredViewAsType(source, R.id.LL_SiteAvailability2, "field 'LLSiteAvailability2'", LinearLayout.class);
    target.LLUphcNo = Utils.findRequiredViewAsType(source, R.id.LLUphcNo, "field 'LLUphcNo'", LinearLayout.class);
    // The submit button goes through the same debouncing listener as the selectors. Rapid repeated
    // taps are therefore filtered before onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
    target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels and LL_Parent are bound after the submit button, but no field depends on
    // another during binding. Every lookup works only from source, so these lines can move without
    // changing the result.
    target.TvFunctioningGov = Utils.findRequiredViewAsType(source, R.id.TvFunctioningGov, "field 'TvFunctioningGov'", TextView.class);
    target.TvRevampedUphc = Utils.findRequiredViewAsType(source, R.id.TvRevampedUphc, "field 'TvRevampedUphc'", TextView.class);
    target.LL_Parent = Utils.findRequiredViewAsType(source, R.id.LL_Parent, "field 'LL_Parent'", LinearLayout.class);
    target.TvAnwFunctioningGov = Utils.findRequiredViewAsType(source, R.id.TvAnwFunctioningGov, "field 'TvAnwFunctioningGov'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TvAnwFunctioningGovYes, "field 'TvAnwFunctioningGovYes' and method 'onViewClicked'");
    target.TvAnwFunctioningGovYes = Utils.castView(view, R.id.TvAnwFunctioningGovYes, "field 'TvAnwFunctioningGovYes'", TextView.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvAnwFunctioningGovNo, "field 'TvAnwFunctioningGovNo' and method 'onViewClicked'");
    target.TvAnwFunctioningGovNo = Utils.castView(view, R.id.TvAnwFunctioningGovNo, "field 'TvAnwFunctioningGovNo'", TextView.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LLAnwFunctioningGov = Utils.findRequiredViewAsType(source, R.id.LLAnwFunctioningGov, "field 'LLAnwFunctioningGov'", LinearLayout.class);
    target.TvSiteAvailable2 = Utils.findRequiredViewAsType(source, R.id.TvSiteAvailable2, "field 'TvSiteAvailable2'", TextView.class);
  }

  /**
   * Reads the target into a local and clears this.target before anything else, so a second call
   * throws IllegalStateException instead of running again. The target's fields are cleared next,
   * and the listeners last.
   */
  @Override
  public void unbind() {
    BasicInfoUrban2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null releases the target's view references. Any code in the target that
    // reads them after unbind gets null.
    target.TvUrbanWard = null;
    target.TvUrbanAnm = null;
    target.TIEUAnmSactioned = null;
    target.TILUAnmSanctioned = null;
    target.TIEUAnmPosition = null;
    target.TILUAnmPosition = null;
    target.TIEUAnmVacant = null;
    target.TvUrbanAsha = null;
    target.TIEUAshaSactioned = null;
    target.TILUAshaSanctioned = null;
    target.TIEUAshaPosition = null;
    target.TILUAshaPosition = null;
    target.TIEUAshaVacant = null;
    target.TvUrbanWardType = null;
    target.EtUrbanPopulation = null;
    target.EtUrbanHouseHolds = null;
    target.TvAnganwadiKendraYes = null;
    target.TvAnganwadiKendraNo = null;
    target.LLAnganwadiKendra = null;
    target.TvUphcYes = null;
    target.TvUphcNo = null;
    target.LLUphc = null;
    target.TvFunctioningGovYes = null;
    target.TvFunctioningGovNo = null;
    target.LLFunctioningGov = null;
    target.TvRevampedUphcYes = null;
    target.TvRevampedUphcNo = null;
    target.LLRevampedUphc = null;
    target.TvSiteAvailableYes = null;
    target.TvSiteAvailableNo = null;
    target.LLSiteAvailable = null;
    target.EtExtent = null;
    target.LLSiteAvailability = null;
    target.LLUphcYes = null;
    target.TvProposeOtherward = null;
    target.TvUrbanWard2 = null;
    target.TvSiteAvailableYes2 = null;
    target.TvSiteAvailableNo2 = null;
    target.LLSiteAvailable2 = null;
    target.EtExtent2 = null;
    target.LLSiteAvailability2 = null;
    target.LLUphcNo = null;
    target.BtnSubmit = null;
    target.TvFunctioningGov = null;
    target.TvRevampedUphc = null;
    target.LL_Parent = null;
    target.TvAnwFunctioningGov = null;
    target.TvAnwFunctioningGovYes = null;
    target.TvAnwFunctioningGovNo = null;
    target.LLAnwFunctioningGov = null;
    target.TvSiteAvailable2 = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // captured target. A view that outlives the binding would otherwise keep the target reachable.
    // Each field is then nulled so this object holds no views either.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
  }
}
