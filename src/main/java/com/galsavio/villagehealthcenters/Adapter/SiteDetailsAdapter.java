/*
 * Binds SiteDetailBean records to sitedetailis_card_tile cards with name, update time, stage, site
 * status and an image loaded by Glide. A card's border colour is chosen from its status first and
 * its type second. Unlike ConstructionDAdapter, every card responds to a tap whatever its status:
 * the handler finishes the hosting CardsActivity and opens SiteAvailability with the bean's type
 * and the bean itself as extras.
 */
package com.galsavio.villagehealthcenters.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;
import com.galsavio.villagehealthcenters.CardsActivity;
import com.galsavio.villagehealthcenters.R;
import com.galsavio.villagehealthcenters.SiteAvailability;

import java.util.ArrayList;

public class SiteDetailsAdapter extends RecyclerView.Adapter<SiteDetailsAdapter.ViewHolder> {
    public ArrayList<SiteDetailBean> arrayList;

    public Context context;

    public SiteDetailsAdapter(ArrayList<SiteDetailBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SiteDetailBean bean = arrayList.get(position);
        holder.TvName.setText(bean.getName());
        holder.TvUpdated.setText(bean.getUpdated_time());
        holder.TvStage.setText(bean.getStage());
        holder.TvSiteStatus.setText(bean.getSiteStatus());

        // Glide cancels any earlier request on the same ImageView, so a recycled row does not keep
        // the previous row's picture; no_img shows while the new image loads.
        Glide.with(context).load(bean.getImage())
                .placeholder(R.drawable.no_img)
                .into(holder.Imgg);


        // Status "100" gives green; otherwise type "1" gives violet, "2" or "3" orange and any
        // other type red, e.g. status "60" with type "2" is orange.
        String status = bean.getStatus();
        if (status.equalsIgnoreCase("100")) {
            holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_green));
        } else {
            // Type is only read when the status is not "100".
            if (bean.getType().equalsIgnoreCase("1")) {
                holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_violet));

            } else if ((bean.getType().equalsIgnoreCase("2") || bean.getType().equalsIgnoreCase("3"))) {
                holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_orange));
            } else {
                holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_red));

            }

        }


        // There is no status check here, so completed ("100") sites also open SiteAvailability.
        holder.CardTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String type = bean.getType();

                ((CardsActivity) context).finish();
                // context must be a CardsActivity for the cast above; finishing it keeps the list
                // off the back stack once SiteAvailability opens.
                context.startActivity(new Intent(context, SiteAvailability.class)
                        .putExtra("type", type)
                        .putExtra("beandata", bean));

            }
        });


    }


    @Override

    public SiteDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int

            viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sitedetailis_card_tile, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the six views of one card so binding skips repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView TvName, TvUpdated, TvStage, TvSiteStatus;
        public CardView CardTotal;
        public LinearLayout LL_Total;
        public ImageView Imgg;


        public ViewHolder(View itemview) {
            super(itemview);


            TvName = itemview.findViewById(R.id.TvName);


            TvUpdated = itemview.findViewById(R.id.TvUpdated);

            TvStage = itemview.findViewById(R.id.TvStage);


            CardTotal = itemview.findViewById(R.id.CardTotal);

            LL_Total = itemview.findViewById(R.id.LL_Total);
            Imgg = itemview.findViewById(R.id.Imgg);
            TvSiteStatus = itemview.findViewById(R.id.TvSiteStatus);


        }

    }


}
