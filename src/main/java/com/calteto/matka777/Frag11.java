/*
 * Inflates the fragment_11 layout and gives its RecyclerView a vertical LinearLayoutManager, then
 * returns the view.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the vertical list, but fetches and shows nothing yet.
 */
public class Frag11 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_11, container, false);
        RecyclerView recyclerView= view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // These lookups keep the layout, empty-list text and progress bar as declared, but none is
        // changed here, so each keeps the visibility the layout gives it.
        LinearLayout mainlayout=view.findViewById(R.id.mainlayout);
        RelativeLayout main=view.findViewById(R.id.main);
        TextView noreferal=view.findViewById(R.id.noreferal);
        ProgressBar progressBar=view.findViewById(R.id.progress);

        // A RecyclerView lays out no items without a layout manager; this vertical one stacks them
        // top to bottom.
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }
}
