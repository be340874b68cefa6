package zallenex.allchalisa.sangrah;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

/**
 * A screen that only its ad task reads: the interstitial that the task shows.
 */
public class eighteen extends AppCompatActivity {
    public InterstitialAd interstitialAd;
}
