/*
 * Reads configuration strings from two sources: key=value lines in a bundled asset file and
 * application meta-data in the manifest. Both lookups return "" rather than null when nothing is
 * found. A manifest value of the form "ref=OTHER" is resolved by looking up OTHER instead.
 */
package com.valbetro.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RealAssertUtils {

    //获取配置文件参数
    public static String getParamCnfValuebyKey(Context context,String fileName,String key){
        // An IOException, such as a missing asset file, is swallowed and gives "".
        String value="";
        try {
            value=readAssertFileWithKey(context,fileName,key);
        } catch (IOException e) {
            e.printStackTrace();
            value="";
        }
        return value;
    }


    //读取 assets 文件，返回首个包含 key 的行中 "=" 之后的内容
    public static String readAssertFileWithKey(Context context, String fileName, String key)throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream ims = assetManager.open(fileName);
        InputStreamReader isr = new InputStreamReader(ims);
        BufferedReader br = new BufferedReader(isr);
        String line = "";
        String result = "";
        // The test is a substring match on the whole line and the first hit wins, so key "id" also
        // matches "app_id=5". A matching line with no '=' gives an index of -1, so the whole line
        // is returned.
        while ((line = br.readLine()) != null) {
            if (line.contains(key)) {
                int index = line.indexOf("=");
                result = line.substring(index + 1, line.length());
                break;
            }
        }
        br.close();
        return result;
    }

    /*获取manifest key对应参数*/
    public static String GetApplicationMetaData(Context context, String key){
        if(key==null||key.isEmpty()){
            return "";
        }
        Object objValue = "";
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
            // Null metaData or an absent key leaves objValue null, which becomes "" at the end.
            objValue = appInfo.metaData == null ? null : appInfo.metaData.get(key);
            if (objValue != null && objValue.toString().contains("ref=")) {
                // "ref=OTHER" splits into "ref" and "OTHER", and OTHER is then looked up
                // recursively.
                objValue = GetApplicationMetaData(context, objValue.toString().split("=")[1]);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return objValue == null ? "" : objValue.toString();
    }

}
