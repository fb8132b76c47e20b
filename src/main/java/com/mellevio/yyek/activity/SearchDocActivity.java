/*
 * Runs a doctor search screen: a paged doctor list fetched from Urls.SELECTDOCTORLIST, filtered by
 * search text, a consult-type segmented control and a province/city drop-down menu. Every filter
 * change writes into the shared searchBody and calls autoRefresh, whose listener calls refresh()
 * then getList(). Load-more calls loadMore() then getList(), and getList reads the inherited
 * isRefresh and page to choose between replacing and appending rows. The city menu is filled
 * asynchronously by getCityList. Its selection is tracked twice: provincePos for the province
 * being browsed and citySelect for the city last committed to searchBody.
 */
package com.mellevio.yyek.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ListBody;
import com.mellevio.yyek.bean.requestBody.SearchBody;
import com.mellevio.yyek.bean.responseBean.CityListBean;
import com.mellevio.yyek.bean.responseBean.DoctorListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivitySearchDocBinding;
import com.mellevio.yyek.widget.dropmenu.SimpleDropMenu;
import com.mellevio.yyek.widget.dropmenu.bean.TabMenuBean;

import java.util.ArrayList;
import java.util.List;

public class SearchDocActivity extends BaseActivity<ActivitySearchDocBinding> {


    private RecyclerView provinceRv, cityRv;
    private CommonAdapter provinceAdapter, cityAdapter, adapter;
    /**
     * Provinces from getCityList with a "全部" entry put at index 0, and each province's child list
     * also starting with a "全部" city; the field is replaced when that response arrives.
     */
    private List<CityListBean.ProvinceCityListBean> provinceListbean = new ArrayList<>();
    /**
     * Points at the city list of the province shown in the right-hand column.
     */
    private List<CityListBean.CityBean> cityListbean = new ArrayList<>();
    /**
     * Request body shared by every list call; filters write their codes into it, and getList adds
     * search text and paging before each post.
     */
    private SearchBody searchBody = new SearchBody();
    private int servicePos = 0;
    /**
     * Index of the province highlighted in the left-hand list; it moves as soon as a province is
     * tapped, before any city is picked, so it can differ from citySelect.getProvincePos().
     */
    private int provincePos = 0;
    private int cityPos = 0;

    /**
     * Rows backing the doctor adapter; replaced by the response list on a refresh, appended to on
     * load-more, and read by the item click listener to get the tapped doctor's ids.
     */
    private List<DoctorListBean.DoctorBean> list = new ArrayList<>();
    /**
     * Starts at (0, 0) to match getCityList, which marks province 0 and its city 0 as selected.
     */
    CitySelect citySelect = new CitySelect(0, 0);


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_doc;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("找医生", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter(list, 11, this, R.layout.home_doc_list_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the list field at click time, so it follows the reassignment in getList.
                Intent intent = new Intent(SearchDocActivity.this, DocHomePageActivity.class);
                intent.putExtra("doctorId", list.get(position).getDoctorId());
                intent.putExtra("cyId", list.get(position).getCyId());
                startActivity(intent);
            }
        });
        // The first page is requested before the menu is built; its response is what reveals the
        // filters hidden at the end of this method.
        getList();
        initMenu();

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            /*
             * 在这里实现要搜索的方法
             */
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(binding.editText);
                    // autoRefresh goes through the refresh listener below, and getList picks up
                    // the typed text there.
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refresh() runs first because getList reads isRefresh and page when it builds the
                // request.
                refresh();
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                getList();
                // Ends the load-more animation after 700 ms whether or not the response has
                // arrived; onSuccess and onError also finish it.
                refreshLayout.finishLoadMore(700);
            }
        });

        //图文问诊开关监听
        binding.mSegmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
