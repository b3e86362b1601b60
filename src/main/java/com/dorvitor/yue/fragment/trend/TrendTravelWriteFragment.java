/*
 * Builds a form for creating a post of a given type from a field description fetched from the
 * server, then submits it. onCreateView sets the title from the type code and requests the field
 * groups, and callback inflates one row per supported field into parent_view, with a gray spacer
 * after each group and a submit button last. Choices made in picker screens come back through
 * onActivityResult, which writes them into the shared JSONObject jo under the field name stored on
 * the remembered sel view, while picked images go into the static Bimp.tempSelectBitmap list.
 * Submit checks the rows, sends jo as a string, uploads the images against the returned id and
 * then finishes the activity with result code 3.
 */
package com.dorvitor.yue.fragment.trend;

import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.YueAddFieldData;
import com.dorvitor.api.data.YueAddFieldListData;
import com.dorvitor.api.request.YueAddRequest;
import com.dorvitor.api.request.YueAdd_detailRequest;
import com.dorvitor.api.request.Yue_imgAddRequest;
import com.dorvitor.api.response.YueAddResponse;
import com.dorvitor.api.response.YueAdd_detailResponse;
import com.dorvitor.external.emoji.StringUtils;
import com.dorvitor.tframework.utils.Bimp;
import com.dorvitor.tframework.utils.ImageItem;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.SelImgGridAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.select.CityListView;
import com.dorvitor.yue.fragment.user.UserInfoFragment;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

