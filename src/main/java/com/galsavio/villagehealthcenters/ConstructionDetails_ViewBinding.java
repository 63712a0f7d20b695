/*
 * Connects a ConstructionDetails screen to its layout. The constructor looks up each required view
 * by id and stores it in the matching field of the target. It gives the Pdf, Camera and BtnSubmit
 * views debounced click listeners that all forward to target.onViewClicked. Those three clickable
 * views are also kept in the view7f0a fields, so unbind can later null the same target fields and
 * detach the listeners. unbind may succeed only once per binding; a second call throws.
 */
package com.galsavio.villagehealthcenters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ConstructionDetails_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected.
     */
    public ConstructionDetails target;

    /**
     * Holds the Pdf view so unbind can remove its click listener.
     */
    public View view7f0a003a;
    public View view7f0a000b;
    public View view7f0a0005;

    public ConstructionDetails_ViewBinding(ConstructionDetails target) {
        // Binds against the activity's decor view, so every id is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ConstructionDetails_ViewBinding(final ConstructionDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the description string when the id is
        // absent from source, so a layout missing any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.Pdf, "field 'Pdf' and method 'onViewClicked'");
        target.Pdf = Utils.castView(view, R.id.Pdf, "field 'Pdf'", ImageView.class);
        view7f0a003a = view;
        // The debouncing listener ignores clicks that follow an accepted one in quick succession,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // Views with no click handling are found and cast in one step, and no extra reference is
        // kept for unbind.
        target.LLImg = Utils.findRequiredViewAsType(source, R.id.LL_Img, "field 'LLImg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        target.BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view7f0a0005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.TvGPMandal = Utils.findRequiredViewAsType(source, R.id.TvGPMandal, "field 'TvGPMandal'", TextView.class);
        target.EtExtent = Utils.findRequiredViewAsType(source, R.id.EtExtent, "field 'EtExtent'", EditText.class);
        target.TvName = Utils.findRequiredViewAsType(source, R.id.TvName, "field 'TvName'", TextView.class);
        target.TvUpdated = Utils.findRequiredViewAsType(source, R.id.TvUpdated, "field 'TvUpdated'", TextView.class);
        target.TvStage = Utils.findRequiredViewAsType(source, R.id.TvStage, "field 'TvStage'", TextView.class);
        target.TvNxtStage = Utils.findRequiredViewAsType(source, R.id.TvNxtStage, "field 'TvNxtStage'", TextView.class);
        target.LLTotal = Utils.findRequiredViewAsType(source, R.id.LL_Total, "field 'LLTotal'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConstructionDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the detach steps makes any later unbind call throw instead of
        // running them again.
        this.target = null;

        target.Pdf = null;
        target.Camera = null;
        target.LLImg = null;
        target.BtnSubmit = null;
        target.TvGPMandal = null;
        target.EtExtent = null;
        target.TvName = null;
        target.TvUpdated = null;
        target.TvStage = null;
        target.TvNxtStage = null;
        target.LLTotal = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the target
        // activity.
        view7f0a003a.setOnClickListener(null);
        view7f0a003a = null;
        view7f0a000b.setOnClickListener(null);
        view7f0a000b = null;
        view7f0a0005.setOnClickListener(null);
        view7f0a0005 = null;
    }
}
