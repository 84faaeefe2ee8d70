/*
 * Shows a referral screen filled from the "Login" preferences. The saved token becomes the
 * displayed code, two saved texts fill part1 and part6, and the saved "Member" value decides
 * whether the join button or the first panel is shown. The share button sends the saved link
 * through a system chooser, and the copy button puts the token on the clipboard.
 */
package com.calteto.matka777;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class Frag2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_frag2, container, false);
        Button copy=view.findViewById(R.id.copy);
        RelativeLayout visi=view.findViewById(R.id.visi);
        ProgressBar progressBar=view.findViewById(R.id.progress);
        Button share=view.findViewById(R.id.share);
        TextView refercode=view.findViewById(R.id.reffercode);
        TextView part1=view.findViewById(R.id.part1);
        TextView part6=view.findViewById(R.id.part6);
        Button join=view.findViewById(R.id.buttn);
        RelativeLayout first=view.findViewById(R.id.first);

        final SharedPreferences pref = getContext().getSharedPreferences("Login", Context.MODE_PRIVATE);

        // token and link are final because the click listeners capture them; they are read once,
        // so a later preference change shows only after the view is rebuilt.
        final String token = pref.getString("TOKEN", "");
        final String link = pref.getString("link", "");
        String tc = pref.getString("tc", "");
        String tcc = pref.getString("tcc", "");
        part1.setText(tc);
        part6.setText(tcc);

        String member = pref.getString("Member", "");
        // An empty "Member", including a missing key, hides the first panel but keeps its space
        // and shows the join button; any non-empty value swaps the two. Both branches show visi
        // and hide the progress bar.
        if (member.isEmpty()){
            first.setVisibility(View.INVISIBLE);
            join.setVisibility(View.VISIBLE);
            visi.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {
            first.setVisibility(View.VISIBLE);
            join.setVisibility(View.GONE);
            visi.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        refercode.setText(token);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain and EXTRA_TEXT lets any app that accepts shared text
                // take the link; the chooser asks the user each time.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Tellpals");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; what gets pasted is the token, which is an
                // empty string if none was saved.
                ClipData clip = ClipData.newPlainText("label", token);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
