/*
 * Fetches a QR code for the user and lets them save the card holding it as an image. getData posts
 * the requested sizes to ALLQRCODE and decodes the returned base64 string into the img view. The
 * button calls saveBitmap on cardView. That method draws the view into an ARGB_8888 bitmap, writes
 * it as a PNG under DCIM/Camera on external storage and asks the media scanner to index the file.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.Qrcode;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ShareQrcodeBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ImageUtil;
import com.mellevio.yyek.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareQrCodeActivity extends BaseActivity<ShareQrcodeBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("我的二维码", true);
        getData();
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveBitmap(binding.cardView);
            }
        });
    }

    private void getData(){
        JsonObject jsonObject=new JsonObject();
        // Sizes go as JSON strings, not numbers: a 300 by 300 code with a 100 by 100 logo.
        jsonObject.addProperty("height","300");
        jsonObject.addProperty("logoHeight","100");
        jsonObject.addProperty("logoWith","100");
        jsonObject.addProperty("width","300");
        OkGo.<BaseResponse<Qrcode>>post(Urls.ALLQRCODE)//
                .tag(this)//
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<Qrcode>>() {
                             @Override
                             public void onSuccess(Response<BaseResponse<Qrcode>> response) {
                               // The QR code arrives as base64 text and is decoded to a Bitmap
                               // before display.
                               Bitmap bitmap=ImageUtil.base64ToBitmapm(response.body().content.getQrcode());
                                binding.img.setImageBitmap(bitmap);
                             }
                         }
                );
    }

    public void saveBitmap(View v) {
        String savePath="";
        String filePath = "";
        File file=null;
            savePath = Environment.getExternalStorageDirectory()
                    .getPath();

            // The millisecond timestamp gives each save a new file name, so earlier screenshots
            // are not overwritten.
            long timeStamp = System.currentTimeMillis();
            // 图片名
            String name = "screenshot_" + timeStamp + ".png";
            //创建一个bitmap
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            //把视图的内容画到bitmap上
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            // 保存图片
            Logger.i("保存图片");
            // The DCIM/Camera folder is made when it does not exist yet.
            filePath = savePath + "/DCIM/Camera/"+name;
            file = new File(filePath);
            // Creates DCIM/Camera when missing; the result is not checked, and if the folder still
            // can't be made, opening the stream throws FileNotFoundException and the failure toast
            // shows.
            file.getParentFile().mkdirs();

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                Logger.i("已经保存");
                ToastUtil.show("已保存到本地");
                //发送广播，通知刷新图库的显示
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
            } catch (FileNotFoundException e) {
                // Failures are printed and told to the user.
                e.printStackTrace();
                ToastUtil.show("保存失败");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
            }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.share_qrcode;
    }
}
