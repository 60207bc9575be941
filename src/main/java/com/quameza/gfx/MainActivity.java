/*
 * Runs the app's home screen: device facts, live status values, the grid of boosted apps and
 * shortcuts to the other screens. onCreate starts, in order: a consent-information request, a
 * notification permission request on Android 13 and later, an app-update check, a one-second
 * status timer and the click listeners. Every third launch also asks for an in-app review unless
 * dontshowagain is set. ConsentReviewListener instances receive the asynchronous results, and
 * their integer code selects the action. onResume repeats the update check and rebuilds the grid
 * from loadBoostedApps, and onDestroy cancels the timer.
 */
package com.quameza.gfx;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.boost.AppInfo;
import app.boost.AppListAdapter;
import app.boost.BoostActivity;
import app.boost.ConsentReviewListener;
import app.boost.MainMenuClickListener;
import app.boost.NetworkStatusTask;
import app.boost.ScheduledStep;
import app.boost.TaskCallbacks;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerFactory;

import consent.AvailableForm;
import consent.ConsentComponents;
import consent.ConsentError;
import consent.ConsentFormHost;
import consent.ConsentInfoRequest;
import consent.ConsentRequestParameters;
import consent.ConsentRequestWorker;
import consent.ConsentState;
import consent.FormComponent;
import consent.FormFactory;
import consent.FormLoader;
import consent.MainThread;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executor;

import playtasks.PlayTask;

import review.PlayCoreLogger;
import review.ReviewClient;
import review.ReviewException;
import review.ReviewInfoRequest;
import review.ReviewService;

import reviewflow.ReviewLauncher;

import stats.BoostStats;

import tasks.SuccessListenerEntry;
import tasks.TaskExecutors;
import tasks.TaskSource;

public class MainActivity extends BoostActivity {
    public static boolean adsEnabled = true;
    public SharedPreferences.Editor prefsEditor;
    public ConsentState initializer;
    public DecimalFormat decimalFormat;
    /**
     * This is set to this activity in onCreate, and refreshAppGrid does nothing while it is still
     * null.
     */
    public MainActivity activity2 = null;
    public MyGridView appGrid;
    public TextView emptyView;
    public ReviewLauncher reviewManager;
    public LinearLayout adLayout;
    public String pingText, temperatureText;
    public ConsentFormHost consentForm;
    public ScrollView scrollView;
    public AppUpdateManager appUpdateManager;
    public Timer statusTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity2 = this;

        // Request the consent information on the initializer's executor
        ConsentRequestParameters builder = new ConsentRequestParameters();
        builder.tagForUnderAgeOfConsent = false;
        // The parameters are built from a builder with tagForUnderAgeOfConsent set to false.
        ConsentRequestParameters params = new ConsentRequestParameters(builder);
        ConsentState consentState = (ConsentState) ConsentComponents.get(this).consentState.get();
        initializer = consentState;

        ConsentReviewListener success = new ConsentReviewListener(this, 0);
        ConsentReviewListener failure = new ConsentReviewListener(this, 1);
        // The flag is written while holding consentState.lock. The request then runs on the
        // worker's executor, and codes 0 and 1 receive its success and failure.
        synchronized (consentState.lock) {
            consentState.requestComplete = true;
        }
        ConsentRequestWorker worker = consentState.worker;
        worker.executor.execute(new ConsentInfoRequest(worker, this, params, success, failure));

