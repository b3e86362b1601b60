/*
 * Holds an invite's QR code URL and share URL, and converts them to and from org.json objects.
 * fromJson reads the two string keys, toJson writes back only the fields that are not null, and
 * toString prints that JSON. update merges in the non-null fields of another instance, and
 * getInstance lazily creates one shared instance kept in the static field.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInvite_detailData {

    public static UserInvite_detailData instance;

    public String qrcode_url;
    public String share_url;
    

    public static UserInvite_detailData getInstance() {
        if (instance == null) {
            instance = new UserInvite_detailData();
        }

        return instance;
    }

    public UserInvite_detailData()
    {

    }

    public UserInvite_detailData(JSONObject json) {
        fromJson(json);
    }

    public UserInvite_detailData fromJson(JSONObject json)
    {
        // A null input returns null and changes no field; the JSON constructor ignores this
        // result, so both fields stay null.
        if (json == null) {
            return null;
        }
        
        // optString gives an empty string for an absent key, so a missing key stores "" here and
        // replaces any earlier value.
        if (json.optString("qrcode_url") != null) {
            qrcode_url = json.optString("qrcode_url");
        }
        
        if (json.optString("share_url") != null) {
            share_url = json.optString("share_url");
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            
            if (qrcode_url != null) {
                json.put("qrcode_url", qrcode_url);
            }
            
            if (share_url != null) {
                json.put("share_url", share_url);
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }

    public UserInvite_detailData update(UserInvite_detailData obj)
    {
        
        // obj must not be null; a field that is null in obj leaves this object's value unchanged.
        if (obj.qrcode_url != null) {
            this.qrcode_url = obj.qrcode_url;
        }
        
        if (obj.share_url != null) {
            this.share_url = obj.share_url;
        }
        

        return this;
    }
}
