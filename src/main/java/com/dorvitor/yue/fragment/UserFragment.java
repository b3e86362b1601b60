/*
 * Shows the signed-in user's profile page. onCreateView inflates the layout, binds views, and
 * calls initUI, which fills them from UserController's current user or shows logged-out
 * placeholders. initUI also starts two requests, one for gift coin and money totals and one for
 * the visitor avatar strip, whose callbacks skip updates once the view is gone. Click handlers
 * open other screens, most gated by judgeLogin. judgeLogin, the avatar click and the settings
 * click set mNeedRefresh, so the next onResume reloads the user from the server before redrawing.
 * The fragment stays registered on EventBus from onCreate to onDestroy, and a CloseEvent finishes
 * the host activity.
 */
package com.dorvitor.yue.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.request.UserMy_giftRequest;
import com.dorvitor.api.request.User_visitListsRequest;
import com.dorvitor.api.response.UserGetResponse;
import com.dorvitor.api.response.UserMy_giftResponse;
import com.dorvitor.api.response.User_visitListsResponse;
import com.dorvitor.api.table.User_visitTable;
import de.greenrobot.event.EventBus;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.CloseEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.CircleImageAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.invite.InviteFragment;
import com.dorvitor.yue.fragment.myfriend.FriendSwitchFragment;
import com.dorvitor.yue.fragment.mygift.MyGiftFragment;
import com.dorvitor.yue.fragment.myphoto.PhotoSwitchFragment;
import com.dorvitor.yue.fragment.myvip.VIPServiceFragment;
import com.dorvitor.yue.fragment.myvistor.VisterSwitchFragment;
import com.dorvitor.yue.fragment.othersetting.CardIdAuthFragment;
import com.dorvitor.yue.fragment.othersetting.OtherSettingFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.dorvitor.yue.fragment.video.VideoFragment;
import com.dorvitor.yue.view.HorizontalListView;
import com.dorvitor.yue.view.PopRecoding;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserFragment extends BaseShikuFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	@InjectView(R.id.recoding_play)
	ImageView recoding_play;

	@InjectView(R.id.username)
	TextView username;
	@InjectView(R.id.sex_iv)
	ImageView sex_iv;
	@InjectView(R.id.vip_tv)
	ImageView vip_tv;
	@InjectView(R.id.id_txt)
	TextView id_txt;
	@InjectView(R.id.locus_tv)
	TextView locus_tv;
	@InjectView(R.id.user_avatar)
	ImageView user_avatar;
	@InjectView(R.id.contribt_num_tv)
	TextView contribt_num_tv;
	@InjectView(R.id.second_tv)
	TextView second_tv;
	@InjectView(R.id.gui_num_tv)
	TextView gui_num_tv;
	@InjectView(R.id.money_num_tv)
	TextView money_num_tv;
	@InjectView(R.id.hot_tv)
	ImageView hot_tv;
	@InjectView(R.id.video_rl)
	RelativeLayout video_rl;
	@InjectView(R.id.no_video_rl)
	RelativeLayout no_video_rl;
	@InjectView(R.id.card_id_rl)
	RelativeLayout card_id_rl;
	@InjectView(R.id.no_card_id_rl)
	RelativeLayout no_card_id_rl;
	@InjectView(R.id.vister_hlv)
	HorizontalListView vister_hlv;

	@InjectView(R.id.is_auth_tv)
	TextView is_auth_tv;
	@InjectView(R.id.is_authid_tv)
	TextView is_authid_tv;
	private String mParam1;
	private String mParam2;

	private OnFragmentInteractionListener mListener;

	/**
	 * Set by judgeLogin, user_avatarClick and otherSetClick. Read and cleared only in onResume.
	 */
	boolean mNeedRefresh = false;

	public UserFragment() {
		// Writes a static flag on PopActivity every time an instance is built, including when the
		// system recreates the fragment.
		PopActivity.gShowNavigationBar = false;
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment UserFragment.
	 */
	public static UserFragment newInstance(String param1, String param2) {
		// Arguments go through setArguments so they survive recreation and are read back in
		// onCreate.
		UserFragment fragment = new UserFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
		// Registering in onCreate rather than onCreateView keeps one registration across view
		// rebuilds. It is matched by unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.layout_user, container, false);
		// Injection must come before initUI, which dereferences the bound fields without null
		// checks.
		ButterKnife.inject(this, v);
		initUI();
		initTrack();
		return v;
	}

	/**
	 * Reads the user from UserController on each access instead of caching it, so a setUserTable
	 * call followed by initUI redraws with the new data.
	 */
	void initUI() {
		if (UserController.getInstance().getUser() != null) {
			Utils.getImage(getActivity(),
					user_avatar,
					UserController.getInstance().getUser().img);
			username.setText(UserController.getInstance().getUser().username);
			// Any sex value other than "1", including null, shows the woman icon.
			if (!"1".equals(UserController.getInstance().getUser().sex)) {
				sex_iv.setImageResource(R.drawable.woman);
			} else {
				sex_iv.setImageResource(R.drawable.man);
			}
			UILUtil.setVipImg(vip_tv, UserController.getInstance().getUser().is_vip);
			// Appends two apostrophes to the sound length, so 12 displays as 12''.
			second_tv.setText(UserController.getInstance().getUser().sound_time + "''");
			contribt_num_tv.setText(UserController.getInstance().getUser().score);

			UserMy_giftRequest umr = UserMy_giftRequest.getInstance();
			// The response can arrive after onDestroyView has reset the fields. reset nulls
			// gui_num_tv and money_num_tv together, so checking one guards both.
			apiClient.doUserMy_gift(umr, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					if (getActivity() != null && gui_num_tv != null) {
						UserMy_giftResponse response = UserMy_giftResponse.getInstance().fromJson(object);
						gui_num_tv.setText(response.data.coins + "约币");
						money_num_tv.setText("￥" + response.data.money);
					}
				}
			});


			id_txt.setText("ID:" + UserController.getInstance().getUser().id);

			if ("1".equals(UserController.getInstance().getUser().is_hots)) {
				hot_tv.setVisibility(View.VISIBLE);
			} else {
				hot_tv.setVisibility(View.GONE);
			}

			// is_video selects the panel: "1" shows video_rl, "2" shows no_video_rl with the
			// in-progress label, and any other value, null included, shows no_video_rl with its
			// text left unchanged.
			if ("1".equals(UserController.getInstance().getUser().is_video)) {
				video_rl.setVisibility(View.VISIBLE);
				no_video_rl.setVisibility(View.GONE);
			} else if ("2".equals(UserController.getInstance().getUser().is_video)) {
				video_rl.setVisibility(View.GONE);
				no_video_rl.setVisibility(View.VISIBLE);
				is_auth_tv.setText("认证中");
			} else {
				video_rl.setVisibility(View.GONE);
				no_video_rl.setVisibility(View.VISIBLE);
			}

			// Same three-way rule as is_video, applied to is_cardid and the card panels.
			if ("1".equals(UserController.getInstance().getUser().is_cardid)) {
				card_id_rl.setVisibility(View.VISIBLE);
				no_card_id_rl.setVisibility(View.GONE);
			} else if ("2".equals(UserController.getInstance().getUser().is_cardid)) {
				card_id_rl.setVisibility(View.GONE);
				no_card_id_rl.setVisibility(View.VISIBLE);
				is_authid_tv.setText("认证中");
			} else {
				card_id_rl.setVisibility(View.GONE);
				no_card_id_rl.setVisibility(View.VISIBLE);
			}


			// The visitor strip loads only for a signed-in user. The logged-out branch hides it
			// instead.
			initMyVisit();
		} else {
			// Logged-out placeholders. Every counter is set to zero text so values from an earlier
			// signed-in render do not remain.
			user_avatar.setImageResource(R.drawable.no_login_head);
			username.setText("未登录");
			sex_iv.setVisibility(View.GONE);
			vip_tv.setVisibility(View.GONE);
			second_tv.setText("0''");
			contribt_num_tv.setText("0");
			gui_num_tv.setText("0枚");
			money_num_tv.setText(String.format("￥%d元", 0));
			id_txt.setText("ID:");
			hot_tv.setVisibility(View.GONE);
			video_rl.setVisibility(View.GONE);
			no_video_rl.setVisibility(View.VISIBLE);
			card_id_rl.setVisibility(View.GONE);
			no_card_id_rl.setVisibility(View.VISIBLE);
			vister_hlv.setVisibility(View.GONE);
		}
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, the view fields are null. Async callbacks rely on that to skip updates to a
		// destroyed view.
		ButterKnife.reset(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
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
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * When a refresh is pending and the user is ready, fetches the user by id, stores it with
	 * setUserTable and redraws from the callback. The flag is cleared right after the request is
	 * sent, so one return triggers one reload. Otherwise it redraws from the cached user, and a
	 * pending flag stays set until a later resume finds the user ready.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (mNeedRefresh && UserController.getInstance().isUserReady()) {
			UserGetRequest request = new UserGetRequest();
			request.id = UserController.getInstance().getUser().id;
			apiClient.doUserGet(request, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					if (getActivity() != null) {
						UserGetResponse response = UserGetResponse.getInstance().fromJson(object);
						UserController.getInstance().setUserTable(response.data);
						initUI();
					}
				}
			});

			mNeedRefresh = false;
		} else {
			initUI();
		}

		// With no user, posts CloseEvent. This fragment is itself registered, so its onEvent
		// receives it and finishes the host activity.
		if (UserController.getInstance().getUser() == null) {
			EventBus.getDefault().post(new CloseEvent());
		}

	}

	@OnClick(R.id.user_avatar)
	void user_avatarClick() {

		if (judgeLogin()) {
			// Flagged before navigating so the next onResume pulls fresh user data from the
			// server.
			mNeedRefresh = true;
			// The avatar, activity, locus and yue entries all open NewUserMainPageFragment for the
			// current user id. They differ only in the second argument: null, "1", "2" or "3".
			NewUserMainPageFragment umpf = NewUserMainPageFragment.newInstance(UserController.getInstance().getUser().id, null);
			startActivityWithFragment(umpf);
		}

	}


	@OnClick(R.id.my_vister_ll)
	void my_vister_llClick() {
		if (judgeLogin()) {
			VisterSwitchFragment mvf = new VisterSwitchFragment();
			startActivityWithFragment(mvf);
		}

	}

	@OnClick(R.id.my_gift_ll)
	void my_gift_llClick() {
		if (judgeLogin()) {
			MyGiftFragment mgf = MyGiftFragment.newInstance(null, null);
			startActivityWithFragment(mgf);
		}
	}


	@OnClick(R.id.my_act_info)
	void my_act_infoClick() {
		if (judgeLogin()) {
			NewUserMainPageFragment numf = NewUserMainPageFragment.newInstance(UserController.getInstance().getUser().id, "1");
			startActivityWithFragment(numf);
		}

	}

	@OnClick(R.id.recoding_play)
	void recoding_playClick() {
		PopRecoding pr = new PopRecoding(getActivity());
		pr.showAtLocation(recoding_play, Gravity.CENTER, 0, 0);
	}


	@OnClick(R.id.vip_service_ll)
	void vip_service_llClick() {
		if (judgeLogin()) {
			VIPServiceFragment vsf = VIPServiceFragment.newInstance(null, null);
			startActivityWithFragment(vsf);
		}


	}

	/**
	 * The only entry besides the recording popup with no login check. It opens settings with
	 * request code -1 and flags a refresh for the next resume.
	 */
	@OnClick(R.id.other_setting_ll)
	void otherSetClick() {

		OtherSettingFragment osf = OtherSettingFragment.newInstance(null, null);
		startActivityForResultWithFragment(osf, -1);
		mNeedRefresh = true;
	}


	@OnClick(R.id.my_locus_ll)
	void locusClick() {
		if (judgeLogin()) {
			NewUserMainPageFragment numf = NewUserMainPageFragment.newInstance(UserController.getInstance().getUser().id, "2");
			startActivityWithFragment(numf);
		}
	}


	@OnClick(R.id.my_yue_info)
	void my_yue_infoClick() {
		if (judgeLogin()) {
			NewUserMainPageFragment numf = NewUserMainPageFragment.newInstance(UserController.getInstance().getUser().id, "3");
			startActivityWithFragment(numf);
		}
	}


	@OnClick(R.id.my_friend_ll)
	void myFriendClick() {
		if (judgeLogin()) {
			FriendSwitchFragment mff = new FriendSwitchFragment();
			startActivityWithFragment(mff);
		}
	}


	@OnClick(R.id.my_photo_ll)
	void myphotoClick() {
		if (judgeLogin()) {
			PhotoSwitchFragment psf = new PhotoSwitchFragment();
			startActivityWithFragment(psf);
		}
	}


	@OnClick(R.id.invite_ll)
	void invite_llClick() {
		if (judgeLogin()) {
			InviteFragment vf = InviteFragment.newInstance(null, null);
			startActivityWithFragment(vf);
		}
	}


	@OnClick({R.id.no_video_rl, R.id.video_rl})
	void video_rlClick() {
		if (judgeLogin()) {
			VideoFragment vf = VideoFragment.newInstance(null, null);
			startActivityWithFragment(vf);
		}
	}


	@OnClick({R.id.no_card_id_rl, R.id.card_id_rl})
	void no_card_id_rlClick() {
		if (judgeLogin()) {
			CardIdAuthFragment vf = CardIdAuthFragment.newInstance(null, null);
			startActivityWithFragment(vf);
		}
	}


	/**
	 * Returns true when a user exists. Otherwise it opens the login screen, sets mNeedRefresh so
	 * onResume redraws afterwards, and returns false, so callers navigate only on true.
	 */
	boolean judgeLogin() {
		boolean bRet = true;
		if (UserController.getInstance().getUser() == null) {
			UserLoginPreFragment ulf = UserLoginPreFragment.newInstance();
			startActivityWithFragment(ulf);
			bRet = false;
			mNeedRefresh = true;
		}

		return bRet;
	}


	/**
	 * Loads visitors with type "0" and sizes the strip at 30 dp per visitor. For example, 4
	 * visitors give 120 dp, converted to pixels, and an empty list gives width 0.
	 */
	void initMyVisit() {
		User_visitListsRequest request = User_visitListsRequest.getInstance();
		request.type = "0";
		apiClient.doUser_visitLists(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				if (getActivity() != null && vister_hlv != null) {
					User_visitListsResponse response = User_visitListsResponse.getInstance().fromJson(object);

					CircleImageAdapter adapter = new CircleImageAdapter(getActivity(), getimgs(response.data.list));
					vister_hlv.setAdapter(adapter);

					ViewGroup.LayoutParams lp = vister_hlv.getLayoutParams();
					lp.width = Utils.pxFromDip(getActivity(), (response.data.list.size()) * 30);
					vister_hlv.setLayoutParams(lp);
				}
			}
		});

	}

	/**
	 * Keeps list order, one avatar URL per visit entry, so the adapter shows visitors in the order
	 * the server returned them.
	 */
	ArrayList<String> getimgs(ArrayList<User_visitTable> list) {
		ArrayList<String> imgs = new ArrayList<String>();
		for (User_visitTable visit : list) {
			imgs.add(visit.visit_user.img);
		}

		return imgs;
	}


	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated
	 * to the activity and potentially other fragments contained in that
	 * activity.
	 */
	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}


	/**
	 * EventBus calls this for each posted CloseEvent while the fragment is registered, including
	 * the one onResume posts when no user is present.
	 */
	public void onEvent(CloseEvent event) {
		getActivity().finish();
	}

}