        activity2.checkCallingOrSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES);
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so no request is
        // made on older versions; request code 1 identifies the answer.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && ((ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")) != (PackageManager.PERMISSION_GRANTED)))
        {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        setContentView(R.layout.activity_main);

        // Reference the TextViews for displaying device information
        TextView textViewRamUsage = findViewById(R.id.mem_info);
        TextView textViewCpuInfo = findViewById(R.id.core_info);
        TextView textViewDeviceModel = findViewById(R.id.model_info);
        TextView textViewAndroidVersion = findViewById(R.id.version_info);

        // Display device information
        textViewDeviceModel.setText(MessageFormat.format("{0}\n{1}", Build.MANUFACTURER, Build.MODEL));
        textViewAndroidVersion.setText(MessageFormat.format("Android {0}", String.valueOf(Build.VERSION.RELEASE)));

        // Calculate and display total RAM in GB
        double totalRamGB = BoostStats.getMemoryInfo(this)[0];
        // The first memory value is divided by 1024 and rounded up; for example, 5800 gives 5.66,
        // which is shown as 6 GB RAM.
        textViewRamUsage.setText(MessageFormat.format("{0} GB {1}", Math.ceil(totalRamGB / 1024), "RAM"));

        // Display number of CPU cores
        textViewCpuInfo.setText(MessageFormat.format("{0} {1} CPU", Runtime.getRuntime().availableProcessors(), getString(R.string.core)));

        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Request the info and register the listener for its result
        PlayTask task = appUpdateManager.getAppUpdateInfo();
        ConsentReviewListener infoListener = new ConsentReviewListener(this, 2);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Code 2 handles the result here. onResume repeats the same check with code 3, so each
        // return to the screen asks again.
        task.listeners.add(new SuccessListenerEntry(executor, infoListener));
        task.notifyListeners();

        activity2.checkCallingOrSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES);

        scrollView = findViewById(R.id.sv_main);
        scrollView.smoothScrollTo(0, 0);
        adLayout = findViewById(R.id.ad_ll1);
        SharedPreferences info = PreferenceManager.getDefaultSharedPreferences(activity2);
        // When hide_ad_ll1 is stored as true, the ad block starts hidden.
        boolean hidden = info.getBoolean("hide_ad_ll1", false);
        if (hidden)
            adLayout.setVisibility(View.GONE);
        emptyView = findViewById(R.id.add_a_game_tv);

        // This turns off HTTP keep-alive for URL connections in the whole process, not just this
        // screen.
        System.setProperty("http.keepAlive", "false");
        // The pattern 0.0 keeps one decimal; for example, 36.74 becomes 36.7.
        decimalFormat = new DecimalFormat("0.0");
        TextView textViewStorage = findViewById(R.id.tvRamUsage);
        TextView textViewBatteryInfo = findViewById(R.id.tv_batteryTemp);
        TextView textViewNetworkInfo = findViewById(R.id.tv_Ping);

        ProgressBar ramProgress = findViewById(R.id.progressBar_Ram);

        // Runs the status task every second
        statusTimer = new Timer();
        NetworkStatusTask task2 = new NetworkStatusTask(this, textViewBatteryInfo, ramProgress, textViewStorage, textViewNetworkInfo);
        // The first run comes after 250 ms, then one run every 1000 ms on the Timer's own thread,
        // not the main thread; onDestroy cancels it.
        statusTimer.scheduleAtFixedRate(task2, 250, 1000);
        appGrid = findViewById(R.id.gridview);

        appGrid.setVerticalScrollBarEnabled(false);
        appGrid.setHorizontalScrollBarEnabled(false);

        Handler handler = new Handler();

        // Schedule the task with a delay of 50ms
        handler.postDelayed(new ScheduledStep(this, 8), 50);

        Button clearButton = findViewById(R.id.button_clear);
        Button autoButton = findViewById(R.id.button_auto);
        Button gfxButton = findViewById(R.id.button_gfx);
        ImageView shareButton = findViewById(R.id.share_button);
        ImageView closeAdButton = findViewById(R.id.close_ad1);
        TextView activate = findViewById(R.id.activate);
        LinearLayout addGameButton = findViewById(R.id.add_game_ll);

        // Every button shares MainMenuClickListener, and the integer selects the action, from 0
        // for the GFX button to 6 for the auto button.
        addGameButton.setOnClickListener(new MainMenuClickListener(this,1));

        activate.setOnClickListener(new MainMenuClickListener(this, 2));

        closeAdButton.setOnClickListener(new MainMenuClickListener(this, 3));

        shareButton.setOnClickListener(new MainMenuClickListener(this, 4));

        clearButton.setOnClickListener(new MainMenuClickListener(this, 5));

        autoButton.setOnClickListener(new MainMenuClickListener(this, 6));

        gfxButton.setOnClickListener(new MainMenuClickListener(this, 0));

        // prefsEditor writes to the apprater file and is used below to reset launch_count.
        prefsEditor = getSharedPreferences("apprater", MODE_PRIVATE).edit();

        SharedPreferences info2 = activity2.getSharedPreferences("apprater", MODE_PRIVATE);

        // Once dontshowagain is true, the launch counter is no longer updated and no review is
        // requested.
        if (info2.getBoolean("dontshowagain", false))
            return;

        SharedPreferences.Editor editor = info2.edit();

        // The counter starts at 0, so the first launch stores 1 and the third stores 3, which
        // triggers the review request below.
        long launch_count = info2.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        editor.apply();
        if (launch_count >= 3) {
            Context appContext = getApplicationContext();
            // If there is no application context, the activity itself is used.
            Context context = (appContext == null) ? this : appContext;
            ReviewClient client = (reviewManager = new ReviewLauncher(new ReviewClient(context))).client;
            PlayCoreLogger logger = ReviewClient.logger;
            logger.info("requestInAppReview (%s)", client.packageName);
            ReviewService service = client.service;
            PlayTask reviewInfoTask;
            // Without the review service, the task fails at once with ReviewException(-1, 2).
            // Otherwise ReviewInfoRequest runs on the service and completes the TaskSource's task.
            // Either way, code 4 handles the outcome.
            if (service == null) {
                logger.error("Play Store app is either not installed or not the official version");
                ReviewException error = new ReviewException(-1, 2);
                reviewInfoTask = new PlayTask(6);
                reviewInfoTask.setException(error);
            } else {
                TaskSource source = new TaskSource();
                service.run(new ReviewInfoRequest(client, source, source, 3), source);
                reviewInfoTask = source.task;
            }
            reviewInfoTask.addCompleteListener(new ConsentReviewListener(this, 4));
            // The counter is reset in the same file, so the next request comes three launches
            // later, when the stored counts have gone 1, 2, 3 again.
            prefsEditor.putLong("launch_count", 0);
            prefsEditor.apply();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is checked, and any result other than RESULT_OK is just logged.
        if (requestCode == 11) {
            if (resultCode != RESULT_OK) {
                Log.e(tag, "onActivityResult: app download failed");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PlayTask task = appUpdateManager.getAppUpdateInfo();
        ConsentReviewListener infoListener = new ConsentReviewListener(this, 3);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.listeners.add(new SuccessListenerEntry(executor, infoListener));
        task.notifyListeners();
        // Rebuilding here picks up apps marked as boosted while another screen was in front.
        refreshAppGrid();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before super, so no new run starts after destruction; a run
        // already in progress is not interrupted by cancel.
        statusTimer.cancel();
        super.onDestroy();
    }

    public void openVip(View view) {
        Intent intent = new Intent(getApplicationContext(), BoosterVip.class);
        startActivity(intent);
    }

    /**
     * The boosted apps: non-system apps whose package name is stored as a true boolean in the
     * default preferences, sorted by name. GameList fills its grid by the same rule.
     */
    public static List<AppInfo> loadBoostedApps(Context context) {
        // Create a list to hold all the boosted apps
        List<AppInfo> boostedApps = new ArrayList<AppInfo>();

        // Retrieve the current app's shared preferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Retrieve a list of all installed apps
        List<ApplicationInfo> installedPackages = context.getPackageManager().getInstalledApplications(0);

        // Loop through the list of installed apps
        for (int i = 0, l = installedPackages.size(); i < l; i++) {
            // Skip over system apps
            if ((installedPackages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            // Retrieve information about the current app
            ApplicationInfo currentApp = installedPackages.get(i);
            AppInfo appInfo = new AppInfo();

            // Skip over apps that aren't boosted
            if (!preferences.getBoolean(appInfo.packageName = currentApp.packageName, false)) {
                continue;
            }

            // Add the current app's information to the appInfo object
            appInfo.name = currentApp.loadLabel(context.getPackageManager()).toString();
            appInfo.icon = currentApp.loadIcon(context.getPackageManager());

            // Add the appInfo object to the list of boosted apps
            boostedApps.add(appInfo);
        }

        // Sort the list of boosted apps
        Collections.sort(boostedApps);

        // The list is new on each call and may be empty.
        return boostedApps;
    }

    public final void refreshAppGrid() {
        if (activity2 != null) {
            List<AppInfo> boostedApps = loadBoostedApps(getApplicationContext());

            // Create a new instance of the AppListAdapter class and set it to the appGrid view
            AppListAdapter adapter = new AppListAdapter(activity2, boostedApps,0);
            appGrid.setAdapter(adapter);

            // Show or hide the emptyView TextView depending on whether there are any boosted apps
            if (adapter.getCount() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

            // Notify the adapter that the data set has changed
            adapter.notifyDataSetChanged();
            // The scroll view is looked up again if it is unset, and the null check means the
            // scroll happens only when the view exists.
            if(scrollView == null)
                scrollView = findViewById(R.id.sv_main);
            if (scrollView != null)
                scrollView.smoothScrollTo(0,0);
        }
    }

    public final void showConsentForm() {
        // Load a consent form
        ConsentReviewListener loadForm = new ConsentReviewListener(this, 5);
        TaskCallbacks failedForm = new TaskCallbacks(0);
        FormLoader loader = (FormLoader) ConsentComponents.get(this).formLoader.get();
        Handler mainHandler = MainThread.HANDLER;
        // Calling this from any thread other than the main thread throws IllegalStateException
        // before any form is built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        AvailableForm form = loader.availableForm.get();
        // With no available form, the failure callback gets ConsentError code 3 converted to a
        // form error, and nothing is loaded.
        if (form == null) {
            failedForm.onFormDismissed(new ConsentError(3, "No available form can be built.").toFormError());
        } else {
            FormFactory factory = (FormFactory) loader.formFactory.get();
            // The factory gets the form before a FormComponent builds the host. The host's load
            // reports to code 5 on success and to failedForm on failure.
            factory.form = form;
            ((ConsentFormHost) new FormComponent(factory.components, form).formHost.get()).load(loadForm, failedForm);
        }
    }
}
