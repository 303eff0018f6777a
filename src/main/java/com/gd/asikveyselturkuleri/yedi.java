/*
 * Plays one bundled audio track with start and pause buttons, shows its total length and a live
 * elapsed-time label, and offers buttons to the menu, previous and next screens. Baslat starts
 * playback and a Runnable that reposts itself on myHandler every 100 ms to reread the player
 * position. Each navigation button opens its target screen, stops the player and finishes this
 * one, after which onDestroy removes the Runnable and releases the player.
 */
package com.gd.asikveyselturkuleri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class yedi extends Activity {

    TextView txtBaslatmaZamani,txtSarkiSuresi ;
    Button btnBaslat;
    Button btnDurdur;
    /**
     * Both hold milliseconds as doubles and are cast to long before formatting.
     */
    private double baslangicZamani=0,bitisZamani=0;
    MediaPlayer mediaPlayer;
    private Handler myHandler = new Handler(); //Zamanı yenilemek için

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yedi);
        txtBaslatmaZamani = findViewById(R.id.txtBaslatmaZamani);
        txtSarkiSuresi = findViewById(R.id.txtSarkiSuresi);
        btnBaslat = findViewById(R.id.btnBaslat);
        btnDurdur = findViewById(R.id.btnDurdur);
        // MediaPlayer.create returns an already prepared player, so start can be called without a
        // separate prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.seni);
        // Pause starts disabled since nothing plays yet; Baslat and Durdur flip the two buttons so
        // only the valid action is enabled.
        btnDurdur.setEnabled(false);
        Button btnMenu = findViewById(R.id.btnMenu);
        Button btnGeri = findViewById(R.id.btngeri);
        Button btnIleri = findViewById(R.id.btnileri);
        btnMenu.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent yeni = new Intent(yedi.this, menu.class);
                startActivity(yeni);
                // The activity is finishing, so the player is stopped rather than paused.
                mediaPlayer.stop();
                finish();
            }
        });
        btnGeri.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent yeni = new Intent(yedi.this, alti.class);
                startActivity(yeni);
                mediaPlayer.stop();
                finish();
            }
        });

        btnIleri.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent yeni = new Intent(yedi.this, sekiz.class);
                startActivity(yeni);
                mediaPlayer.stop();
                finish();
            }
        });


    }

    @SuppressLint("NewApi")
    public void Baslat(View view){
        mediaPlayer.start();
        bitisZamani = mediaPlayer.getDuration();
        baslangicZamani = mediaPlayer.getCurrentPosition();
        // The seconds part is total seconds minus whole minutes in seconds: for 185000 ms,
        // toMinutes gives 3 and toSeconds gives 185, so 185 - 180 = 5 and the label reads "3 dk, 5
        // sn".
        txtSarkiSuresi.setText(String.format("%d dk, %d sn",
                TimeUnit.MILLISECONDS.toMinutes((long) bitisZamani),
                TimeUnit.MILLISECONDS.toSeconds((long) bitisZamani) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) bitisZamani)))
        );
        txtBaslatmaZamani.setText(String.format("%d dk, %d sn",
                TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
                TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani)))
        );

        // The first refresh runs 100 ms later; ZamaniYenile then schedules each next one itself.
        myHandler.postDelayed(ZamaniYenile,100);
        btnDurdur.setEnabled(true);
        btnBaslat.setEnabled(false);
    }

    public void Durdur(View view){
        // Pausing keeps the current position, so the next Baslat resumes from it.
        mediaPlayer.pause();
        btnDurdur.setEnabled(false);
        btnBaslat.setEnabled(true);
    }

    private Runnable ZamaniYenile = new Runnable() {
        @SuppressLint("NewApi")
        public void run() {
            baslangicZamani = mediaPlayer.getCurrentPosition();
            txtBaslatmaZamani.setText(String.format("%d dk, %d sn",
                    TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
                    TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani))));
            // Reposting itself keeps the label updating about ten times a second until onDestroy
            // removes the callback.
            myHandler.postDelayed(this, 100);
        }
    };
    public boolean onKeyDown(int keycode,KeyEvent event){
        if(keycode==KeyEvent.KEYCODE_BACK) {
            // Only the back key stops the player; every key is still passed to the superclass.
            mediaPlayer.stop();
        }
        return super.onKeyDown(keycode, event);
    }

    @Override
    protected void onDestroy() {
        // The screen is gone: its refresh loop ends and its player is freed.
        myHandler.removeCallbacks(ZamaniYenile);
        mediaPlayer.release();
        super.onDestroy();
    }
}
