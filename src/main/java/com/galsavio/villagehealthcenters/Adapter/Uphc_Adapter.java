/*
 * Binds UphcBean records to uphc_card_tile cards with name, site status, update time and a
 * centre-cropped image loaded by Glide. Tapping any card finishes the hosting CardsActivity and
 * opens UrbanSiteConstructionDetails, passing the tapped bean and the adapter-wide index as the
 * "type" extra.
 */
package com.galsavio.villagehealthcenters.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.galsavio.villagehealthcenters.Bean.UphcBean;
import com.galsavio.villagehealthcenters.CardsActivity;
import com.galsavio.villagehealthcenters.R;
import com.galsavio.villagehealthcenters.UrbanSiteConstructionDetails;

import java.util.ArrayList;

public class Uphc_Adapter extends RecyclerView.Adapter<Uphc_Adapter.ViewHolder> {
    public ArrayList<UphcBean> arrayList;
    /**
     * One value shared by all rows and sent as the "type" extra on every tap, whichever card is
     * tapped.
     */
    public String index = "";
    public Context context;

    /**
     * Takes a CardsActivity rather than any Context, so the cast in the click handler holds for
     * adapters built here.
     */
    public Uphc_Adapter(ArrayList<UphcBean> arrayList, CardsActivity context, String index) {
        this.arrayList = arrayList;
        this.context = context;
        this.index = index;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UphcBean bean = arrayList.get(position);
        holder.TvUphcName.setText(bean.getUphc_name());
        holder.TvSitestatus.setText(bean.getSitestatus());
        holder.TvUpdateTime.setText(bean.getUpdated_time());
        holder.CardTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((CardsActivity) context).finish();
                context.startActivity(new Intent(context, UrbanSiteConstructionDetails.class)
                        .putExtra("type", index)
                        .putExtra("beandata", bean));

            }
        });
        // The texts and click listener are already set, so a failure while starting the image load
        // is only logged and the row stays usable; Glide.with, for example, throws if the activity
        // has already been destroyed.
        try {
            Glide.with(context).load(bean.getImage()).
                    centerCrop()
                    .into(holder.ImgS);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int

            viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself with the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uphc_card_tile, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the card, three texts and the image found once per created row.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public CardView CardTotal;
        public TextView TvUphcName, TvSitestatus, TvUpdateTime;
        public ImageView ImgS;


        public ViewHolder(View itemview) {
            super(itemview);
            CardTotal = itemview.findViewById(R.id.CardTotal);
            TvUphcName = itemview.findViewById(R.id.TvUphcName);
            TvSitestatus = itemview.findViewById(R.id.TvSitestatus);
            TvUpdateTime = itemview.findViewById(R.id.TvUpdateTime);
            ImgS = itemview.findViewById(R.id.ImgS);

        }

    }
}
