/*
 * Binds a list of Menu entries to RecyclerView rows, each showing an icon loaded with Picasso as a
 * square sized once from the screen width, and a name drawn in a font from the assets folder. The
 * adapter keeps the caller's list by reference, so its add, insert, remove, clear and addAll
 * methods edit that same list and then notify the RecyclerView. Editing the list elsewhere without
 * notifying would leave the rows out of step with the data. Each row's ViewHolder forwards clicks
 * to the one listener given at construction, passing the clicked view and its adapter position.
 */
package com.solneren.trending.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solneren.trending.R;
import com.solneren.trending.model.Menu;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Menu> menus;
    private Context context;
    /**
     * Side length in pixels of the square icon; for example, a 1080 px wide screen gives 270.
     */
    private int size;
    private ViewHolder.OnItemClickListener onItemClickListener;

    public MenuAdapter(Context context, ArrayList<Menu> menus, ViewHolder.OnItemClickListener onItemClickListener) {
        this.menus = menus;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        // Menu icon size is a quarter of the screen width
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division truncates, so a 1081 px width also yields 270.
        this.size = displayMetrics.widthPixels / 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The parent is passed so the layout params of item_menu apply, while attachToRoot is
        // false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false);
        return new ViewHolder(itemView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The same drawable is used as Picasso's placeholder, and resize followed by centerCrop
        // scales it to a size by size square, cropping whatever overflows.
        final Menu menu = menus.get(position);

        // Logo Menu
        Picasso.with(context).load(menu.getDrawble()).placeholder(menu.getDrawble()).resize(size, size).centerCrop()
                .into(viewHolder.imgLogo);

        viewHolder.txtName.setText(menu.getName());

        // Ando_Semibold.otf must exist in assets, or createFromAsset throws; the typeface is
        // created again on every bind.
        Typeface face = Typeface.createFromAsset(context.getAssets(),"Ando_Semibold.otf");
        viewHolder.txtName.setTypeface(face);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    // Add a menu item at end.
    public void add(Menu item) {
        insert(item, menus.size());
    }

    // Add a menu item to a position.
    public void insert(Menu item, int position) {
        menus.add(position, item);
        // Position must lie between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException before any notification is sent.
        notifyItemInserted(position);
    }

    // Remove a RecyclerView item at a given position.
    public void remove(int position) {
        menus.remove(position);
        // A full refresh is sent rather than a single-row removal notice.
        notifyDataSetChanged();
    }

    // Remove all RecyclerView items.
    public void clear() {
        menus.clear();
        notifyDataSetChanged();
    }

    // Add a list of items at end.
    public void addAll(ArrayList<Menu> menus) {
        int oldSize = this.menus.size();
        this.menus.addAll(oldSize, menus);
        // The count is the incoming list's size; for example, 7 existing items plus 3 new ones
        // notify a range starting at 7 with a count of 3.
        notifyItemRangeInserted(oldSize, menus.size());
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        private ImageView imgLogo;
        private TextView txtName;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtName = itemView.findViewById(R.id.txtName);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            v.setSelected(true);
            // getAdapterPosition reflects pending adapter changes and returns
            // RecyclerView.NO_POSITION once the row no longer maps to an item.
            onItemClickListener.onClick(v, getAdapterPosition());
        }

        public interface OnItemClickListener {
            void onClick(View view, int position);
        }
    }
}
