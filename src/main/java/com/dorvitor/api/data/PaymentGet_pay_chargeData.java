/*
 * Wraps a single "charge" string and converts it to and from a JSONObject, with one lazily created
 * shared instance.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGet_pay_chargeData {
    public static PaymentGet_pay_chargeData instance;
    public String charge;

    public static PaymentGet_pay_chargeData getInstance() {
        if (instance == null) {
            instance = new PaymentGet_pay_chargeData();
        }
        return instance;
    }

    public PaymentGet_pay_chargeData() {
    }

    public PaymentGet_pay_chargeData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Null data returns null; otherwise charge becomes the key's text, or "" if the key is absent,
     * e.g. {"charge":12} gives "12".
     */
    public PaymentGet_pay_chargeData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("charge") != null) {
            this.charge = data.optString("charge");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Omitted when null, so an unparsed instance serialises as {}.
            if (this.charge != null) {
                data.put("charge", this.charge);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override // java.lang.Object
    public String toString() {
        JSONObject json = toJson();
        return json.toString();
    }

    /**
     * A null charge in newData leaves the current value; "" replaces it.
     */
    public PaymentGet_pay_chargeData update(PaymentGet_pay_chargeData newData) {
        if (newData.charge != null) {
            this.charge = newData.charge;
        }
        return this;
    }
}
