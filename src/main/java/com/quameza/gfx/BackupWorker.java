package com.quameza.gfx;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class represents a worker that is run in the background.
 * It extends the Worker class from the androidx.work library, which allows it to be run as a background task.
 */
public class BackupWorker extends Worker
{
    /**
     * Constructor for the BackupWorker class.
     *
     * @param context      The context of the application.
     * @param workerParams The parameters that are required to construct the Worker.
     */
    public BackupWorker(Context context, WorkerParameters workerParams)
    {
        super(context, workerParams);
    }

    /**
     * This method is where the actual work of the worker goes.
     * In this case, it returns a result at once.
     *
     * @return A Result object that indicates the result of the work.
     */
    @Override
    public final Result doWork()
    {
        // Does no work. Every run returns the same result built from Data.EMPTY.
        return new Result.Success(Data.EMPTY);
    }
}
