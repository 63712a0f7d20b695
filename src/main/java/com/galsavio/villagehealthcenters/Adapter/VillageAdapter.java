/*
 * Lists VillageBean records by their gp name on card_selection cards and passes the tapped bean to
 * a ClickCallBack3. It follows the SelectAdapterBean path of SelectionAdapter but has a single
 * data shape, so class_name is stored and never read here.
 */
package com.galsavio.villagehealthcenters.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.villagehealthcenters.Bean.VillageBean;
import com.galsavio.villagehealthcenters.R;

import java.util.ArrayList;

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    public ArrayList<VillageBean> stringArrayList;
    public Context context;
    public String class_name = "";
    public ClickCallBack3 cLickCallBack;


    public VillageAdapter(ArrayList<VillageBean> stringArrayList, String class_name, Context context, ClickCallBack3 cLickCallBack) {
        this.stringArrayList = stringArrayList;
        this.context = context;
        this.cLickCallBack = cLickCallBack;
        this.class_name = class_name;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null from construction on, because the count is read from it
        // directly.
        return stringArrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        final VillageBean VillageBean = stringArrayList.get(position);

        holder.Tvname.setText(VillageBean.getGp_name());

        holder.CardSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position captured at bind time, so after a change without
                // a rebind the callback receives the item now at that index.
                cLickCallBack.onClick(stringArrayList.get(position));

            }
        });


    }

    @Override
    public VillageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses SelectionAdapter's card_selection layout, which must therefore contain the Tvname
        // and CardSelection views looked up below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_selection, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the name text and the tappable card of one row, found once per created view.
     */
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
