/*
 * Builds a fragment screen from values saved in the "Login" preferences. Three saved image URLs
 * feed an auto-cycling slider, and a close icon swaps the login card out for the grid. Two buttons
 * each record a membership value and a timestamp id in the fragment's fields, overwriting whatever
 * an earlier tap stored. Nothing is fetched, so the grid is shown and the progress bar hidden as
 * soon as the view is built.
 */
package com.calteto.matka777;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.calteto.matka777.Adapter.SliderAdapter;
import com.calteto.matka777.model.SliderData;
import com.smarteist.autoimageslider.SliderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Frag1 extends Fragment {
    /**
     * Set to "1" by the silver_button tap and "2" by the gold_button tap; it stays null until one
     * of them is tapped.
     */
    String member;
    /**
     * Read from the saved "number" preference each time the view is created; it is an empty string
     * when the key is missing.
     */
    String numbers;
    /**
     * Rebuilt on each button tap from the current time as ddMMyyyyHHmmss, so two taps within the
     * same second give the same id.
     */
    String transcId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_frag1, container, false);
        final SharedPreferences preferences = getContext().getSharedPreferences("Login", Context.MODE_PRIVATE);
        String adminupi = preferences.getString("UPI", "");
        numbers = preferences.getString("number", "");
        final String names = preferences.getString("name", "");
        String url1=preferences.getString("url1", "");
        String url2=preferences.getString("url2", "");
        String url3=preferences.getString("url3", "");
        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
        SliderView sliderView = view.findViewById(R.id.slider);
        // All three slides are added even when a URL is empty, so the slider always gets three
        // pages; an empty URL is handed to SliderAdapter as is.
        sliderDataArrayList.add(new SliderData(url1));
        sliderDataArrayList.add(new SliderData(url2));
        sliderDataArrayList.add(new SliderData(url3));
        sliderView.setSliderAdapter(new SliderAdapter(getContext(), sliderDataArrayList));
        // Cycling starts as soon as the view is built, with the slider's default interval, since
        // no interval is set here.
        sliderView.startAutoCycle();
        ImageView close=view.findViewById(R.id.close);
        Button sbtn=view.findViewById(R.id.silver_button);
        Button gbtn=view.findViewById(R.id.gold_button);
        final GridLayout grid=view.findViewById(R.id.grid);
        final CardView cardView=view.findViewById(R.id.card_login);
        TextView address=view.findViewById(R.id.see_detail);
        TextView addres=view.findViewById(R.id.see_details);


        // Hides the login card and shows the grid; nothing else in this fragment makes the card
        // visible again.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
            }
        });

        sbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                member="1";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
                Date c = Calendar.getInstance().getTime();
                transcId = simpleDateFormat.format(c);
            }
        });

        gbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                member="2";
                // Same id scheme as the silver button; this tap differs only in member "2" and the
                // toast.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
                Date c = Calendar.getInstance().getTime();
                transcId = simpleDateFormat.format(c);
                Toast.makeText(getContext(), "Please Don't Try To Back And Exit !", Toast.LENGTH_SHORT).show();
            }
        });

        ProgressBar progressBar=view.findViewById(R.id.progress);
        // Grid and progress bar are put in their loaded state at creation, since nothing here
        // waits on a request.
        progressBar.setVisibility(View.GONE);
        grid.setVisibility(View.VISIBLE);

        return view;
    }
}
