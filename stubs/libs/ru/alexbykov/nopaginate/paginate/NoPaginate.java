// Stand-in for NoPaginate (ru.alexbykov:nopaginate), which no registry here serves: pagination over a
// RecyclerView's scroll. The list's adapter is wrapped so that one more row after the items can show a framework
// ProgressBar (loading) or an error text.
package ru.alexbykov.nopaginate.paginate;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

/**
 * Calls onLoadMore when the list is scrolled (or laid out) so that its last visible item is within the
 * threshold of the last item, unless loading or an error is shown or there are no more items.
 */
public final class NoPaginate {

    private final RecyclerView recyclerView;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int threshold;
    private final FooterAdapter adapter;
    private boolean loading, error, noMoreItems;

    private NoPaginate(RecyclerView recyclerView, OnLoadMoreListener onLoadMoreListener, int threshold) {
        this.recyclerView = recyclerView;
        this.onLoadMoreListener = onLoadMoreListener;
        this.threshold = threshold;
        adapter = new FooterAdapter(recyclerView.getAdapter());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkEnd();
            }
        });
    }

    public static Builder with(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public void showLoading(boolean show) {
        loading = show;
        recyclerView.post(adapter::showFooter);
    }

    public void showError(boolean show) {
        error = show;
        recyclerView.post(adapter::showFooter);
    }

    public void setNoMoreItems(boolean noMoreItems) {
        this.noMoreItems = noMoreItems;
    }

    private void checkEnd() {
        if (loading || error || noMoreItems || onLoadMoreListener == null) return;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisible >= adapter.items.getItemCount() - 1 - threshold) onLoadMoreListener.onLoadMore();
    }

    /**
     * Has no unbind(), so the scroll listener and wrapping adapter stay on the RecyclerView; the
     * library's unbind() takes them off.
     */
    public static final class Builder {
        private final RecyclerView recyclerView;
        private OnLoadMoreListener onLoadMoreListener;
        private int threshold;

        private Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
            return this;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public NoPaginate build() {
            return new NoPaginate(recyclerView, onLoadMoreListener, threshold);
        }
    }

    /** The app's adapter plus the footer row; the app's change notices are passed on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int FOOTER = Integer.MIN_VALUE + 0x4e50;
        final RecyclerView.Adapter items;
        private boolean footerShown;

        FooterAdapter(RecyclerView.Adapter items) {
            this.items = items;
            items.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
                @Override public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start, count, payload); }
                @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
                @Override public void onItemRangeMoved(int from, int to, int count) {
                    for (int i = 0; i < count; i++) notifyItemMoved(from + i, to + i);
                }
            });
        }

        /** Brings the footer row in line with loading/error (posted: not while the list lays out or scrolls). */
        void showFooter() {
            boolean show = loading || error;
            int position = items.getItemCount();
            if (show && !footerShown) notifyItemInserted(position);
            else if (!show && footerShown) notifyItemRemoved(position);
            else if (show) notifyItemChanged(position);
            footerShown = show;
        }

        @Override
        public int getItemCount() {
            return items.getItemCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < items.getItemCount() ? items.getItemViewType(position) : FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer is always this ProgressBar and text, since the Builder has no
            // setCustomLoadingItem or setCustomErrorItem as the library's does.
            if (viewType != FOOTER) return items.onCreateViewHolder(parent, viewType);
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView errorText = new TextView(parent.getContext());
            errorText.setText("Could not load more");
            row.addView(errorText, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < items.getItemCount()) {
                items.onBindViewHolder(holder, position);
                return;
            }
            ViewGroup row = (ViewGroup) holder.itemView;
            row.getChildAt(0).setVisibility(error ? View.GONE : View.VISIBLE);
            row.getChildAt(1).setVisibility(error ? View.VISIBLE : View.GONE);
        }
    }
}
