/*
 * Maps a JSON object holding a status flag, a message and a list of DashboardGameResult items. It
 * exposes read-only getters.
 */
package com.calteto.matka777.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list reference is stored and returned unchanged. A reply without a "data" key leaves it
     * null, since Gson skips the constructor.
     */
    @SerializedName("data")
    @Expose
    private List<DashboardGameResult> data;

    public ResultResponse(boolean status, String message, List<DashboardGameResult> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<DashboardGameResult> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
