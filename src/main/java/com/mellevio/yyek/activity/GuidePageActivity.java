/*
 * Shows a two-page swipeable intro and reveals the entry button only on the second page. A tap on
 * the button goes to MainActivity when both a token and an accId are stored in Hawk, and to
 * LoginActivity otherwise. In both cases this screen is finished. On setup it also requests every
 * permission declared in the manifest, but its grant and deny callbacks are empty, so the user's
 * answer changes nothing here.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.GuidepageBinding;
import com.mellevio.yyek.runtimepermissions.PermissionsManager;
import com.mellevio.yyek.runtimepermissions.PermissionsResultAction;

/**
 * 功能：app引导界面
 */

public class GuidePageActivity extends BaseActivity<GuidepageBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.guidepage;
    }

    @Override
    public void initData() {

        // Size bounds that BGABanner uses when loading the local intro images.
        BGALocalImageSize localImageSize = new BGALocalImageSize(1280, 1920, 720f, 1280f);
        // Pages run in the order bg2 then bg1, so position 1 is bg1 and is the last page.
        binding.banner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.mipmap.bg2, R.mipmap.bg1);
        // Item clicks are accepted but ignored; only the button below navigates.
        binding.banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both keys must be present. A stored token without an accId still leads to login.
                // Each branch calls finish, so pressing back from the next screen does not return
                // to the guide.
                if(Hawk.get("token",null)!=null&&Hawk.get("accId",null)!=null){
                    startActivity(new Intent(GuidePageActivity.this,MainActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    finish();
                }else {
                    startActivity(new Intent(GuidePageActivity.this,LoginActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    finish();
                }
            }
        });
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button appears only on the last page and is hidden again when the user
                // swipes back to the first page.
                if(position==1){
                    binding.btn.setVisibility(View.VISIBLE);
                }else {
                    binding.btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This request is independent of the button, so navigation never waits for the permission
        // dialogs.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {

            @Override

            public void onGranted(){

            }

            @Override

            public void onDenied(String permission){

            }

        });
    }
}
