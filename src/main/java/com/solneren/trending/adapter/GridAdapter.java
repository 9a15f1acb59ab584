package com.solneren.trending.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solneren.trending.model.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages of the viewer, with one wrap page at each end: page p shows image p - 1, page 0 shows the
 * last image and page size + 1 the first, so a swipe past either end can jump to the other.
 */
public class GridAdapter extends PagerAdapter {
    private ArrayList<Image> images;

    public GridAdapter(ArrayList<Image> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        // Two more pages than images, for the wrap page at each end.
        return images.size() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Page to image, one step back with wrap-around. With 4 images, page 0 gives (0 + 3) % 4 =
        // 3, the last image; page 5 gives 0, the first; page 3 gives 2. The list must not be
        // empty.
        int index = (position + images.size() - 1) % images.size();
        ImageView imageView = new ImageView(container.getContext());
        Picasso.with(container.getContext()).load(images.get(index).getPath()).fit().centerInside().into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
