package com.evvorix.ducollege.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file shipped in the assets as DB_NAME. The schema and data come from
 * that file, not from onCreate.
 */
public class DatabaseHelper extends SQLiteOpenHelper { 

	//The Android's default system path of your application database, set from the context.
	private static String DB_PATH;

	private static String DB_NAME = "ducutoff.sqlite";

	private SQLiteDatabase database; 

	private final Context context;

	public DatabaseHelper(Context context){
		// The version is fixed at 1 and onCreate and onUpgrade are empty, so changing the asset
		// alone does not replace a file that was already copied.
		super(context, DB_NAME, null, 1);
		this.context = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}	

	/**
	 * Copies the bundled database from the assets over the one in the system path.
	 * */
	private void copyDatabase() throws IOException{

		//Open your local db as the input stream
		InputStream input = context.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		//Open the empty db as the output stream
		OutputStream output = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = input.read(buffer))>0){
			output.write(buffer, 0, length);
		}

		//Close the streams
		output.flush();
		output.close();
		input.close();
	}

	/**
	 * Copies the asset only when no openable file exists at DB_PATH + DB_NAME. An existing file,
	 * even an old one, is kept.
	 */
	public void prepareDatabase() throws IOException {
		boolean dbExist = checkDatabase();
		if(dbExist){
			//do nothing - database already exist
		}else{
			//By calling this method and empty database will be created into the default system path
			//of your application so we are gonna be able to overwrite that database with our database.
			this.getReadableDatabase();

			try {
				copyDatabase();

			} catch (IOException e) {
				// A failed copy is rethrown as an unchecked Error, so prepareDatabase never
				// returns normally after it.
				throw new Error("Error copying database");
			}
		}			
	} 


	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
	public boolean checkDatabase(){
		SQLiteDatabase checkDB = null;
		try{
			String myPath = DB_PATH + DB_NAME;
			// Opening read-only throws SQLiteException when the file is missing or unreadable, and
			// this treats that as "not there".
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
			//database does't exist yet.
		}
		if(checkDB != null){
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}

	public SQLiteDatabase openDatabase() {
		String myPath = DB_PATH + DB_NAME;
		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		return database;
	}

	/**
	 * Also closes the handle from openDatabase, which the base helper does not track, before the
	 * helper's own close.
	 */
	@Override
	public synchronized void close() {
		if(database != null)
			database.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	} 

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	} 
}
