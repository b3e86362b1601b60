/*
 * Shows the user's verification state for ID card, voice, video and VIP, and acts when a row is
 * tapped. onCreateView binds the views, marks each passed item from the current user's flags, then
 * builds a bottom dialog offering voice playback or recording. Tapping the voice row shows that
 * dialog; the other rows pass a new fragment to startActivityWithFragment. The dialog is dismissed
 * and the views released in onDestroyView.
 */
package com.dorvitor.yue.fragment.myauth;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.myvip.VIPServiceFragment;
import com.dorvitor.yue.fragment.othersetting.CardIdAuthFragment;
import com.dorvitor.yue.fragment.video.VideoFragment;
import com.dorvitor.yue.view.PopPlayVoice;
import com.dorvitor.yue.view.PopRecoding;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class MyAuthFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener  {

	@InjectView(R.id.auth_id_img)
	ImageView auth_id_img;
	@InjectView(R.id.auth_id_txt)
	TextView auth_id_txt;

	@InjectView(R.id.auth_voice_img)
	ImageView auth_voice_img;
	@InjectView(R.id.auth_voice_tv)
	TextView auth_voice_tv;

	@InjectView(R.id.auth_video_img)
	ImageView auth_video_img;
	@InjectView(R.id.auth_video_tv)
	TextView auth_video_tv;

	@InjectView(R.id.auth_vip_img)
	ImageView auth_vip_img;
	@InjectView(R.id.auth_vip_tv)
	TextView auth_vip_tv;

	@InjectView(R.id.auth_id_ll)
	LinearLayout auth_id_ll;
	Dialog dialog;

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	private OnFragmentInteractionListener mListener;

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @param param1
	 *            Parameter 1.
	 * @param param2
	 *            Parameter 2.
	 * @return A new instance of fragment MyAuthFragment.
	 */
	public static MyAuthFragment newInstance(String param1, String param2) {
		MyAuthFragment fragment = new MyAuthFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Sets the static navigation-bar flag on PopActivity and the title resource during
	 * construction, before any lifecycle method runs.
	 */
	public MyAuthFragment() {
		PopActivity.gShowNavigationBar = true;
		titleResId = R.string.my_auth;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are absent when the fragment was built with the plain constructor instead of
		// newInstance.
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment

		View v = inflater.inflate(R.layout.layout_my_auth, container, false);
		ButterKnife.inject(this, v);

		// Flags are strings compared with equals on the literal, so a null flag counts as not
		// passed; "认证通过" is shown as the passed label. Items that do not pass keep whatever the
		// layout sets.
		if ("1".equals(UserController.getInstance().getUser().is_cardid)) {
			auth_id_img.setImageResource(R.drawable.auth_id_icon);
			auth_id_txt.setText("认证通过");
		}

		if ("1".equals(UserController.getInstance().getUser().is_sound)) {
			auth_voice_img.setImageResource(R.drawable.auth_voice_icon);
			auth_voice_tv.setText("认证通过");
		}

		if ("1".equals(UserController.getInstance().getUser().is_video)) {
			auth_video_img.setImageResource(R.drawable.auth_video_icon);
			auth_video_tv.setText("认证通过");
		}
		
		// VIP counts as passed for the values 2, 3 or 4; 1 or any other value leaves it unmarked.
		if ("2".equals(UserController.getInstance().getUser().is_vip)
				||"3".equals(UserController.getInstance().getUser().is_vip)
				||"4".equals(UserController.getInstance().getUser().is_vip)) {
			auth_vip_img.setImageResource(R.drawable.auth_vip_icon);
			auth_vip_tv.setText("认证通过");
		}
		
		// Must run after injection, because the dialog's buttons anchor their popups on the bound
		// auth_id_ll.
		initDialog();
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dismissing here keeps the dialog window from outliving the fragment's view; the null
		// check covers a view that never reached initDialog.
		if (dialog != null) {
			dialog.dismiss();
		}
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
		// Clears the support Fragment's private child manager field by reflection, so a later
		// attach builds a new one rather than reusing the detached one. If the field is missing or
		// inaccessible, the error is only printed and detach completes.
		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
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

	@Override
	public void onRefresh() {

	}

	@Override
	public void callback(JSONObject json) {

	}

	@Override
	public void onLoadMore() {

	}

	@OnClick(R.id.auth_id_ll)
	void auth_id_llClick() {

		// The ID, video and VIP rows all build their fragment with null parameters and open it
		// through the base class's startActivityWithFragment.
		CardIdAuthFragment af = CardIdAuthFragment.newInstance(null, null);
		startActivityWithFragment(af);

	}

	@OnClick(R.id.auth_voice_ll)
	void auth_voice_llClick() {
		// Relies on initDialog having run in onCreateView; before that, dialog is null.
		dialog.show();
	}

	private void initDialog() {

		// The window is stretched to the full screen width and pinned to the bottom, with its
		// height following its content.
		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.authvoicedialog);
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		params.width = getResources().getDisplayMetrics().widthPixels;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);

		Button openVoice = (Button) dialog.findViewById(R.id.black);
		Button inputVoice = (Button) dialog.findViewById(R.id.report);

		// Each choice dismisses the dialog before showing its popup centred on screen; auth_id_ll
		// only supplies the window to attach to.
		openVoice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				PopPlayVoice ppv = new PopPlayVoice(getActivity());
				ppv.showAtLocation(auth_id_ll, Gravity.CENTER, 0, 0);

			}
		});

		inputVoice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				PopRecoding pop = new PopRecoding(getActivity());
				pop.showAtLocation(auth_id_ll, Gravity.CENTER, 0, 0);
			}
		});

		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@OnClick(R.id.auth_video_ll)
	void auth_video_llClick() {

		VideoFragment vf = VideoFragment.newInstance(null, null);
		startActivityWithFragment(vf);

	}

	@OnClick(R.id.auth_vip_ll)
	void auth_vip_llClick() {

		VIPServiceFragment sf =  VIPServiceFragment.newInstance(null,
				null);
		startActivityWithFragment(sf);

	}

}
