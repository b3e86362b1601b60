/*
 * Shows the current user's profile header and plays their video, reading everything from
 * UserController's cached user. onCreateView inflates the layout, sets the title texts and fills
 * avatar, name, sex icon and age through initView. onResume asks the server for the same user and
 * copies only video_path back into the cached user, which playClick then reads. The top-right
 * button opens AuthVideoFragment, share and gift pass the user's name, image and id onward, and
 * onDestroyView stops playback before the views are released.
 */
package com.dorvitor.yue.fragment.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.UserGetResponse;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.mygift.SendGiftFragment;

import org.json.JSONObject;

/**
 * Shows the current user's profile video. Use the
 * {@link VideoFragment#newInstance} factory method to create an instance of
 * this fragment.
 * 
 */
public class VideoFragment extends BaseShikuFragment implements
		ApiClient.OnSuccessListener {
	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	private OnFragmentInteractionListener mListener;
	@InjectView(R.id.toprightbtn)
	TextView toprightbtn;
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;
	@InjectView(R.id.head)
	ImageView head;
	@InjectView(R.id.tele)
	TextView tele;
	@InjectView(R.id.sex)
	ImageView sex;
	@InjectView(R.id.age_tv)
	TextView age;
	@InjectView(R.id.favs)
	TextView favs;
	@InjectView(R.id.play)
	ImageView play;
	@InjectView(R.id.videoView1)
	VideoView videoView1;

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @param param1
	 *            Parameter 1.
	 * @param param2
	 *            Parameter 2.
	 * @return A new instance of fragment VideoFragment.
	 */
	public static VideoFragment newInstance(String param1, String param2) {
		VideoFragment fragment = new VideoFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public VideoFragment() {
		// Clears the static navigation-bar flag at construction, the opposite of AddTagFragment's
		// constructor.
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.layout_add_vedio, container, false);
		ButterKnife.inject(this, v);
		// The title and the right-button caption are fixed strings here, not resources.
		top_menu_text_title.setText("形象视频");
		toprightbtn.setText("更改");
		initView();
		return v;
	}

	void initView() {
		Utils.getImage(getActivity(), head, UserController.getInstance()
				.getUser().img);
		tele.setText(UserController.getInstance().getUser().username);
		// Only a sex value equal to "1" shows the male icon; any other value, including null,
		// shows the female one.
		if ("1".equals(UserController.getInstance().getUser().sex)) {
			sex.setImageResource(R.drawable.man_white);
		} else {
			sex.setImageResource(R.drawable.woman_white);
		}
		// Utils.getAge parses birthday with the pattern yyyy-MM-dd; any exception is printed and
		// leaves age's text unchanged, so a missing or malformed birthday does not stop the view
		// from loading.
		try {
			age.setText(""
					+ Utils.getAge(UserController.getInstance().getUser().birthday,
							"yyyy-MM-dd"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroyView() {
		// Playback is stopped while videoView1 is still bound, because ButterKnife.reset then sets
		// the field to null.
		videoView1.stopPlayback();
		ButterKnife.reset(this);
		super.onDestroyView();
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

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

	@OnClick(R.id.backbtn)
	void backbtnClick() {
		getActivity().finish();
		getActivity().finish();
	}

	@OnClick(R.id.toprightbtn)
	void toprightbtnClick() {
		AuthVideoFragment avf = AuthVideoFragment.newInstance(null, null);
		startActivityWithFragment(avf);
	}

	@OnClick(R.id.play)
	void playClick() {
		// video_path comes from the cached user that onResume refreshes; when Utils.isEmpty
		// reports it empty, the only result is a toast.
		if (Utils.isEmpty(UserController.getInstance().getUser().video_path)) {
			ToastView.showMessage(getActivity(), "当前没有可播放视频");
		} else {
			videoView1.setVideoPath(UserController.getInstance().getUser().video_path);
			videoView1.setMediaController(new MediaController(getActivity()));
			videoView1.start();
			// The play overlay hides while the video runs and comes back through the completion
			// listener when it ends.
			play.setVisibility(View.GONE);
			videoView1
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							play.setVisibility(View.VISIBLE);
						}
					});
		}
	}

	@Override
	public void callback(JSONObject object) {

	}

	/**
	 * This screen has no refresh or paging, so both hooks are empty.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@OnClick(R.id.heart)
	void heartClick() {

	}

	@OnClick(R.id.share)
	void shareClick() {
		UMengShareHelper uh = new UMengShareHelper(getActivity());
		// The name, abst, the share link and the image go to share in that order; the link comes
		// from String.format, with share_person_url as the pattern and the user's id as its
		// argument.
		uh.share(UserController.getInstance().getUser().username, UserController.getInstance().getUser().abst,
				String.format(PublicSettingsResponse.getInstance().data.share_person_url, UserController.getInstance().getUser().id),
				UserController.getInstance().getUser().img);
	}

	@OnClick(R.id.gift)
	void giftClick() {
		// Opens SendGiftFragment with the current user's image, username and id.
		SendGiftFragment sgf = SendGiftFragment.newInstance(
				UserController.getInstance().getUser().img, UserController.getInstance()
						.getUser().username, UserController.getInstance().getUser().id);
		startActivityWithFragment(sgf);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from another screen refetches the user; only
		// video_path is copied, and the header keeps the values initView set.
		UserGetRequest r = UserGetRequest.getInstance();
		r.id = UserController.getInstance().getUser().id;
		apiClient.doUserGet(r, new ApiClient.OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				 UserController.getInstance().getUser().video_path = UserGetResponse
					.getInstance().fromJson(object).data.video_path;
					
			}
		});
	}
}
