/*
 * Binds Screen3bean records to card_tile cards in a RecyclerView, showing name, update time, stage
 * and next stage. Each card's border colour is chosen from the bean's status first and its type
 * second. Tapping a card whose status is not "100" finishes the hosting CardsActivity and opens
 * ConstructionDetails, passing the bean's type and the bean itself as extras, so the context given
 * to the constructor must be a CardsActivity.
 */
package com.galsavio.villagehealthcenters.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.villagehealthcenters.Bean.Screen3bean;
import com.galsavio.villagehealthcenters.CardsActivity;
import com.galsavio.villagehealthcenters.ConstructionDetails;
import com.galsavio.villagehealthcenters.R;

import java.util.ArrayList;

public class ConstructionDAdapter extends RecyclerView.Adapter<ConstructionDAdapter.ViewHolder> {
    public ArrayList<Screen3bean> arrayList;
    public Context context;

    public ConstructionDAdapter(ArrayList<Screen3bean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Screen3bean bean = arrayList.get(position);


        holder.TvName.setText(bean.getName());
        holder.TvUpdated.setText(bean.getUpdated_time());
        holder.TvStage.setText(bean.getStage());
        holder.TvNxtStage.setText(bean.getNext_stage());

        // Status "100" takes priority and gives green; otherwise type "2" or "3" gives blue and
        // any other type gives red, e.g. status "40" with type "3" is blue, with type "1" red.
        String status = bean.getStatus();
        if (status.equalsIgnoreCase("100")) {
            holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_green));
        } else {
            if (bean.getType().equalsIgnoreCase("2") || bean.getType().equalsIgnoreCase("3")) {
                holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_blue));
            } else {
                holder.LL_Total.setBackground(context.getResources().getDrawable(R.drawable.border_red));

            }

        }


        holder.CardTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = bean.getStatus();
                // Cards with status "100" ignore taps; only the others navigate.
                if (!status.equalsIgnoreCase("100")) {

                    String type = bean.getType();

                    ((CardsActivity) context).finish();
                    // The cast above throws ClassCastException on tap if context is not a
                    // CardsActivity; finishing it first removes the list from the back stack, so
                    // back from ConstructionDetails does not return here.
                    context.startActivity(new Intent(context, ConstructionDetails.class)
                            .putExtra("type", type)
                            .putExtra("beandata", bean));


                }

            }
        });


    }


    @Override

    public ConstructionDAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int

            viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout params from card_tile apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_tile, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row's views once at creation so binding only sets text, background and the
     * click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView TvName, TvUpdated, TvStage, TvNxtStage;
        public CardView CardTotal;
        public LinearLayout LL_Total;


        public ViewHolder(View itemview) {
            super(itemview);


            TvName = itemview.findViewById(R.id.TvName);


            TvUpdated = itemview.findViewById(R.id.TvUpdated);

            TvStage = itemview.findViewById(R.id.TvStage);

            TvNxtStage = itemview.findViewById(R.id.TvNxtStage);


            CardTotal = itemview.findViewById(R.id.CardTotal);

            LL_Total = itemview.findViewById(R.id.LL_Total);


        }

    }


}
