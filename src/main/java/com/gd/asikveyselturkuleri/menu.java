/*
 * Shows a menu of ten buttons, each starting one track activity and then finishing the menu so it
 * does not stay underneath on the back stack. Each listener is wired the same way, and the only
 * thing that differs is the target class. The track screens come back here by starting a new menu
 * activity, so onCreate runs again and rebuilds every listener each time the menu is shown.
 */
package com.gd.asikveyselturkuleri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class menu extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		// These locals reuse the activity class names, yet bir.class and the like below still name
		// the classes, because a class literal only accepts a type name and so the local variable
		// cannot shadow it.
		Button bir=findViewById(R.id.btnDost);
		Button iki=findViewById(R.id.btnBeni);
		Button uc=findViewById(R.id.btnGel);
		Button dort=findViewById(R.id.btnOn);
		Button bes=findViewById(R.id.btnNci);
		Button altı=findViewById(R.id.btnKatip);
		Button yedi=findViewById(R.id.btnSeni);
		Button sekiz=findViewById(R.id.btnSen);
		Button dokuz=findViewById(R.id.btnSoz);
		Button on=findViewById(R.id.btnUzun);
		bir.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // The next activity is started first and the menu finished right after, so the
	            // menu is gone while the track screen is open and has to be recreated to return.
	            Intent yeni = new Intent(menu.this, bir.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		iki.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, iki.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		uc.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, uc.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		dort.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, dort.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		bes.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, bes.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		altı.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // This target class is spelled alti, while the local variable it is attached to is
	            // altı; the two names are separate and both are used as written.
	            Intent yeni = new Intent(menu.this, alti.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		yedi.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, yedi.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		sekiz.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, sekiz.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		dokuz.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent yeni = new Intent(menu.this, dokuz.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
		on.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // The last button opens the on screen, whose forward button leads on to bir, so
	            // the track screens form a loop that any menu button can enter.
	            Intent yeni = new Intent(menu.this, on.class);
	            startActivity(yeni);
	            finish();
	        }
	    });
	}
}
