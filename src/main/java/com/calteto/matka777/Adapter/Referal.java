/*
 * Binds DashboardGame rows into the referal layout with each game's logo, name, open and close
 * labels, two results and a chart icon. On each bind the current hour and minute are compared with
 * the game's open and close times to show either the play panel or the closed panel. Tapping play
 * asks Main_Screen.isMarketClosed again. If it returns false, the listener's uiRefersh runs when
 * set and GameFinal starts with the game's details; otherwise a "Time Up !" toast shows. Tapping
 * the chart opens Chart with the game's chart data.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Chart;
import com.calteto.matka777.GameFinal;
import com.calteto.matka777.Main_Screen;
import com.calteto.matka777.R;
import com.calteto.matka777.Utility;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.DashboardGame;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Referal extends RecyclerView.Adapter<Referal.UserViewHolder> {
    private Context mCtx;
    private List<DashboardGame> userList;
    /**
     * Current hour and minute as parsed during the latest bind; each bind overwrites it, so it
     * only has meaning inside that call.
     */
    Date userDate ;
    private api api;
    private OnItemClickListener mListener;
    /**
     * Callback for the host screen; this adapter calls only uiRefersh, right before launching a
     * game screen.
     */
    public interface OnItemClickListener {

        void onViewClick(int position,String id,int catid);
        void uiRefersh();
    }
    public Referal(Context mCtx, List<DashboardGame> userList) {
        this.mCtx = mCtx;
        this.userList = userList;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void set_list(List<DashboardGame> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.referal, parent, false);
        return new UserViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final DashboardGame data = userList.get(position);
        holder.TextName.setText(data.getGame_name());
        holder.TextTime1.setText("Open: "+data.getTime1());
        holder.TextTime2.setText("Close: "+data.getTime2());

        // Empty results fall back to their star placeholders on every bind, so a reused row never
        // keeps another game's result.
        if(!TextUtils.isEmpty(data.getResult())){
            holder.result1.setText(data.getResult());
        }else{
            holder.result1.setText("***-*");
        }
        if(!TextUtils.isEmpty(data.getResult2())){
            holder.result2.setText(data.getResult2());
        }else{
            holder.result2.setText("*-***");
        }
        // Fills the circular logo view from the game's logo value on every bind.
        Utility.loadImage(mCtx, data.getGame_logo(), holder.gameLogo);
        holder.ChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent =new Intent(mCtx, Chart.class);
                intent.putExtra("ins","1");
                // The cast makes putExtra pick its Serializable overload, so getChart's value must
                // be Serializable or the click throws ClassCastException.
                intent.putExtra("list",(Serializable)data.getChart());
                intent.putExtra("gamename",data.getGame_name());
                // Needed because mCtx need not be an Activity, and Android refuses startActivity
                // from a non-Activity context without FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(intent);
            }
        });

        // Lenient HH:mm parsing puts every time on the same base day and rolls "24:00" over to the
        // next midnight, after any same-day time.
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
        try {
            Date close = parser.parse(data.getClose_time());
            Date open = parser.parse(data.getOpen_time());

            Calendar rightNow = Calendar.getInstance();
            String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));                 // return the hour in 24 hrs format (ranging from 0-23)
            String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

            // Unpadded text such as "9:5" is parsed back so the current time shares the base day
            // of open and close.
            userDate = parser.parse(Hr+":"+Mm);

            // A market that closes after midnight has open later than close. Example with open
            // 21:00 and close 01:30: at 22:00 the window is 21:00 to 24:00 and the row is open; at
            // 00:45, before 01:30, it is 00:00 to 01:30 and open; at 02:00 it stays 21:00 to 24:00
            // and is closed.
            if(open.after(close)){
                close = parser.parse("24:00");
                if(userDate.before(parser.parse(data.getClose_time()))){
                    open = parser.parse("00:00");
                    close = parser.parse(data.getClose_time());
                }
            }

            // Strict bounds: with open 10:00 and close 12:00, both 10:00 and 12:00 show closed.
            if (userDate.after(open) && userDate.before(close)) {
                // The click handler checks this row's market again against the clock at the
                // click.
                holder.ClosedView.setVisibility(View.GONE);
                holder.PlayView.setVisibility(View.VISIBLE);
                holder.PlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Main_Screen.isMarketClosed(data.getOpen_time(), data.getClose_time())) {
                            if (mListener != null) {
                                // Runs before GameFinal starts and is skipped when no listener was
                                // set.
                                mListener.uiRefersh();
                            }
                            // The game's name, Hindi name, open, close and max times go to
                            // GameFinal together with the fixed "game" and "disabled" values.
                            Intent intent = new Intent(mCtx, GameFinal.class);
                            intent.putExtra("game","1");
                            intent.putExtra("gamename",data.getGame_name());
                            intent.putExtra("gamenamehindi",data.getGame_name_hindi());
                            intent.putExtra("opentime",data.getOpen_time());
                            intent.putExtra("closetime",data.getClose_time());
                            intent.putExtra("maxtime",data.getMax_time());
                            intent.putExtra("disabled","enable");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mCtx.startActivity(intent);


                        }else{
                            // Shown when isMarketClosed returns true at click time, for example
                            // when the close time passed after the row was bound.
                            Toast.makeText(mCtx, "Time Up !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else{
                holder.ClosedView.setVisibility(View.VISIBLE);
                holder.PlayView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // On a time that does not parse, only the stack trace is printed and neither panel's
            // visibility changes, so the row keeps its earlier state.
            e.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * Looks up the row's views once per inflated row; the play and closed panels are LinearLayouts
     * here.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView TextName,TextTime1,TextTime2,result1,result2,closemarket;
        CircleImageView gameLogo;
        LinearLayout ClosedView,PlayView;
        ImageView ChartView;
        public UserViewHolder(View itemView, final OnItemClickListener listner) {
            super(itemView);

            TextName = itemView.findViewById(R.id.gamename1);
            TextTime1 = itemView.findViewById(R.id.time1);
            TextTime2 = itemView.findViewById(R.id.time2);
            PlayView = itemView.findViewById(R.id.play);
            ClosedView = itemView.findViewById(R.id.pause);
            result1 = itemView.findViewById(R.id.result1);
            result2 = itemView.findViewById(R.id.result2);
            ChartView = itemView.findViewById(R.id.chart);
            closemarket = itemView.findViewById(R.id.closemarket);
            gameLogo = itemView.findViewById(R.id.gamelogo);

        }

    }

}
