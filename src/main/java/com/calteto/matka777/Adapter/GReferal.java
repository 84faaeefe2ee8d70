/*
 * Binds a list of DashboardGame rows into the greferal layout, one row per game with its name,
 * open and close labels, two result fields and a chart icon. On each bind the current hour and
 * minute are compared with the game's open and close times to show either the play view or the
 * closed view. Tapping play checks again through Main_Screen.isMarketClosed, runs the listener's
 * uiRefershcall if one is set, then starts GameFinal with the game's details. Tapping the chart
 * opens Chart with the game's chart data. The list can be swapped at any time with set_list.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Chart;
import com.calteto.matka777.GameFinal;
import com.calteto.matka777.Main_Screen;
import com.calteto.matka777.R;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.DashboardGame;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GReferal extends RecyclerView.Adapter<GReferal.UserViewHolder> {
    String para = null;
    private Context mCtx;
    private List<DashboardGame> userList;
    /**
     * Current hour and minute as parsed during the latest bind; each onBindViewHolder overwrites
     * it, so it only has meaning inside that call.
     */
    Date userDate ;
    private api api;
    private GReferal.OnItemClickListener mListener;
    /**
     * Callback for the host screen; in this adapter only uiRefershcall is called, just before a
     * game screen is launched.
     */
    public interface OnItemClickListener {

        void onViewClick(int position,String id,int catid);
        void uiRefershcall();
    }
    public GReferal(Context mCtx, List<DashboardGame> userList) {
        this.mCtx = mCtx;
        this.userList = userList;
        para = null;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row, so later changes
     * the caller makes to that list show up on the next bind.
     */
    public void set_list(List<DashboardGame> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GReferal.OnItemClickListener listener) {
        mListener = listener;

    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.greferal, parent, false);
        return new UserViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final DashboardGame data = userList.get(position);
        holder.TextName.setText(data.getGame_name());
        holder.TextTime1.setText("Open \n"+data.getTime1());
        holder.TextTime2.setText("Close \n"+data.getTime2());
        // An empty result shows the placeholder again, so a reused view drops another game's
        // result.
        if(!TextUtils.isEmpty(data.getResult())){
            holder.result1.setText(data.getResult());
        }else{
            holder.result1.setText("**");
        }
        if(!TextUtils.isEmpty(data.getResult2())){
            holder.result2.setText(data.getResult2());
        }else{
            holder.result2.setText("");
        }
        holder.ChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // ins "1" and the chart list travel as extras; the cast makes putExtra pick its
                // Serializable overload, so getChart's value must be Serializable or the click
                // throws ClassCastException.
                Intent intent =new Intent(mCtx, Chart.class);
                intent.putExtra("ins","1");
                intent.putExtra("list",(Serializable)data.getChart());
                intent.putExtra("gamename",data.getGame_name());
                // Needed because mCtx need not be an Activity, and Android refuses startActivity
                // from a non-Activity context without FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(intent);
            }
        });


        // All times parse as HH:mm on the same base day, so only hour and minute take part in the
        // comparison. The parser is lenient by default, so "24:00" rolls over to midnight of the
        // next day, later than any same-day time.
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
        try {
            Date close = parser.parse(data.getClose_time());
            Date open = parser.parse(data.getOpen_time());

            Calendar rightNow = Calendar.getInstance();
            String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));                 // return the hour in 24 hrs format (ranging from 0-23)
            String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

            // The current time is rebuilt as unpadded text such as "9:5" and parsed back, so that
            // it lies on the same base day as open and close.
            userDate = parser.parse(Hr+":"+Mm);

            // An open time later than the close time means the market runs past midnight. Example
            // with open 22:00 and close 02:00: at 23:30 the window is 22:00 to 24:00 and the row
            // is open; at 01:00, before 02:00, it becomes 00:00 to 02:00 and is open; at 03:00 it
            // stays 22:00 to 24:00 and is closed.
            if(open.after(close)){
                close = parser.parse("24:00");
                if(userDate.before(parser.parse(data.getClose_time()))){
                    open = parser.parse("00:00");
                    close = parser.parse(data.getClose_time());
                }
            }

            // Both bounds are strict. With open 10:00 and close 12:00, 11:59 shows play, while
            // exactly 10:00 and 12:00 show closed.
            if (userDate.after(open) && userDate.before(close)) {
                // Before launching the game, the click handler checks this row's market again
                // against the clock at the click.
                holder.ClosedView.setVisibility(View.GONE);
                holder.PlayView.setVisibility(View.VISIBLE);
                holder.PlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Main_Screen.isMarketClosed(data.getOpen_time(), data.getClose_time())) {
                            if (mListener != null) {
                                // The host's hook runs before the game screen starts and is
                                // skipped when no listener was set.
                                mListener.uiRefershcall();
                            }
                            // Passes the game's name, Hindi name, open, close and max times to
                            // GameFinal, along with the fixed "game" and "disabled" values.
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
                            // Reached when isMarketClosed returns true at click time, for example
                            // when the row was bound while open and the close time has passed
                            // since then.
                            Toast.makeText(mCtx, "Time Up !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else{
                holder.ClosedView.setVisibility(View.VISIBLE);
                holder.PlayView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // If either time fails to parse, only the stack trace is printed and neither
            // visibility is changed, so the row keeps what the layout or a previous bind left.
            e.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * Looks up the row's views once per inflated row, so later binds reuse them without further
     * findViewById calls.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView TextName,TextTime1,TextTime2,result1,result2;
        TextView ClosedView,PlayView;
        ImageView ChartView;
        public UserViewHolder(View itemView, final GReferal.OnItemClickListener listner) {
            super(itemView);

            TextName = itemView.findViewById(R.id.gamename);
            TextTime1 = itemView.findViewById(R.id.time1);
            TextTime2 = itemView.findViewById(R.id.time2);
            PlayView = itemView.findViewById(R.id.play);
            ClosedView = itemView.findViewById(R.id.pause);
            result1 = itemView.findViewById(R.id.result1);
            result2 = itemView.findViewById(R.id.result2);
            ChartView = itemView.findViewById(R.id.chart);

        }

    }

}
