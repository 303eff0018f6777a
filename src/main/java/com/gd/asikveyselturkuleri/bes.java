/*
 * Plays one bundled track with start and pause buttons, showing its length and a live position in
 * minutes and seconds. onCreate builds the player from R.raw.inci and wires buttons that open
 * menu, dort or alti. Each of these stops the player and closes this screen. Baslat starts
 * playback and schedules ZamaniYenile, which rereads the position every 100 ms through myHandler.
 * Durdur pauses the track. onDestroy removes the loop and releases the player, which ends every
 * later use.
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

public class bes extends Activity {
	
	TextView txtBaslatmaZamani, txtSarkiSuresi;
	Button btnBaslat, btnDurdur;

	private double baslangicZamani = 0.0;
	/**
	 * Track length in milliseconds, read on each Baslat call.
	 */
	private double bitisZamani = 0.0;
	/**
	 * Created on the main thread with the activity, so posted runnables run there and may update
	 * the views.
	 */
	private Handler myHandler = new Handler();
	
	MediaPlayer mediaPlayer;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bes);
		
		
		txtBaslatmaZamani = findViewById(R.id.txtBaslatmaZamani);
		txtSarkiSuresi = findViewById(R.id.txtSarkiSuresi);
		btnBaslat = findViewById(R.id.btnBaslat);
		btnDurdur = findViewById(R.id.btnDurdur);
		
		// One player for the whole screen; buttons, back key and onDestroy all act on this
		// instance.
		mediaPlayer = MediaPlayer.create(this, R.raw.inci);
		
	    // Pause starts disabled because nothing is playing yet.
	    btnDurdur.setEnabled(false);
		
		Button btnMenu = findViewById(R.id.btnMenu);
		Button btnGeri = findViewById(R.id.btngeri);
		Button btnIleri = findViewById(R.id.btnileri);
		
		
		
		btnMenu.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
        {
        	Intent yeni = new Intent(bes.this, menu.class);
			startActivity(yeni);
			mediaPlayer.stop();
			finish();
        }
        });
		
		
		
		btnGeri.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
        {
        	// The player is stopped after the next screen is requested and before finish, so the
        	// audio does not continue there.
        	Intent yeni = new Intent(bes.this, dort.class);
			startActivity(yeni);
			mediaPlayer.stop();
			finish();
        }
        });
		
		btnIleri.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
        {
        	Intent yeni = new Intent(bes.this, alti.class);
			startActivity(yeni);
			mediaPlayer.stop();
			finish();
        }
        });
		
		
	}

	@SuppressLint("NewApi")
	public void Baslat(View view) {

		mediaPlayer.start();
		bitisZamani = mediaPlayer.getDuration();
		baslangicZamani = mediaPlayer.getCurrentPosition();
		
		// 185000 ms splits into 3 whole minutes and 185 minus 180 leftover seconds, giving "3 dk,
		// 5 sn".
		txtSarkiSuresi.setText(String.format(
				"%d dk, %d sn",
				TimeUnit.MILLISECONDS.toMinutes((long) bitisZamani),
				TimeUnit.MILLISECONDS.toSeconds((long) bitisZamani)
						- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
								.toMinutes((long) bitisZamani))));

		txtBaslatmaZamani.setText(String.format(
				"%d dk, %d sn",
				TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
				TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani)
						- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
								.toMinutes((long) baslangicZamani))));
		
		// Starts the 100 ms refresh that moves the position label.
		myHandler.postDelayed(ZamaniYenile, 100);
		
		btnDurdur.setEnabled(true);
		btnBaslat.setEnabled(false);
		
	}
	
	public void Durdur(View view) {
		
		// Pausing keeps the position, and the refresh keeps running, so the label holds still
		// until playback resumes.
		mediaPlayer.pause();
		btnDurdur.setEnabled(false);
		btnBaslat.setEnabled(true);

		
	}
	
	private Runnable ZamaniYenile = new Runnable() {
		@SuppressLint("NewApi")
		public void run() {
			
			
			baslangicZamani = mediaPlayer.getCurrentPosition();
			
			txtBaslatmaZamani.setText(String.format(
					"%d dk, %d sn",
					TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
					TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani)
							- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
									.toMinutes((long) baslangicZamani))));
			
			// Posting itself again keeps the loop going until onDestroy removes it.
			myHandler.postDelayed(this, 100);
		}
	};
	
	

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
	   switch(keycode) {
	   // The back key stops the track before the default back handling runs.
	   case KeyEvent.KEYCODE_BACK:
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
