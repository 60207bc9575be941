/*
 * Routes clicks on the main activity's menu by mode. GFXTool, AddGame, Booster and UltraBoost are
 * started by explicit intent, mode 2 opens a store page, mode 3 hides the ad row, and mode 4 opens
 * a share chooser.
 */
package app.boost;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quameza.gfx.AddGame;
import com.quameza.gfx.Booster;
import com.quameza.gfx.GFXTool;
import com.quameza.gfx.MainActivity;
import com.quameza.gfx.R;
import com.quameza.gfx.UltraBoost;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       final MainActivity activity = this.activity;
       switch(this.mode) {
           case 0:
               // Explicit intents take the application context for the component, while
               // startActivity is still called on the activity.
               activity.startActivity(new Intent(activity.getApplicationContext(), GFXTool.class));
               break;
           case 1:
               activity.startActivity(new Intent(activity.getApplicationContext(), AddGame.class));
               break;
           case 2:
               try {
                   final Intent intent = new Intent("android.intent.action.VIEW");
                   intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree"));
                   activity.startActivity(intent);
               }
               catch (ActivityNotFoundException ex) {
                   ex.printStackTrace();
                   Toast.makeText(activity, "Play store or webview not found! Link copied!", Toast.LENGTH_SHORT).show();
                   final ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService("clipboard");
                   final ClipData primaryClip = ClipData.newPlainText("Copied Link", ("https://play.google.com/store/apps/details?id=" + "com.fpsmeter.crosshairfree"));
                   clipboardManager.setPrimaryClip(primaryClip);
               }
               break;
           case 3:
               // Persisting hide_ad_ll1 keeps the ad row hidden later; GONE removes the row from the
               // layout right away.
               final SharedPreferences.Editor edit = activity.prefs.edit();
               edit.putBoolean("hide_ad_ll1", true);
               edit.apply();
               activity.adLayout.setVisibility(View.GONE);
               break;
           case 4:
               final Intent intent2 = new Intent();
               intent2.setAction("android.intent.action.SEND");
               intent2.setType("text/plain");
               // The subject and message come from string resources, with the app's store address
               // and two newlines appended to the message.
               intent2.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.title_upper));
               intent2.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_message) + "https://play.google.com/store/apps/details?id=com.quameza.gfx" + "\n\n");
               activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.share)));
               break;
           case 5:
               // The static adsEnabled flag is cleared before Booster starts; NetworkStatusTask
               // reads the same flag to decide whether to refresh the memory load.
               MainActivity.adsEnabled = false;
               activity.startActivity(new Intent(activity.getApplicationContext(), Booster.class));
               break;
           default:
               // Every value above 5 or below 0 opens UltraBoost.
               activity.startActivity(new Intent(activity.getApplicationContext(), UltraBoost.class));
               break;
       }
    }
}
