/*
 * Defines the local SQLite database file with a user table and a score table, and seeds the user
 * table with one blank row when the file is first created.
 */
package com.fenleza.kids_phone;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public  class DB extends SQLiteOpenHelper {
  private static final int DATABASE_VERSION = 1;
  private static final String DATABASE_NAME = "sys.db";

  //Konstruktor
  public DB(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

/**
 * Runs only when the database file is first created. The seeded row, with ID 0 and empty text
 * fields, is the row that Query's updates without a where clause and its first-row reads act on.
 */
public void onCreate(SQLiteDatabase sql) {
	sql.execSQL("CREATE TABLE IF NOT EXISTS `sys_user` ( `UsrID` INTEGER PRIMARY KEY, `UsrType` INTEGER, `UsrSettings` TEXT, `UsrName` TEXT, `UsrMobile` TEXT, `UsrEMail` TEXT);");
	ContentValues newItem = new ContentValues();
    newItem.put("UsrID", 0);
    newItem.put("UsrType", 0);
    newItem.put("UsrSettings", "");
    newItem.put("UsrName", "");
    newItem.put("UsrEMail", "");
    newItem.put("UsrMobile", "");
	sql.insert("sys_user", null, newItem);
 
	sql.execSQL("CREATE TABLE IF NOT EXISTS `sys_score` ( `ScrDate` DATETIME, `ScrGame` TEXT, `ScrMark` INTEGER);");
	
}


@Override
public void onUpgrade(SQLiteDatabase sql, int oldVersion, int newVersion) {

	
}

}
