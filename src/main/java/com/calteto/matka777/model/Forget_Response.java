package com.calteto.matka777.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Forget_Response {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Forget_Response(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
