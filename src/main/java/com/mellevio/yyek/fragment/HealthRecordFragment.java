/*
 * Shows one health-record entry passed in the arguments under "data": the bean is bound to the
 * layout, and its image list fills a three-column grid. Tapping a thumbnail opens a dialog with
 * the full image, which closes when the image or the area outside it is tapped. The empty layout
 * goes from loading to success within the same initData call, because all the data is already in
 * the arguments.
 */
package com.mellevio.yyek.fragment;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.responseBean.HealthRecordDetail;
import com.mellevio.yyek.databinding.FragmentHealthrecordBinding;
import com.mellevio.yyek.utils.ImageLoader;

public class HealthRecordFragment extends BaseFragment<FragmentHealthrecordBinding> {
    private HealthRecordDetail.CstVisitorArchivesDetailListModelListBean bean;
    Dialog dialog;
    private CommonAdapter adapter;

    @Override
    public void initData() {
        binding.emptyLayout.bindView(binding.scrollview);
        binding.emptyLayout.showLoading();
        // The argument must be a serializable of this type; any other type makes the cast throw
        // ClassCastException.
        bean = (HealthRecordDetail.CstVisitorArchivesDetailListModelListBean) getArguments().getSerializable("data");
        binding.setBean(bean);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // With no images, the grid is hidden instead of showing an empty adapter.
        if (bean.getImgList().size() > 0) {
            adapter = new CommonAdapter(bean.getImgList(), 14, getActivity(), R.layout.grid_img_item);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks up the URL by adapter position, so positions map one to one onto the
                    // bean's image list.
                    showImgDialog(bean.getImgList().get(position));
                }
            });
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        binding.emptyLayout.showSuccess();
    }

    public void showImgDialog(String imgUrl) {
        // The dialog is created once and reused; the content view and click listener are set again
        // on each call, so the ImageView found is the one just inflated.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        }
        dialog.setContentView(R.layout.bigimg);
        ImageView view = dialog.findViewById(R.id.bigImg);
        dialog.setCanceledOnTouchOutside(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The image is loaded before show, into the view that the tap listener dismisses.
        ImageLoader.load(view, imgUrl);
        dialog.show();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_healthrecord;
    }
}
