/*
 * Backs a RecyclerView of address search results. Each row shows a name with the current keyword
 * highlighted in blue, an address, a distance and a type icon. An optional footer and an optional
 * empty view are added as extra rows. getItemCount and getItemViewType agree on that layout: the
 * footer follows non-empty data, and the empty view is the only row when there is no data. Taps on
 * a row and taps on its route area are reported by adapter position to an OnSearchClickListener.
 * The listener is read at click time, so it can be set after rows exist.
 */
package com.tallavan.map.ui.widget.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.utils.StringFormatUtil;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder to
     * choose how a row is built and bound.
     */
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    private static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    private static final int TYPE_EMPTY = 3;  //说明是空

    private View mHeaderView;  //header布局
    private View mFooterView;  //footer布局
    private View mEmptyView;  //empty布局

    private List<AddressSearchData> mData;
    private String mKeyword;
    private OnSearchClickListener mListener;
    /**
     * Colors are resolved once in the constructor. White is used with a custom background, black
     * with the default one, and blue for the keyword highlight.
     */
    private int blueColor;
    private int blackColor;
    private int whiteColor;
    /**
     * A value of 0 means the default selector background is used.
     */
    private int backgroundId;

    public SearchAdapter(Context context, List<AddressSearchData> data) {
        mData = data;
        blueColor = context.getColor(R.color.color_blue);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
    }

    /**
     * The adapter keeps the list passed to the constructor, so this empties the caller's list too.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
    }

    public void setOnItemClickListener(OnSearchClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The checks run in order: a header at position 0, then the footer at the last position only
     * when data is non-empty, then the empty view when data is empty. With 3 items and a footer,
     * getItemCount is 4, position 3 is TYPE_FOOTER and positions 0 to 2 are TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null && mData != null && mData.size() > 0) {
            return TYPE_FOOTER;
        }
        if ((mData == null || mData.size() == 0) && mEmptyView != null) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("LG", "onCreateViewHolder type:" + viewType);
        if (viewType == TYPE_HEADER) {
            return new FooterViewHolder(mFooterView);
        }
        // Empty and footer rows wrap the views given to addEmptyView and addFooterView rather than
        // inflating a layout.
        if (viewType == TYPE_EMPTY) {
            return new FooterViewHolder(mEmptyView);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(mFooterView);
        }
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.search_tip_recycle_item, parent, false);
        view.setTag(viewType);
        final SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        // A non-zero backgroundId uses that resource with white text for all three labels.
        // Otherwise the default selector is used with black text.
        if (backgroundId != 0) {
            view.setBackgroundResource(backgroundId);
            searchViewHolder.tvSearchTitle.setTextColor(whiteColor);
            searchViewHolder.tvSearchLoc.setTextColor(whiteColor);
            searchViewHolder.tvSearchDist.setTextColor(whiteColor);
        } else {
            view.setBackgroundResource(R.drawable.bg_cal_item_selector);
            searchViewHolder.tvSearchTitle.setTextColor(blackColor);
            searchViewHolder.tvSearchLoc.setTextColor(blackColor);
            searchViewHolder.tvSearchDist.setTextColor(blackColor);
        }
        searchViewHolder.routeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time rather than captured, so it follows
                    // inserts and removals. It is -1 (NO_POSITION) while the holder is being
                    // removed or its position is pending, and such clicks are dropped.
                    int pos = searchViewHolder.getAdapterPosition();
                    if (pos >= 0) {
                        mListener.goRoute(v, pos);
                    }
                }
            }
        });
        // A tap on the whole row goes to onItemClick, while a tap on routeView goes to goRoute.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    int pos = searchViewHolder.getAdapterPosition();
                    if (pos >= 0) {
                        mListener.onItemClick(v, pos);
                    }
                }
            }
        });
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty rows have nothing to bind, since their views come ready from
        // the caller.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPTY || viewType == TYPE_FOOTER || viewType == TYPE_HEADER) {
            return;
        }

        // The position is used directly as the data index, which holds while no header row
        // precedes the data.
        AddressSearchData searchData = mData.get(position);
        // A row whose entry is null or has an empty name is left unbound. An empty distance string
        // falls back to the fixed label "路线".
        if (searchData != null && !TextUtils.isEmpty(searchData.name)) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            searchViewHolder.tvSearchLoc.setText(searchData.address);
            searchViewHolder.tvSearchDist.setText(TextUtils.isEmpty(searchData.distStr) ? "路线": searchData.distStr);
            SpannableString format = StringFormatUtil.getHighLightKeyWord(blueColor, searchData.name, mKeyword);
            searchViewHolder.tvSearchTitle.setText(format);
            String typeCode = searchData.typeCode;
            // The icon is chosen by substring match on typeCode, testing "1505" before "1507".
            // Anything else, including a null or empty code, gets the gray icon. Every branch sets
            // an image, so a recycled holder does not keep the previous row's icon.
            if (!TextUtils.isEmpty(typeCode) && typeCode.contains("1505")) {
                searchViewHolder.ivLoc.setImageResource(R.drawable.loc_metro_icon);
            } else if (!TextUtils.isEmpty(typeCode) && typeCode.contains("1507")) {
                searchViewHolder.ivLoc.setImageResource(R.drawable.loc_bus_icon);
            }else {
                searchViewHolder.ivLoc.setImageResource(R.drawable.loc_gray_icon);
            }
        }
    }


    /**
     * The count is the data plus one for a footer, or a single empty-view row when data is null or
     * empty. For example, 5 items with a footer gives 6, 0 items with an empty view gives 1, and 0
     * items without one gives 0.
     */
    @Override
    public int getItemCount() {
        if (mData != null && mData.size() > 0) {
            return mFooterView != null ? mData.size() + 1 : mData.size();
        }
        return mEmptyView != null ? 1 : 0;
    }

    /**
     * added is computed before the field changes, so it reflects whether a footer row already
     * existed. Replacing an existing footer notifies nothing.
     */
    public void addFooterView(View footerView) {
        boolean added = mFooterView == null && mData != null && mData.size() > 0;
        mFooterView = footerView;
        // Called after the field is set, so the notified position is the last index, which the
        // new view takes.
        if (added && mFooterView != null) {
            notifyItemInserted(getItemCount() - 1);
        }
    }


    /**
     * An insertion at 0 is notified only when there was no empty view and data is empty, which
     * matches getItemCount going from 0 to 1.
     */
    public void addEmptyView(View emptyView) {
        boolean added = mEmptyView == null && (mData == null || mData.size() == 0);
        mEmptyView = emptyView;
        if (added && mEmptyView != null) {
            notifyItemInserted(0);
        }
    }

    /**
     * getItemCount and getItemViewType stop counting both views as soon as they are cleared.
     */
    public void removeAllView() {
        mFooterView = null;
        mEmptyView = null;
    }

    public void removeFooterView() {
        this.mFooterView = null;
    }

    /**
     * Read in onBindViewHolder, so it applies to rows bound after this call.
     */
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding does not search
     * the view tree again.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchTitle;
        TextView tvSearchLoc;
        TextView tvSearchDist;
        View routeView;
        ImageView ivLoc;

        public SearchViewHolder(View itemView) {
            super(itemView);
            tvSearchTitle = itemView.findViewById(R.id.tv_search_title);
            tvSearchLoc = itemView.findViewById(R.id.tv_search_loc);
            tvSearchDist = itemView.findViewById(R.id.tv_dist);
            routeView = itemView.findViewById(R.id.ll_right);
            ivLoc = itemView.findViewById(R.id.iv_loc);
        }
    }

    //创建ViewHolder
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        /**
         * findViewById gives null when the supplied view has no footer_item_view child, so
         * mTextView can be null.
         */
        FooterViewHolder(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.footer_item_view);
        }
    }

    /**
     * Adds goRoute, fired from the route area, to the row-click callback it extends. Both receive
     * the adapter position.
     */
    public interface OnSearchClickListener extends OnItemClickListener {
        void goRoute(View view, int position);
    }

    /**
     * Only onCreateViewHolder reads this, so it affects holders created after the call.
     */
    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }
}
