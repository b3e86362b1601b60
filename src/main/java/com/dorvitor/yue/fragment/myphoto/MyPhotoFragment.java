/*
 * Loads pages of the current user's photos of the type held in mParam1 into l and shows them
 * through a PhoGalImgGridAdapter in a pull-to-refresh grid. onCreateView and pull-down fetch page
 * 1 into callbackImg, which replaces l and builds a new adapter, while pull-up advances the page
 * on the same request object and appends through callbackImgMore. Taps on a cell open either an
 * image viewer over every loaded URL or the multi-image selector, whose result is uploaded path by
 * path in onActivityResult. A long press records the tapped item for the bottom dialog's delete
 * button, and both upload and delete end by refetching the list through callbackImg.
 */
package com.dorvitor.yue.fragment.myphoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.User_imgAddRequest;
import com.dorvitor.api.request.User_imgDeleteRequest;
import com.dorvitor.api.request.User_imgListsRequest;
import com.dorvitor.api.response.User_imgAddResponse;
import com.dorvitor.api.response.User_imgListsResponse;
import com.dorvitor.api.table.User_imgTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PhoGalImgGridAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.fragment.trend.SquareSpeakFragment;
import com.dorvitor.yue.fragment.user.UserInfoFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

/**
 * Grid of the user's photos of one type, with upload via the image selector
 * and deletion via a long-press dialog.
 */
public class MyPhotoFragment extends BaseShikuFragment {

    /**
     * Filled by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.main_grid)
    PullToRefreshGridView square_list;

    /**
     * The list handed to each adapter built in callbackImg; getimgsStr and the add-cell check in
     * imgClick also read it, so its order and size are what grid positions are matched against.
     */
    ArrayList<User_imgTable> l = new ArrayList<User_imgTable>();
    PhoGalImgGridAdapter adapter;
    /**
     * Bundle keys written by newInstance and read back in onCreate; param1 becomes the photo type
     * sent in list and upload requests.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * REQUEST_IMAGE tags the selector launch and is the only code onActivityResult handles here;
     * TAKE_PICTURE tags the camera intent from photo().
     */
    private static final int TAKE_PICTURE = 1;
    private static final int REQUEST_IMAGE = 2;
    public final static int TAKE_LOCATION = 18;

