/*
 * Start screen that sends each of its five skin buttons to this activity as their one click
 * listener; onClick then maps the clicked view's id to the matching skin activity and starts it.
 */
package com.quatelix.club.pe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: one button a skin, each opening that skin's screen.
 */
public class redstone_login2 extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login2);
        // Locks the screen to portrait, whatever way the device is held.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // All five buttons share this activity as listener, so the switch in onClick alone decides
        // which screen a tap opens.
        findViewById(R.id.skin4_button).setOnClickListener(this);
        findViewById(R.id.skin5_button).setOnClickListener(this);
        findViewById(R.id.skin6_button).setOnClickListener(this);
        findViewById(R.id.skin7_button).setOnClickListener(this);
        findViewById(R.id.skin8_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no case here falls to default and starts nothing.
        switch (v.getId()) {
            case R.id.skin4_button:
                // The start screen is not finished, so Back from the skin screen returns here.
                startActivity(new Intent(redstone_login2.this, redstone_skin4.class));
                break;
            case R.id.skin5_button:
                startActivity(new Intent(redstone_login2.this, redstone_skin5.class));
                break;
            case R.id.skin6_button:
                startActivity(new Intent(redstone_login2.this, redstone_skin6.class));
                break;
            case R.id.skin7_button:
                startActivity(new Intent(redstone_login2.this, redstone_skin7.class));
                break;
            case R.id.skin8_button:
                startActivity(new Intent(redstone_login2.this, redstone_skin8.class));
                break;
            default:
                break;
        }
    }
}
