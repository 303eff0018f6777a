/*
 * Plays one bundled track, with start and pause controls, a label for its length, a label tracking
 * the current position, and buttons for the menu, the previous screen iki and the next screen
 * dort. Baslat starts playback, fills both labels, and starts ZamaniYenile, which reposts itself
 * every 100 ms through the main-thread Handler so the position keeps updating. Durdur pauses and
 * flips the two playback buttons back. Any navigation button or the back key stops the track
 * first, and onDestroy clears the pending refresh before releasing the player.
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

public class uc extends Activity {
	MediaPlayer mediaPlayer;
	Button btnBaslat, btnDurdur;
	TextView txtBaslatmaZamani, txtSarkiSuresi;
	/**
	 * Set from int millisecond positions, so keeping them as double and casting to long for
	 * display is exact.
	 */
	private double baslangicZamani = 0.0;
	private double bitisZamani = 0.0;
	/**
	 * Made during construction on the main thread, so its runnables run where view updates are
	 * allowed.
	 */
	private Handler myHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uc);
		txtBaslatmaZamani = findViewById(R.id.txtBaslatmaZamani);
		txtSarkiSuresi = findViewById(R.id.txtSarkiSuresi);
		btnBaslat = findViewById(R.id.btnBaslat);
		btnDurdur = findViewById(R.id.btnDurdur);
		// The returned player is already prepared, letting Baslat start it without a prepare step.
		mediaPlayer = MediaPlayer.create(this, R.raw.gel);
		// Pause is unusable until Baslat has started playback and enabled it.
		btnDurdur.setEnabled(false);
		Button btnMenu=findViewById(R.id.btnMenu);
		Button btnGeri=findViewById(R.id.btngeri);
		Button btnIleri=findViewById(R.id.btnileri);
		btnMenu.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(uc.this, menu.class);
	            startActivity(yeni);
	            // The player is stopped before finish so playback does not carry over into the
	            // next screen; release follows in onDestroy.
	            mediaPlayer.stop();
	            finish();
	        }
	    });
		btnGeri.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(uc.this, iki.class);
	            startActivity(yeni);
	            mediaPlayer.stop();
	            finish();
	        }
	    });
		btnIleri.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(uc.this, dort.class);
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
		// Whole minutes come first, then the leftover seconds: 130000 ms is 2 minutes and 130 -
		// 120 = 10, shown as "2 dk, 10 sn".
		txtSarkiSuresi.setText(String.format(
				"%d dk, %d sn",
				TimeUnit.MILLISECONDS.toMinutes((long) bitisZamani),
				TimeUnit.MILLISECONDS.toSeconds((long) bitisZamani)
						- TimeUnit.MINUTES
								.toSeconds(TimeUnit.MILLISECONDS
										.toMinutes((long) bitisZamani))));

		txtBaslatmaZamani.setText(String.format(
				"%d dk, %d sn",
				TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
				TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani)
						- TimeUnit.MINUTES
								.toSeconds(TimeUnit.MILLISECONDS
										.toMinutes((long) baslangicZamani))));
		// The first label refresh is 100 ms out, and ZamaniYenile keeps going from there by
		// reposting itself.
		myHandler.postDelayed(ZamaniYenile, 100);
		btnDurdur.setEnabled(true);
		btnBaslat.setEnabled(false);
	}

	public void Durdur(View view) {
		// A paused player keeps its position, so Baslat picks up from that spot and displays it.
		mediaPlayer.pause();
		btnDurdur.setEnabled(false);
		btnBaslat.setEnabled(true);
	}

	// Refreshes the elapsed time label every 100 ms
	private Runnable ZamaniYenile = new Runnable() {
		@SuppressLint("NewApi")
		public void run() {
			baslangicZamani = mediaPlayer.getCurrentPosition();

			txtBaslatmaZamani.setText(String.format(
					"%d dk, %d sn",
					TimeUnit.MILLISECONDS.toMinutes((long) baslangicZamani),
					TimeUnit.MILLISECONDS.toSeconds((long) baslangicZamani)
							- TimeUnit.MINUTES
									.toSeconds(TimeUnit.MILLISECONDS
											.toMinutes((long) baslangicZamani))));
			// Each run queues the next one, so the refresh continues until onDestroy removes the
			// callback.
			myHandler.postDelayed(this, 100);
		}
	};
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
	    switch(keycode) {
	        case KeyEvent.KEYCODE_BACK:
	        	// Only the back key gets extra work; the base class still sees every key and its
	        	// result is returned unchanged.
	        	mediaPlayer.stop();
	    }
	    return super.onKeyDown(keycode, e);
	}

	@Override
	protected void onDestroy() {
		// The screen is gone: its refresh loop ends and its player is freed.
		myHandler.removeCallbacks(ZamaniYenile);
		mediaPlayer.release();
		super.onDestroy();
	}
}
