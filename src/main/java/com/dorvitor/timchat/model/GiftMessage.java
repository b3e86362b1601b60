/*
 * Renders chat messages whose first element is a custom element carrying JSON text. A "gift" type
 * shows an image above a centered title, while the "invite", "pend", "disagree" and "agree" types
 * show one line of tip text. Both showMessage and getSummary cast element 0 to TIMCustomElem and
 * parse its bytes, so the message must put a custom element first.
 */
package com.dorvitor.timchat.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.timchat.adapters.ChatAdapter;
import com.dorvitor.yue.R;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

public class GiftMessage extends Message {

    private static final String TAG = "GiftMessage";


    public GiftMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        clearView(viewHolder);

        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        // The bytes are decoded with the platform default charset.
        String data = new String(((TIMCustomElem) elem).getData());
        JSONObject jsonObject = JSONObject.parseObject(data);

        // Comparing from the literal side means a missing "type" value just falls through instead
        // of throwing.
        if ("gift".equals(jsonObject.getString("type"))) {
            try {
                // The "gift" field is itself a JSON string that is parsed again into GiftTable; a
                // failure here or while building the views is only printed, leaving the bubble
                // without the gift content.
                GiftTable gt = JSONObject.parseObject(jsonObject.getString("gift"), GiftTable.class);
                ImageView imgs = new ImageView(BtcApp.getInstance());
                Utils.getImage(context, imgs, gt.img);
                LinearLayout ll = new LinearLayout(BtcApp.getInstance());
                // A vertical layout stacks the image above the title.
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);
                ll.addView(imgs);
                TextView tv = new TextView(BtcApp.getInstance());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(BtcApp.getInstance().getResources()
                        .getColor(R.color.text_color));
                tv.setText(gt.title);
                tv.setGravity(Gravity.CENTER);
                ll.addView(tv);
                getBubbleView(viewHolder).addView(ll);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if ("invite".equals(jsonObject.getString("type")) || "pend".equals(jsonObject.getString("type"))
                || "disagree".equals(jsonObject.getString("type")) || "agree".equals(jsonObject.getString("type"))) {
            String msg = jsonObject.getString("tipMsg");
            TextView tv = new TextView(BtcApp.getInstance());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // The text is white on the user's own messages and black on others.
            tv.setTextColor(BtcApp.getInstance().getResources().getColor(isSelf() ? R.color.white : R.color.black));
            tv.setText(msg);
            getBubbleView(viewHolder).addView(tv);
        }
        // This runs for every type, including unrecognized ones.
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {

        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        String data = new String(((TIMCustomElem) elem).getData());
        JSONObject jsonObject = JSONObject.parseObject(data);
        if ("gift".equals(jsonObject.getString("type"))) {
            return BtcApp.getInstance().getString(R.string.summary_gift);
        } else {
            // Every non-gift type returns tipMsg, which is null when the payload lacks it.
            return jsonObject.getString("tipMsg");
        }
    }

}
