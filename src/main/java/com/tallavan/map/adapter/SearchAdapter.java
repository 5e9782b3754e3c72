/*
 * Lists address search results in a RecyclerView, with an optional footer after the results and an
 * optional single empty-state view when there are none. getItemCount and getItemViewType together
 * fix the layout: data rows take positions 0 to size-1, the footer takes one position past them
 * only when data exists, and the empty view is the only item when data is empty. Result rows get
 * the keyword highlighted in the name, a distance or fallback text and an icon picked by type
 * code. A whole-row click goes to onItemClick and a click on the right-hand area goes to goRoute.
 * The data list is the caller's own, held by reference.
 */
package com.tallavan.map.adapter;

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

import com.tallavan.map.R;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.utils.StringFormatUtil;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;//说明是带有Header的
    private static final int TYPE_FOOTER = 1;//说明是带有Footer的
    private static final int TYPE_NORMAL = 2;//说明是不带有header和footer的
    private static final int TYPE_EMPTY = 3;//说明是空数据视图

    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    private OnSearchClickListener mListener;

    private List<AddressSearchData> mData;
    private String mKeyword;

    private int blueColor;
    private int blackColor;
    private int whiteColor;
    private int backgroundId;

    public SearchAdapter(Context context,List<AddressSearchData> data) {
        this.mData = data;
        blueColor = context.getColor(R.color.color_blue);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
    }

    public void clear() {
        if(null != mData){
            mData.clear();
        }
    }

    public void setOnItemClickListener(OnSearchClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order: header at 0, footer at the last position after the data, then the
        // empty view when there is no data.
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == (getItemCount() - 1) && mFooterView != null && mData != null && mData.size() > 0) {
            return TYPE_FOOTER;
        } else if((mData == null || mData.size() == 0) && null != mEmptyView){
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
        // Empty and footer rows wrap the single caller-supplied view; getItemCount allows at most
        // one such position at a time.
        if(viewType == TYPE_EMPTY){
            return new FooterViewHolder(mEmptyView);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(mFooterView);
        }
        View rootView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.search_tip_recycle_item, parent, false);
        rootView.setTag(viewType);
        SearchViewHolder searchViewHolder = new SearchViewHolder(rootView);
        // A nonzero backgroundId gives that background with white text; otherwise the default
        // selector with black text. The choice is fixed when the holder is created.
        if(backgroundId != 0){
            rootView.setBackgroundResource(backgroundId);
            searchViewHolder.tvSearchTitle.setTextColor(whiteColor);
            searchViewHolder.tvSearchLoc.setTextColor(whiteColor);
            searchViewHolder.tvSearchDist.setTextColor(whiteColor);
        }else{
            rootView.setBackgroundResource(R.drawable.bg_cal_item_selector);
            searchViewHolder.tvSearchTitle.setTextColor(blackColor);
            searchViewHolder.tvSearchLoc.setTextColor(blackColor);
            searchViewHolder.tvSearchDist.setTextColor(blackColor);
        }

        // Reads the position at click time and ignores negative values, which RecyclerView returns
        // while the holder is being removed or not yet laid out.
        searchViewHolder.routeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    int adapterPosition = searchViewHolder.getAdapterPosition();
                    if(adapterPosition >= 0){
                        mListener.goRoute(v,adapterPosition);
                    }
                }
            }
        });

        // routeView has its own listener and takes its own clicks, so only clicks outside it reach
        // onItemClick.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    int adapterPosition = searchViewHolder.getAdapterPosition();
                    if(adapterPosition >= 0){
                        mListener.onItemClick(v,adapterPosition);
                    }
                }
            }
        });

        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the position because the holder's class is not checked; non-data rows
        // have nothing to bind.
        int type = getItemViewType(position);
        Log.e("LG", "type:" + type);
        if (type == TYPE_EMPTY || type == TYPE_FOOTER || type == TYPE_HEADER) {
            return;
        }
        // Data rows map straight to mData indexes, since nothing comes before them in the count.
        AddressSearchData homeSearchData = mData.get(position);
        if (homeSearchData == null) {
            return;
        }

        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;

        searchViewHolder.tvSearchLoc.setText(homeSearchData.address);
        // An empty distance shows "路线" instead.
        searchViewHolder.tvSearchDist.setText(TextUtils.isEmpty(homeSearchData.distStr) ? "路线" : homeSearchData.distStr);

        // The name is shown with every match of mKeyword colored blue by StringFormatUtil.
        SpannableString spannableString = StringFormatUtil.getHighLightKeyWord(blueColor, homeSearchData.name, mKeyword);

        searchViewHolder.tvSearchTitle.setText(spannableString);

        String typeCode = homeSearchData.typeCode;
        // Plain substring tests in order: a code containing "1505" gets loc_metro_icon even if it
        // also contains "1507"; a code with neither, or an empty one, gets loc_gray_icon.
        if(!TextUtils.isEmpty(typeCode) && typeCode.contains("1505")){
            searchViewHolder.ivLoc.setImageResource(R.drawable.loc_metro_icon);
        }else if(!TextUtils.isEmpty(typeCode) && typeCode.contains("1507")){
            searchViewHolder.ivLoc.setImageResource(R.drawable.loc_bus_icon);
        }else{
            searchViewHolder.ivLoc.setImageResource(R.drawable.loc_gray_icon);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 5 results plus a footer give 6; no results with an empty view give 1; no results
        // and no empty view give 0.
        if ((mData != null && mData.size() > 0)) {
            if (mFooterView != null) {
                return mData.size() + 1;
            }
            return mData.size();
        }else if(mEmptyView != null){
            return 1;
        }
        return 0;
    }

    public void addFooterView(View footerView) {
        // Worked out before the field changes, so only a first footer added while data exists
        // notifies; e.g. with 4 rows the count becomes 5 and index 4 is inserted. Replacing a
        // footer, or adding one while empty, notifies nothing.
        boolean added = mFooterView == null && mData != null && mData.size() > 0;
        mFooterView = footerView;
        // The new footer takes the last index.
        if (added && mFooterView != null) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addEmptyView(View mEmptyView) {
        // Notifies only for a first empty view while there is no data, when it becomes the single
        // item at 0.
        boolean added = this.mEmptyView == null && (mData == null || mData.size() == 0);
        this.mEmptyView = mEmptyView;
        if (added && mEmptyView != null) {
            notifyItemInserted(0);
        }
    }

    /**
     * Only clears the fields; the caller must notify the RecyclerView for the rows to disappear.
     */
    public void removeAllView() {
        mFooterView = null;
        mEmptyView = null;
    }

    public void removeFooterView() {
        mFooterView = null;
    }

    /**
     * Adds the route-area click to the plain item click of OnItemClickListener.
     */
    public interface OnSearchClickListener extends OnItemClickListener {
        void goRoute(View mView,int position);
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        FooterViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the supplied view has no footer_item_view, leaving
            // mTextView null.
            mTextView = itemView.findViewById(R.id.footer_item_view);
        }
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {

        /**
         * tv_search_title
         */
        TextView tvSearchTitle;
        /**
         * tv_search_loc
         */
        TextView tvSearchLoc;
        /**
         * tv_dist
         */
        TextView tvSearchDist;

        /**
         * ll_right
         */
        View routeView;

        /**
         * iv_loc
         */
        ImageView ivLoc;


        /**
         * Child views are looked up once here so binding only sets their content.
         */
        public SearchViewHolder(View view) {
            super(view);
            tvSearchTitle = (TextView) view.findViewById(R.id.tv_search_title);
            tvSearchLoc = (TextView) view.findViewById(R.id.tv_search_loc);
            tvSearchDist = (TextView) view.findViewById(R.id.tv_dist);
            routeView = view.findViewById(R.id.ll_right);
            ivLoc = (ImageView) view.findViewById(R.id.iv_loc);
        }
    }


}
