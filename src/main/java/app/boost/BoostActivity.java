package app.boost;

import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quameza.gfx.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import stats.BoostStats;

/**
 * Base activity of the boost screens. Holds the shared views and preferences, runs the
 * completion step of the current page ("Booster", "Game Booster", "Gfx Result",
 * "Ultra Boost"), loads an interstitial ad and shows toasts.
 */
public abstract class BoostActivity extends AppCompatActivity
{
    public static final int DEFAULT_MODE;

    public final String tag = BoostActivity.class.getSimpleName();
    public String label;
    public String message;

    public TextView titleText;
    public TextView completedText;
    public TextView summaryText;
    public TextView detailText;
    public TextView infoText;
    public TextView countdownText;
    public TextView[] statusText;
    public Button actionButton;
    public ImageView progressIcon;
    public ProgressBar progressBar;
    public ImageView appIcon;
    public ImageView statusIcon;
    public ImageView topIcon;
    public ImageView midIcon;
    public ImageView bottomIcon;
    public ImageView[] stepIcons;
    public RelativeLayout contentLayout;
    public LinearLayout countdownLayout;

    public int countdown;
    public int longDelay, shortDelay, mediumDelay;
    public int autoLaunchState, autoClearState;

    /** Posts {@link #timeoutRunnable} while the interstitial ad loads, and the completion step. */
    public Handler handler;
    /**
     * Posted by loadAd for 8 s and removed when the ad loads or fails to load.
     */
    public final ScheduledStep timeoutRunnable = new ScheduledStep(this, 13);
    public boolean finished;  // true once onOperationComplete() called
    public boolean navigating;  // true once scheduleNavigation() called
    public Toast toast = null;
    public BoostActivity activity;
    public InterstitialAd interstitialAd;
    public String adUnitId;
    public SharedPreferences prefs;
    /** Bound by the Game Booster completion step; unbound at destroy. */
    public ServiceConnection serviceConnection;

    public SwitchButton autoLaunchSwitch;
    public SwitchButton autoClearSwitch;
    public float resolution, fps, groupValue;
    public RelativeLayout ultraLayout;
    public RelativeLayout layoutTwo;
    public CircleImageView avatar;
    public int optionIndex;
    public String pageType;  // "Game Booster", "Gfx Result", "Ultra Boost", "Booster"

    static
    {
        DEFAULT_MODE = 0;
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    /**
     * Runs the completion step of the current page once, after {@code delayMs}.
     */
    public final void scheduleNavigation(int delayMs)
    {
        // navigating makes repeated calls no-ops until onOperationComplete clears it. pageType
        // must be non-null, and an unknown value sets the flag without scheduling anything.
        if (!navigating)
        {
            navigating = true;
            if (pageType.equals("Booster"))
            {
                int total = (int) BoostStats.getMemoryInfo(this)[1];
                BoostStats.killBackgroundProcesses(this);
                handler.postDelayed(new BoosterCompletion(this, total, 1), delayMs);
            }
            if (pageType.equals("Game Booster")) // Game Booster
            {
                // Booster and Game Booster both kill background processes immediately, not after
                // the delay.
                BoostStats.killBackgroundProcesses(this);
                handler.postDelayed(new StepRunnable(this, 0), delayMs);
            }
            if (pageType.equals("Gfx Result")) // Gfx Result
            {
                handler.postDelayed(new StepRunnable(this, 1), delayMs);
            }
            if (pageType.equals("Ultra Boost")) // Ultra Boost
            {
                handler.postDelayed(new StepRunnable(this, 2), delayMs);
            }
        }
    }

    /**
     * Shows the given message as a short toast, replacing any toast still shown.
     */
    public final void showToast(String msg)
    {
        // Cancelling the previous toast keeps quick successive messages from queuing behind each
        // other.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        // Delays in milliseconds used by the pages: 2 s, 1 s and 4.5 s.
        longDelay = 2000;
        shortDelay = 1000;
        mediumDelay = 4500;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ActionBar bar = getSupportActionBar();
        // Action bar setup runs only when a bar exists; bar.show() is skipped if this activity's info
        // cannot be found.
        if (bar != null)
        {
            bar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
            try
            {
                getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
                bar.show();
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Log.e(getClass().getSimpleName(), "Error while getting activity info. " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        if (toast != null) toast.cancel();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (serviceConnection != null) unbindService(serviceConnection);
        if (interstitialAd != null)
        {
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Toasts are cancelled on stop as well as on destroy, so none outlive the visible screen.
        if (toast != null) toast.cancel();
    }

    /**
     * Loads an interstitial ad; {@link #timeoutRunnable} runs if it has not loaded within 8 seconds.
     */
    public final void loadAd()
    {
        // The handler is created before the load starts, so the load callbacks can always remove
        // timeoutRunnable from it.
        handler = new Handler();
        handler.postDelayed(timeoutRunnable, 8000L);
        AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(this, 0));
    }

    /**
     * Marks the operation as finished and updates the views of the current page; on the
     * "Ultra Boost" page it also stores and shows the selected option as enabled.
     */
    public final void onOperationComplete()
    {
        // finished is set and navigating is cleared, so a later scheduleNavigation call can run
        // again.
        finished = true;
        navigating = false;

        if (!pageType.equals("Ultra Boost"))
        {
            // appIcon is looked up again on each call. Only the Game Booster page keeps it shown,
            // and the progress spinner is replaced by the completed icon.
            appIcon = findViewById(R.id.appIcon);

            if (!pageType.equals("Game Booster")) appIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressIcon.setVisibility(View.VISIBLE);
        }
        if (pageType.equals("Ultra Boost"))
        {
            // optionIndex selects the option turned on: 0 stores auto_launch and 1 stores
            // auto_clear; other values store nothing.
            ultraLayout.setVisibility(View.GONE);
            SharedPreferences.Editor editor = prefs.edit();
            if (optionIndex == 0)
            {
                editor.putInt("auto_launch", 1);
                editor.apply();
                autoLaunchState = 1;
                // The switch is enabled just long enough to check it, then left checked and
                // disabled.
                autoLaunchSwitch.setEnabled(true);
                autoLaunchSwitch.setChecked(true);
                autoLaunchSwitch.setEnabled(false);
            }
            if (optionIndex == 1)
            {
                editor.putInt("auto_clear", 1);
                editor.apply();
                autoClearState = 1;
                autoClearSwitch.setEnabled(true);
                autoClearSwitch.setChecked(true);
                autoClearSwitch.setEnabled(false);
            }
        }
    }
}
