/*
 * Keeps a local SQLite table named Login, holding username and password rows, in a database file
 * also named Login. The helpers add a row, look one up by both values, change a password and
 * delete by id. Each helper opens the database through getWritableDatabase, which runs onCreate to
 * make the table on first use.
 */
package com.calteto.matka777.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {


    public Database(Context context) {
        super(context, "Login", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE Login (id INTEGER PRIMARY KEY AUTOINCREMENT, username VARCHAR, password VARCHAR)");
    }

    /**
     * Android calls this only when the version given to the constructor is higher than the stored
     * one. With version 1 fixed there, it does not run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public void insert(String user, String pass){
        SQLiteDatabase db=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("username",user);
        contentValues.put("password",pass);
        db.insert("Login",null,contentValues);
    }



    public Cursor Select(String user,String pass){
        String query="Select * from Login where username=? and password=?";
        SQLiteDatabase db=getWritableDatabase();
        // String.valueOf on a null String gives the text "null", so a null user matches only a row
        // whose username is that text. The returned Cursor stays open, and the caller must close
        // it.
        Cursor c=db.rawQuery(query,new String[]{String.valueOf(user),String.valueOf(pass)});
        return c;
    }

    public int getRow(String user,String pass){
        String query="Select * from Login where username=? and password=?";
        SQLiteDatabase dbb=getWritableDatabase();
        Cursor cc=dbb.rawQuery(query,new String[]{String.valueOf(user),String.valueOf(pass)});
        // username has no unique constraint and insert adds a row on every call. Inserting the
        // same pair twice makes this return 2.
        int count=cc.getCount();
        cc.close();
        return count;
    }
    public void update(String user,String pass,String newpass){
        // In SQLite, == means the same as =. If no row has both the username and the old password,
        // nothing changes and no error is raised.
        String query="update Login set password=? where username=? and password==?";
        SQLiteDatabase dbb=getWritableDatabase();
            dbb.execSQL(query,new Object[]{String.valueOf(newpass),String.valueOf(user),String.valueOf(pass)});
    }
    public void delete(int id){
        // The id sits inside quotes, but the INTEGER affinity of the id column turns '5' back into
        // 5, so row 5 matches.
        String query="delete from Login where id='"+id+"'";
        SQLiteDatabase dbb=getWritableDatabase();
            dbb.execSQL(query);
    }
}
