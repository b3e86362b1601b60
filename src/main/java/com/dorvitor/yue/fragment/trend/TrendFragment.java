/*
 * Shows a paged feed of trend posts in an `XListView`, requesting ten per page of the type given
 * as the first argument. `callback` appends each page to `mList`. On page "1" it builds a new
 * `SquareAdapter` over that list and wires the row listeners; on later pages it only notifies.
 * Pull-to-refresh rebuilds the request at page 1 and clears the list, while load-more increments
 * the page while `haveNext` holds. Row buttons open comments or images, follow or unfollow
 * authors, and like or unlike posts. EventBus events, registered between `onCreateView` and
 * `onDestroyView`, reload the feed or drop a deleted post.
 */
package com.dorvitor.yue.fragment.trend;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.TrendListsRequest;
import com.dorvitor.api.request.Trend_likeAddRequest;
import com.dorvitor.api.request.Trend_likeDeleteRequest;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.api.response.TrendListsResponse;
import com.dorvitor.api.table.TrendTable;
import com.dorvitor.api.table.Trend_imgTable;
import com.dorvitor.api.table.UserTable;
import de.greenrobot.event.EventBus;
import com.dorvitor.external.view.XListView;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.DeleteItemEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.RefreshEvent;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.SquareAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.comment.CommentListFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.view.PopUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrendFragment extends BaseShikuFragment implements  ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This key holds whether the title bar is shown. `onCreateView` hides the bar when it is
     * false.
     */
    private static final String ARG_PARAM3 = "is_show_title";

    @InjectView(R.id.square_list)
    XListView  square_list;
    @InjectView(R.id.root_view)
    LinearLayout root_view;
    @InjectView(R.id.title_ll)
    View title_ll;

    /**
     * This argument becomes `request.type` for every page request, including refreshes.
     */
    private String mParam1;
    private String mParam2;
    SquareAdapter adt;
    /**
     * `mList` is the single list the adapter reads. Paging appends to it, refresh clears it, and
     * the like, follow and delete handlers mutate its entries in place.
     */
    List<TrendTable> mList;
    TrendListsRequest request;
    boolean haveNext= true;//是否有下一页
    /**
     * `writeClick` sets this before opening the compose screen, and `onResume` consumes it, so
     * returning triggers one reload.
     */
    boolean needFresh = false;//是否需要刷新列表
    MyProgressDialog myProgressDialog;

    private OnFragmentInteractionListener mListener;
    private boolean is_show_title;


    View.OnClickListener msgClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The comment button's tag holds the trend id, which opens that post's comment list.
            CommentListFragment clf = CommentListFragment.newInstance((String) v.getTag(), null);
            startActivityWithFragment(clf);
        }
    };

    AdapterView.OnItemClickListener imageItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The grid's tag holds its image rows. The URLs are copied in order, so the tapped
            // position is also the index to open in the viewer.
            ArrayList<Trend_imgTable> list = (ArrayList<Trend_imgTable>) parent.getTag();
            ArrayList<String> imagList= new ArrayList<>(9);
            for (int i = 0; i < list.size(); i++) {
                Trend_imgTable object = list.get(i);
                imagList.add(object.img);
            }
            ImageViewFragemt ift = ImageViewFragemt.newInstance(imagList,position);
            startActivityWithFragment(ift);
        }
    };

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TrendFragment.
     */
    public static TrendFragment newInstance(String param1, String param2,boolean is_show_title) {
        TrendFragment fragment = new TrendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3,is_show_title);
        fragment.setArguments(args);
        return fragment;
    }

    public TrendFragment() {
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            is_show_title  = getArguments().getBoolean(ARG_PARAM3);
        }
        // The dialog stays up until the first `callback`, which dismisses it whether or not data
        // arrived.
        myProgressDialog =new MyProgressDialog(getActivity(),"加载中...");
        myProgressDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.layout_trend, container, false);
        ButterKnife.inject(this,v);
        if(!is_show_title)
        {
            title_ll.setVisibility(View.GONE);
        }
        // The first request is page "1" with ten items per page. `onLoadMore` reuses and mutates
        // this same request object.
        mList = new ArrayList<>();
        request = new TrendListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page ="1";
        request.pageParams.perPage = "10";
        request.type = mParam1;
        apiClient.doTrendLists(request,this);
        square_list.setPullRefreshEnable(true);
        // Load-more starts off. `callback` enables it only when page 1 reports more than one page.
        square_list.setPullLoadEnable(false);
        // The fragment itself receives the list's `onRefresh` and `onLoadMore` calls, overridden
        // below.
        square_list.setXListViewListener(this);
        EventBus.getDefault().register(this);
        initTrack();
        return  v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.reset(this);
        // This pairs with the registration in `onCreateView`, so events stop arriving once the
        // views are released.
        EventBus.getDefault().unregister(this);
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

    @Override
    public void callback(JSONObject object)
    {
        // Responses that arrive after the fragment is detached or its views are reset are dropped.
        if(getActivity()==null)
            return;
        if(square_list ==null)
            return;
        TrendListsResponse response = new TrendListsResponse(object);
        // `stopLoadMore` always runs. `stopRefresh` runs only on an empty response or on page 1.
        square_list.stopLoadMore();
        // An empty or missing page leaves `mList` as it is. After a refresh cleared it, the feed
        // therefore stays empty.
        if(response.data==null||response.data.list.size()==0)
        {
            square_list.stopRefresh();
            if(myProgressDialog.isShowing())
            {
                myProgressDialog.dismiss();
            }
            return;
        }

        // The page strings are compared as text. For example, page "2" of totalPage "3" keeps
        // `haveNext` true, while "3" of "3" clears it and turns off load-more.
        if(!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page))
        {
            haveNext=true;
        }
        else
        {
            haveNext = false;
            square_list.setPullLoadEnable(false);
        }
        // Items are appended before the adapter is built, so a page-1 adapter already contains
        // them.
        mList.addAll(response.data.list);
        // Page 1, whether initial or from a refresh, replaces the adapter and rewires all five row
        // listeners. Later pages only notify the existing adapter.
        if("1".equals(response.data.pageInfo.page))
        {
            adt = new SquareAdapter(getActivity(),mList);
            adt.setMsgClickListener(msgClick);
            adt.setImageClickListener(imageItemClick);
            adt.setFocusClickListener(focusClick);
            adt.setZanClickListener(zanClick);
            adt.setHeadClickListener(popClick);
            square_list.setRefreshTime();
            square_list.stopRefresh();//停止刷新
            square_list.setAdapter(adt);
            // For example, a totalPage of "1" leaves load-more disabled.
            if(Integer.valueOf(response.data.pageInfo.totalPage)>1)
            {
                square_list.setPullLoadEnable(true);
            }
        }
        else
        {
            adt.notifyDataSetChanged();
        }
        if(myProgressDialog.isShowing())
        {
            myProgressDialog.dismiss();
        }
    }

    @Override
    public void onLoadMore()
    {
        if(haveNext)
        {
            // The page advances from the request's current value, for example "2" to "3". The type
            // and page size are kept.
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page+1);
            apiClient.doTrendLists(request,this);
        }
    }

    @Override
    public void onRefresh()
    {
        // A fresh page-1 request replaces the paged one. Clearing and notifying empties the list
        // on screen before the response rebuilds it.
        request = new TrendListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.type = mParam1;
        mList.clear();
        if (adt != null) {
            adt.notifyDataSetChanged();
        }
        apiClient.doTrendLists(request,this);
    }


    @OnClick(R.id.toprightbtn)
    void writeClick()
    {
        // This makes `onResume` reload the feed once the compose screen returns.
        needFresh = true;
        SquareSpeakFragment ssf = new SquareSpeakFragment();
        startActivityWithFragment(ssf);
    }

    @OnItemClick(R.id.square_list)
    public void onItemClick(AdapterView<?> parent,final View view,
                                final int position, long id){
        // List positions are one ahead of `mList`: position 1 opens the post at index 0.
        CommentListFragment clf =CommentListFragment.newInstance(mList.get(position-1).id,null);
        startActivityWithFragment(clf);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // `request` is first set in `onCreateView`, so a resume before any load is skipped.
        if(needFresh&&request!=null)
        {
            //刷新处理
            onRefresh();
           needFresh=false;
        }
    }
    /**
     * This holds the like state of the last tapped like button. The like callbacks overwrite it,
     * and `liked` copies it onto the button and the matching posts.
     */
    String is_like;
    // 关注处理
    View.OnClickListener focusClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Without a logged-in user, no follow request is sent.
            if(!UserController.getInstance().isUserReady()){
                ToastView.showMessage(getActivity(), "请登录！");
                return;
            }
            final ImageView focus =(ImageView) v;
            // The button's tag holds the post author. An `is_favs` of "1" means already followed,
            // so this branch follows and the other unfollows.
            final UserTable user = (UserTable)v.getTag();
            if(!( user.is_favs).equals("1")){
                User_favsAddRequest  request =User_favsAddRequest.getInstance();
                request.favs_uid = user.id;
                apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        focus.setImageResource(R.drawable.focused_icon);
                        // Every post by the same author is marked, so after notifying, all of that
                        // author's rows show the new follow state. For example, an author with
                        // three loaded posts gets "1" on all three.
                        for(int i=0;i<mList.size();i++)
                        {
                            if(mList.get(i).user!=null&&mList.get(i).user.id!=null&&mList.get(i).user.id.equals(user.id))
                            {
                                mList.get(i).user.is_favs = "1";
                            }

                        }
                        adt.notifyDataSetChanged();
                        user.is_favs = "1";
                    }
                });


            }else{
               User_favsDeleteRequest request =User_favsDeleteRequest.getInstance();
                request.favs_uid=user.id;
                apiClient.doUser_favsDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        focus.setImageResource(R.drawable.focus_icon);
                        // Mirrors the follow case: every loaded post by this author is set to "0".
                        for(int i=0;i<mList.size();i++)
                        {
                            if(mList.get(i).user!=null&&mList.get(i).user.id!=null&&mList.get(i).user.id.equals(user.id))
                            {
                                mList.get(i).user.is_favs = "0";
                            }

                        }
                        adt.notifyDataSetChanged();
                        user.is_favs = "0";
                    }
                });
            }
        }
    };
    //点赞处理
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            final ImageView iv =(ImageView)view;
            // The like button carries three tags: the current like state, the trend id, and the
            // `TextView` showing the count.
            is_like =(String) view.getTag(R.id.tag_first);
            final String id = (String) view.getTag(R.id.tag_second);
            final TextView zan_tv =(TextView)view.getTag(R.id.tag_third);
            if("1".equals(is_like)){
                Trend_likeDeleteRequest deleteRequest = Trend_likeDeleteRequest.getInstance();
                deleteRequest.trend_id = id;
                apiClient.doTrend_likeDelete(deleteRequest, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        is_like = "0";
                        // On unlike, the shown count drops by one, for example from "5" to "4",
                        // and the icon switches back.
                        zan_tv.setText(""+(Utils.tryParseInteger(zan_tv.getText().toString(), 0)-1));
                        iv.setImageResource(R.drawable.favs_icon);
                        liked(iv, id, zan_tv);
                    }
                });

            }else{
                Trend_likeAddRequest addRequest = Trend_likeAddRequest.getInstance();
                addRequest.trend_id = id;
                apiClient.doTrend_likeAdd(addRequest, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        is_like = "1";
                        // On like, the shown count rises by one, for example from "5" to "6".
                        zan_tv.setText(""+(Utils.tryParseInteger(zan_tv.getText().toString(), 0)+1));
                        iv.setImageResource(R.drawable.favsed_icon);
                        liked(iv, id, zan_tv);
                    }
                });
            }
        }
    };

    /**
     * Keeps the button's tag and the row's trend in step with the new like state, so the next tap
     * and any rebind see it.
     */
    void liked(ImageView iv, String id, TextView zan_tv) {
        // Updating `tag_first` makes the next tap on this button send the opposite request. Every
        // post with this id gets the new state and the displayed count.
        iv.setTag(R.id.tag_first, is_like);
        for (TrendTable t : mList) {
            if (id.equals(t.id)) {
                t.is_like = is_like;
                t.likes = zan_tv.getText().toString();
            }
        }
    }

    View.OnClickListener popClick = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // The author is read from the tapped view's tag, and a `PopUserInfo` is built with
            // this fragment and the tapped view.
            final UserTable user = (UserTable)view.getTag();
            PopUserInfo pui = new PopUserInfo(getActivity(),true,apiClient,user,TrendFragment.this,view);
        }
    };

    /**
     * Because the fragment is registered, EventBus delivers `RefreshEvent` here through its
     * `onEvent` method name, and the feed reloads from page 1.
     */
    public void onEvent(RefreshEvent event)
    {
        onRefresh();
    }

    /**
     * 删除动态条目及更新adapter
     * @param event
     */
    public void onEvent(DeleteItemEvent event)
    {
        // Only the first post with the matching id is removed. The loop breaks right away, so the
        // index shift from `remove` never matters.
        for(int i=0;i<mList.size();i++)
        {
            if(event.itemId.equals(mList.get(i).id))
            {
                mList.remove(i);
                adt.notifyDataSetChanged();
                break;
            }
        }

    }

}
