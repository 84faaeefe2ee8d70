/*
 * Maps a JSON object holding a status flag, a message, star, gold, pending and total strings, and
 * a list of ReferalDataa entries. Gson annotations bind it to the JSON. Unlike the other models,
 * every field also has a setter, so an instance can be changed after parsing.
 */
package com.calteto.matka777.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferalData {
    /**
     * Status is a Boolean wrapper, not a primitive. When the "status" key is missing, the field
     * stays null instead of false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("star")
    @Expose
    private String star;
    @SerializedName("gold")
    @Expose
    private String gold;
    @SerializedName("pending")
    @Expose
    private String pending;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Gson sets this from the "data" array. When the key is absent, the field stays null because
     * Gson does not run the constructor, so callers must check for null before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ReferalDataa> data = null;

    /**
     * Stores the passed list reference itself, so later changes the caller makes to that list show
     * through getData.
     */
    public ReferalData(Boolean status, String message, String star, String gold, String pending, String total, List<ReferalDataa> data) {
        this.status = status;
        this.message = message;
        this.star = star;
        this.gold = gold;
        this.pending = pending;
        this.total = total;
        this.data = data;
    }

    /**
     * Returns the Boolean as is. Using the result directly in an if statement unboxes it, which
     * throws NullPointerException when status is null.
     */
    public Boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStar() {
        return star;
    }

    public String getGold() {
        return gold;
    }

    public String getPending() {
        return pending;
    }

    public String getTotal() {
        return total;
    }

    public List<ReferalDataa> getData() {
        return data;
    }

    /**
     * Setters replace fields with no checks. setData keeps the given list reference rather than a
     * copy.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<ReferalDataa> data) {
        this.data = data;
    }
}
