/*
 * Shows a detail screen for the uid passed as the first argument. onCreateView fetches that user's
 * hong info and records the lock state and unlock_score. It then updates the lock icon, builds the
 * bottom share dialog and hands the cover value to Utils.getImage. The lock button opens the
 * user's main page when isjs is set; otherwise it confirms, calls doUser_hongAdd, and on success
 * sets isjs and opens the same page. The kefu button adds the hong user as a friend and then opens
 * a C2C chat, and both buttons require a logged-in user.
 */
package com.dorvitor.yue.fragment.red;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.User_friendsAddRequest;
import com.dorvitor.api.request.User_hongAddRequest;
import com.dorvitor.api.request.User_hongInfoRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.User_hongInfoResponse;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.tencent.TIMConversationType;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class RedDetailFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

	@InjectView(R.id.bg)
	ImageView bg;
	@InjectView(R.id.js_iv)
	ImageView js_iv;
	@InjectView(R.id.js_tv)
	TextView js_tv;
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;
	/**
	 * param1 carries the uid that is sent with both hong requests, passed to
	 * NewUserMainPageFragment and formatted into the share URL.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;
	/**
	 * Set only by the info callback and null until then, which kefu checks before reading it.
	 */
	User_hongInfoResponse resp;
	String money;
	private OnFragmentInteractionListener mListener;
	/**
	 * True for any lock_status other than "0", including a null status, because "0".equals(null)
	 * is false.
	 */
	boolean isjs;
	public static RedDetailFragment newInstance(String param1, String param2) {
		RedDetailFragment fragment = new RedDetailFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}
	public RedDetailFragment() {
		super();
		// Runs on every construction, including the one in newInstance, so the static flag is
		// turned off before the fragment is attached.
		PopActivity.gShowNavigationBar = false;
		this.titleResId = R.string.red_detail_title;
		// Required empty public constructor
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
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.layout_red_detail, container, false);
		ButterKnife.inject(this, v);
		top_menu_text_title.setText(R.string.red_detail_title);
		User_hongInfoRequest uhir = User_hongInfoRequest.getInstance();
		uhir.uid = mParam1;
		apiClient.doUser_hongInfo(uhir, new ApiClient.OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				resp = User_hongInfoResponse.getInstance().fromJson(object);
				// For example, lock_status "0" gives isjs false and leaves the icon as laid out,
				// while "1" gives true and switches to the js drawable.
				if ("0".equals(resp.data.lock_status)) {
					isjs = false;
				} else {
					isjs = true;
				}
				money = resp.data.unlock_score;
				// The data fields are assigned before this guard, so a response arriving after
				// ButterKnife.reset has nulled bg, or after detach, keeps its data but skips the
				// view and dialog work.
				if (bg == null || getActivity() == null) {
					return;
				}
				init(isjs);
				initDialog();
				Utils.getImage(getActivity(),bg,resp.data.user.hong_cover);
			}
		});
		return v;
	}

	/**
	 * Only switches to the unlocked look; passing false leaves the layout defaults and never
	 * reverts an earlier switch.
	 */
	void init(boolean isjs) {
		if (isjs) {
			js_iv.setImageResource(R.drawable.js);
			js_tv.setText("查看详情");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected views; the info callback's bg check relies on this to notice that the
		// view is gone.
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

		// Reflectively sets Fragment's private mChildFragmentManager to null after detach; any of
		// the three caught exceptions is printed and the field is left as it was.
		try {
			Field childFragmentManager =	Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}
	/**
	 * Needed for the interface only; every request here passes its own anonymous listener, so
	 * these calls never route through this method.
	 */
	@Override
	public void callback(JSONObject object) {

	}
	@Override
	public void onLoadMore() {

	}
	@Override
	public void onRefresh() {

	}
	@OnClick(R.id.lock_btn)
	void lock() {
		if (!UserController.getInstance().isUserReady()) {
			ToastView.showMessage(getActivity(), "请登录!");
		} else {
			if (isjs) {
				NewUserMainPageFragment mpg = NewUserMainPageFragment.newInstance(mParam1, null);
				startActivityWithFragment(mpg);
			} else {
				// The prompt embeds the stored unlock_score, so an unlock_score of "50" shows 50
				// in the question.
				final MyDialog dialog = new MyDialog(getActivity(), "提示","确定使用" + money
						+ "个贡献值解锁吗？");
				dialog.show();
				dialog.negative.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.positive.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						User_hongAddRequest add = User_hongAddRequest.getInstance();
						add.uid = mParam1;
						// On success, isjs is set and the icon refreshed before navigating, so the
						// page already shows the unlocked state on return.
						apiClient.doUser_hongAdd(add,
								new ApiClient.OnSuccessListener() {

									@Override
									public void callback(JSONObject object) {
										ToastView.showMessage(getActivity(),
												"解锁成功");
										isjs = true;
										init(isjs);
										NewUserMainPageFragment mpg = NewUserMainPageFragment.newInstance(mParam1, null);
										startActivityWithFragment(mpg);
									}
								});
						// Dismissed as soon as the request is sent, without waiting for its
						// result.
						dialog.dismiss();
					}
				});
			}
		}
	}
	@OnClick(R.id.kefu_btn)
	void kefu() {
		if (UserController.getInstance().isUserReady()) {
			// A tap before the info response has arrived is ignored.
			if (resp == null) {
				return;
			}
			User_friendsAddRequest addRequest = new User_friendsAddRequest();
			// friend_uid comes from hong_uid and hong_user_id from user.id; the chat afterwards
			// opens with hong_uid.
			addRequest.friend_uid = resp.data.user.hong_uid;
			addRequest.hong_user_id = resp.data.user.id;
			apiClient.doUser_friendsAdd(addRequest, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					ChatActivity.navToChat(getActivity(), resp.data.user.hong_uid, TIMConversationType.C2C);
				}
			});
		} else {
			ToastView.showMessage(getActivity(), "请登录！");
		}
	}
	@OnClick(R.id.backbtn)
	void backbtnClick(){getActivity().finish();}

	/**
	 * The share sheet built by initDialog, separate from the local MyDialog of the same name
	 * inside lock().
	 */
	Dialog dialog;
	@OnClick(R.id.toprightbtn)
	void  toprightbtnClick(){
		// the dialog is built only after the detail data has loaded
		if (dialog != null) {
			dialog.show();
		}
	}
	void initDialog() {
		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.yue_reportdialog);
		// Full screen width in pixels, wrapped height and bottom gravity make the dialog sit along
		// the bottom edge.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = getResources().getDisplayMetrics().widthPixels;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		Button report = (Button) dialog.findViewById(R.id.report);
		// Report and delete are hidden, leaving only the cancel and share buttons.
		report.setVisibility(View.GONE);
		Button delete = (Button) dialog.findViewById(R.id.delete);
		delete.setVisibility(View.GONE);
		Button share = (Button) dialog.findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UMengShareHelper um = new UMengShareHelper(getActivity());
				// The single %s takes the username for both title and text, and share_hong_url is
				// used as a format pattern with mParam1 as its argument; resp is already set
				// whenever this dialog exists.
				String shareStr = "[%s] 正在玩海龟约，更多俊男美女尽在海龟约，下载APP,与全球海龟约会！";
				um.share(String.format(shareStr, resp.data.user.username),
						String.format(shareStr, resp.data.user.username),
						String.format(
								PublicSettingsResponse.getInstance().data.share_hong_url,
								mParam1), resp.data.user.img);

				dialog.dismiss();
			}
		});
	}
}
