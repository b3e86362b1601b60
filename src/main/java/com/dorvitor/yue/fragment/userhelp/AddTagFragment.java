/*
 * Shows two rows of tags for one tag type, taken from the first argument: my_ll lists the user's
 * own tags (user_tags) and select_ll lists suggestions (like_tags). onCreateView fetches the
 * detail, fills both lists and builds both adapters. Tapping a suggestion sends an add request
 * with its name, tapping an own tag sends a delete request with its id, and the add button sends
 * the typed name. Each successful add or delete calls init(), which refetches the detail and
 * replaces both adapters' contents, so what each row shows is decided by the server response, not
 * by local edits.
 */
package com.dorvitor.yue.fragment.userhelp;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient.OnSuccessListener;
import com.dorvitor.api.request.User_tagsAddRequest;
import com.dorvitor.api.request.User_tagsAdd_detailRequest;
import com.dorvitor.api.request.User_tagsDeleteRequest;
import com.dorvitor.api.response.User_tagsAdd_detailResponse;
import com.dorvitor.api.table.TagsTable;
import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.tframework.view.flowtag.TagAdapter;
import com.dorvitor.tframework.view.flowtag.TagRedAdapter;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lets the user add and remove tags. Use the
 * {@link AddTagFragment#newInstance} factory method to create an instance of
 * this fragment.
 * 
 */
public class AddTagFragment extends BaseShikuFragment implements
		OnSuccessListener {
	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	/**
	 * mParam1 becomes the type of every detail and add request, so one instance works on a single
	 * tag type; it is null when no arguments were set.
	 */
	private String mParam1;
	private String mParam2;

	private OnFragmentInteractionListener mListener;

	@InjectView(R.id.select_ll)
	FlowTagLayout select_ll;
	@InjectView(R.id.my_ll)
	FlowTagLayout my_ll;
	@InjectView(R.id.add_et)
	EditText add_et;

	/**
	 * selectedAdapter feeds my_ll and carries the rm listener; selectingAdapter feeds select_ll
	 * and carries add. Both stay null until the first detail response arrives.
	 */
	TagRedAdapter<TagsTable> selectedAdapter;
	TagAdapter<TagsTable> selectingAdapter;
	/**
	 * selected holds user_tags and selecting holds like_tags from the latest detail response.
	 * init() clears and refills both when its response arrives.
	 */
	List<TagsTable> selected = new ArrayList<TagsTable>();
	List<TagsTable> selecting = new ArrayList<TagsTable>();
	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @param param1
	 *            Parameter 1.
	 * @param param2
	 *            Parameter 2.
	 * @return A new instance of fragment AddTagFragment.
	 */
	public static AddTagFragment newInstance(String param1, String param2) {
		AddTagFragment fragment = new AddTagFragment();
		Bundle args = new Bundle();
		// Arguments go in the Bundle so the framework can restore them when it recreates the
		// fragment; onCreate reads them back.
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public AddTagFragment() {
		// Sets the static navigation-bar flag and the title resource when the object is built,
		// before any lifecycle call.
		PopActivity.gShowNavigationBar = true;
		titleResId = R.string.add_tag_title;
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
		View v = inflater.inflate(R.layout.layout_addtag, container, false);
		ButterKnife.inject(this, v);

		// Unlike init(), this first load appends without clearing, so it depends on both lists
		// still being empty; it is also the only place that creates the adapters and attaches the
		// tap listeners.
		User_tagsAdd_detailRequest request = User_tagsAdd_detailRequest
				.getInstance();
		request.type = mParam1;
		apiClient.doUser_tagsAdd_detail(request, new OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				User_tagsAdd_detailResponse response = User_tagsAdd_detailResponse
						.getInstance().fromJson(object);
				for (TagsTable tt : response.data.like_tags) {
					selecting.add(tt);
				}

				for (TagsTable tt : response.data.user_tags) {
					selected.add(tt);
				}

				selectedAdapter = new TagRedAdapter<TagsTable>(getActivity());
				my_ll.setAdapter(selectedAdapter);
				selectedAdapter.onlyAddAll(selected);
				// rm and add cast the tapped view's tag to TagsTable, so each tag view must carry
				// its item as its tag.
				selectedAdapter.setTagClick(rm);
				selectedAdapter.notifyDataSetChanged();

				selectingAdapter = new TagAdapter<TagsTable>(getActivity());
				select_ll.setAdapter(selectingAdapter);
				selectingAdapter.onlyAddAll(selecting);
				selectingAdapter.setTagClick(add);
				selectingAdapter.notifyDataSetChanged();
			}
		});
		return v;
	}

	@OnClick(R.id.add_btn)
	void add_btnClick() {

		User_tagsAddRequest request = User_tagsAddRequest.getInstance();
		// The typed text is sent as it is; after a successful add, init() reloads both rows and
		// the box is emptied.
		request.name = add_et.getText().toString();
		request.type = mParam1;
		apiClient.doUser_tagsAdd(request, new OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				init();
				add_et.setText("");
			}
		});

	}

	/**
	 * Refetches both lists. They keep their old contents until the response arrives.
	 */
	void init() {
		User_tagsAdd_detailRequest request = User_tagsAdd_detailRequest
				.getInstance();
		request.type = mParam1;
		apiClient.doUser_tagsAdd_detail(request, new OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				// Returns early when the first load has not yet created the adapters, leaving that
				// load to build them.
				if (selectingAdapter == null || selectedAdapter == null) {
					return;
				}
				User_tagsAdd_detailResponse response = User_tagsAdd_detailResponse
						.getInstance().fromJson(object);
				// Clearing first keeps a refill from repeating tags that are already listed.
				selected.clear();
				selecting.clear();
				for (TagsTable tt : response.data.like_tags) {
					selecting.add(tt);
				}

				for (TagsTable tt : response.data.user_tags) {
					selected.add(tt);
				}
				selectingAdapter.notifyDataSetChanged();
				selectingAdapter.clearAndAddAll(selecting);

				selectedAdapter.notifyDataSetChanged();
				selectedAdapter.clearAndAddAll(selected);

			}
		});
	}

	OnClickListener add = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Adds the tapped suggestion by name with the same type, the same request the add
			// button sends.
			final TagsTable tt = (TagsTable) v.getTag();

			User_tagsAddRequest request = User_tagsAddRequest.getInstance();
			request.name = tt.name;
			request.type = mParam1;
			apiClient.doUser_tagsAdd(request, new OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					init();
				}
			});
		}
	};

	OnClickListener rm = new OnClickListener() {

		@Override
		public void onClick(View v) {
			final TagsTable tt = (TagsTable) v.getTag();

			User_tagsDeleteRequest request = User_tagsDeleteRequest
					.getInstance();
			// Deletion goes by the tag's id alone and sends no type.
			request.tags_id = tt.id;
			apiClient.doUser_tagsDelete(request, new OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					init();
				}
			});
		}
	};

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
		// Forwards only when a listener is set; onDetach clears it.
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

	/**
	 * Left empty, because each request here passes its own anonymous listener.
	 */
	@Override
	public void callback(JSONObject object) {
		
	}
}
