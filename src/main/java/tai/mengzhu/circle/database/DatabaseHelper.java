/*
 * Reads rows from a bundled SQLite database into app objects and returns them as lists. Each
 * static loader makes its own helper, gets a database from openDatabase, runs one query, copies
 * the needed columns from every row and closes the cursor and database before returning.
 * openDatabase copies the asset into the databases directory when no file is there yet, then opens
 * that file. No connection is shared between calls.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DatabaseHelper {
    /**
     * Maps every row of the datamodel table to a DataModel, filling title, content and all five
     * image fields.
     */
    public static List<DataModel> loadDataModels(){
        DatabaseHelper dhelper = new DatabaseHelper();
        SQLiteDatabase db = dhelper.openDatabase(App.getContext());
        // A null database means the asset copy failed, so callers get an empty list rather than an
        // exception.
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from datamodel ",null);
        List<DataModel> dataModels = new ArrayList<DataModel>();
        // moveToFirst returns false for an empty table, so the do-while body runs only when there
        // is at least one row, and an empty table yields an empty list.
        if(cursor.moveToFirst()){
            do {
                DataModel dataModel = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String img1 = cursor.getString(cursor.getColumnIndex("img1"));
                String img2 = cursor.getString(cursor.getColumnIndex("img2"));
                String img3 = cursor.getString(cursor.getColumnIndex("img3"));
                String img4 = cursor.getString(cursor.getColumnIndex("img4"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.title = title;
                dataModel.img = img;
                dataModel.img1 = img1;
                dataModel.img2 = img2;
                dataModel.img3 = img3;
                dataModel.img4 = img4;
                dataModel.content = content;
                dataModels.add(dataModel);
            }while (cursor.moveToNext());
        }
        // The cursor is closed before the database that produced it.
        cursor.close();
        db.close();
        return dataModels;
    }
    /**
     * Reads the cailiaomodel table and sets only title, img and content, so img1 through img4 are
     * not assigned here.
     */
    public static List<DataModel> loadMaterialModels(){
        DatabaseHelper dhelper = new DatabaseHelper();
        SQLiteDatabase db = dhelper.openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from cailiaomodel ",null);
        List<DataModel> dataModels = new ArrayList<DataModel>();
        if(cursor.moveToFirst()){
            do {
                DataModel dataModel = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.title = title;
                dataModel.img = img;
                dataModel.content = content;
                dataModels.add(dataModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataModels;
    }

    /**
     * Returns the type column of picmodel once per group, so each distinct type appears a single
     * time.
     */
    public static List<String> loadPicTypes(){
        DatabaseHelper dhelper = new DatabaseHelper();
        SQLiteDatabase db = dhelper.openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from picmodel group by type",null);
        List<String> types = new ArrayList<String>();
        if(cursor.moveToFirst()){
            do {

                String type = cursor.getString(cursor.getColumnIndex("type"));

                types.add(type);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return types;
    }
    /**
     * Returns the img column of every picmodel row whose type equals the argument.
     */
    public static List<String> loadImagesByType(String type){
        DatabaseHelper dhelper = new DatabaseHelper();
        SQLiteDatabase db = dhelper.openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // The type is passed as a bound argument for the placeholder, not concatenated into the
        // SQL text.
        Cursor cursor = db.rawQuery("select * from picmodel where type = ?",new String[]{type});
        List<String> images = new ArrayList<String>();
        if(cursor.moveToFirst()){
            do {

                String img = cursor.getString(cursor.getColumnIndex("img"));

                images.add(img);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return images;
    }

    /**
     * Returns the bundled database, copying the asset "data.db" into the app's databases directory
     * the first time. Returns null if that copy throws an IOException, and removes the partial copy
     * so that the next call copies again; the load methods then return an empty list.
     */
    public SQLiteDatabase openDatabase(Context context) {

        // The parent of the path for data.db is the app's databases directory, which dbfile then
        // rejoins with the file name.
        String path = context.getDatabasePath("data.db").getParent();// 代表数据库路径
        String dbfile = path + "/" + "data.db";// 代表真正的数据库路径

        File pathfile = new File(dbfile);
        // Only existence is checked, so once a copy is in place the asset is never copied again.
        if (pathfile.exists()) {// 如果数据库存在直接打开
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(pathfile, null);
        } else {// 不存在，从assets复制
            File dir = new File(path);
            Log.i("test", "dir=" + dir);
            // mkdir returns false when the directory already exists; that result is only logged
            // and the copy still goes ahead.
            boolean created = dir.mkdir();
            Log.i("test", created ? "创建成功" : "创建失败");
            try (InputStream inputStream = context.getAssets().open("data.db");
                 FileOutputStream fileOutputStream = new FileOutputStream(pathfile)) {
                Log.i("test", inputStream + "");
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at end of stream, which ends the loop; a 2500-byte asset may
                // arrive as reads of 1024, 1024 and 452 bytes.
                while ((count = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                pathfile.delete();
                return null;
            }
            // The streams are closed by this point, and the recursive call finds the new file and
            // takes the open branch.
            return openDatabase(context);
        }
    }
}
