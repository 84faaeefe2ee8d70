/*
 * Models the reply to the Dashboard call. It holds a status flag and message, lists of data rows,
 * payment entries, notifications, slider items and two game lists, many loose strings, and a block
 * of link and text settings. Annotated fields are read from the keys in @SerializedName.
 * Unannotated fields are matched by field name, and Gson skips them if it is built to read only
 * @Expose fields. There is no no-arg constructor, so Gson creates the object without running the
 * constructor, and any missing key leaves its field null, or false for status.
 */
package com.calteto.matka777.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardResponse implements Serializable {

    /**
     * status is a primitive boolean, so a reply without status reads as false. Callers cannot tell
     * that apart from an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each list stays null, not empty, when its key is absent, so callers must null-check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DashboardResponseData> data;
    @SerializedName("payment")
    @Expose
    private List<DashboardPayment> payment;

    /**
     * Notifications reuse the PaymentResponseData type, so each entry must fit that model's
     * fields. Its getter sits just below slider, apart from the other getters.
     */
    @SerializedName("notifications")
    @Expose
    private List<PaymentResponseData> notifications;
    @SerializedName("slider")
    @Expose
    private List<DashboardSlider> slider;

    public List<PaymentResponseData> getNotifications() {
        return notifications;
    }

    /**
     * game and game2 share the DashboardGame type and are read from separate keys. Nothing here
     * merges them or checks that either one is present.
     */
    @SerializedName("game")
    @Expose
    private List<DashboardGame> game;

    @SerializedName("game2")
    @Expose
    private List<DashboardGame> game2;
    /**
     * These strings carry no annotations, so each maps to the JSON key equal to its field name.
     * Renaming a field changes the key it reads: renaming urll to url would stop it reading the
     * urll key.
     */
    private String wallet, gpay, phonepay, paytm, bankname, accountno, name, ifsc, call, whatsapp, call2, email, htp, digit1, digit11, digit2, digit22, digit3, digit33, digit4, digit44, digit5, digit55, panna1, panna2, panna3, panna11, panna22, panna33, sangam1, sangam2, sangam11, sangam22, urll, notification, usercall, account;
    private String star1, star2, star3, star4, star11, star22, star33, star44;

    /**
     * Sets every field except the annotated link and text block further down, which stays null
     * unless its setters run. The star parameters come as star1, star11, star2, star22, star3,
     * star33, star4, star44, unlike the field order. Each is assigned by name, so each lands in
     * its own field. A caller passing values in field order would put the value meant for star2
     * into star11.
     */
    public DashboardResponse(boolean status, String message, List<DashboardResponseData> data, List<DashboardPayment> payment, List<PaymentResponseData> notifications, List<DashboardSlider> slider, List<DashboardGame> game, List<DashboardGame> game2, String wallet, String gpay, String phonepay, String paytm, String bankname, String accountno, String name, String ifsc, String call, String whatsapp, String call2, String email, String htp, String digit1, String digit11, String digit2, String digit22, String digit3, String digit33, String digit4, String digit44, String digit5, String digit55, String panna1, String panna2, String panna3, String panna11, String panna22, String panna33, String sangam1, String sangam2, String sangam11, String sangam22, String urll, String notification, String usercall, String account, String star1, String star11, String star2, String star22, String star3, String star33, String star4, String star44) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.payment = payment;
        this.notifications = notifications;
        this.slider = slider;
        this.game = game;
        this.game2 = game2;
        this.wallet = wallet;
        this.gpay = gpay;
        this.phonepay = phonepay;
        this.paytm = paytm;
        this.bankname = bankname;
        this.accountno = accountno;
        this.name = name;
        this.ifsc = ifsc;
        this.call = call;
        this.whatsapp = whatsapp;
        this.call2 = call2;
        this.email = email;
        this.htp = htp;
        this.digit1 = digit1;
        this.digit11 = digit11;
        this.digit2 = digit2;
        this.digit22 = digit22;
        this.digit3 = digit3;
        this.digit33 = digit33;
        this.digit4 = digit4;
        this.digit44 = digit44;
        this.digit5 = digit5;
        this.digit55 = digit55;
        this.panna1 = panna1;
        this.panna2 = panna2;
        this.panna3 = panna3;
        this.panna11 = panna11;
        this.panna22 = panna22;
        this.panna33 = panna33;
        this.sangam1 = sangam1;
        this.sangam2 = sangam2;
        this.sangam11 = sangam11;
        this.sangam22 = sangam22;
        this.urll = urll;
        this.notification = notification;
        this.usercall = usercall;
        this.account = account;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star11 = star11;
        this.star22 = star22;
        this.star33 = star33;
        this.star44 = star44;
    }

    /**
     * Each getter returns the stored reference as is, so a value absent from the reply reaches the
     * caller as null.
     */
    public String getStar1() {
        return star1;
    }

    public String getStar2() {
        return star2;
    }

    public String getStar3() {
        return star3;
    }

    public String getStar4() {
        return star4;
    }

    public String getStar11() {
        return star11;
    }

    public String getStar22() {
        return star22;
    }

    public String getStar33() {
        return star33;
    }

    public String getStar44() {
        return star44;
    }

    public String getAccount() {
        return account;
    }

    public String getUsercall() {
        return usercall;
    }

    public String getNotification() {
        return notification;
    }

    public String getUrll() {
        return urll;
    }

    public String getCall2() {
        return call2;
    }

    public String getEmail() {
        return email;
    }

    public String getHtp() {
        return htp;
    }


    public String getDigit1() {
        return digit1;
    }

    public String getDigit11() {
        return digit11;
    }

    public String getDigit2() {
        return digit2;
    }

    public String getDigit22() {
        return digit22;
    }

    public String getPanna1() {
        return panna1;
    }

    public String getPanna2() {
        return panna2;
    }

    public String getPanna3() {
        return panna3;
    }

    public String getPanna11() {
        return panna11;
    }

    public String getPanna22() {
        return panna22;
    }

    public String getPanna33() {
        return panna33;
    }

    public String getSangam1() {
        return sangam1;
    }

    public String getSangam2() {
        return sangam2;
    }

    public String getSangam11() {
        return sangam11;
    }

    public String getSangam22() {
        return sangam22;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the internal list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this response.
     */
    public List<DashboardResponseData> getData() {
        return data;
    }

    public List<DashboardPayment> getPayment() {
        return payment;
    }

    public List<DashboardSlider> getSlider() {
        return slider;
    }

    public String getWallet() {
        return wallet;
    }

    public List<DashboardGame> getGame() {
        return game;
    }

    public List<DashboardGame> getGame2() {
        return game2;
    }

    public String getGpay() {
        return gpay;
    }

    public String getPhonepay() {
        return phonepay;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getCall() {
        return call;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getName() {
        return name;
    }

    public String getDigit3() {
        return digit3;
    }

    public String getDigit33() {
        return digit33;
    }

    public String getDigit4() {
        return digit4;
    }

    public String getDigit44() {
        return digit44;
    }

    public String getDigit5() {
        return digit5;
    }

    public String getDigit55() {
        return digit55;
    }

    /**
     * From here on, the fields carry both annotations and each has a setter, unlike the fields
     * above, so these values can be replaced after the object is built.
     */
    @SerializedName("youtube_link")
    @Expose
    private String youtube_link;
    @SerializedName("facebook_link")
    @Expose
    private String facebook_link;
    @SerializedName("telegram_link")
    @Expose
    private String telegram_link;
    @SerializedName("instagram_link")
    @Expose
    private String instagram_link;
    @SerializedName("addfundtxt")
    @Expose
    private String addfundtxt;
    /**
     * A Boolean object rather than a boolean, so it is null when the key is absent. Unboxing it
     * straight into a boolean then throws NullPointerException.
     */
    @SerializedName("version_status")
    @Expose
    private Boolean version_status;
    @SerializedName("version_txt")
    @Expose
    private String version_txt;
    @SerializedName("howtoplay")
    @Expose
    private String howtoplay;
    @SerializedName("btn_txt_link")
    @Expose
    private String btn_txt_link;
    @SerializedName("btn_txt")
    @Expose
    private String btn_txt;
    @SerializedName("howtoplaypage")
    @Expose
    private String howtoplaypage;
    @SerializedName("deposit_link")
    @Expose
    private String deposit_link;
    /**
     * The JSON key must be exactly withdrwal_link as written, or this field stays null.
     */
    @SerializedName("withdrwal_link")
    @Expose
    private String withdrwal_link;
    @SerializedName("game_logo_path")
    @Expose
    private String game_logo_path;
    @SerializedName("poptext")
    @Expose
    private String poptext;
    /**
     * popupid is kept as a String, so any comparison with another id is textual: "07" and "7"
     * differ.
     */
    @SerializedName("popupid")
    @Expose
    private String popupid;

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    public String getTelegram_link() {
        return telegram_link;
    }

    public void setTelegram_link(String telegram_link) {
        this.telegram_link = telegram_link;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public void setInstagram_link(String instagram_link) {
        this.instagram_link = instagram_link;
    }

    public String getAddfundtxt() {
        return addfundtxt;
    }

    public void setAddfundtxt(String addfundtxt) {
        this.addfundtxt = addfundtxt;
    }

    public Boolean getVersion_status() {
        return version_status;
    }

    public void setVersion_status(Boolean version_status) {
        this.version_status = version_status;
    }

    public String getVersion_txt() {
        return version_txt;
    }

    public void setVersion_txt(String version_txt) {
        this.version_txt = version_txt;
    }

    public String getHowtoplay() {
        return howtoplay;
    }

    public void setHowtoplay(String howtoplay) {
        this.howtoplay = howtoplay;
    }

    public String getBtn_txt_link() {
        return btn_txt_link;
    }

    public void setBtn_txt_link(String btn_txt_link) {
        this.btn_txt_link = btn_txt_link;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public void setBtn_txt(String btn_txt) {
        this.btn_txt = btn_txt;
    }

    public String getHowtoplaypage() {
        return howtoplaypage;
    }

    public void setHowtoplaypage(String howtoplaypage) {
        this.howtoplaypage = howtoplaypage;
    }

    public String getDeposit_link() {
        return deposit_link;
    }

    public void setDeposit_link(String deposit_link) {
        this.deposit_link = deposit_link;
    }

    public String getWithdrwal_link() {
        return withdrwal_link;
    }

    /**
     * Setters assign whatever reference they are given, null included, with no check.
     */
    public void setWithdrwal_link(String withdrwal_link) {
        this.withdrwal_link = withdrwal_link;
    }

    public String getGame_logo_path() {
        return game_logo_path;
    }

    public void setGame_logo_path(String game_logo_path) {
        this.game_logo_path = game_logo_path;
    }

    public String getPoptext() {
        return poptext;
    }

    public void setPoptext(String poptext) {
        this.poptext = poptext;
    }

    public String getPopupid() {
        return popupid;
    }

    public void setPopupid(String popupid) {
        this.popupid = popupid;
    }
}
