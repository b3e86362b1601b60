/*
 * Creates a WebView in code, with no layout file, and loads the URL that newInstance put in the
 * arguments bundle, after trimming surrounding whitespace.
 */
package com.dorvitor.yue.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvitor.yue.activity.PopActivity;

/** Shows a web page under the navigation bar with the given title. */
public class WebViewFragment extends BaseShikuFragment {

    private static final String ARG_URL = "url";

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public WebViewFragment() {
        // The flag is static on PopActivity, so constructing this fragment turns the navigation
        // bar on for the activity that shows it.
        PopActivity.gShowNavigationBar = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString(ARG_URL).trim());
        return webView;
    }
}
