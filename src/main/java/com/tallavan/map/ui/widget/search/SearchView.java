/*
 * A search box widget with a result list. Typed text is held back by 300 ms through a Handler,
 * then handed to a SearchCallBack, which answers through this view's onSuccess/onFailure. Those
 * answers are posted to the same Handler, so list updates run on the thread that built the view.
 * While the box is empty the list shows a search history stored as JSON in shared storage; picking
 * any item passes it to the callback and records it at the front of that history. mData is the one
 * list given to the adapter, so every refresh clears and refills it in place.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.search.adapter.SearchAdapter;
import com.tallavan.map.ui.widget.search.callback.ISearchBackCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.ui.widget.search.callback.SearchCallBack;
import com.tallavan.map.utils.InputMethodUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchView extends RelativeLayout implements ResponseCallBack<List<AddressSearchData>> {

    /**
     * Storage key under which the whole history list is saved as one JSON string.
     */
    private static final String ADDRESS_SEARCH_DATA_KEY = "ADDRESS_SEARCH_DATA_KEY";
    /**
     * Handler message codes: SEARCH_REQUEST carries the debounced query text, SEARCH_RESPONSE the
     * result list (or null), SEARCH_RESPONSE_ERROR the error message.
     */
    private static final int SEARCH_REQUEST = 1;
    private static final int SEARCH_RESPONSE = 2;
    private static final int SEARCH_RESPONSE_ERROR = 3;
    /**
     * The active type is stamped onto each picked item's searchType. The back button calls
     * onBackAction only for SEARCH_TYPE and SEARCH_TYPE_WAYPOINT, and onBackActionForExist for
     * every other value.
     */
    public static final int SEARCH_TYPE = 0;                // 0:默认  1 途经点
    public static final int SEARCH_TYPE_WAYPOINT = 1;       //途经点
    public static final int SEARCH_TYPE_WAYPOINT_EXIST = 2; // 已存在
    public static final int SEARCH_TYPE_WAYPOINT_MY = 3; // 我的地点 保存 home
    public static final int SEARCH_TYPE_WAYPOINT_TARGET = 4; // 目的地点
    public static final int SEARCH_TYPE_SEARCH_POI = 5;     //通过搜索任意地点
    public static final int SEARCH_TYPE_CLICK_POI = 6;     //通过点击任意地点
    Context context;
    private int searchBlockColor;
    private int searchBlockHeight;
    private int textColorSearch;
    private String textHintSearch;
    private Float textSizeSearch;
    /**
     * Start time of the last query, used only to log how long the answer took.
     */
    long startQuery;
    private SearchAdapter searchAdapter;
    private ImageView searchBack;
    private RecyclerView searchRecyclerView;
    private SearchHandler searchHandler;
    /**
     * Passed to the adapter at construction, so it is cleared and refilled rather than reassigned
     * when the list changes.
     */
    private List<AddressSearchData> mData = new ArrayList<>();
    /**
     * Set from the searchType argument of setVisibility(int, int, boolean).
     */
    private int mSearchType = SEARCH_TYPE;
    /**
     * Stays false when initAttrs is not run, so the one-argument constructor always inflates the
     * vertical layout.
     */
    private boolean isHorizontal;
    private ISearchBackCallBack mBackCallBack;
    private SearchCallBack mSearchCallBack;

    EditText et_search;
    ProgressBar progressBar;
    ImageView searchClearView;

    View emptyView;

    private LinearLayout search_block;
    /**
     * Newest entries first, reloaded from storage by showHisData and extended by putHisData.
     */
    private List<AddressSearchData> historySearchData = new ArrayList<>();

    /**
     * initAttrs is skipped here, so the hint is null and the search block gets height 0 and color
     * 0.
     */
    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initAttrs must run before init, because initView reads the hint, height, color and
        // orientation it sets.
        initAttrs(context, attrs);
        init();

    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);

        textSizeSearch = typedArray.getDimension(R.styleable.CustomView_textSizeSearch, ScreenUtils.dp2Px(context, 10.0F));
        int defaultTextColor = context.getResources().getColor(R.color.colorText);
        textColorSearch = typedArray.getColor(R.styleable.CustomView_textColorSearch, defaultTextColor);
        textHintSearch = typedArray.getString(R.styleable.CustomView_textHintSearch);
        // Read as a plain integer with a default of 40 dp converted to pixels.
        this.searchBlockHeight = typedArray.getInteger(R.styleable.CustomView_searchBlockHeight, ScreenUtils.dp2Px(context, 40.0F));

        int defaultBlockColor = context.getResources().getColor(R.color.colorDefault);
        searchBlockColor = typedArray.getColor(R.styleable.CustomView_searchBlockColor, defaultBlockColor);

        String orientation = typedArray.getString(R.styleable.CustomView_orientation);
        // Only the value "1" selects the vertical layout; a missing or any other value gives the
        // horizontal one.
        isHorizontal = !TextUtils.equals(orientation, "1");
        // The TypedArray must be recycled once all attributes have been read.
        typedArray.recycle();
    }

    private void init() {
        // Views must be found first, since every later step uses them; the adapter must exist
        // before showHisData, which fills and binds it.
        initView();

        searchHandler = new SearchHandler(this);

        searchAdapter = new SearchAdapter(context, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);


        showHisData();

        // The Enter key schedules a search on its key-down only; returning false lets the EditText
        // still handle the key itself.
        et_search.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {

                        String s = "";
                        if (!TextUtils.isEmpty(et_search.getText())) {
                            s = et_search.getText().toString();
                        }
                        // Empty text on Enter drops the keyword and shows history instead of
                        // searching.
                        if (TextUtils.isEmpty(s)) {

                            progressBar.setVisibility(GONE);
                            searchClearView.setVisibility(GONE);
                            searchAdapter.setKeyword("");
                            showHisData();
                        } else {
                            progressBar.setVisibility(GONE);
                            searchClearView.setVisibility(VISIBLE);

                            // The query is posted with a 300 ms delay and runs later through
                            // SearchHandler, not inline.
                            Message message = Message.obtain();
                            message.obj = s;
                            message.what = SEARCH_REQUEST;
                            if (null != searchHandler)
                                searchHandler.sendMessageDelayed(message, 300);
                        }

                    }
                }
                return false;
            }
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each edit cancels the pending request, so only text left unchanged for 300 ms is
                // searched. Typing "a" at t and "b" at t+100 ms cancels the "a" message, and "ab"
                // is searched at t+400 ms.
                if (null != searchHandler && searchHandler.hasMessages(SEARCH_REQUEST)) {
                    searchHandler.removeMessages(SEARCH_REQUEST);
                }
                // Clearing the box, by hand or through setText(""), restores the history list.
                if (TextUtils.isEmpty(editable)) {
                    progressBar.setVisibility(GONE);
                    searchClearView.setVisibility(GONE);
                    searchAdapter.setKeyword("");
                    showHisData();
                } else {
                    progressBar.setVisibility(GONE);
                    searchClearView.setVisibility(VISIBLE);
                    String s = editable.toString();
                    Message message = Message.obtain();
                    message.obj = s;
                    message.what = SEARCH_REQUEST;
                    if (null != searchHandler)
                        searchHandler.sendMessageDelayed(message, 300);

                }


            }
        });

        searchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which cancels any pending query and
                // reloads history before the back callback runs.
                et_search.setText("");
                if (null != mBackCallBack) {
                    if (mSearchType == SEARCH_TYPE || mSearchType == SEARCH_TYPE_WAYPOINT) {
                        mBackCallBack.onBackAction();
                    } else {
                        mBackCallBack.onBackActionForExist();
                    }
                }
            }
        });
        // Both item actions index mData by the clicked position, stamp mSearchType on the item,
        // notify the callback and then store the item in history.
        searchAdapter.setOnItemClickListener(new SearchAdapter.OnSearchClickListener() {

            @Override
            public void goRoute(View view, int position) {
                Log.e("Lg", "goRoute-------" + position + "  size:" + mData.size());
                if (null != mData && mData.size() > 0) {
                    AddressSearchData addressSearchData = mData.get(position);
                    addressSearchData.searchType = mSearchType;
                    if (null != addressSearchData && null != mSearchCallBack) {

                        mSearchCallBack.onSearchViewClick(addressSearchData);
                        putHisData(addressSearchData);
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (null != mData && mData.size() > 0) {
                    AddressSearchData addressSearchData = mData.get(position);
                    addressSearchData.searchType = mSearchType;
                    if (null != addressSearchData && null != mSearchCallBack) {

                        mSearchCallBack.onSearchItemClick(addressSearchData);
                        putHisData(addressSearchData);
                    }
                }
            }
        });


        searchClearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The TextWatcher does the rest: it hides the clear icon and shows history.
                et_search.setText("");
            }
        });

    }

    private void initView() {
        // Both layouts must contain every id looked up below.
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.search_layout_vertical, this);
        }
        et_search = findViewById(R.id.et_search);
        et_search.setHint(textHintSearch);
        search_block = findViewById(R.id.search_block);
        // The cast requires search_block to sit directly inside a RelativeLayout in both layouts.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) search_block.getLayoutParams();
        layoutParams.height = searchBlockHeight;
        search_block.setBackgroundColor(searchBlockColor);
        search_block.setLayoutParams(layoutParams);

        searchRecyclerView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.rl_search_list_empty);
        searchBack = findViewById(R.id.search_back);
        progressBar = findViewById(R.id.progressBar);
        searchClearView = findViewById(R.id.iv_search_clear);
    }


    /**
     * 可显示界面，并可以根据需求进行针对的设置
     *
     * @param visibility  状态
     * @param searchType  搜索类型
     * @param showKeyBord 弹出输入框
     */
    public void setVisibility(int visibility, int searchType, boolean showKeyBord) {
        // History is reloaded only when the box is empty, so results for typed text are kept when
        // the view is shown again.
        super.setVisibility(visibility);
        mSearchType = searchType;
        if (TextUtils.isEmpty(et_search.getText())) {
            showHisData();
        }
        if (showKeyBord) {
            showInput();
        }
    }

    private void queryData(String s) {
        // The keyword is handed to the adapter before the query starts. The progress bar replaces
        // the clear icon until an answer arrives, and this view is passed as the ResponseCallBack.
        searchAdapter.setKeyword(s);
        if (null != mSearchCallBack) {
            progressBar.setVisibility(VISIBLE);
            searchClearView.setVisibility(GONE);
            startQuery = System.currentTimeMillis();
            Log.e("Lg", "发起搜索：" + startQuery);

            mSearchCallBack.onSearchAciton(s, SearchView.this);
        }
    }

    /**
     * A null list covers both a null and an empty answer, since onSuccess sends null for either;
     * that case shows a toast and the empty view.
     */
    private void dealSuccessResult(List<AddressSearchData> addressSearchDataList) {
        Log.e("Lg", "搜索成功：" + (System.currentTimeMillis() - startQuery));
        progressBar.setVisibility(GONE);
        // The clear icon comes back only if the box still holds text when the answer arrives.
        searchClearView.setVisibility(TextUtils.isEmpty(et_search.getText()) ? GONE : VISIBLE);
        if (addressSearchDataList == null) {
            Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
            searchRecyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            if (null == mData) {
                mData = new ArrayList<>();
            }
            mData.clear();
            mData.addAll(addressSearchDataList);
            searchAdapter.notifyDataSetChanged();
            searchRecyclerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);

            // Type 1 adds a "no more results" footer whose click does nothing.
            View footView = getFooterView(1, new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            searchAdapter.addFooterView(footView);
            // The adapter is set again so the list is rebound with the new footer.
            searchRecyclerView.setAdapter(searchAdapter);

        }
    }

    /**
     * The list is left as it was; only the progress state is reset and the message shown.
     */
    private void dealErrorResult(String errorMsg) {
        progressBar.setVisibility(GONE);
        searchClearView.setVisibility(TextUtils.isEmpty(et_search.getText()) ? GONE : VISIBLE);
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }


    public void setSearchListener(SearchCallBack callBack) {
        this.mSearchCallBack = callBack;
    }

    public void setBackListener(ISearchBackCallBack backCallBack) {
        this.mBackCallBack = backCallBack;
    }

    @Override
    public void onSuccess(List<AddressSearchData> addressSearchDataList) {
        Message message = Message.obtain();
        if (addressSearchDataList != null && addressSearchDataList.size() > 0) {
            message.obj = addressSearchDataList;
        }
        message.what = SEARCH_RESPONSE;
        if (null != this.searchHandler)
            this.searchHandler.sendMessage(message);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Message message = Message.obtain();
        message.obj = errorMsg;
        message.what = SEARCH_RESPONSE_ERROR;
        if (null != searchHandler)
            searchHandler.sendMessage(message);
    }

    /**
     * Static handler holding the view weakly to avoid leaking it.
     */
    private static class SearchHandler extends Handler {
        /**
         * The Handler holds the view only weakly, so queued messages do not keep a discarded view
         * alive.
         */
        private final WeakReference<SearchView> mWeakReference;

        public SearchHandler(SearchView searchView) {
            mWeakReference = new WeakReference<>(searchView);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchView searchView = mWeakReference.get();
            // If the view has been collected, the message is dropped.
            if (searchView != null) {
                switch (msg.what) {
                    case SEARCH_REQUEST:
                        // The callback is checked again because it may have been replaced or
                        // cleared during the 300 ms delay.
                        if (null != searchView.mSearchCallBack) {
                            searchView.queryData((String) msg.obj);
                        }
                        break;
                    case SEARCH_RESPONSE:

                        searchView.dealSuccessResult(msg.obj == null ? null : (List<AddressSearchData>) msg.obj);
                        break;
                    case SEARCH_RESPONSE_ERROR:
                        searchView.dealErrorResult(msg.obj == null ? "" : (String) msg.obj);
                        break;
                }
            }
        }

    }

    private void showHisData() {
        // Non-empty stored JSON replaces historySearchData; an empty or missing value clears it.
        // Either way mData is then refilled from it.
        String poiInfos = ShareStoreHelper.getString(context, ADDRESS_SEARCH_DATA_KEY);
        if (!TextUtils.isEmpty(poiInfos)) {
            historySearchData = JSONArray.parseArray(poiInfos, AddressSearchData.class);
        } else {
            if (historySearchData != null) {
                historySearchData.clear();
            }
        }

        if (null == mData) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (null != historySearchData)
            mData.addAll(historySearchData);

        if (mData.size() > 0) {
            // Type 2 adds a "clear history" footer; removeAllView runs first on every reload.
            View footView = getFooterView(2, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing history removes the stored key and empties both in-memory lists,
                    // then shows the empty view.
                    ShareStoreHelper.remove(context, ADDRESS_SEARCH_DATA_KEY);
                    historySearchData.clear();
                    mData.clear();
                    searchAdapter.setKeyword("");
                    searchAdapter.notifyDataSetChanged();
                    searchRecyclerView.setVisibility(GONE);
                    emptyView.setVisibility(VISIBLE);
                }
            });
            searchAdapter.removeAllView();
            searchAdapter.addFooterView(footView);
            searchRecyclerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);

            searchRecyclerView.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchRecyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Records a picked item at the front of history and saves the whole list again.
     */
    private void putHisData(AddressSearchData item) {
        if (historySearchData == null) {
            historySearchData = new ArrayList<>();
        }

        boolean have = false;
        if (historySearchData.size() > 0) {
            for (AddressSearchData data : historySearchData) {
                // An entry counts as a duplicate only when both lat and lng match exactly; a
                // duplicate is not moved, and the list is saved unchanged.
                if (data.lat == item.lat && data.lng == item.lng) {
                    have = true;
                }
            }
        }
        if (!have) {
            // Only the listed fields are copied into a new object, so searchType and any other
            // field of the item are not stored.
            AddressSearchData saveData = new AddressSearchData();
            saveData.poiId = item.poiId;
            saveData.address = item.address;
            saveData.name = item.name;
            saveData.lat = item.lat;
            saveData.lng = item.lng;
            saveData.typeCode = item.typeCode;
            saveData.typeName = item.typeName;
            saveData.cityId = item.cityId;

            saveData.naviLat = item.naviLat;
            saveData.naviLng = item.naviLng;

            historySearchData.add(0, saveData);
        }

        //最多20条
        if (historySearchData.size() > 20) {
            historySearchData.remove(historySearchData.size() - 1);
        }

        // The full list is written as JSON under ADDRESS_SEARCH_DATA_KEY, which showHisData reads
        // back.
        ShareStoreHelper.putString(context, ADDRESS_SEARCH_DATA_KEY,
                JSON.toJSONString(historySearchData));
    }


    /**
     * @param type          1: no more results footer, 2: clear history footer
     * @param clickListener click listener of the footer
     * @return the inflated footer view
     */
    View getFooterView(int type, OnClickListener clickListener) {

        // Inflated with no parent, so the layout_ attributes on the footer layout's root are not
        // applied. Any type other than 1 or 2 keeps the layout's default text.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_list_footer, null, false);
        TextView tv_msg = view.findViewById(R.id.tv_msg);

        if (type == 1) {
            tv_msg.setText("暂无更多结果");
            tv_msg.setTextColor(context.getColor(R.color.color_666666));
        } else if (type == 2) {
            tv_msg.setText("清空历史记录");
            tv_msg.setTextColor(context.getColor(R.color.color_blue));
        }

        view.setOnClickListener(clickListener);
        return view;
    }


    public void showInput() {
        // Focus must be on the EditText before the keyboard is asked to open for it.
        et_search.requestFocus();
        InputMethodUtils.showInput(context, et_search);
    }

    public void setHint(String hint) {
        et_search.setHint(hint);
    }

    public void setEditText(String value) {
        // Setting text fires the TextWatcher, so any non-empty value schedules a search 300 ms
        // later; the cursor is put at the end.
        et_search.setText(value);
        et_search.setSelection(TextUtils.isEmpty(value) ? 0 : value.length());

    }

    /**
     * 开启夜间模式
     */
    public void setNightMode() {
        searchRecyclerView.setBackgroundResource(R.drawable.bg_black_5_corners);
        emptyView.setBackgroundResource(R.drawable.bg_black_5_corners);
        search_block.setBackgroundResource(R.drawable.bg_black_5_corners);
        searchAdapter.setBackgroundId(R.drawable.bg_black_5_corners);
        // Setting the adapter again makes the list rebind its rows, so they pick up the new
        // background id.
        searchRecyclerView.setAdapter(searchAdapter);
        et_search.setTextColor(context.getColor(R.color.color_white_no_night));
        et_search.setHintTextColor(context.getColor(R.color.color_white_no_night));
        searchBack.setImageResource(R.drawable.arrow_left_white);
    }

    /**
     * 关闭夜间模式
     */
    public void setDayMode() {
        searchRecyclerView.setBackgroundResource(R.drawable.search_rect_bg);
        emptyView.setBackgroundResource(R.drawable.search_rect_bg);
        search_block.setBackgroundResource(R.drawable.search_rect_bg);
        et_search.setTextColor(context.getColor(R.color.color_black_no_night));
        et_search.setHintTextColor(context.getColor(R.color.color_black_no_night));

        // Background id 0 is passed to the adapter for day mode.
        searchAdapter.setBackgroundId(0);
        searchRecyclerView.setAdapter(searchAdapter);
        searchBack.setImageResource(R.drawable.arrow_left);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != searchHandler) {
            // Removes every pending debounced query and queued answer, so none runs after the view
            // leaves the window.
            searchHandler.removeCallbacksAndMessages(null);
        }
    }
}
