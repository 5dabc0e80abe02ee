/*
 * A splash screen whose only way forward is the ad view's listener: each callback calls
 * openMainAfterDelay, and the mainOpening flag lets only the first call schedule the move to
 * MainActivity.
 */
package com.uk.cupcakerecipes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import b.d.a.b.a.b_2;
import b.d.a.b.a.n.c_2;

import com.cupcakerecipes.uk.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Loads an ad, then opens MainActivity two seconds after the first of the four listener callbacks
 * fires.
 */
public class SplashActivity extends AppCompatActivity
{
    /**
     * Set by the first openMainAfterDelay call so that later listener callbacks do not schedule a
     * second launch.
     */
    public boolean mainOpening;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        PublisherAdView mPublisherAdView = findViewById(R.id.publisherAdView);
        c_2 publisherAdRequest = new c_2.a_2().a();
        mPublisherAdView.a(publisherAdRequest);
        mPublisherAdView.setAdListener(new b_2() {
            @Override
            public void a() {
                openMainAfterDelay();

            }

            @Override
            public void a(int i) {
                openMainAfterDelay();
            }

            @Override
            public void b() {
                super.b();
                openMainAfterDelay();
            }

            @Override
            public void d() {
                openMainAfterDelay();
            }

        });
    }

    public final void openMainAfterDelay()
    {
        if (mainOpening) return;
        mainOpening = true;
        // After 2000 ms, finishAffinity() closes this task's activities and then MainActivity
        // starts. The flag is never reset, so this happens at most once per activity instance.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finishAffinity();
                startActivity(new Intent(SplashActivity.this , MainActivity.class));
            }
        },2000);
    }
}
