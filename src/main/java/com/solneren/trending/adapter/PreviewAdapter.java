package com.solneren.trending.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solneren.trending.R;
import com.solneren.trending.model.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Binds the bundled images to the two-column preview grid. A tap is reported with its position,
 * as in MenuAdapter.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {
    private ArrayList<Image> images;
    private Context context;
    private int size;
    private ViewHolder.OnItemClickListener onItemClickListener;

    public PreviewAdapter(Context context, ArrayList<Image> images, ViewHolder.OnItemClickListener onItemClickListener) {
        this.images = images;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        // Two columns: each cell is half the screen width wide.
        this.size = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false; the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_preview, viewGroup, false);
        // Every holder shares the one listener given to the constructor.
        return new ViewHolder(itemView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each cell is size by size pixels. centerInside scales the image to fit inside the square
        // without cropping. The cast needs item_preview's root view to be an ImageView.
        Picasso.with(context).load(images.get(position).getPath()).resize(size, size).centerInside()
                .into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The grid cell is the image view itself, with MenuAdapter's click handling.
     */
    public static class ViewHolder extends MenuAdapter.ViewHolder {
        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
        }
    }
}
