/*
 * Shows the detail page of one yue: the first argument is the yue id sent in every request, and
 * the second picks the title. onCreateView inflates the layout and requests the detail. That
 * request's callback builds a header view, sets response and is_top, and calls initDialog, which
 * builds the action sheet. The chat, gift and top-right handlers do nothing until that callback
 * has run. The likes under the header are paged by the list's onRefresh and onLoadMore. Their
 * replies all arrive in callback and are appended to l behind the adapter. The detail callback
 * empties that list for anyone but the author.
 */
package com.dorvitor.yue.fragment.yue;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient.OnSuccessListener;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.User_friendsAddRequest;
import com.dorvitor.api.request.YueDeleteRequest;
import com.dorvitor.api.request.YueDetailRequest;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.request.Yue_likeAddRequest;
import com.dorvitor.api.request.Yue_likeListsRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.YueDetailResponse;
import com.dorvitor.api.response.YueSign_up_detailResponse;
import com.dorvitor.api.response.Yue_likeListsResponse;
import com.dorvitor.api.table.Yue_imgTable;
import com.dorvitor.api.table.Yue_likeTable;
import com.dorvitor.api.table.Yue_userTable;
import com.dorvitor.btc.BtcApp;
import de.greenrobot.event.EventBus;
import com.dorvitor.external.view.XListView;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelview.WheelMain;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.DeleteItemEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.ImageHorizAdapter;
import com.dorvitor.yue.adapter.ItemSocilAdapter;
import com.dorvitor.yue.adapter.TrendTravelDetailAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.WebViewFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.fragment.mygift.SendGiftFragment;
import com.dorvitor.yue.fragment.userMainPage.YueTopFragment;
import com.dorvitor.yue.view.HorizontalListView;
import com.dorvitor.yue.view.PopUserInfo;
import com.tencent.TIMConversationType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the OnSuccessListener for like-list pages through callback. setXListViewListener(this)
 * also makes it the receiver of the list's onRefresh and onLoadMore.
 */