//                根据单选框id来区分是哪个
                case R.id.radioButton1:
                    // An empty code clears the consult-type filter; the other two buttons set
                    // fixed codes.
                    searchBody.setCousultCd("");
                    break;
                case R.id.radioButton2:
                    searchBody.setCousultCd("44-01");
                    break;
                case R.id.radioButton3:
                    searchBody.setCousultCd("44-03");
                    break;
            }
            // Any change of consult type restarts from the first page through the refresh
            // listener.
            binding.refreshLayout.autoRefresh();
        });
        // The empty layout wraps binding.ly and switches between loading, empty and content
        // states; its empty view is this custom layout with the action button hidden.
        binding.emptyLayout.bindView(binding.ly);
        View emptyView = View.inflate(this, R.layout.my_consult_empty, null);
        binding.emptyLayout.setmEmptyView(emptyView);
        TextView button = emptyView.findViewById(R.id.btn);
        TextView textView = emptyView.findViewById(R.id.tv);
        ImageView img = emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.doc_empty);
        textView.setText("未发现医生");
        button.setVisibility(View.GONE);
        // Filters and refresh/load-more stay hidden or disabled until the first list response
        // arrives; onSuccess turns them on again, and onError all but load-more.
        binding.typeLy.setVisibility(View.GONE);
        binding.dropDownMenu.setVisibility(View.GONE);
        binding.searchLy.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.emptyLayout.showLoading();
    }

    private void initMenu() {
        // The request starts before the adapters below exist; its callback uses provinceAdapter
        // and cityAdapter, which are assigned in this method before the response is delivered on
        // the main thread.
        getCityList();
        //地区
        List<View> popupViews = new ArrayList<>();
        View addr = View.inflate(this, R.layout.city_list, null);
        provinceRv = addr.findViewById(R.id.recyclerView1);
        provinceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        provinceAdapter = new CommonAdapter(provinceListbean, 4, this, R.layout.province_list_item);
        provinceRv.setAdapter(provinceAdapter);

        cityRv = addr.findViewById(R.id.recyclerView2);
        cityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cityAdapter = new CommonAdapter(cityListbean, 4, this, R.layout.city_list_item);
        cityRv.setAdapter(cityAdapter);

        //地区
        popupViews.add(addr);
        provinceAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the province already browsed does nothing; otherwise the highlight moves
                // and the right column switches to that province's cities without changing the
                // search.
                if (provincePos == position) return;
                provinceListbean.get(provincePos).setSelect(false);
                provinceListbean.get(position).setSelect(true);
                provincePos = position;
                cityListbean = provinceListbean.get(position).getChildList();
                cityAdapter.setmDatas(cityListbean);
            }
        });
        cityAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Compares against the committed pick, not the browsed one: tapping the city
                // already in searchBody only closes the menu. Example: with citySelect at (0, 0),
                // browsing to province 3 and tapping its city 0 is a new pick, because provincePos
                // is 3.
                if (citySelect.getProvincePos() == provincePos && citySelect.getCityPos() == position) {
                    binding.dropDownMenu.closeAllMenu();//关闭
                    return;
                }
                // The old mark is cleared through citySelect's indices, since the user may have
                // browsed away from that province before picking.
                provinceListbean.get(citySelect.getProvincePos()).getChildList().get(citySelect.getCityPos()).setSelect(false);
                provinceListbean.get(provincePos).getChildList().get(position).setSelect(true);
                citySelect.setCityPos(position);
                citySelect.setProvincePos(provincePos);
                cityPos = position;
                // Picking "全部" under the prepended "全部" province sets both codes to empty strings;
                // picking "全部" under a real province sends that province's code with an empty city
                // code.
                searchBody.setProvinceCd(provinceListbean.get(provincePos).getCd());
                searchBody.setCityCd(provinceListbean.get(provincePos).getChildList().get(position).getCd());
                binding.dropDownMenu.closeAllMenu();//关闭
                binding.refreshLayout.autoRefresh();
                // Index 0 in every city list is the "全部" entry that getCityList prepends, so the
                // province name is shown in its place.
                if (position == 0) {
                    binding.dropDownMenu.setMenuTabText(0, provinceListbean.get(provincePos).getDsc());
                    binding.selectCity.setText(provinceListbean.get(provincePos).getDsc());
                } else {
                    binding.selectCity.setText(provinceListbean.get(provincePos).getChildList().get(position).getDsc());
                    binding.dropDownMenu.setMenuTabText(0, provinceListbean.get(provincePos).getChildList().get(position).getDsc());
                }

            }
        });

        tabMenuBeanList = new ArrayList<>();
        tabMenuBeanList.add(new TabMenuBean("地区", true));
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList, popupViews, null);
        binding.dropDownMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabMenuStatusChanged(int position, boolean isOpen) {
                if (isOpen) {
                    // The selectCity label and arrow follow the menu state: highlighted with an up
                    // arrow while open, grey with a down arrow when closed.
                    binding.selectCity.setTextColor(Color.parseColor("#FFFD7046"));
                    binding.selectCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.city_arrow_up, 0);
                } else {
                    binding.selectCity.setTextColor(Color.parseColor("#FF666666"));
                    binding.selectCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.city_arrow_down, 0);
                }
            }

            @Override
            public void onTabClick(int position, String title) {

            }
        });


        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.dropDownMenu.isMenuOpen()) {
                    binding.dropDownMenu.closeAllMenu();
                } else {
                    binding.dropDownMenu.openMenu(0);//打开
                }
            }
        });
    }

    List<TabMenuBean> tabMenuBeanList;

    /**
     * Committed (province, city) indices: the pair whose codes are in searchBody and whose city
     * carries the selected flag.
     */
    public class CitySelect {
        int provincePos;
        int cityPos;

        public CitySelect(int provincePos, int cityPos) {
            this.provincePos = provincePos;
            this.cityPos = cityPos;
        }

        public int getProvincePos() {
            return provincePos;
        }

        public void setProvincePos(int provincePos) {
            this.provincePos = provincePos;
        }

        public int getCityPos() {
            return cityPos;
        }

        public void setCityPos(int cityPos) {
            this.cityPos = cityPos;
        }
    }

    private void getList() {
        // The text is read when a search starts, so load-more pages stay with that search even if
        // the box was edited since.
        if (isRefresh) searchBody.setSearch(binding.editText.getText().toString());
        // Pages are always 20 rows; onSuccess uses the same 20 to decide whether more pages exist.
        searchBody.setPage(page);
        searchBody.setPageSize(20);
        OkGo.<BaseResponse<DoctorListBean>>post(Urls.SELECTDOCTORLIST).tag(this)
                .upJson(gson.toJson(searchBody))
                .execute(new JsonCallback<BaseResponse<DoctorListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DoctorListBean>> response) {
                        // Any successful response reveals the filters and enables both gestures;
                        // the checks below may switch load-more off again.
                        binding.typeLy.setVisibility(View.VISIBLE);
                        binding.dropDownMenu.setVisibility(View.VISIBLE);
                        binding.searchLy.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        int size = response.body().content.getDoctor().size();
                        int total = response.body().content.getTotalElements();
                        // Both counts zero means no doctors for this query. On a refresh the empty
                        // view shows; on load-more it shows only if no rows were loaded before,
                        // otherwise earlier rows stay visible.
                        if (size == 0 && total == 0) {
                            if (isRefresh) {
                                binding.emptyLayout.showEmpty();
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                if (adapter.getmDatas().size() == 0) {
                                    binding.emptyLayout.showEmpty();
                                    binding.refreshLayout.setEnableLoadMore(false);
                                } else {
                                    binding.emptyLayout.showSuccess();
                                }
                            }
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        // A short page ends paging. Example: 20 rows keep load-more on and hide
                        // tvTips; 7 rows, or 0, turn load-more off and show tvTips.
                        if (response.body().content.getDoctor().size() < 20) {
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.tvTips.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.tvTips.setVisibility(View.GONE);
                        }
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                            // The response list becomes the backing list, so later pages are added
                            // to it; setmDatas below follows both branches so the adapter sees the
                            // current list.
                            list = response.body().content.getDoctor();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            list.addAll(response.body().content.getDoctor());
                        }
                        adapter.setmDatas(list);
                        if (isRefresh) {
                            // Both the outer scroll view and the list go back to the top after a
                            // new search.
                            binding.scrollview.smoothScrollTo(0, 0);
                            binding.recyclerView.scrollTo(0, 0);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<DoctorListBean>> response) {
                        super.onError(response);
                        // The filters show and a pull down tries again; rows already shown stay.
                        binding.typeLy.setVisibility(View.VISIBLE);
                        binding.dropDownMenu.setVisibility(View.VISIBLE);
                        binding.searchLy.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // The empty view appears only when no rows were loaded before; load-more
                        // is left as it was.
                        if (adapter.getmDatas().size() == 0) binding.emptyLayout.showEmpty();
                    }
                });
    }

    private void getCityList() {
        OkGo.<BaseResponse<CityListBean>>post(Urls.SELECTEXISTCITY).tag(this)
                .upJson(gson.toJson(new ListBody(0, 300)))
                .execute(new JsonCallback<BaseResponse<CityListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityListBean>> response) {
                        // The server's list replaces the field, then a "全部" province with an empty
                        // code and an empty city list is put at index 0 and marked selected.
                        provinceListbean = response.body().content.getProvinceCityList();
                        CityListBean.ProvinceCityListBean provinceCityListBean = new CityListBean.ProvinceCityListBean();
                        provinceCityListBean.setCd("");
                        provinceCityListBean.setSelect(true);
                        provinceCityListBean.setChildList(new ArrayList<>());
                        provinceCityListBean.setDsc("全部");
                        provinceListbean.add(0, provinceCityListBean);
                        provinceAdapter.setmDatas(provinceListbean);
                        // Every province, including the prepended one, gets a "全部" city with an
                        // empty code at index 0, so city index 0 always means the whole province;
                        // the prepended province ends up with that single city.
                        for (int i = 0; i < provinceListbean.size(); i++) {
                            CityListBean.CityBean cityBean = new CityListBean.CityBean();
                            cityBean.setCd("");
                            cityBean.setDsc("全部");
                            cityBean.setSelect(false);
                            provinceListbean.get(i).getChildList().add(0, cityBean);
                        }
                        // Marks the "全部"/"全部" pair, matching the (0, 0) start of citySelect and
                        // provincePos, and shows its city list.
                        provinceListbean.get(0).getChildList().get(0).setSelect(true);
                        cityListbean = provinceListbean.get(0).getChildList();
                        cityAdapter.setmDatas(cityListbean);
                    }
                });
    }


    /**
     * Hides the soft keyboard for the window that holds v; being static, it needs only the view.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
