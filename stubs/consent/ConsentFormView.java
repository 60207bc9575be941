// Stand-in for the UMP SDK's consent form web view: a text and a "Consent" button, built in code.
package consent;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public final class ConsentFormView extends LinearLayout {
    public final List<String> events = new ArrayList<>();

    public ConsentFormView(ConsentFormHost host) {
        super(host.application);
        setOrientation(VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(host.form.underAge
                ? "You are treated as under the age of consent: ads will not be personalised."
                : "This app and its partners use your data to personalise ads.");
        addView(text);
        Button button = new Button(getContext());
        button.setText("Consent");
        button.setOnClickListener(v -> {
            host.form.store.prefs.edit().putInt("consent_status", 3).apply();
            host.close(null);
        });
        addView(button);
    }

    // Records an event the host sends to the form, as "name(args)".
    public void sendEvent(String name, String args) {
        events.add(name + "(" + args + ")");
    }
}
