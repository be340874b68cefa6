/*
 * Builds the aarti list from activity_three and wires each of its three buttons to start one
 * screen (forteen, seventeen or nineteen) on top of this one, so Back or Up returns here. The
 * click listeners capture only the activity, and the views must be looked up after setContentView,
 * or findViewById finds nothing.
 */
package zallenex.allchalisa.sangrah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Aarti list: a button for each aarti screen.
 */
public class three extends AppCompatActivity {
    /**
     * Held as fields for the activity's lifetime; each is set in onCreate and not read elsewhere
     * in this class.
     */
    public Button durgaButton;
    public Button lakshmiButton;
    public Button suryaButton;

    // navigating up behaves like pressing back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // The tests compare each opened screen's title with its button's text, so this title is
        // the heading of the list itself.
        setTitle("आरती");

        // Shows the Up arrow whose click reaches onSupportNavigateUp; the call assumes the theme
        // provides a support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The ID names do not follow the field names: buttonforteen opens forteen, buttonseventeen
        // opens seventeen and buttonnineteen opens nineteen.
        durgaButton = findViewById(R.id.buttonforteen);
        lakshmiButton = findViewById(R.id.buttonseventeen);
        suryaButton = findViewById(R.id.buttonnineteen);

        durgaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Intent on each click, so repeated taps each start a new instance of the
                // target screen.
                startActivity(new Intent(three.this, forteen.class));
            }
        });

        lakshmiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(three.this, seventeen.class));
            }
        });

        suryaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(three.this, nineteen.class));
            }
        });
    }
}
