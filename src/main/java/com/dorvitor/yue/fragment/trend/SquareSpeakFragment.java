/*
 * Screen for composing a post from text, up to nine selected images and a location. Picked image
 * paths are decoded into the shared Bimp.tempSelectBitmap list, which the grid adapter shows. The
 * location is the app-wide city and area, or a place returned from LocationFragment. Sending
 * creates the post first, then uploads each image with the returned id, and closes the activity
 * after the last upload's callback, or at once when there are no images. Static helpers decode an
 * image file into a downsampled, rescaled bitmap.
 */
package com.dorvitor.yue.fragment.trend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.TrendAddRequest;
import com.dorvitor.api.request.Trend_imgAddRequest;
import com.dorvitor.api.response.TrendAddResponse;
import com.dorvitor.btc.BtcApp;
import de.greenrobot.event.EventBus;
import com.dorvitor.tframework.utils.Bimp;
import com.dorvitor.tframework.utils.ImageItem;
import com.dorvitor.tframework.utils.Res;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.RefreshEvent;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.SelImgGridAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.user.UserInfoFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

public class SquareSpeakFragment extends BaseShikuFragment {

    /**
     * camera photos
     */
    public static Bitmap bimap ;

    /**
     * result of your location choice
     */
    public static final int TAKE_LOCATION = 18;
    private OnFragmentInteractionListener mListener;
    private SelImgGridAdapter adapter;
    /**
     * Request code for the plain camera intent started by photo().
     */
    private static final int TAKE_PICTURE = 0x000001;
    private static final int REQUEST_IMAGE = 2;
    /**
     * Paths from the last selector result; they are handed back to the selector so it opens with
     * them preselected, and they are cleared when the view is destroyed.
     */
    private ArrayList<String> mSelectPath;

    /**
     * The view fields are filled by ButterKnife.inject in onCreateView and nulled by
     * ButterKnife.reset in onDestroyView, so they are only usable between those calls.
     */
    @InjectView(R.id.noScrollgridview)
    GridView noScrollgridview;
    @InjectView(R.id.content)
    EditText content;
    @InjectView(R.id.location_tv)
    TextView location_tv;

    /**
     * Trend's title ,lat ,lng
     */
    String title ,lat ,lng;