    /**
     * Paths returned by the selector; passed back as the preselection when the selector opens
     * again, and cleared by the callback of the last selected path's upload.
     */
    private ArrayList<String> mSelectPath;
    private OnFragmentInteractionListener mListener;
    /**
     * The list request that pull-up paging mutates in place; onCreateView and each pull-down
     * replace it, which resets paging to page 1.
     */
    User_imgListsRequest request;
    /**
     * Sets the static PopActivity.gShowNavigationBar flag and the inherited title at construction,
     * before any lifecycle call.
     */
    public MyPhotoFragment() {
        PopActivity.gShowNavigationBar = true;
        // Required public no-argument constructor
        title = "我的相册";
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1, the photo type.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyPhotoFragment.
     */
    public static MyPhotoFragment newInstance(String param1, String param2) {
        MyPhotoFragment fragment = new MyPhotoFragment();
        Bundle args = new Bundle();
        // Arguments go through setArguments rather than fields so they survive the system
        // recreating the fragment through the no-argument constructor.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so mParam1 stays null and every
        // request carries a null type.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.layout_myfriend, container, false);
        // Must run before square_list is used below; until then the field is null.
        ButterKnife.inject(this, v);

        // Page numbers are strings here; this first load goes to callbackImg, which replaces l and
        // creates the adapter.
        request  = new User_imgListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.type = mParam1;
        request.uid = UserController.getInstance().getUser().id;
        apiClient.doUser_imgLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                callbackImg(object);
            }
        });
        // A transparent selector keeps the GridView from drawing its own press highlight over the
        // cells.
        square_list.getRefreshableView().setSelector(R.color.transparent);
        square_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Empties the grid at once while page 1 reloads; adapter is still null if no load
                // has finished yet, hence the check.
                l.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                request  = new User_imgListsRequest();
                request.type = mParam1;
                request.pageParams = new PageParamsData();
                request.pageParams.page = "1";
                request.uid = UserController.getInstance().getUser().id;
                apiClient.doUser_imgLists(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        callbackImg(object);
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Reads the current page string with Utils.tryParseInteger and writes back the
                // next one as a string, so "1" becomes "2" and a further pull-up makes it "3".
                request.pageParams.page = Utils.tryParseInteger(request.pageParams.page,0) + 1 + "";
                apiClient.doUser_imgLists(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        callbackImgMore(object);
                    }
                });
            }
        });


        // Built once per view creation and reused by every long press on a cell.
        initDdialog();

        return v;
    }

    /**
     * Collects each item's img in l's order, so index i in the viewer's list is grid position i.
     */
    ArrayList<String> getimgsStr(){
        ArrayList<String> im = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            im.add(l.get(i).img);
        }

        return im;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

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
    /**
     * Callback for passing interaction events from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


    /**
     * Rebuilds rather than appends: l is cleared, refilled from response.data.list, and wrapped in
     * a new adapter with both click listeners attached again. onRefreshComplete ends the pull
     * indicator for pull-down as well as for the reloads that follow an upload or delete.
     */
    public void callbackImg(JSONObject object){
        l.clear();
        User_imgListsResponse response = User_imgListsResponse.getInstance().fromJson(object);
        l.addAll(response.data.list);
        adapter = new PhoGalImgGridAdapter(getActivity(), l);
        adapter.setOnClickListener(imgLongClick);
        adapter.setImgClickListener(imgClick);
        square_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        square_list.onRefreshComplete();
    }

    /**
     * Appends a page to l. The adapter is notified only once callbackImg has set it; an empty
     * page adds nothing but still ends the refresh.
     */
    public void callbackImgMore(JSONObject object){
        User_imgListsResponse response = User_imgListsResponse.getInstance().fromJson(object);
        l.addAll(response.data.list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        square_list.onRefreshComplete();
    }


    /**
     * Starts the system camera under TAKE_PICTURE; onActivityResult passes that request code
     * straight to super.
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a selector result with RESULT_OK is acted on; a cancelled pick or any other request
        // code goes to super.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                StringBuilder sb = new StringBuilder();
                // Every selected path is decoded, encoded and sent as its own upload request, one
                // per loop pass.
                for (int i = 0; i < mSelectPath.size(); i++) {
                    // Captured so each upload callback can tell whether it belongs to the last
                    // selected path.
                    final int index = i;
                    String p=  mSelectPath.get(i);
                    // Two-pass decode: with inJustDecodeBounds the first pass fills only the size
                    // fields of opts, computeSampleSize turns them and the limit 800*1024 (819200)
                    // into inSampleSize, and the second pass decodes the reduced bitmap.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(p, opts);
                    opts.inSampleSize = SquareSpeakFragment.computeSampleSize(opts, -1, 800*1024);
                    opts.inJustDecodeBounds = false;
                    Bitmap bmp = BitmapFactory.decodeFile(p, opts);
                    // Encoding has to happen before recycle, which releases the bitmap's pixels;
                    // the null check covers a file decodeFile could not read.
                    String b64 = UserInfoFragment.bitmapToBase64(bmp);
                    if (bmp != null) {
                        bmp.recycle();
                    }
                    User_imgAddRequest uiar = User_imgAddRequest.getInstance();
                    uiar.img = b64;
                    uiar.type = mParam1;
                    apiClient.doUser_imgAdd(uiar, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            User_imgAddResponse.getInstance().fromJson(object);

                            // reload the list once the last selected image has been uploaded
                            if(index == mSelectPath.size()-1) {
                                // Reloads through callbackImg, so the list is replaced, not
                                // appended; this index is a request object shadowing the int
                                // captured above.
                                User_imgListsRequest index = User_imgListsRequest.getInstance();
                                index.type = mParam1;
                                index.uid = UserController.getInstance().getUser().id;
                                apiClient.doUser_imgLists(index, new ApiClient.OnSuccessListener() {
                                    @Override
                                    public void callback(JSONObject object) {
                                        callbackImg(object);
                                    }
                                });
                                // With mSelectPath empty, the next selector launch starts with
                                // nothing preselected.
                                mSelectPath.clear();
                            }
                        }
                    });
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * dialog is the bottom sheet shown on long press; selectUerimg holds the long-pressed item and
     * is null when nothing is pending deletion.
     */
    Dialog dialog;
    User_imgTable selectUerimg;
    void initDdialog(){
        // Sizes the dialog window to the full display width and its content height, pinned to the
        // bottom of the screen.
        dialog = new Dialog(getActivity(),R.style.dialog);
        dialog.setContentView(R.layout.photo_dialog);
        android.view.WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(
                params);
        // Cancelling only dismisses; selectUerimg keeps its value until the next long press
        // overwrites it.
        Button quxiao = (Button)dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button report = (Button)dialog.findViewById(R.id.delete);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes and the selection resets only inside the delete callback,
                // after the list has been cleared and a reload requested.
                if(selectUerimg != null){
                    User_imgDeleteRequest request = User_imgDeleteRequest.getInstance();
                    request.id = selectUerimg.id;
                    apiClient.doUser_imgDelete(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            l.clear();
                            // adapter is set by this point, because the long-press listener that
                            // filled selectUerimg is only attached by callbackImg.
                            adapter.notifyDataSetChanged();
                            User_imgListsRequest index = User_imgListsRequest.getInstance();
                            index.type = mParam1;
                            index.uid = UserController.getInstance().getUser().id;
                            apiClient.doUser_imgLists(index, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject object) {
                                    callbackImg(object);
                                }
                            });
                            selectUerimg = null;
                            dialog.dismiss();
                        }
                    });

                }
            }
        });
    }


    View.OnLongClickListener imgLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The item comes from the cell's tag_first tag; returning true consumes the long press
            // so no click follows it.
            selectUerimg = (User_imgTable) view.getTag(R.id.tag_first);
            dialog.show();
            return true;
        }
    };

    View.OnClickListener imgClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag_second tag is cast to int, so it must hold an Integer; with 5 photos,
            // positions 0 to 4 open the viewer and position 5 opens the selector.
            int position =(int) view.getTag(R.id.tag_second);
            // the cell after the last photo opens the image selector
            if(position == l.size()){
                Intent i = new Intent(getActivity(), MultiImageSelectorActivity.class);
                // Allows up to 99 picks in multi mode with the camera entry shown, preselecting
                // the previous paths if any are still held.
                i.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                i.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 99);
                i.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                if(mSelectPath != null && mSelectPath.size()>0){
                    i.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST,
                            mSelectPath);
                }
                startActivityForResult(i, REQUEST_IMAGE);
            }else {

                // The viewer gets every loaded URL and starts at the tapped position.
                ImageViewFragemt ivf = ImageViewFragemt.newInstance(getimgsStr(), position);
                startActivityWithFragment(ivf);
            }
        }
    };
}
