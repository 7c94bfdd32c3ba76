package com.quatelix.club.pe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import java.util.Random;

/**
 * The wheel: Spin picks one of the skins at random, turns the wheel to that skin's sector and
 * opens that skin's screen.
 */
public class redstone_wheel extends Activity implements View.OnClickListener {

    /** The wheel's sectors, in order: sector i starts at i * 360 / SKINS.length degrees. */
    private static final Class<?>[] SKINS = {
            redstone_skin4.class, redstone_skin5.class, redstone_skin6.class,
            redstone_skin7.class, redstone_skin8.class};

    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        findViewById(R.id.spin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spin:
            {
                int sector = random.nextInt(SKINS.length);
                findViewById(R.id.wheel).setRotation(sector * 360f / SKINS.length);
                startActivity(new Intent(redstone_wheel.this, SKINS[sector]));
                break;
            }
            default:
                break;
        }
    }
}
