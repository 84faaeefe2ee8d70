/*
 * Declares the HTTP calls the client makes, and Retrofit generates the working implementation.
 * Each path is relative to the base URL of the Retrofit instance that creates it. Most methods
 * POST a model object as a JSON body and decode the reply into a response model, while ADDFUND
 * sends its values as query parameters. Each method returns a Call that does nothing until execute
 * or enqueue runs it. A Call runs only once, so a retry needs clone().
 */
package com.calteto.matka777.api;

import com.calteto.matka777.model.Basic_SendData;
import com.calteto.matka777.model.DashboardResponse;
import com.calteto.matka777.model.Forget_Response;
import com.calteto.matka777.model.Forget_SendData;
import com.calteto.matka777.model.GameResultResponse;
import com.calteto.matka777.model.GameResultSendData;
import com.calteto.matka777.model.LoginResponse;
import com.calteto.matka777.model.Login_SendData;
import com.calteto.matka777.model.MembershipSendData;
import com.calteto.matka777.model.PaymentResponse;
import com.calteto.matka777.model.PaymentSendData;
import com.calteto.matka777.model.RegistrationResponse;
import com.calteto.matka777.model.Registration_SendData;
import com.calteto.matka777.model.ResultResponse;
import com.calteto.matka777.model.TransferSendData;
import com.calteto.matka777.model.UpdateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface api {

    @Headers("Content-Type: application/json")
    @POST("login.php")
    Call<LoginResponse> LOGIN_RESPONSE_CALL(@Body Login_SendData login_sendData);

    @Headers("Content-Type: application/json")
    @POST("resgiter.php")
    Call<RegistrationResponse> REGISTRATION_RESPONSE_CALL(@Body Registration_SendData registration_sendData);

    @Headers("Content-Type: application/json")
    @POST("forgot.php")
    Call<Forget_Response> FORGET_RESPONSE_CALL(@Body Forget_SendData forget_sendData);

    @Headers("Content-Type: application/json")
    @POST("dashboard.php")
    Call<DashboardResponse> Dashboard(@Body Basic_SendData basic_sendData);

    @Headers("Content-Type: application/json")
    @POST("update-profile.php")
    Call<UpdateResponse> UPDATE(@Body UpdateSendData updateSendData);

    @Headers("Content-Type: application/json")
    @POST("game.php")
    Call<GameResultResponse> GAME(@Body GameResultSendData gameResultSendData);

    /**
     * Three methods post to payment.php. This one and SubscribeMembership send MembershipSendData,
     * and the next one sends PaymentSendData. This one and the next decode PaymentResponse, while
     * SubscribeMembership decodes RegistrationResponse, so the reply must fit whichever type the
     * caller picked.
     */
    @Headers("Content-Type: application/json")
    @POST("payment.php")
    Call<PaymentResponse> PAYMENT_RESPONSE_CALL(@Body MembershipSendData membership_sendData);

    @Headers("Content-Type: application/json")
    @POST("payment.php")
    Call<PaymentResponse> PAYMENTT_RESPONSE_CALL(@Body PaymentSendData paymenttt_sendData);

    /**
     * Sends all six values as URL query parameters with no body and decodes the reply as
     * LoginResponse. Retrofit drops any parameter whose value is null, so a null tid gives a URL
     * without tid.
     */
    @GET("pay/index.php")
    Call<LoginResponse> ADDFUND(
            @Query("token") String token,
            @Query("mobile") String mobile,
            @Query("subdomain") String subdomain,
            @Query("amount") String amount,
            @Query("orderid") String orderid,
            @Query("tid") String tid);

    @Headers("Content-Type: application/json")
    @POST("payment.php")
    Call<RegistrationResponse> SubscribeMembership(@Body MembershipSendData membership_sendData);

    @Headers("Content-Type: application/json")
    @POST("transfer.php")
    Call<RegistrationResponse> TRANSFER(@Body TransferSendData transfer_sendData);

    @Headers("Content-Type: application/json")
    @POST("result.php")
    Call<ResultResponse> RESULT(@Body Basic_SendData basic_sendData);

    /**
     * Posts a TransferSendData body to dashboards.php, a different path from the dashboard.php
     * used by Dashboard.
     */
    @Headers("Content-Type: application/json")
    @POST("dashboards.php")
    Call<RegistrationResponse> WHATSAPP(@Body TransferSendData transfer_sendData);

}
