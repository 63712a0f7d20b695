/*
 * Connects SiteAvailability's fields to views found in a layout. Each lookup throws when the id is
 * absent or the view is of another type, and the quoted text names the field in that message. The
 * four view fields keep the clickable views so that unbind can detach their listeners after the
 * target's fields are cleared.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Binds SiteAvailability views by id and routes clicks on TvGPMandal, Camera, BtnSubmit and
 * TvRefreshGPS to onViewClicked. unbind undoes both, and a second unbind throws.
 */
public class SiteAvailability_ViewBinding implements Unbinder {
    public SiteAvailability target;

    public View view7f0a008e;
    public View view7f0a000b;
    public View view7f0a0005;
    public View refreshGpsView;

    public SiteAvailability_ViewBinding(SiteAvailability target) {
        // Searches the activity window's decor view, which holds the layout only after the content
        // view has been set, so this must run after that.
        this(target, target.getWindow().getDecorView());
    }

    public SiteAvailability_ViewBinding(final SiteAvailability target, View source) {
        this.target = target;

        View view;
        // The field Imgg is filled from the view with id ImageV, so renaming the layout id means
        // changing this line, not the field.
        target.Imgg = Utils.findRequiredViewAsType(source, R.id.ImageV, "field 'Imgg'", ImageView.class);
        target.TvUserName = Utils.findRequiredViewAsType(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
        target.TvUpdated = Utils.findRequiredViewAsType(source, R.id.TvUpdated, "field 'TvUpdated'", TextView.class);
        target.TvSiteStatus = Utils.findRequiredViewAsType(source, R.id.TvSiteStatus, "field 'TvSiteStatus'", TextView.class);
        // Takes the untyped view first because the same view also receives the listener; castView
        // then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.TvGPMandal, "field 'TvGPMandal' and method 'onViewClicked'");
        target.TvGPMandal = Utils.castView(view, R.id.TvGPMandal, "field 'TvGPMandal'", TextView.class);
        view7f0a008e = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself shortly
        // after, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method with the clicked view, and that method
                // tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Camera, "field 'Camera' and method 'onViewClicked'");
        target.Camera = Utils.castView(view, R.id.Camera, "field 'Camera'", ImageView.class);
        view7f0a000b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLTotal = Utils.findRequiredViewAsType(source, R.id.LLTotal, "field 'LLTotal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view7f0a0005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TvRefreshGPS, "field 'TvRefreshGPS' and method 'onViewClicked'");
        target.TvRefreshGPS = Utils.castView(view, R.id.TvRefreshGPS, "field 'TvRefreshGPS'", TextView.class);
        refreshGpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.EtExtent = Utils.findRequiredViewAsType(source, R.id.EtExtent, "field 'EtExtent'", EditText.class);
        target.TvName = Utils.findRequiredViewAsType(source, R.id.TvName, "field 'TvName'", TextView.class);
        // LL_Img is bound as a RelativeLayout; a layout with another view type under this id makes
        // the cast check throw.
        target.LL_Img = Utils.findRequiredViewAsType(source, R.id.LL_Img, "field 'LL_Img'", RelativeLayout.class);
        target.TvStage = Utils.findRequiredViewAsType(source, R.id.TvStage, "field 'TvStage'", TextView.class);
    }

    @Override
    public void unbind() {
        SiteAvailability target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Imgg = null;
        target.TvUserName = null;
        target.TvUpdated = null;
        target.TvSiteStatus = null;
        target.TvGPMandal = null;
        target.Camera = null;
        target.LLTotal = null;
        target.BtnSubmit = null;
        target.TvRefreshGPS = null;
        target.EtExtent = null;
        target.TvName = null;
        target.LL_Img = null;
        target.TvStage = null;

        // Listeners are removed through the kept views rather than through the target's fields,
        // which were nulled just above.
        view7f0a008e.setOnClickListener(null);
        view7f0a008e = null;
        view7f0a000b.setOnClickListener(null);
        view7f0a000b = null;
        view7f0a0005.setOnClickListener(null);
        view7f0a0005 = null;
        refreshGpsView.setOnClickListener(null);
        refreshGpsView = null;
    }
}
