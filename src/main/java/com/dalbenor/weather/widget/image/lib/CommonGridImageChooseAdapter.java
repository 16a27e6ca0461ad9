/*
 * Shows chosen media as grid cells, plus an optional trailing "add" cell. The add cell appears
 * while the list holds fewer than maxSelectable items and showAddItem is true. The cell at index
 * mediaList.size() is view type 1 and shows addImageRes; all others are type 2. Media cells load a
 * thumbnail with Glide or show an audio placeholder, and show a duration label, a play icon for
 * model 2 and a delete button. Taps on a media cell or its delete button report the holder's
 * current adapter position through ItemActionListener.onItemClick.
 */
package com.dalbenor.weather.widget.image.lib;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.image.round.DynamicHeightRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CommonGridImageChooseAdapter extends RecyclerView.Adapter {
    /**
     * Filled with a copy of the constructor's list, so later changes to the caller's list are not
     * seen.
     */
    public final ArrayList<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Once the list reaches this size, getItemCount drops the add cell.
     */
    public int maxSelectable = 9;
    public ItemActionListener itemListener;
    public boolean showAddItem = true;
    public int addImageRes = R.drawable.ic_add_image;
    public final LayoutInflater inflater;

    public CommonGridImageChooseAdapter(Context context, List<LocalMedia> mediaList) {
        this.inflater = LayoutInflater.from(context);
        this.mediaList.addAll(mediaList);
    }

    @Override
    public final int getItemCount() {
        // Example: 3 items with a limit of 9 give 4 cells, and the cell at index 3 is the add
        // cell.
        if (mediaList.size() < maxSelectable && showAddItem) {
//            未选满时额外展示选择图片按钮
            return mediaList.size() + 1;
        }
//        只显示图片列表
        return mediaList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (getItemViewType(position) == 1) {
//            选择图片展示的按钮
            viewHolder.image.setImageResource(addImageRes);
            viewHolder.image.setOnClickListener(new AddImageClickListener(this));
            // INVISIBLE rather than GONE keeps the cell's layout the same size as media cells.
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
//            显示图片
            viewHolder.playButton.setVisibility(View.GONE);
            viewHolder.durationText.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            // Delete taps use the same onItemClick callback as taps on the cell, with the position
            // read at tap time.
            viewHolder.deleteButton.setOnClickListener(v -> itemListener.onItemClick(viewHolder.getAdapterPosition()));
//        选择的图片类型
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getChooseModel();
//        文件路径
            final String path = media.getAvailablePath();
//        视频时长
            long duration = media.getDuration();
            // Shown first for video mime types; the audio and model-2 branches below may turn it
            // on as well.
            viewHolder.durationText.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
//        是音频文件则显示音频图标
            if (mimeType == SelectMimeType.ofAudio()) {
                viewHolder.durationText.setVisibility(View.VISIBLE);
                viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.hb.tbm.R.drawable.ps_ic_audio, 0, 0, 0);
            }
            // For model 2, the duration label with the video icon appears only when the duration
            // is positive, while the play icon always appears.
            if (mimeType == 2) {
                if (media.getDuration() > 0) {
                    viewHolder.durationText.setVisibility(View.VISIBLE);
                    viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.hb.tbm.R.drawable.ps_ic_video, 0, 0, 0);
                }
                viewHolder.playButton.setVisibility(View.VISIBLE);
            }
            // Text is set even when the label is hidden, so a recycled holder never keeps an old
            // duration.
            viewHolder.durationText.setText(DateUtils.formatDurationTime(duration));

//        音频文件使用默认图片
            if (mimeType == SelectMimeType.ofAudio()) {
                // 展示音频文件默认图片
                viewHolder.image.setImageResource(com.hb.tbm.R.drawable.ps_audio_placeholder);
            } else {
//            使用加载图片引擎加载图片
                Object model = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                        Uri.parse(path) : path;
                // Content-scheme paths go to Glide as a Uri unless the media was cut or
                // compressed; otherwise the path string is the model.
                Glide.with(viewHolder.itemView.getContext())
                        .load(model)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.image);
                viewHolder.image.setRatio(1);
            }
//        点击条目
            if (itemListener != null) {
                viewHolder.itemView.setOnClickListener(v -> itemListener.onItemClick(viewHolder.getAdapterPosition()));
            }
        }
        // With the add cell disabled, delete buttons are hidden in every cell, overriding the
        // VISIBLE set above.
        if (!showAddItem) {
            viewHolder.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Both view types use one layout; onBindViewHolder decides how each cell looks.
        final View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Index mediaList.size() exists only when getItemCount added the extra cell, so type 1 is
        // returned only for the add cell.
        boolean showAddItem = position == mediaList.size();
        if (showAddItem) {
            return 1;
        } else {
            return 2;
        }
    }

    public interface ItemActionListener {
        void onAddClick();

        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton, playButton;
        public DynamicHeightRoundImageView image;
        public TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            playButton = itemView.findViewById(R.id.ivPlay);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }
}
