/*
 * Activity that takes an encoded image from the "bitmap" intent extra, decodes it and gives it to
 * a ClipImageLayout for cropping. The OK button clips the image and writes it as a PNG named
 * personal.png at the root of external storage. It then returns that path under "imguri" with
 * RESULT_OK. Any write failure returns RESULT_CANCELED, and the cancel button just finishes.
 */
package com.dorvitor.tframework.view.PicturePicker.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dorvitor.tframework.view.PicturePicker.ImageCropper.view.ClipImageLayout;
import com.dorvitor.yue.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropper extends Activity {

	private ClipImageLayout mClipImageLayout;
	private static final int CROP=2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tf_activity_image_cropper);

		mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
		Intent i = getIntent();
		// When the extra is missing, an error is logged and the layout is never given a source
		// image.
		byte[] bis = i.getByteArrayExtra("bitmap");
		if (bis != null) {
			Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
			mClipImageLayout.setSourceImgBitmap(bitmap);
		} else {
			Log.e("图片裁剪错误", "传递的图像为空");
		}

		final Activity cropper=this;
		Button btn_clip_cancel = (Button)findViewById(R.id.btn_clip_cancel);
		Button btn_clip_ok = (Button)findViewById(R.id.btn_clip_ok);
		btn_clip_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bitmap bitmap = mClipImageLayout.clip();
				String state = Environment.getExternalStorageState();
				if(!Environment.MEDIA_MOUNTED.equals(state)){
				}
				// The file name is fixed, so each crop overwrites the previous one.
				final String path=Environment.getExternalStorageDirectory() + "/personal.png";
				File file = new File(path);
				FileOutputStream fos = null;
				try{
					fos = new FileOutputStream(file);
					// compress reports failure by returning false, so it is turned into an
					// IOException to reach the same cancel path as open errors. PNG ignores the
					// quality value.
					if(!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)){
						throw new IOException("compress failed");
					}
					fos.flush();
				}catch(Exception e){
					e.printStackTrace();
					cropper.setResult(RESULT_CANCELED);
					cropper.finish();
					return;
				}finally{
					// This close runs on both paths, including after the return in the catch
					// block.
					try{
						if(fos!= null){
							fos.close();
						}
					}catch(IOException e){
						e.printStackTrace();
					}
				}
				Intent intent=new Intent();
				intent.putExtra("imguri",path);
				cropper.setResult(RESULT_OK,intent);
				cropper.finish();
			}
		});
		btn_clip_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// No result is set, so the caller receives Activity's default RESULT_CANCELED.
				cropper.finish();
			}
		});
	}

}