/**
 * Use the {@link TrendTravelWriteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TrendTravelWriteFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Second argument key; the value is read into mParam2 but nothing else here uses it.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Post type code: it picks the title and is sent as type in both the field-description request
     * and the submit request.
     */
    private String mParam1;
    private String mParam2;
    @InjectView(R.id.top_menu_text_title)        TextView top_menu_text_title;
    /**
     * Request code that photo() passes to the camera intent.
     */
    private static final int TAKE_PICTURE = 0x000001;
    public static Bitmap bimap;
    /**
     * Paths last returned by the image picker; they are passed back as the default selection when
     * the picker is reopened.
     */
    private ArrayList<String> mSelectPath;
    private static final int REQUEST_IMAGE = 2;
    private OnFragmentInteractionListener mListener;
    /**
     * Set only when an img_list field is rendered; onActivityResult refreshes it after an image
     * pick, so one img_list field is the one that gets refreshed.
     */
    private SelImgGridAdapter adapter;
    @InjectView(R.id.parent_view)        LinearLayout parent_view;
    /**
     * Compared in onActivityResult against the result code rather than the request code.
     */
    public static final int TAKE_LOCATION = 18;
    public static final int REQUEST_tag = 3;

    public static final int REQUEST_SEL = 4;
    /**
     * Form values keyed by server field name; most values are strings, but a text_area field holds
     * its EditText object until submit.
     */
    JSONObject jo=new JSONObject();
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TrendTravelWriteFragment.
     */
    public static TrendTravelWriteFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so they survive the fragment being re-created by the
        // system, which calls the empty constructor.
        TrendTravelWriteFragment fragment = new TrendTravelWriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Clears the shared PopActivity.gShowNavigationBar flag whenever an instance is built,
     * including re-creation by the system.
     */
    public TrendTravelWriteFragment() {
        // Required empty public constructor
        PopActivity.gShowNavigationBar = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_travel_trend_write, container, false);
        ButterKnife.inject(this, v);
        // Codes "2" to "5" get a fixed title; any other code leaves the layout's title text as it
        // is.
        if("2".equals(mParam1)){
            top_menu_text_title.setText("旅行");
        }else if("3".equals(mParam1)){
            top_menu_text_title.setText("吃饭");
        }else if("4".equals(mParam1)){
            top_menu_text_title.setText("电影");
        }else if("5".equals(mParam1)){
            top_menu_text_title.setText("出差");
        }

        // The request object comes from getInstance and has its type overwritten here; the reply
        // arrives in this fragment's callback because the fragment itself is passed as the success
        // listener.
        YueAdd_detailRequest request=YueAdd_detailRequest.getInstance();
        request.type=mParam1;
        apiClient.doYueAdd_detail(request, TrendTravelWriteFragment.this);
        return v;

    }
    /**
     * Starts the system camera with TAKE_PICTURE as the request code.
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Bimp.tempSelectBitmap is static, so clearing it here keeps images picked for this form
        // out of the next form.
        Bimp.tempSelectBitmap.clear();
    }
    @Override public void onLoadMore() {

    }

    @Override public void onRefresh() {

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
    /**
     * Value view of the row whose picker was opened last; click handlers set it before starting
     * the picker so onActivityResult knows which row and which jo key to update.
     */
    TextView sel;
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**************************图片处理***********************/
    CityListView clv;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns the full selection, so the shared image list is cleared and rebuilt;
        // e.g. three returned paths give three ImageItems, and an item whose decode throws is
        // still added without a bitmap.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == getActivity().RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                Bimp.tempSelectBitmap.clear();
                StringBuilder sb = new StringBuilder();
                for (String p : mSelectPath) {
                    ImageItem takePhoto = new ImageItem();
                    Bitmap bitmap = null;
                    try {
                        //根据图片路径缩小尺寸生成bitmap，不直接生成原始bitmap
                        bitmap = Bimp.revitionImageSize(p);
                        takePhoto.setBitmap(bitmap);
                    } catch (Exception e1) {
                    }
                    Bimp.tempSelectBitmap.add(takePhoto);
                }
                adapter.notifyDataSetChanged();
            }
        }else if(resultCode == TAKE_LOCATION){
            String the_address = data.getExtras().getString("title");
            title=the_address;

        }else if(requestCode==REQUEST_tag){
            if(data!=null){
                ArrayList<String> al=data.getStringArrayListExtra("tags");
                StringBuffer sb=new StringBuffer();
                for(String s:al){
                    sb.append(s).append(",");
                }
                if(sb.length()>0){
                    sel.setText(sb.substring(0,sb.length()-1));
                }

                // The raw list is kept on the view under tag_first so reopening the tags picker
                // starts from the current choice, and the field name under tag_five gives the jo
                // key.
                sel.setTag(R.id.tag_first,al);
                try {
                    jo.put((String) sel.getTag(R.id.tag_five),sel.getText().toString());
                }catch (Exception e){}
            }
        }
        else if(requestCode==REQUEST_SEL){
            if(data!=null){
                String selStr=data.getStringExtra("selStr");
                sel.setText(selStr);
                try {
                    jo.put((String) sel.getTag(R.id.tag_five),sel.getText().toString());
                }catch (Exception e){}
            }
        }
        super.onActivityResult(requestCode, resultCode, data);


    }
    @Override
    public void callback(JSONObject object) {
        // Walks every group and every field in it, choosing a row layout by the field's type
        // string; a field of any other type adds no row.
        YueAdd_detailResponse response=YueAdd_detailResponse.getInstance().fromJson(object);
        ArrayList<YueAddFieldListData> al = response.data.group_list;
        for(int i=0;i<al.size();i++) {
            for (int j = 0; j < al.get(i).field_list.size(); j++) {
                 final YueAddFieldData obj= al.get(i).field_list.get(j);
                if ("tags".equals(al.get(i).field_list.get(j).type)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_yue, null);
                    TextView tx1= (TextView) view.findViewById(R.id.tx1);
                    tx1.setText(al.get(i).field_list.get(j).title);
                    final TextView sel_txt= (TextView) view.findViewById(R.id.sel_txt);
                    // Each tags row keeps its title under tag_second, for the picker heading, and
                    // its field name under tag_five, for the jo key in onActivityResult.
                    sel_txt.setTag(R.id.tag_second,al.get(i).field_list.get(j).title);
                    sel_txt.setTag(R.id.tag_five,al.get(i).field_list.get(j).field);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sel=sel_txt;
                            ArrayList<String > list;
                            if(sel_txt.getTag(R.id.tag_first)==null){
                                list=new ArrayList<String>();
                            }else{
                                list=(ArrayList<String>)sel_txt.getTag(R.id.tag_first);
                            }
                            TagsFragment atf= TagsFragment.newInstance(obj.list,list,(String)sel_txt.getTag(R.id.tag_second));
                            startActivityForResultWithFragment(atf,REQUEST_tag);
                        }
                    });
                    // Seeds jo with the row's starting text so the key is present even before any
                    // choice is made.
                    try {
                        jo.put(al.get(i).field_list.get(j).field,sel_txt.getText().toString());
                    }catch (Exception e){}
                    parent_view.addView(view);
                }else if("list".equals(al.get(i).field_list.get(j).type)){
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_yue,null);
                    TextView tx1= (TextView) view.findViewById(R.id.tx1);
                    tx1.setText(al.get(i).field_list.get(j).title);
                    final TextView sel_txt= (TextView) view.findViewById(R.id.sel_txt);
                    sel_txt.setTag(R.id.tag_five,al.get(i).field_list.get(j).field);
                    parent_view.addView(view);
                    final  YueAddFieldData yafd=al.get(i).field_list.get(j);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sel=sel_txt;
                            ListSelectFragment lsf= ListSelectFragment.newInstance(yafd.list,sel.getText().toString(),yafd.title);
                            startActivityForResultWithFragment(lsf,REQUEST_SEL);
                        }
                    });

                    try {
                        jo.put(al.get(i).field_list.get(j).field,sel_txt.getText().toString());
                    }catch (Exception e){}
                }else if("text_area".equals(al.get(i).field_list.get(j).type)){
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_write,null);
                    EditText write_ed= (EditText) view.findViewById(R.id.write_ed);
                    try {
                        jo.put(al.get(i).field_list.get(j).field,write_ed);
                    }catch (Exception e){}
                    parent_view.addView(view);
                }else if("img_list".equals(al.get(i).field_list.get(j).type)){
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_img_yue,null);
                    GridView noScrollgridview = (GridView) view.findViewById(R.id.noScrollgridview);
                    noScrollgridview.setSelector(new ColorDrawable(Color.WHITE));
                    adapter = new SelImgGridAdapter(getActivity());
                    adapter.update();
                    noScrollgridview.setAdapter(adapter);
                    noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The previous paths go in as the default selection, so the picker
                            // returns the whole set again and onActivityResult rebuilds the list
                            // from it without duplicates; a cancelled pick keeps the list.
                            Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                            // whether show camera
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                            // max select image amount
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
                            // select mode (MultiImageSelectorActivity.MODE_SINGLE OR
                            // MultiImageSelectorActivity.MODE_MULTI)
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                            // default select images (support array list)
                            if (mSelectPath != null && mSelectPath.size() > 0) {
                                intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mSelectPath);
                            }
                            startActivityForResult(intent, REQUEST_IMAGE);
                        }
                    });
                    parent_view.addView(view);
                }else if("area".equals(al.get(i).field_list.get(j).type)){
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_yue,null);
                    TextView tx1= (TextView) view.findViewById(R.id.tx1);
                    tx1.setText(al.get(i).field_list.get(j).title);
                    final TextView sel_txt= (TextView) view.findViewById(R.id.sel_txt);
                    sel_txt.setTag(R.id.tag_five,al.get(i).field_list.get(j).field);
                    parent_view.addView(view);
                    final  YueAddFieldData yafd=al.get(i).field_list.get(j);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clv=new CityListView(getActivity(),apiClient,sel_txt,"","");
                            clv.showCitySelect();
                        }
                    });
                }
            }
            // A gray spacer is added after every group's rows, so the spacers sit between groups
            // and just before the submit button.
            View view_gray=LayoutInflater.from(getActivity()).inflate(R.layout.item_yue_gray,null);
            parent_view.addView(view_gray);
        }
        // Added last, so the validation loop also visits this view and the spacers, which have
        // neither sel_txt nor write_ed and are skipped.
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_btn_submit,null);
        parent_view.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the rows in order and stops at the first problem: a choice row whose
                // value still reads "请选择" shows a message built from its title, and an empty text
                // row shows a fixed message.
                for(int i=0;i< parent_view.getChildCount();i++){
                    View v= parent_view.getChildAt(i);
                    if(v.findViewById(R.id.sel_txt)!=null){
                        if("请选择".equals(((TextView)v.findViewById(R.id.sel_txt)).getText().toString())){
                            TextView tx1= (TextView) v.findViewById(R.id.tx1);
                            ToastView.showMessage(getActivity(), "请选择"+tx1.getText().toString()+"!");
                            return;
                        }
                    }else if(v.findViewById(R.id.write_ed)!=null){
                        EditText et= (EditText) v.findViewById(R.id.write_ed);
                        if(StringUtils.isEmpty(et.getText().toString())){
                            ToastView.showMessage(getActivity(),"请填写备注信息!");
                            return;
                        }
                    }
                }
                YueAddRequest request=new YueAddRequest();
                request.type=mParam1;
                // Turns the EditText stored for "remark" into its current text so jo.toString()
                // sends the typed value.
                if(jo.has("remark")){
                    try {
                        jo.put("remark",((EditText)jo.get("remark")).getText().toString());
                    }catch (Exception e){}

                }
                // Adds the area value only if an area row was tapped, since clv is created on that
                // click.
                if(clv!=null){
                    try {
                        jo.put("area",clv.city_text.getText().toString());
                    }catch (Exception e){}
                }

                // Every jo value is sent in one JSON string in the data field.
                request.data=jo.toString();
                final  MyProgressDialog dialog=new MyProgressDialog(getActivity(),"请稍候...");
                dialog.show();
                apiClient.doYueAdd(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        final YueAddResponse response=YueAddResponse.getInstance().fromJson(object);
                        // With no images the dialog is closed and the activity finishes right
                        // away; the loop below then runs zero times.
                        if ( Bimp.tempSelectBitmap.size()==0){
                            if(dialog.isShowing()){
                                dialog.dismiss();
                            }
                            Intent i = new Intent();
                            getActivity().setResult(3, i);
                            getActivity().finish();
                        }
                        // Uploads start one after another without waiting; each uses the yue_id
                        // returned by the submit, and the activity finishes when the reply for the
                        // last index arrives, e.g. for three images the reply for index 2,
                        // whatever order the other replies come in.
                        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                            final int r=i;
                            Yue_imgAddRequest request= Yue_imgAddRequest.getInstance();
                            request.img= UserInfoFragment.bitmapToBase64(Bimp.tempSelectBitmap.get(i).getBitmap());
                            request.yue_id=response.data;
                            apiClient.doYue_imgAdd(request, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject object) {
                                    if(r==Bimp.tempSelectBitmap.size()-1){
                                        if(dialog.isShowing()){
                                            dialog.dismiss();
                                        }
                                        Intent i = new Intent();
                                        getActivity().setResult(3, i);
                                        getActivity().finish();
                                    }
                                }
                            }, new ApiClient.OnFailListener() {
                                @Override
                                public void callback(JSONObject object) {
                                    // A failed upload only closes the dialog, leaving the activity
                                    // open.
                                    if(dialog.isShowing()){
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }, new ApiClient.OnFailListener() {
                    @Override
                    public void callback(JSONObject object) {
                        // A failed submit only closes the dialog, so the user stays on the form.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
    /**
     * Bound by the view injector through a debouncing listener, which needs this method to be
     * non-private.
     */
    @OnClick(R.id.backbtn) void backbtnClick(){
        getActivity().finish();
    }
    /**
     * Callback interface for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Declared for the hosting activity; onButtonPressed calls it only while mListener is
         * non-null, and onDetach sets it to null.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
