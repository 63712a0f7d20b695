/*
 * Shows names on card_selection cards and hands the tapped row's bean to a callback. One adapter
 * serves two data shapes: the constructor used decides which list and callback are set, and
 * class_name decides, in both counting and binding, which one is read. A class_name equal to
 * "BasicInfoUrban" in any letter case reads the TwoBean list and calls CLickCallBack2; any other
 * name reads the SelectAdapterBean list and calls CLickCallBack. Constructor and class_name must
 * agree, since the list and callback of the other shape stay null.
 */
package com.galsavio.villagehealthcenters.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.villagehealthcenters.BasicInfoUrban2;
import com.galsavio.villagehealthcenters.Bean.SelectAdapterBean;
import com.galsavio.villagehealthcenters.Bean.TwoBean;
import com.galsavio.villagehealthcenters.R;

import java.util.ArrayList;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    public ArrayList<SelectAdapterBean> stringArrayList;
    public Context context;
    /**
     * Mode switch, compared case-insensitively with "BasicInfoUrban" in getItemCount and
     * onBindViewHolder.
     */
    public String class_name = "";
    public CLickCallBack cLickCallBack;
    public ArrayList<TwoBean> stringArrayList2;
    public CLickCallBack2 cLickCallBack2;

    /**
     * Sets only the SelectAdapterBean list and CLickCallBack; class_name must differ from
     * "BasicInfoUrban" for them to be read.
     */
    public SelectionAdapter(ArrayList<SelectAdapterBean> stringArrayList, String class_name, Context context, CLickCallBack cLickCallBack) {
        this.stringArrayList = stringArrayList;
        this.context = context;
        this.cLickCallBack = cLickCallBack;
        this.class_name = class_name;
    }


    /**
     * Sets only the TwoBean list and CLickCallBack2; class_name must be "BasicInfoUrban" in some
     * letter case for them to be read.
     */
    public SelectionAdapter(ArrayList<TwoBean> stringArrayList2, String class_name, Context context, CLickCallBack2 cLickCallBack2) {
        this.stringArrayList2 = stringArrayList2;
        this.context = context;
        this.cLickCallBack2 = cLickCallBack2;
        this.class_name = class_name;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // E.g. class_name "basicinfourban" with three TwoBeans gives a count of 3, taken from
        // stringArrayList2.
        if (class_name.equalsIgnoreCase("BasicInfoUrban")) {
            size = stringArrayList2.size();
        } else {
            size = stringArrayList.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        if (class_name.equalsIgnoreCase("BasicInfoUrban")) {
            final TwoBean TwoBean = stringArrayList2.get(position);
            holder.Tvname.setText(TwoBean.getName());
            holder.CardSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the list at the position captured at bind time, so if the
                    // list changes without a rebind the callback gets whatever item now sits at
                    // that index.
                    cLickCallBack2.onClick(stringArrayList2.get(position));

                }
            });

        } else {
            final SelectAdapterBean SelectAdapterBean = stringArrayList.get(position);
            holder.Tvname.setText(SelectAdapterBean.getObj_name());

            holder.CardSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same position rule as the other branch, applied to stringArrayList.
                    cLickCallBack.onClick(stringArrayList.get(position));

                }
            });

        }


    }

    @Override
    public SelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes share the card_selection layout, so a single ViewHolder type serves both.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_selection, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView Tvname;
        public CardView CardSelection;

        public ViewHolder(View itemview) {
            super(itemview);

            Tvname = itemview.findViewById(R.id.Tvname);

            CardSelection = itemview.findViewById(R.id.CardSelection);


        }


    }


}