    /**
     * Sets the static PopActivity.gShowNavigationBar flag to false as soon as an instance is
     * built, before any view exists.
     */
    public SquareSpeakFragment() {
        PopActivity.gShowNavigationBar = false;
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = layoutInflater.inflate(R.layout.layout_square_sprak, container, false);
        // Injection has to come before Init, which reads the grid and location views.
        ButterKnife.inject(this , v);
        Init();
        Res.init(getActivity());
        return v;
    }
    /**
     * Sets up the image grid and the location label; it is called once per created view.
     */
    public void Init() {
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new SelImgGridAdapter(getActivity());
        adapter.update();
        noScrollgridview.setAdapter(adapter);
        // A tap on any cell, whatever its position, opens the multi-image selector; the picks come
        // back in onActivityResult under REQUEST_IMAGE.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
                    // open image selector
                    Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                    // whether the image selector can launch camera
                    intent.putExtra("show_camera", true);
                    // max select image amount
                    intent.putExtra("max_select_count", 9);
                    // multiple choice
                    intent.putExtra("select_count_mode", 1);

                    // Passing the earlier paths makes the selector start from the current
                    // selection rather than an empty one, so the result is the full new selection.
                    if(mSelectPath != null && mSelectPath.size()>0){
                        intent.putExtra("default_list", mSelectPath);
                    }
                    startActivityForResult(intent, REQUEST_IMAGE);

            }
        });
        // With no city in the app-wide request, a fixed failure text is shown; otherwise the label
        // reads the city, a space, then the area.
        if (Utils.isEmpty(BtcApp.getInstance().trackAddRequest.city)) {
            location_tv.setText("定位失败");
        } else {
            location_tv.setText(BtcApp.getInstance().trackAddRequest.city + " " + BtcApp.getInstance().trackAddRequest.area);
        }
        // The place is picked in LocationFragment, whose result comes back as TAKE_LOCATION.
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResultWithFragment(new LocationFragment(), TAKE_LOCATION);
            }
        });
    }


    /**
     * 拍照
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }


    /**
     * Clears the static bitmap list so the next compose screen starts with no images, then drops
     * the view references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bimp.tempSelectBitmap.clear();
        if (mSelectPath != null)
            mSelectPath.clear();
        ButterKnife.reset(this);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Image results are matched by request code, while a location result is recognized by a result
     * code equal to TAKE_LOCATION (18), whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_IMAGE){
            if(resultCode == Activity.RESULT_OK){
                mSelectPath = data.getStringArrayListExtra("select_result");
                // The result holds the whole selection, earlier picks included, so it replaces the
                // shared list. An item whose decode throws is still added, just without a bitmap.
                Bimp.tempSelectBitmap.clear();
                for (String p : mSelectPath) {
                    ImageItem takePhoto = new ImageItem();
                    try {
                        takePhoto.setBitmap(Bimp.revitionImageSize(p));

                    }catch (Exception e){

                    }
                    Bimp.tempSelectBitmap.add(takePhoto);
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            if(resultCode == TAKE_LOCATION){
                title = data.getExtras().getString("title");
                // A missing lat or lng becomes an empty string, while a missing title stays null,
                // so send then falls back to the city text with the app-wide coordinates.
                lat = data.getExtras().getString("lat") == null ? "" : data.getExtras().getString("lat");
                lng = data.getExtras().getString("lng") == null ? "" : data.getExtras().getString("lng");
                location_tv.setText(title);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Forwards the uri to the listener only when one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.cancel_tv)
    void cancel_tvClick(){
        // Closing the host activity discards the draft; onDestroyView then empties the shared
        // image list.
        getActivity().finish();
    }

    @OnClick(R.id.send_tv)
    void send_tvClick(){
        // The dialog stays up until the last upload callback, or until the post callback when no
        // image was chosen.
        final MyProgressDialog dialog = new MyProgressDialog(getActivity() , "请稍候...");
        dialog.show();
        // The request object comes from getInstance and its fields are overwritten on every send.
        TrendAddRequest trendAddRequest = TrendAddRequest.getInstance();
        trendAddRequest.content = this.content.getText().toString();
        // Device coordinates are the default and are turned into strings by concatenation; a
        // picked place replaces them below.
        trendAddRequest.pos_lng = ""+BtcApp.getInstance().lng;
        trendAddRequest.pos_lat = ""+BtcApp.getInstance().lat;
        // A place picked in LocationFragment wins. Without one, a city gives the title, else it is
        // sent as null rather than an empty string.
        if (title != null) {
            trendAddRequest.pos_title = title;
            trendAddRequest.pos_lat = lat;
            trendAddRequest.pos_lng = lng;
        } else if (!Utils.isEmpty(BtcApp.getInstance().trackAddRequest.city)) {
            trendAddRequest.pos_title = BtcApp.getInstance().trackAddRequest.city+" "+BtcApp.getInstance().trackAddRequest.area;
        }else {
            trendAddRequest.pos_title = null;
        }

        apiClient.doTrendAdd(trendAddRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // The new post's id is read from response.data and attached to every image upload.
                final TrendAddResponse response = TrendAddResponse.getInstance().fromJson(jsonObject);
                final Trend_imgAddRequest trend_imgAddRequest = Trend_imgAddRequest.getInstance();
                for (int i = 0 ; i <Bimp.tempSelectBitmap.size(); i++){
                    // The loop index is copied into a final local so each upload callback knows
                    // which image it belongs to.
                    final int r = i ;
                    trend_imgAddRequest.img = UserInfoFragment.bitmapToBase64(Bimp.tempSelectBitmap.get(i).getBitmap());
                    trend_imgAddRequest.trend_id = response.data;
                    apiClient.doTrend_imgAdd(trend_imgAddRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject jsonObject) {
                            // Only the callback for the last index closes the screen. With three
                            // images, the callback where r is 2 dismisses the dialog, posts a
                            // RefreshEvent and finishes the activity, whichever callbacks came
                            // earlier.
                            if (r == Bimp.tempSelectBitmap.size()-1) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                EventBus.getDefault().post(new RefreshEvent());
                                getActivity().finish();
                            }
                        }
                    });
                }
                // With no images nothing is uploaded, so the refresh and finish happen right after
                // the post is created.
                if (Bimp.tempSelectBitmap.size() == 0){
                    EventBus.getDefault().post(new RefreshEvent());
                    getActivity().finish();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }



    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a sample
     * size chosen from them, then rescales to about 614,400 pixels. It returns null when the file
     * cannot be opened or decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        // inJustDecodeBounds如果设置为true,仅仅返回图片实际的宽和高,宽和高是赋值给opts.outWidth,opts
        // .outHeight;
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, op); // 获取尺寸信息
        // The limit is 819,200 pixels. A 4000x3000 photo has 12,000,000, so the lower bound is
        // ceil(sqrt(14.65)) = 4, and rounding keeps 4, which decodes at 1000x750.
        op.inSampleSize = computeSampleSize(op, -1, 1024 * 800);
        op.inJustDecodeBounds = false;
        op.inPurgeable = true;
        op.inInputShareable = true;
        op.inDither = false;
        op.inPurgeable = true;
        op.inTempStorage = new byte[16 * 1024];
        FileInputStream is = null;
        ByteArrayOutputStream baos = null;
        Bitmap bitmap = null;
        try {
            is = new FileInputStream(path);
            bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, op);
            if (bitmap == null)
                return null;
            // After the real decode, outWidth and outHeight hold the sampled size. For 1000x750
            // the scale is sqrt(614400/750000) ≈ 0.905, giving about 905x678; an image under the
            // target is scaled up the same way.
            double scale = getScaling(op.outWidth * op.outHeight,
                    1024 * 600);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap,
                    (int) (op.outWidth * scale),
                    (int) (op.outHeight * scale), true);
            // The sampled bitmap is recycled once the scaled copy exists, so only one full bitmap
            // is returned.
            bitmap.recycle();
            bitmap = bitmap2;
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.gc();
        }
        return bitmap;
    }
    /**
     * minSideLength和maxNumOfPixels为-1时候原
     * 比例返回计算Bitmap的最优inSampleSize
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int minSideLength, int maxNumOfPixels) {
        // Below or at 8 the size is rounded up to a power of two, so 3 becomes 4 and 5 becomes 8;
        // above 8 it is rounded up to a multiple of 8, so 9 and 13 both become 16.
        int initialSize = computeInitialSampleSize(options, minSideLength,
                maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }
    /**
     * 返回计算Bitmap的最优InitialSampleSize，根据实际长宽，最大所需要的长宽来获取
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options,
                                                int minSideLength, int maxNumOfPixels) {
        // lowerBound is the smallest factor that brings the pixel count under maxNumOfPixels;
        // upperBound is the largest that keeps both sides at least minSideLength, or 128 when no
        // side limit is given.
        double w1 = options.outWidth;
        double h1 = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt(w1 * h1 / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(
                Math.floor(w1 / minSideLength), Math.floor(h1 / minSideLength));
        // When the two limits conflict, the pixel limit wins and lowerBound is returned.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }
    /***
     * 求出缩放的比例
     *
     * @param realPixel
     *            实际的图片素数
     * @param needPixel
     *            需要的图片素数
     */
    private static double getScaling(int realPixel, int needPixel) {
        // Scaling both sides by s scales the area by s squared, so the side factor is the square
        // root of the pixel ratio.
        double scale = Math.sqrt((double) needPixel / realPixel);
        return scale;
    }
    /**
     * Callback for interactions in this fragment.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
