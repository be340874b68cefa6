/*
 * Builds the chalisa list from activity_two and wires each of its five buttons to start one screen
 * (four, five, seven, eight or nine) on top of this one. Up is enabled on the action bar and
 * handled by onSupportNavigateUp, which behaves like Back and so finishes this list. All lookups
 * and listeners are set in onCreate after setContentView; nothing else in the class touches the
 * fields.
 */
package zallenex.allchalisa.sangrah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chalisa list: a button for each chalisa screen.
 */
public class two extends AppCompatActivity {
    /**
     * Set in onCreate and kept only so the listeners can be attached; their names do not match the
     * layout IDs they hold.
     */
    public Button shivButton;
    public Button hanumanButton;
    public Button ganeshButton;
    public Button vishnuButton;
    public Button lakshmiButton;

    // navigating up behaves like pressing back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        // ListsTest checks each target's title against its button text, not this one.
        setTitle("चालीसा");

        // Requires the theme to supply a support action bar; the Up arrow it shows is what calls
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Mapping kept by the code: buttonfour opens four, buttonfive opens five, buttonseven
        // opens seven, buttoneight opens eight and buttonnine opens nine; ListsTest relies on this
        // order.
        shivButton = findViewById(R.id.buttonfour);
        hanumanButton = findViewById(R.id.buttonfive);
        ganeshButton = findViewById(R.id.buttonseven);
        vishnuButton = findViewById(R.id.buttoneight);
        lakshmiButton = findViewById(R.id.buttonnine);

        shivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // two.this is needed because plain this would be the anonymous listener, not a
                // Context.
                startActivity(new Intent(two.this, four.class));
            }
        });

        hanumanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(two.this, five.class));
            }
        });

        ganeshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(two.this, seven.class));
            }
        });

        vishnuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(two.this, eight.class));
            }
        });

        lakshmiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(two.this, nine.class));
            }
        });
    }
}
