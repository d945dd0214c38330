package com.cyralia.helpers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.helpers.ued_functions.UED_FileUtils;
import com.cyralia.helpers.ued_functions.UED_Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the file whose URL and name were stored in shared preferences. Progress and
 * not-found errors are reported through the shared LiveDataHelper.
 */
public class DownloadWorker extends Worker {
    private final Context mContext;
    private LiveDataHelper liveDataHelper;

    public DownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
        mContext = context;
        liveDataHelper = LiveDataHelper.getInstance();
    }

    @Override
    public Result doWork() {
        try {

            // Both preferences must be written before this work is enqueued. An invalid URL
            // throws below and ends as failure. The id and extension come from the file name.
            String fileUrl = UED_SharedPreferenceManager.getInstance(getApplicationContext()).getPreference("FILE_DOWNLOAD_URL");
            String fileName = UED_SharedPreferenceManager.getInstance(getApplicationContext()).getPreference("FILE_NAME");
            String fileId = fileName.substring(0, fileName.lastIndexOf('.'));
            String fileExtension = fileName.substring(fileName.lastIndexOf('.') + 1);

            URL url = new URL(fileUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            InputStream input = connection.getInputStream();
            File outputFile = UED_FileUtils.createAndGetFileById(getApplicationContext(),fileId,fileExtension);
            boolean fileCreated = false;
            if(outputFile.getParentFile() != null){
                if(!outputFile.getParentFile().exists())
                    fileCreated = outputFile.getParentFile().mkdirs();
                else
                    fileCreated = true;
            }
            // Writing starts only when the parent folder already existed or was just created. A
            // file with no parent folder also ends as failure.
            if(fileCreated) {
                OutputStream output = new FileOutputStream(outputFile);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) > 0) {
                    total += count;
                    // publishing the progress....
                    output.write(data, 0, count);
                    // content length is -1 when the server does not send it
                    if (fileLength > 0) {
                        // For example, 512 of 2048 bytes gives 25. Because total is a long, total
                        // * 100 does not overflow for large files.
                        int percentage = (int) ((total * 100) / (fileLength));
                        liveDataHelper.updatePercentage(percentage);
                    }
                }
                output.flush();
                output.close();
                input.close();
                return Result.success();
            }else {
                input.close();
                return Result.failure();
            }
        }catch (Exception e) {
            e.printStackTrace();
            // FileNotFoundException can come from the server response or from opening the output
            // file. Either way it is passed on to observers separately.
            if(e instanceof FileNotFoundException){
                liveDataHelper.updateFileNotFound(e.getMessage());
            }
            UED_Log.printLogE("WORKER_EXCEPTION",e.getMessage());
            return Result.failure();
        }

    }
}
