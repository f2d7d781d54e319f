/*
 * Shows a list of GIF URLs where at most one item can be selected at a time. selectedPos is the
 * state shared by binding, the click handler, getSelectedGifUrl and reset. Binding reads it to
 * choose between a still bitmap and the animated image with a progress indicator, and the click
 * handler toggles it. Redraws are requested through notifyItemChanged for the old and new
 * positions. getSelectedGifUrl turns the selection into a URL, and reset clears it.
 */
package com.solsaren.client.ui.main.sharing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solsaren.client.R;

import java.util.ArrayList;
import java.util.List;

class GifsAdapter extends RecyclerView.Adapter<GifsAdapter.PictureViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not change
     * the item count or the indices used here.
     */
    private final ArrayList<String> urls;
    /**
     * NO_POSITION, which is negative, means nothing is selected. Any value of 0 or more is an
     * index into urls.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    GifsAdapter(Context context, List<String> urls) {
        this.inflater = LayoutInflater.from(context);
        this.urls = new ArrayList<>(urls);
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.social_picture_item, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // The holder's current adapter position is compared, not the position argument, so
        // selection follows where the holder currently sits.
        final boolean isSelected = selectedPos == holder.getAdapterPosition();
        final String url = urls.get(position);

        // a selected item loads the animated gif, showing the cached image as thumbnail meanwhile
        if (isSelected) {
            // The progress bar stays visible until one of the listener callbacks below hides it.
            holder.progressBar.setVisibility(View.VISIBLE);
            // The full request keeps nothing on disk, while the thumbnail uses the same disk
            // caching and no-animate, no-transform options as the unselected branch, so it can
            // reuse data that load stored.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .thumbnail(Glide.with(context).load(url)
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .dontTransform()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still handle the failure on the target
                            // itself. The listener only hides the progress bar.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide place the drawable into the image view,
                            // and the listener only hides the progress bar.
                            return false;
                        }
                    })
                    .into(holder.image);

        } else {
            // asBitmap decodes a single still frame, so unselected items do not animate.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .dontTransform())
                    .into(holder.image);
            // This load has no listener, so the bar is hidden right away. That also clears a bar
            // left visible on a recycled holder that was showing a selected item.
            holder.progressBar.setVisibility(View.GONE);
        }

        // The checkbox's selected state mirrors the selection check above, so a recycled view
        // never keeps an old tick.
        holder.checkbox.setSelected(isSelected);

        // For example, with item 2 selected, tapping item 5 sets selectedPos to 5 and redraws 2
        // and 5. Tapping item 5 again sets selectedPos back to NO_POSITION and both notify calls
        // target item 5.
        holder.itemView.setOnClickListener(view -> {
            int oldPos = selectedPos;
            int newPos = holder.getAdapterPosition();
            selectedPos = newPos == oldPos ? RecyclerView.NO_POSITION : newPos;
            // oldPos is negative when nothing was selected before, so there is no previous row to
            // redraw.
            if (oldPos >= 0) {
                // restore not selected state
                notifyItemChanged(oldPos);
            }
            notifyItemChanged(newPos);
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    /**
     * Returns null when nothing is selected, otherwise the URL at the stored index.
     */
    String getSelectedGifUrl() {
        return selectedPos < 0 ? null : urls.get(selectedPos);
    }

    /**
     * If nothing was selected, the selection is cleared without notifying any row.
     */
    public void reset() {
        int positionBeforeReset = selectedPos;
        selectedPos = RecyclerView.NO_POSITION;
        if (positionBeforeReset >= 0) {
            notifyItemChanged(positionBeforeReset);
        }
    }

    /**
     * The fields are package-visible so the view binding class can assign them.
     */
    static class PictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.checkbox) ImageView checkbox;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        PictureViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three annotated fields from itemView here, so they are usable
            // as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