public class TrendTravelDetailFragment extends BaseShikuFragment implements
		OnSuccessListener {

	@InjectView(R.id.btn_01)
	TextView btn_01;
	@InjectView(R.id.btn_02)
	TextView btn_02;
	@InjectView(R.id.img_01)
	ImageView img_01;
	@InjectView(R.id.img_02)
	ImageView img_02;
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;
	@InjectView(R.id.ll1)
	LinearLayout ll1;
	@InjectView(R.id.ll2)
	LinearLayout ll2;
	@InjectView(R.id.ll3)
	LinearLayout ll3;
	@InjectView(R.id.ll4)
	LinearLayout ll4;
	private OnFragmentInteractionListener mListener;
	/**
	 * Set by callback when the last page received is not the final one. Once request exists,
	 * onLoadMore asks for another page only while this is true.
	 */
	boolean haveNext = false;
	/**
	 * The yue's is_top, from the detail (and again from the sign-up detail in gift_llClick);
	 * top_yueClick passes it on.
	 */
	String is_top;
	
	@InjectView(R.id.square_list)
	XListView square_list;
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	TrendTravelDetailAdapter adapter;
	List<Yue_likeTable> l;
	/**
	 * Reused across pages: onLoadMore increments its page string and onRefresh rebuilds it at page
	 * "1". It stays null until the first refresh or load-more.
	 */
	Yue_likeListsRequest request;
	View headview;
	/**
	 * Null until the doYueDetail reply arrives. The chat and gift handlers, the share button and
	 * the dialog's owner check all read it.
	 */
	YueDetailResponse response;
	WheelMain wheelMain;

	

	/**
	 * param1 becomes mParam1, used as the yue id. param2 becomes mParam2, a type code "1" to "5"
	 * that picks the title. This also sets the static PopActivity.gShowNavigationBar to false
	 * before the fragment is shown.
	 */
	public static TrendTravelDetailFragment newInstance(String param1,
			String param2) {
		TrendTravelDetailFragment fragment = new TrendTravelDetailFragment();
		PopActivity.gShowNavigationBar = false;
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public TrendTravelDetailFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_travel_trend_like_list,
				container, false);
		ButterKnife.inject(this, v);
		// A code outside "1" to "5" matches no case and leaves the title as the layout sets it.
		switch (mParam2) {
		case "1":
			top_menu_text_title.setText(R.string.gt);
			break;
		case "2":
			top_menu_text_title.setText(R.string.lx);
			break;
		case "3":
			top_menu_text_title.setText(R.string.cf);
			break;
		case "4":
			top_menu_text_title.setText(R.string.dy);
			break;
		case "5":
			top_menu_text_title.setText(R.string.cc);
			break;
		}

		// Pull refresh and load-more start enabled; the detail callback below may switch either
		// off.
		square_list.setPullRefreshEnable(true);
		square_list.setPullLoadEnable(true);
		square_list.setXListViewListener(this);
		l = new ArrayList<Yue_likeTable>();
		YueDetailRequest request = new YueDetailRequest();
		request.id = mParam1;
		// The detail reply gets its own listener; the fragment's callback method handles only
		// like-list pages.
		apiClient.doYueDetail(request, new OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				// The view may already be destroyed (ButterKnife.reset nulls square_list) or the
				// fragment detached by the time the reply arrives.
				if (getActivity() == null || square_list == null) {
					return;
				}
				headview = LayoutInflater.from(getActivity()).inflate(
						R.layout.layout_travel_trend_detail, null);
				response = YueDetailResponse.getInstance().fromJson(object);
				is_top = response.data.info.is_top;
				
				// initDialog reads response for its owner check and share text, so it must come
				// after the assignment above.
				initDialog();
				ImageView heard_img = (ImageView) headview
						.findViewById(R.id.heard_img);
				Utils.getImage(getActivity(), heard_img,
						response.data.info.user.img);
				heard_img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						new PopUserInfo(getActivity(), false, apiClient,
								response.data.info.user,
								TrendTravelDetailFragment.this, v)
								.showAtLocation(v, Gravity.CENTER, 0, 0);

					}
				});

				TextView name = (TextView) headview.findViewById(R.id.name);
				name.setText(response.data.info.user.username);

				ImageView type = (ImageView) headview.findViewById(R.id.type);
				TextView type_tx = (TextView) headview
						.findViewById(R.id.type_tx);
				LinearLayout add_person_num=(LinearLayout) headview.findViewById(R.id.add_person_num);
				// A user who is not logged in is not the author. The
				// add_person_num block stays visible only to the author.
				if(UserController.getInstance().getUser() == null || !UserController.getInstance().getUser().id.equals(response.data.info.user.id)){
					add_person_num.setVisibility(View.GONE);
				}
				// Only type "1" relabels the two bottom buttons and shows both icons; the other
				// types keep the layout's button text.
				switch (response.data.info.type) {
				case "1":
					type.setImageResource(R.drawable.guantui_icon);
					type_tx.setText("官推");
					btn_01.setText("我要咨询");
					btn_02.setText("立即报名");
					img_01.setVisibility(View.VISIBLE);
					img_02.setVisibility(View.VISIBLE);
					break;
				case "2":
					type.setImageResource(R.drawable.car_icon);
					type_tx.setText("旅行");
					break;
				case "3":
					type.setImageResource(R.drawable.tableware_icon);
					type_tx.setText("吃饭");
					break;
				case "4":
					type.setImageResource(R.drawable.popcorn_icon);
					type_tx.setText("电影");
					break;
				case "5":
					type.setImageResource(R.drawable.aircraft_icon);
					type_tx.setText("出差");
					break;
				}

				TextView title = (TextView) headview.findViewById(R.id.title);
				title.setText(response.data.info.title);

				TextView abst = (TextView) headview.findViewById(R.id.abst);
				abst.setText(response.data.info.remark);

				HorizontalListView img_grid = (HorizontalListView) headview
						.findViewById(R.id.img_grid);
				// With no images the strip is hidden rather than given an empty adapter, and
				// getStrImg is only called on a non-null list.
				if(response.data.info.yue_img_list!=null&&response.data.info.yue_img_list.size()>0){
					ImageHorizAdapter adapter = new ImageHorizAdapter(
							getActivity(),
							getStrImg(response.data.info.yue_img_list));
					img_grid.setAdapter(adapter);
					img_grid.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Opens the image viewer at the tapped position over the same ordered
							// URL list that the strip shows.
							ImageViewFragemt ivf = ImageViewFragemt
									.newInstance(
											getStrImg(response.data.info.yue_img_list),
											position);
							startActivityWithFragment(ivf);

						}
					});
				}else{
					img_grid.setVisibility(View.GONE);
				}

				ListView list_view = (ListView) headview
						.findViewById(R.id.list_view);
				ItemSocilAdapter is = new ItemSocilAdapter(getActivity(),
						response.data.info.detail_item_list);
				list_view.setAdapter(is);

				// The author's coordinates fall back to 0 when missing or unparsable.
				double dis = Utils.GetDistance(BtcApp.getInstance().lat,
						BtcApp.getInstance().lng,
						Utils.tryParseDouble(
								response.data.info.user.last_lat, 0),
						Utils.tryParseDouble(
								response.data.info.user.last_lng, 0));

				// The GetDistance result is divided by 100 and shown with two decimals. For
				// example, 1234.5 becomes 12.345 and prints as 12.35km.
				String disStr = String.format("%.2fkm", dis / 100);
				TextView distance_txt = (TextView) headview
						.findViewById(R.id.distance_txt);
				// If TimeDiff throws on add_time, the text is never set, so neither the time nor
				// the distance is shown.
				try {
					distance_txt.setText(DateUtils
							.TimeDiff(response.data.info.add_time)
							+ " | "
							+ disStr);
				} catch (Exception e) {
				}

				ImageView sex = (ImageView) headview.findViewById(R.id.sex);
				LinearLayout sex_age = (LinearLayout) headview
						.findViewById(R.id.sex_age);

				// Any sex value other than "1", null included, gets the female icon and the pink
				// badge.
				if ("1".equals(response.data.info.user.sex)) {

					sex.setImageResource(R.drawable.man_white);
					sex_age.setBackground(sex_age.getResources().getDrawable(
							R.drawable.ts_round_blue_5));

				} else {
					sex.setImageResource(R.drawable.woman_white);
					sex_age.setBackground(sex_age.getResources().getDrawable(
							R.drawable.ts_round_hot_pink_5));

				}

				TextView age = (TextView) headview.findViewById(R.id.age);
				// If getAge throws, for example on an unparsable birthday, the age text keeps its
				// layout value.
				try {
					age.setText(""
							+ Utils.getAge(response.data.info.user.birthday,
									"yyyy-MM-dd"));
				} catch (Exception e) {
				}

				TextView num_comment = (TextView) headview
						.findViewById(R.id.num_comment);
				num_comment.setText(response.data.yue_like_total);

				// The header is added before setAdapter is called below, which older Android
				// ListView versions require. It is added once per detail reply.
				square_list.addHeaderView(headview);

				// The first like page comes with the detail. If it is empty, load-more is switched
				// off at once. Otherwise it stays on and onLoadMore will ask for page 2.
				if (response.data.yue_like_list != null
						&& !response.data.yue_like_list.isEmpty()) {
					l.addAll(response.data.yue_like_list);
					adapter = new TrendTravelDetailAdapter(getActivity(), l);
					square_list.setAdapter(adapter);
				} else {
					if (response.data.yue_like_list != null) {
						l.addAll(response.data.yue_like_list);
					}
					square_list.setPullRefreshEnable(true);
					square_list.setPullLoadEnable(false);

					adapter = new TrendTravelDetailAdapter(getActivity(),
							l);

					square_list.setAdapter(adapter);
				}
				
				// For anyone who is not the author, the likes are emptied and both pull gestures
				// are switched off, so the list shows only the header.
				if(UserController.getInstance().getUser() == null || !UserController.getInstance().getUser().id.equals(response.data.info.user.id)){
					l.clear();
					adapter.notifyDataSetChanged();
					square_list.setPullLoadEnable(false);
					square_list.setPullRefreshEnable(false);
				}
			}
		});

		return v;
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
	 * Receives every like-list page requested by onRefresh or onLoadMore. Pages are appended to l,
	 * which is why onRefresh clears l before asking for page 1.
	 */
	@Override
	public void callback(JSONObject object) {
		if (getActivity() == null || square_list == null) {
			return;
		}
		Yue_likeListsResponse response = Yue_likeListsResponse.getInstance()
				.fromJson(object);

		// Runs before any checks, so a load-more spinner ends even when the reply holds no data.
		square_list.stopLoadMore();

		if (null != response.data) {

			if (response.data != null && response.data.list.size() != 0) {
				// page and totalPage are compared as strings. Page "2" of "3" sets haveNext. Page
				// "3" of "3" clears it and switches off load-more.
				if (!response.data.pageInfo.totalPage
						.equals(response.data.pageInfo.page)) {// 不是最后一页
					haveNext = true;
				} else {
					haveNext = false;
					square_list.setPullLoadEnable(false);

				}

				l.addAll(response.data.list);
				adapter.notifyDataSetChanged();

				// A page-1 reply answers a refresh. It stamps the time, ends the spinner, and
				// turns load-more back on when totalPage exceeds 1, since an earlier empty or
				// final page may have switched it off.
				if ("1".equals(response.data.pageInfo.page)) {
					square_list.setRefreshTime();
					square_list.stopRefresh();
					if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
						square_list.setPullLoadEnable(true);
					}

				}

			} else {
				// An empty page, or a reply without data, ends both the refresh and any further
				// loading.
				square_list.setPullLoadEnable(false);
				square_list.stopRefresh();

			}
		} else {
			square_list.setPullLoadEnable(false);
			square_list.stopRefresh();

		}

	}

	@Override
	public void onLoadMore() {
		// Before any refresh has built request, the first call creates it at page "1" and then
		// increments it. The first load-more therefore asks for page 2, because page 1 came with
		// the detail. Later calls proceed only while haveNext is true.
		if (haveNext || request == null || request.pageParams == null) {

			if (request == null || request.pageParams == null) {
				request = Yue_likeListsRequest.getInstance();
				request.pageParams = new PageParamsData();
				request.pageParams.page = "1";
				request.yue_id = mParam1;
			}

			int page = Integer.valueOf(request.pageParams.page);
			request.pageParams.page = String.valueOf(page + 1);
			apiClient.doYue_likeLists(request, this);
		}
	}

	@Override
	public void onRefresh() {
		// l is cleared before requesting page 1 because callback appends rather than replaces.
		l.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

		request = Yue_likeListsRequest.getInstance();
		request.yue_id = mParam1;
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";

		apiClient.doYue_likeLists(request, this);
	}

	/**
	 * Maps each image row to its img string, keeping list order. The for-each needs a non-null
	 * list, so callers check for null first.
	 */
	ArrayList<String> getStrImg(
			ArrayList<Yue_imgTable> yue_img_list) {
		ArrayList<String> al = new ArrayList<String>();

		for (Yue_imgTable y : yue_img_list) {
			al.add(y.img);
		}

		return al;

	}

	public static interface OnFragmentInteractionListener {

		public void onFragmentInteraction(Uri uri);
	}

	/**
	 * Works only for a logged-in user and only after the detail has loaded. It records a like of
	 * type "2" for this yue, then opens a one-to-one chat with the author. If the author is not
	 * yet a friend, a friend request is sent first and the chat opens from that request's success
	 * callback.
	 */
	@OnClick(R.id.chat_ll)
	void chat_llClick() {
		if (UserController.getInstance().getUser() == null) {
			ToastView.showMessage(getActivity(), "请登录!");
			return;
		}
		if(response==null){
			return;
		}
		Yue_likeAddRequest likeAddRequest = Yue_likeAddRequest.getInstance();
		likeAddRequest.type = "2";
		likeAddRequest.yue_id = mParam1;
		likeAddRequest.uid = UserController.getInstance().getUser().id;
		apiClient.doYue_likeAdd(likeAddRequest, new OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				// is_friend comes from the detail loaded earlier, not from the like reply.
				if ("1".equals(response.data.info.user.is_friend)) {
					// 已加为好友
					ChatActivity
							.sendBeInviteToChat(
									getActivity(),
									response.data.info.user.id,
									TIMConversationType.C2C,response.data.info);
				} else {
					// 申请加为好友
					User_friendsAddRequest addreq = new User_friendsAddRequest();
					addreq.friend_uid = response.data.info.user.id;
					apiClient.doUser_friendsAdd(addreq,
							new OnSuccessListener() {

								@Override
								public void callback(JSONObject object) {
									ChatActivity
											.sendBeInviteToChat(
													getActivity(),
													response.data.info.user.id,
													TIMConversationType.C2C,response.data.info);
								}
							});
				}
			}
		});

	}
	
	/**
	 * Works only for a logged-in user and only after the detail has loaded. Type "1" yues go
	 * through sign-up, where the sign-up detail chooses between the sign-up form and the
	 * already-signed-up page. Any other type opens the gift screen addressed to the author.
	 */
	@OnClick(R.id.gift_ll)
	void gift_llClick(){
		if (UserController.getInstance().getUser() == null) {
			ToastView.showMessage(getActivity(), "请登录!");
			return;
		}
		if(response==null){
			return;
		}
		
		// 活动需要报名还是打赏
		if("1".equals(response.data.info.type)){// 活动需要报名
			
			YueSign_up_detailRequest detailRequest = YueSign_up_detailRequest
					.getInstance();
			detailRequest.yue_id = mParam1;

			apiClient.doYueSign_up_detail(detailRequest, new OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					// A missing yue_user, or one without an id, counts as not yet signed up.
					if (YueSign_up_detailResponse.getInstance()
							.fromJson(object).data.yue_user == null||YueSign_up_detailResponse.getInstance()
							.fromJson(object).data.yue_user.id==null) {
						// 尚未报名
						ApplyFragment af = ApplyFragment.newInstance(
								detailRequest.yue_id, null);
						startActivityWithFragment(af);
					} else {
						ApplySuccessFragment asf = ApplySuccessFragment
								.newInstance(detailRequest.yue_id, null);
						startActivityWithFragment(asf);
					}
					is_top=YueSign_up_detailResponse.getInstance().fromJson(object).data.yue.is_top;
				}
			});
		}else{//打赏
			SendGiftFragment sgf=SendGiftFragment.newInstance(response.data.info.user.img, response.data.info.user.username, response.data.info.user.id);
			startActivityWithFragment(sgf);
		}
	}

	@OnClick(R.id.backbtn)
	void backbtnClick() {
		getActivity().finish();
	}

	/**
	 * dialog is built in the detail callback, so taps before the detail arrives do nothing.
	 */
	@OnClick(R.id.toprightbtn)
	void toprightbtnClick() {
		if (dialog == null) {
			return;
		}
		dialog.show();
	}

	/**
	 * Collects user.img from each row in list order; every row needs a non-null user.
	 */
	public static ArrayList<String> getimgs2(ArrayList<Yue_userTable> l) {
		ArrayList<String> r = new ArrayList<>();

		for (Yue_userTable ti : l) {
			r.add(ti.user.img);
		}

		return r;
	}

	Dialog dialog;

	/**
	 * Builds a bottom sheet with cancel, report, delete and share buttons, full screen width and
	 * wrapped height. It reads response, so it runs only from the detail callback, after response
	 * is set, once for each detail load.
	 */
	void initDialog() {
		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.yue_reportdialog);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = getResources().getDisplayMetrics().widthPixels;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);

		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button report = (Button) dialog.findViewById(R.id.report);
		report.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The report page opens in the web fragment, with this yue's id appended as the id
				// query value.
				WebViewFragment wvf = WebViewFragment.newInstance("举报邀约",
						"http://h5.meetup.example/?g=h5&m=yaoyue&a=report&id="
								+ mParam1);
				startActivityWithFragment(wvf);
				dialog.dismiss();
			}
		});

		Button delete = (Button) dialog.findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Deletion needs a second, confirming dialog; its negative button only closes it.
				MyDialog del = new MyDialog(getActivity(), "提示", "是否确认要删除？");
				del.show();
				del.negative.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						del.dismiss();

					}
				});
				del.positive.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						del.dismiss();

						YueDeleteRequest request = YueDeleteRequest
								.getInstance();
						request.id = mParam1;
						// On success, posts a DeleteItemEvent carrying the yue id on the default
						// EventBus, then closes the sheet and finishes the activity.
						apiClient.doYueDelete(request, new OnSuccessListener() {

							@Override
							public void callback(JSONObject object) {
								EventBus.getDefault().post(
										new DeleteItemEvent(mParam1));
								
								dialog.dismiss();
								getActivity().finish();
							}
						});

					}
				});

			}
		});
		Button share = (Button) dialog.findViewById(R.id.share);
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				UMengShareHelper um = new UMengShareHelper(getActivity());
				// The link comes from formatting the share_yue_url setting with the yue id. The
				// thumbnail is the yue's first image, or the author's avatar when there are no
				// images.
				String shareStr=String.format("[%s] 发起了《%s》，点击报名。下载APP,与全球海龟约会！", response.data.info.user.username,response.data.info.title);
				if (response.data.info.yue_img_list != null
						&& response.data.info.yue_img_list.size() > 0) {
					
					um.share(
						shareStr, shareStr,
							String.format(PublicSettingsResponse.getInstance().data.share_yue_url,mParam1),
						response.data.info.yue_img_list
								.get(0).img);
				} else {
					um.share(
							shareStr, shareStr,
								String.format(PublicSettingsResponse.getInstance().data.share_yue_url,mParam1),
							 response.data.info.user.img);
				}
				dialog.dismiss();
				
				
			}
		});

		// A user who is not logged in is treated as viewing someone else's yue.
		if (UserController.getInstance().getUser() == null
				|| !response.data.info.user.id.equals(UserController.getInstance()
				.getUser().id)) {// 他人的邀约
			// Visitors lose delete and see ll1 and ll2; the author loses report and sees ll3 and
			// ll4.
			delete.setVisibility(View.GONE);
			ll1.setVisibility(View.VISIBLE);
			ll2.setVisibility(View.VISIBLE);
		} else {
			report.setVisibility(View.GONE);
			ll3.setVisibility(View.VISIBLE);
			ll4.setVisibility(View.VISIBLE);
		}
	}
	@OnClick(R.id.top_yue)
	void top_yueClick(){
		// is_top is null here if the detail has not loaded yet.
		YueTopFragment ytf=YueTopFragment.newInstance(mParam1, is_top);
		startActivityWithFragment(ytf);
	}
	
	@OnClick(R.id.apply_gt)
	void apply_gtClick(){
		// The sign-up page opens in the web fragment, with this yue's id appended as the id query
		// value.
		WebViewFragment wvf=WebViewFragment.newInstance("申请官推", " http://h5.meetup.example/?g=h5&m=yaoyue&a=sign&id="+mParam1);
		startActivityWithFragment(wvf);
	}
}
