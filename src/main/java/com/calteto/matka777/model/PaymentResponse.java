/*
 * Adds the data list to status and message; Gson fills it from "data", and it is null when that
 * key is absent.
 */
package com.calteto.matka777.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentResponse extends RegistrationResponse {
    @SerializedName("data")
    @Expose
    private List<PaymentResponseData> data;

    public List<PaymentResponseData> getData() {
        return data;
    }
}
