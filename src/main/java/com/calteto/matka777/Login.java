/*
 * Checks the stored token before any layout is set. The form posts the mobile number, password and
 * subdomain. A reply whose status is true stores the token and number and opens Main_Screen in a
 * fresh task. A false status, an HTTP error or a network failure keeps the user on this screen
 * with a toast.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.LoginResponse;
import com.calteto.matka777.model.Login_SendData;
import com.calteto.matka777.storage.ShareprefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored token opens the dashboard at once; logout blanks it, which brings the
 * user back to this form.
 */
public class Login extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExamData returns an empty string for a missing key, so isEmpty covers both a first
        // launch and a blanked token.
        if (!TextUtils.isEmpty(ShareprefManager.getExamData("TOKEN", this))) {
            openDashboard();
            // Returning here keeps setContentView and the listener from running on an activity
            // that is already finishing.
            return;
        }
        setContentView(R.layout.activity_login);

        EditText mobile = findViewById(R.id.mobile);
        EditText password = findViewById(R.id.password);
        RelativeLayout progressBar = findViewById(R.id.progressBar);
        Button login = findViewById(R.id.login);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read once and reused as USERNAME, so the value stored is what was
                // typed at the tap, even if the field changes while the call runs.
                String number = mobile.getText().toString();
                if (number.isEmpty() || password.getText().toString().isEmpty()) {
                    Toast.makeText(Login.this, "Fill Mobile Number & Password", Toast.LENGTH_SHORT).show();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                api apis = RetrofitClient.getRetrofit().create(api.class);
                Call<LoginResponse> call = apis.LOGIN_RESPONSE_CALL(new Login_SendData(number, password.getText().toString(), getString(R.string.subdomain)));
                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // An HTTP error gives a null body and so lands in the else branch.
                        if (response.body() != null && response.body().isStatus()) {
                            // Every other screen sends these two with its requests.
                            ShareprefManager.setExamData("TOKEN", response.body().getToken(), Login.this);
                            ShareprefManager.setExamData("USERNAME", number, Login.this);
                            openDashboard();
                        } else {
                            Toast.makeText(Login.this, response.body() != null ? response.body().getMessage() : "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(Login.this, "Network Connection Issue !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void openDashboard() {
        Intent intent = new Intent(Login.this, Main_Screen.class);
        // NEW_TASK together with CLEAR_TASK removes Login and every other screen of the task, so
        // Back from the dashboard leaves the app instead of coming back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
