/*
 * Shows a portrait screen whose buttons start the redstone_login2 or redstone_wheel activity, open
 * the URI held in the rate string, or copy the asset rar/s5.png into the public Downloads folder.
 * onCreate inflates the layout, creates and begins loading the interstitial ad kept in
 * mInterstitialAd, asks for storage write permission, gives three text views a bundled font and
 * makes this activity the click listener of five views. onClick then picks the action from the
 * clicked view's id.
 */
package com.quatelix.club.pe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

public class redstone_skin5 extends Activity implements View.OnClickListener {

    /**
     * Must be assigned before loadInterstitial runs, because loadInterstitial calls loadAd on it
     * with no null check.
     */
    private InterstitialAd mInterstitialAd;
    private boolean sDCardReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
            super.onCreate(savedInstanceState);
            // The layout is set first because findViewById returns null before a layout is
            // inflated, and the setTypeface calls below would then throw.
            setContentView(R.layout.skin5);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mInterstitialAd = newInterstitialAd();
            loadInterstitial();
                    ImageView imgSwitch = findViewById(R.id.imageprize);
        	    
        	        // Asks for runtime write access to external storage under request code 0; the
        	        // call returns at once, so onCreate carries on before the user answers.
        	        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        	        String custom_font = "fonts/9303.ttf";

                           // createFromAsset reads the font from the assets folder and throws if
                           // the file is missing, which would end onCreate.
                           Typeface CF = Typeface.createFromAsset(getAssets(),custom_font);
        		           
        		          TextView mTextView1 = findViewById(R.id.button_install);
        		          mTextView1.setTypeface(CF);
        		          
        		           TextView mTextView = findViewById(R.id.prize1);
                             mTextView.setTypeface(CF);
                             TextView mTextView2 = findViewById(R.id.prize);
                             mTextView2.setTypeface(CF);

                             findViewById(R.id.start_game_button).setOnClickListener(this);
                             findViewById(R.id.settings_game_button).setOnClickListener(this);
                             findViewById(R.id.google_play_button).setOnClickListener(this);
                             // The tooltip view gets this listener too, but onClick has no case
                             // for its id, so its clicks reach default and do nothing.
                             findViewById(R.id.tooltip).setOnClickListener(this);
                             findViewById(R.id.button_install).setOnClickListener(this);
           
    }

  @Override
		public void onClick(View v) {
			switch (v.getId()) {
             
			case R.id.start_game_button:
			{
                //press the button to start the game
			Intent intent = new Intent(redstone_skin5.this, redstone_login2.class);
			startActivity(intent);
			break;
			}
              
			case R.id.settings_game_button:
			{
                //open the wheel screen
			Intent i = new Intent(redstone_skin5.this, redstone_wheel.class);
			startActivity(i);
			break;
			}  
			case R.id.google_play_button:
			{
                // click to rate the game
			Intent rate = new Intent(Intent.ACTION_VIEW);
			// ACTION_VIEW lets the system choose an app for the URI; startActivity throws
			// ActivityNotFoundException if no app can handle it.
			rate.setData(Uri.parse(this.getString(R.string.rate)));startActivity(rate);
			break;
			}
			case R.id.button_install:{
				try {
					File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					// Creates Downloads and any missing parents when absent; an existing folder is
					// left as it is.
					externalStorageDir.mkdirs();

					final AssetCopier assetCopier = new AssetCopier(this).withFileScanning();

					// An IOException from this copy jumps to the catch, so the success toast only
					// shows after a copy that returned normally.
					assetCopier.copy("rar/s5.png", externalStorageDir);
					Toast.makeText(this, "Installing succesfull. You can find skin in Downloads.", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
				}  
				break;
			}	
			default:
				break;
			}	

		}
 	private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        // The callbacks are empty, so load results and closing the ad change nothing here, and a
        // failed load is not retried.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    /**
     * Shows the interstitial only when it exists and has loaded; in every other case a StartApp ad
     * is shown instead.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise a StartApp ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            StartAppAd.showAd(this);
        }
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
	 }
