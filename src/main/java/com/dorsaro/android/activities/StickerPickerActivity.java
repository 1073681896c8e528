/*
 * Fetches sticker sections once in onCreate and stores them in the sections holder, which
 * StickerPagerObserver watches. StickerPagerAdapter turns the section list into pages, each a
 * four-column grid. Every page's StickerAdapter requests its own section's stickers and fills in
 * when the reply arrives. Tapping a sticker sets RESULT_OK with its "id" and "image" extras and
 * finishes, so the caller gets at most one sticker.
 */
package com.dorsaro.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.R;
import com.dorsaro.android.data.models.Sticker;
import com.dorsaro.android.data.models.StickerSection;
import com.dorsaro.android.data.models.Wrappers;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.api.ApiService;
import app.listeners.StickerPagerObserver;

/**
 * Lets the user pick a sticker from the API's sticker sections, one tab per section; the pick is the result.
 */
public class StickerPickerActivity extends AppCompatActivity implements s.f_2<Wrappers.Paginated<StickerSection>> {
    public final d.r.t<List<StickerSection>> sections = new d.r.t<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_picker);
        // Replies to the section request come back to this activity's b and a methods.
        sections.observe(this, new StickerPagerObserver(this));
        MainApplication.container.get(ApiService.class).getStickerSections(null, 1).F(this);
    }

    @Override
    public void b(s.d_2<Wrappers.Paginated<StickerSection>> call, s.a0<Wrappers.Paginated<StickerSection>> response) {
        // The page's data is handed on only when response.a() holds; otherwise sections is left as
        // it was.
        if (response.a()) {
            sections.i(response.b.data);
        }
    }

    /**
     * Request failures are ignored, so sections keeps its previous value, which is none on the
     * first load.
     */
    @Override
    public void a(s.d_2<Wrappers.Paginated<StickerSection>> call, Throwable t) {
    }

    /** One page per section of the current list, each a grid of that section's stickers. */
    public class StickerPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<StickerSection> list;

        /**
         * The list is read once, here. A later value set on sections is not seen by this adapter,
         * so a new adapter is needed to show it.
         */
        public StickerPagerAdapter(StickerPickerActivity activity) {
            list = activity.sections.getValue();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page is itself a RecyclerView that fills the pager and is laid out as a
            // four-column grid.
            RecyclerView page = new RecyclerView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            page.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        /**
         * Every bind makes a new StickerAdapter, which sends a new request for that section, so a
         * page that is rebound later fetches its stickers again.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecyclerView) holder.itemView).setAdapter(new StickerAdapter(list.get(position).id));
        }
    }

    /** The stickers of one section as images; tapping one returns it to the caller. */
    class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements s.f_2<Wrappers.Paginated<Sticker>> {
        /**
         * Starts empty, so the grid shows nothing until the reply replaces the list.
         */
        private List<Sticker> stickers = List.of();

        /**
         * The request is sent from the constructor, with this adapter as the callback, and is
         * filtered to the single section id.
         */
        StickerAdapter(int section) {
            MainApplication.container.get(ApiService.class)
                    .getStickers(null, List.of(section), 1).F(this);
        }

        @Override
        public void b(s.d_2<Wrappers.Paginated<Sticker>> call, s.a0<Wrappers.Paginated<Sticker>> response) {
            if (response.a()) {
                stickers = response.b.data;
                notifyDataSetChanged();
            }
        }

        @Override
        public void a(s.d_2<Wrappers.Paginated<Sticker>> call, Throwable t) {
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
            // Converts 64 dp to pixels with g_2.J; at density 2.0 this gives square cells of 128
            // px.
            int size = f.r.a.g_2.J(getResources(), 64);
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Sticker sticker = stickers.get(position);
            ((SimpleDraweeView) holder.itemView).setImageURI(sticker.image);
            holder.itemView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("id", sticker.id).putExtra("image", sticker.image));
                finish();
            });
        }
    }
}
