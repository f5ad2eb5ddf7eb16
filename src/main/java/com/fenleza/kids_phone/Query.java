/*
 * Wraps the database for the app. open must run before any other method, since all queries use the
 * handle it stores. User data and score data pass in and out as strings split on fullwidth
 * separators.
 */
package com.fenleza.kids_phone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Query {
		
	private DB         db;
	private SQLiteDatabase sql;
	// Konstruktor
	public Query(Context context){
		db = new DB(context);
	}
	public void open() throws SQLException {
		sql = db.getWritableDatabase();
	}
	public void close() {
		db.close();
	}

	/**
	 * Stores only the second field as settings, in every user row, which matches the field order
	 * getUserData returns. The input needs a non-empty field after the first separator, or the
	 * array index fails.
	 */
	public void setUserData(String UserData){
		String Data[] = UserData.split("＄");
		ContentValues newItem = new ContentValues();
		newItem.put("UsrSettings",Data[1]); 
		sql.update("sys_user", newItem, null, null); 
	}

	/**
	 * Returns type, settings, name, mobile and email, and saves the part of settings before the
	 * first comma as the language code. Any error yields five empty fields.
	 */
	public String getUserData(){
		String result = "＄＄＄＄";
		String[] Recordset;
		try(Cursor cursor = sql.rawQuery("SELECT * FROM `sys_user`", null)){//Wenn Datenbank vohanden
	    	cursor.moveToFirst();
	    	Recordset = cursor.getString(2).split(",");
	    	MainActivity.myLang = Recordset[0];//Sprachenkürzel speichern 
	    	result = cursor.getString(1) + "＄" +cursor.getString(2) + "＄" +cursor.getString(3) + "＄" +cursor.getString(4) + "＄" +cursor.getString(5);
	    }
		catch (Exception e) {
		}
		return result;
	}
	
	public String getUserID(){
		String result = "0";
		try(Cursor cursor = sql.rawQuery("SELECT * FROM `sys_user`", null)){//Wenn Datenbank vohanden
	    	cursor.moveToFirst();
	    	result = cursor.getString(0);
	    }
		catch (Exception e) {
		}
		return result;
	}
	
	public String getScores() {
		String Result ="";
		try(Cursor cursor = sql.rawQuery("SELECT * FROM `sys_score`", null)){//Wenn Datenbank vohanden
	    	cursor.moveToFirst();		 
	        while (!cursor.isAfterLast()) {
	        	 // For example, one row gives "＠date＄game＄3", and an empty table leaves the empty
	        	 // string.
	        	 Result = Result  + "＠" + cursor.getString(0) + "＄" + cursor.getString(1) + "＄" + cursor.getString(2);
	        	 cursor.moveToNext();
	        }
	    }
		catch (Exception e) {}
		return Result;
	}
	
	public void point(String Game) {
		ContentValues newItem = new ContentValues();		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
	
		// Maps the native digits that the default locale may format with back to ASCII digits.
		newItem.put("ScrDate", dateFormat.format(calendar.getTime()).replace("٠","0").replace("١","1").replace("٢","2").replace("٣","3").replace("٤","4").replace("٥","5").replace("٦","6").replace("٧","7").replace("٨","8").replace("٩","9"));
		newItem.put("ScrGame", Game);		
        try(Cursor cursor = sql.rawQuery("SELECT * FROM `sys_score` WHERE `ScrGame` LIKE ?", new String[]{Game})){//Wenn Datenbank vohanden
        	cursor.moveToFirst();         
            // If no row matches, getString throws and the catch inserts a new row with mark 1.
            // Otherwise a mark of 3 becomes 4 and the date is refreshed.
            newItem.put("ScrMark", Integer.parseInt(cursor.getString(2)) + 1);
            sql.update("sys_score", newItem, "`ScrGame` LIKE ?", new String[]{Game});	                    
        }
        catch (Exception e) {
			// no score row for this game yet: start at 1
			newItem.put("ScrMark", 1);
			sql.insert("sys_score", null, newItem);	         
        }
        
	}
	 
	 public void sync(String Response) {
	    	int UserType = 0;
	    	if (Response.length()>0) {
	    		ContentValues newItem = new ContentValues();
	    	    String[] Row = Response.split("＄");
	    	    newItem.put("UsrID",Row[0]);
	    	    // For "42＄{full}" the user row gets ID 42 and type 1, "{demo}" gives -1, and any
	    	    // other tag gives 0. An empty response changes nothing.
	    	    if("{full}".equals(Row[1])) {UserType = 1;}
	    	    if("{demo}".equals(Row[1])) {UserType = -1;}
	    	    newItem.put("UsrType",UserType);
	    		sql.update("sys_user", newItem, null, null); 
	    	}
	}
}
